// Stand-in for OkGo's base Request (com.lzy.okgo, not served by any registry): a request built by
// chained calls and run by execute, which hands the transfer to okhttp3 and reports to the
// callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/**
 * execute posts onStart to the main thread and then enqueues the okhttp3 call. The outcome comes
 * back to the main thread as exactly one onSuccess or onError. The library's cache modes, retries,
 * headers, parameters and onFinish callback are not reproduced here.
 */
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The okhttp3 request this one stands for.
     */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(Response.<T>error(e));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        Response<T> result;
                        try {
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code() + " for " + url);
                            }
                            result = Response.success(callback.convertResponse(response));
                        } catch (Throwable e) {
                            result = Response.error(e);
                        } finally {
                            response.close();
                        }
                        final Response<T> outcome = result;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (outcome.getException() == null) {
                                    callback.onSuccess(outcome);
                                } else {
                                    callback.onError(outcome);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
