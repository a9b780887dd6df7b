/*
 * Builds OkHttp requests against the configured server, runs them asynchronously, and turns every
 * outcome into exactly one CallBack call on the main thread. Each public request method builds its
 * request through newRequest, which resolves the address and adds the token header. They all then
 * share execute, which reads the response envelope and hands the result to deliver.
 */
package com.smart.tonglijia.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.smart.tonglijia.R;
import com.smart.tonglijia.application.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * 网络请求工具
 * 服务器地址为 R.string.base_url（以 "/" 结尾），接口路径可带或不带开头的 "/"。
 * 返回格式 {"code":..,"msg":..,"data":..}，code 为 0 表示成功。
 * 回调都在主线程执行；msg 和 data 不为 null（没有时为 ""），data 是对象或数组时为 JSON 文本，其他为字符串。
 * 网络失败时回调 code 为 -1，msg 为失败原因。
 */
public class HttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * one client and one handler.
     */
    private static HttpUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so deliver runs callbacks on the UI thread whichever thread OkHttp
     * answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // POST 的参数以 JSON 发送，值为 null 的参数也会发送
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public interface CallBack {
        void onCallback(int code, String msg, Object data);
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * GET 请求，参数放在地址后
     */
    public void GET(String path, Map<String, ?> params, CallBack callBack) {
        Request request = newRequest(path, params).get().build();
        execute(request, callBack);
    }

    /**
     * POST 请求，参数以 JSON 放在请求体
     */
    public void POST(String path, Map<String, ?> params, CallBack callBack) {
        // Passing null adds no query parameters; params go only into the body.
        Request request = newRequest(path, null).post(jsonBody(params)).build();
        execute(request, callBack);
    }

    /**
     * POST 请求，query 放在地址后，body 以 JSON 放在请求体
     */
    public void POSTQuery(String path, Map<String, ?> query, Map<String, ?> body, CallBack callBack) {
        Request request = newRequest(path, query).post(jsonBody(body)).build();
        execute(request, callBack);
    }

    /**
     * 上传一张图片，成功时 data 为图片地址
     * 图片先整个读出再发送：读取失败时不发请求，回调 code 为 -1
     * （边发边读时读取失败会留下发了一半的请求，下一个请求会接在它后面）
     */
    public void uploadImage(File file, String path, CallBack callBack) {
        byte[] image;
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            image = source.readByteArray();
        } catch (IOException e) {
            deliver(callBack, -1, "图片读取失败", "");
            return;
        }
        // Sent as a single form part named "file" that carries the file's own name.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), image))
                .build();
        Request request = newRequest(path, null).post(body).build();
        execute(request, callBack);
    }

    /**
     * Strips one leading "/" so it is never doubled: with a base ending in "/", "/user/info" and
     * "user/info" give the same address. An address HttpUrl cannot parse makes this method throw
     * to the caller instead of reaching the callback.
     */
    private Request.Builder newRequest(String path, Map<String, ?> query) {
        String baseUrl = MyApplication.getInstance().getString(R.string.base_url);
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        HttpUrl.Builder urlBuilder = HttpUrl.parse(baseUrl + path).newBuilder();
        if (query != null) {
            for (Map.Entry<String, ?> entry : query.entrySet()) {
                Object value = entry.getValue();
                // A null value adds the name with no value.
                urlBuilder.addQueryParameter(entry.getKey(), value == null ? null : value.toString());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        // Read on every request, so a token saved or removed later applies to the next call.
        String token = Hawk.get("token");
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        return builder;
    }

    private RequestBody jsonBody(Map<String, ?> params) {
        return RequestBody.create(JSON, gson.toJson(params));
    }

    private void execute(Request request, final CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as no network or a timeout arrive here. An exception
                // without a message gets a fixed text instead.
                String msg = e.getMessage() == null ? "网络请求失败" : e.getMessage();
                deliver(callBack, -1, msg, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body().string();
                    // Any non-2xx status reports the HTTP status itself as the code. For example,
                    // 404 gives code 404 and msg "网络请求失败：404".
                    if (!response.isSuccessful()) {
                        deliver(callBack, response.code(), "网络请求失败：" + response.code(), "");
                        return;
                    }
                    // A body that is not a JSON object, a missing or non-numeric "code", or any
                    // other error here all end in the catch with code -1.
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    int code = json.get("code").getAsInt();
                    deliver(callBack, code, asText(json.get("msg")), asText(json.get("data")));
                } catch (Exception e) {
                    deliver(callBack, -1, "数据解析失败", "");
                } finally {
                    // Closes the response on every path, including the early return for a failed
                    // status.
                    response.close();
                }
            }
        });
    }

    /**
     * 对象和数组转为 JSON 文本，其他值转为字符串，没有值时为 ""
     */
    private static String asText(JsonElement element) {
        // For example, data {"id":1} becomes the text {"id":1}, data 5 becomes "5", and missing or
        // null data becomes "".
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }

    /**
     * Every result, success or failure, passes through here, so callbacks never run on OkHttp's
     * thread. callBack must not be null.
     */
    private void deliver(final CallBack callBack, final int code, final String msg, final Object data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onCallback(code, msg, data);
            }
        });
    }
}
