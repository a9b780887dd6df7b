// Stand-in for the app's backend server (not served by any registry, not reachable): serves the
// endpoints the app calls through com.smart.tonglijia.http.HttpUtils, on state kept in memory.
// Content (music, guide videos, agreement texts, firmware info) is loaded from content.json beside
// this file. Start on its own, after mvn -B -q test-compile:
// java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar standin.ServerStandIn 18080
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Replies are {"code":..,"msg":..,"data":..}; code 0 is success. Parameters are read from the query
 * string and from a JSON request body; the user is found by the "token" header or query parameter.
 * Tests: new ServerStandIn().start(port) ... stop(), and read the state through the public getters.
 */
public class ServerStandIn {

    /** Health-record fields the app reads back as Integer (ArchiversBean). */
    private static final List<String> INT_FIELDS = Arrays.asList("dadMyopia", "momMyopia", "dataSource", "visionState");

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer server;
    private JsonObject content;
    private byte[] firmwareZip;
    private byte[] placeholderPng;

    private int nextUserId = 1;
    private int nextRecordId = 1;
    private int nextFileId = 1;
    private final Map<String, User> users = new LinkedHashMap<>();        // by phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();         // last code per phone
    private final Map<String, byte[]> files = new HashMap<>();            // uploads by path
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();  // wear, ranging, illuminance, drill
    private final List<String> requestLog = new ArrayList<>();

    static class User {
        int id;
        String phone;
        String pwd;
        String name = "";
        String realName = "";
        String headImg = "";
        String address = "";
        String city = "";
        String macAddr = "";
        String deviceNo = "";
        int age;
        int rightVisionNum;
        int rightAstigmatismNum;
        int leftVisionNum;
        int leftAstigmatismNum;
        final List<Map<String, Object>> healthRecords = new ArrayList<>();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new ServerStandIn().start(port);
        System.out.println("ServerStandIn listening on port " + port);
    }

    public void start(int port) throws IOException {
        try (InputStream in = ServerStandIn.class.getResourceAsStream("content.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        firmwareZip = buildFirmwareZip();
        placeholderPng = buildPng();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- state for tests ----

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Registers a user (if new) and returns a fresh login token for it. */
    public synchronized String addUser(String phone, String pwd) {
        User user = users.get(phone);
        if (user == null) {
            user = newUser(phone, pwd);
        }
        return issueToken(user);
    }

    /** The user as getUserInfo returns it, or null. */
    public synchronized Map<String, Object> userInfo(String phone) {
        User user = users.get(phone);
        return user == null ? null : userJson(user);
    }

    public synchronized String password(String phone) {
        User user = users.get(phone);
        return user == null ? null : user.pwd;
    }

    public synchronized List<Map<String, Object>> healthRecords(String phone) {
        User user = users.get(phone);
        return user == null ? new ArrayList<>() : new ArrayList<>(user.healthRecords);
    }

    /** Stored records of one kind: "wear", "ranging", "illuminance" (/api/data/*) or "drill" (saveDrillInfo). */
    public synchronized List<Map<String, String>> records(String kind) {
        List<Map<String, String>> list = records.get(kind);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** "METHOD /path" of every request received, in order. */
    public synchronized List<String> requestLog() {
        return new ArrayList<>(requestLog);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            requestLog.add(method + " " + path);
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/media/")) {
                sendMedia(exchange, path);
                return;
            }
            if (path.startsWith("/files/") && files.containsKey(path)) {
                send(exchange, 200, fileTypes.get(path), files.get(path));
                return;
            }
            if (path.equals("/firmware/dev.zip")) {
                send(exchange, 200, "application/zip", firmwareZip);
                return;
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                if (path.equals("/api/upload") || path.equals("/vision-web/api/v1/user/uploadFile")) {
                    upload(exchange, contentType, body);
                } else {
                    reply(exchange, 404, "接口不存在", null);
                }
                return;
            }
            Map<String, String> params = params(exchange, body);
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                token = params.get("token");
            }
            route(exchange, method, path, params, tokens.get(token));
        } catch (RuntimeException e) {
            reply(exchange, 500, "服务器错误：" + e, null);
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> p, User user) throws IOException {
        switch (path) {
            // ---- vision-web/api/v1 ----
            case "/vision-web/api/v1/user/sendMessage":
            case "/api/GetPhoneVerifyCode":
                sendMessage(ex, p);
                return;
            case "/vision-web/api/v1/user/register":
                if (!codeMatches(p.get("phone"), p.get("code"))) {
                    reply(ex, 1, "验证码错误", null);
                    return;
                }
                register(ex, p.get("phone"), p.get("pwd"), p);
                return;
            case "/api/userRegister":
                if (!codeMatches(p.get("phone"), p.get("verifyCode"))) {
                    reply(ex, 1, "验证码错误", null);
                    return;
                }
                register(ex, p.get("phone"), p.get("password"), p);
                return;
            case "/vision-web/api/v1/user/login":
                login(ex, p);
                return;
            case "/vision-web/api/v1/user/forgetPwd":
                forgetPwd(ex, p);
                return;
            case "/vision-web/api/v1/user/getUserInfo":
                if (checkUser(ex, user)) {
                    reply(ex, 0, "操作成功", gson.toJsonTree(userJson(user)));
                }
                return;
            case "/vision-web/api/v1/user/updateUserInfo":
                if (checkUser(ex, user)) {
                    if (p.get("realName") != null) user.realName = p.get("realName");
                    if (p.get("headImg") != null) user.headImg = p.get("headImg");
                    if (p.get("address") != null) user.address = p.get("address");
                    reply(ex, 0, "修改成功", gson.toJsonTree(userJson(user)));
                }
                return;
            case "/vision-web/api/v1/user/updateVisionInfo":
                if (checkUser(ex, user)) {
                    updateVisionInfo(ex, p, user);
                }
                return;
            case "/vision-web/api/v1/user/userBindDevice":
                if (checkUser(ex, user)) {
                    user.city = orEmpty(p.get("city"));
                    user.deviceNo = orEmpty(p.get("deviceNo"));
                    user.macAddr = orEmpty(p.get("mac"));
                    reply(ex, 0, "绑定成功", null);
                }
                return;
            case "/vision-web/api/v1/vision/deleteUser":
                deleteUser(ex, p);
                return;
            case "/vision-web/api/v1/user/saveDrillInfo":
                addRecord("drill", p, null);
                reply(ex, 0, "操作成功", null);
                return;
            case "/vision-web/api/v1/vision/getVisionInfo":
                getVisionInfo(ex, p);
                return;
            case "/vision-web/api/v1/vision/getPrivacyPolicy":
                if ("1".equals(p.get("type"))) {
                    reply(ex, 0, "操作成功", content.get("userAgreement"));
                } else if ("0".equals(p.get("type"))) {
                    reply(ex, 0, "操作成功", content.get("privacyPolicy"));
                } else {
                    reply(ex, 1, "类型错误", null);
                }
                return;
            case "/vision-web/api/v1/vision/getMusicList":
                reply(ex, 0, "操作成功", withOwnAddress(ex, content.get("music")));
                return;
            case "/vision-web/api/v1/vision/getFirmwareInfo":
                reply(ex, 0, "操作成功", withOwnAddress(ex, content.get("firmware")));
                return;
            // ---- /api ----
            case "/api/help/videos":
                reply(ex, 0, "操作成功", withOwnAddress(ex, content.get("videos")));
                return;
            case "/api/visualHealthRecord":
                if (!checkUser(ex, user)) {
                    return;
                }
                if (method.equals("POST")) {
                    saveHealthRecord(ex, p, user);
                } else {
                    getHealthRecord(ex, p, user);
                }
                return;
            case "/api/visualHealthRecord/existsByDay":
                if (checkUser(ex, user)) {
                    existsByDay(ex, p, user);
                }
                return;
            case "/api/visualHealthRecordData":
                if (checkUser(ex, user)) {
                    reply(ex, 0, "操作成功", gson.toJsonTree(summary(user)));
                }
                return;
            case "/api/data/ranging":
            case "/api/data/wear":
            case "/api/data/illuminance":
                if (checkUser(ex, user)) {
                    addRecord(path.substring("/api/data/".length()), p, user);
                    reply(ex, 0, "操作成功", null);
                }
                return;
            default:
                reply(ex, 404, "接口不存在", null);
        }
    }

    // ---- users ----

    private void sendMessage(HttpExchange ex, Map<String, String> p) throws IOException {
        String phone = p.get("phone");
        if (phone == null || phone.isEmpty()) {
            reply(ex, 1, "手机号不能为空", null);
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        reply(ex, 0, "发送成功", null);
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    private void register(HttpExchange ex, String phone, String pwd, Map<String, String> p) throws IOException {
        if (phone == null || phone.isEmpty() || pwd == null || pwd.isEmpty()) {
            reply(ex, 1, "手机号和密码不能为空", null);
            return;
        }
        if (users.containsKey(phone)) {
            reply(ex, 1, "该手机号已注册", null);
            return;
        }
        User user = newUser(phone, pwd);
        user.name = orEmpty(p.get("name"));
        user.realName = orEmpty(p.get("realName"));
        user.headImg = orEmpty(p.get("headImg"));
        user.address = orEmpty(p.get("address"));
        user.age = toInt(p.get("age"), 0);
        user.rightVisionNum = toInt(p.get("rightVisionNum"), 0);
        user.rightAstigmatismNum = toInt(p.get("rightAstigmatismNum"), 0);
        user.leftVisionNum = toInt(p.get("leftVisionNum"), 0);
        user.leftAstigmatismNum = toInt(p.get("leftAstigmatismNum"), 0);
        reply(ex, 0, "注册成功", null);
    }

    private User newUser(String phone, String pwd) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.pwd = pwd;
        users.put(phone, user);
        return user;
    }

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    private void login(HttpExchange ex, Map<String, String> p) throws IOException {
        User user = users.get(p.get("phone"));
        if (user == null) {
            reply(ex, 1, "用户不存在", null);
        } else if (!user.pwd.equals(p.get("pwd"))) {
            reply(ex, 1, "密码错误", null);
        } else {
            reply(ex, 0, "登录成功", new JsonPrimitive(issueToken(user)));
        }
    }

    private void forgetPwd(HttpExchange ex, Map<String, String> p) throws IOException {
        User user = users.get(p.get("phone"));
        String pwd = p.get("pwd");
        if (user == null) {
            reply(ex, 1, "用户不存在", null);
        } else if (!codeMatches(p.get("phone"), p.get("code"))) {
            reply(ex, 1, "验证码错误", null);
        } else if (pwd == null || pwd.isEmpty()) {
            reply(ex, 1, "密码不能为空", null);
        } else {
            user.pwd = pwd;
            reply(ex, 0, "修改成功", null);
        }
    }

    private void updateVisionInfo(HttpExchange ex, Map<String, String> p, User user) throws IOException {
        user.rightVisionNum = toInt(p.get("rightVisionNum"), user.rightVisionNum);
        user.rightAstigmatismNum = toInt(p.get("rightAstigmatismNum"), user.rightAstigmatismNum);
        user.leftVisionNum = toInt(p.get("leftVisionNum"), user.leftVisionNum);
        user.leftAstigmatismNum = toInt(p.get("leftAstigmatismNum"), user.leftAstigmatismNum);
        reply(ex, 0, "修改成功", gson.toJsonTree(userJson(user)));
    }

    private void deleteUser(HttpExchange ex, Map<String, String> p) throws IOException {
        User user = users.remove(p.get("phone"));
        if (user == null) {
            reply(ex, 1, "用户不存在", null);
            return;
        }
        tokens.values().removeIf(u -> u == user);
        reply(ex, 0, "注销成功", null);
    }

    private boolean checkUser(HttpExchange ex, User user) throws IOException {
        if (user == null) {
            reply(ex, 401, "登录已失效，请重新登录", null);
            return false;
        }
        return true;
    }

    private Map<String, Object> userJson(User user) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", user.id);
        map.put("phone", user.phone);
        map.put("name", user.name);
        map.put("urealName", user.realName);
        map.put("headImg", user.headImg);
        map.put("address", user.address);
        map.put("age", user.age);
        map.put("city", user.city);
        map.put("macAddr", user.macAddr);
        map.put("deviceNo", user.deviceNo);
        map.put("rightVisionNum", user.rightVisionNum);
        map.put("rightAstigmatismNum", user.rightAstigmatismNum);
        map.put("leftVisionNum", user.leftVisionNum);
        map.put("leftAstigmatismNum", user.leftAstigmatismNum);
        return map;
    }

    // ---- records ----

    private void addRecord(String kind, Map<String, String> p, User user) {
        Map<String, String> record = new LinkedHashMap<>(p);
        if (user != null) {
            record.put("uid", String.valueOf(user.id));
        }
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
    }

    /** Drill records (saveDrillInfo) of user uid whose createTime falls on day time (yyyy-MM-dd). */
    private void getVisionInfo(HttpExchange ex, Map<String, String> p) throws IOException {
        String uid = p.get("uid");
        String time = orEmpty(p.get("time"));
        JsonArray list = new JsonArray();
        for (Map<String, String> r : records("drill")) {
            if (uid != null && uid.equals(r.get("uid")) && orEmpty(r.get("createTime")).startsWith(time)) {
                list.add(gson.toJsonTree(r));
            }
        }
        reply(ex, 0, "操作成功", list);
    }

    private void saveHealthRecord(HttpExchange ex, Map<String, String> p, User user) throws IOException {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextRecordId++);
        for (Map.Entry<String, String> e : p.entrySet()) {
            String value = e.getValue();
            if (INT_FIELDS.contains(e.getKey())) {
                record.put(e.getKey(), value == null || value.isEmpty() ? null : toInt(value, 0));
            } else {
                record.put(e.getKey(), value);
            }
        }
        record.put("createDate", System.currentTimeMillis());
        user.healthRecords.add(record);
        reply(ex, 0, "提交成功", null);
    }

    /** date "" or missing: the latest record; date "yyyy-M-d": the latest record of that day; "" when none. */
    private void getHealthRecord(HttpExchange ex, Map<String, String> p, User user) throws IOException {
        String date = orEmpty(p.get("date"));
        String day = date.isEmpty() ? null : normalise(date);
        Map<String, Object> found = null;
        for (Map<String, Object> r : user.healthRecords) {
            if (day == null || day.equals(dayOf(r))) {
                found = r;
            }
        }
        reply(ex, 0, "操作成功", found == null ? null : gson.toJsonTree(found));
    }

    /** date "yyyy-M": the days ("yyyy-MM-dd") of that month that have a record. */
    private void existsByDay(HttpExchange ex, Map<String, String> p, User user) throws IOException {
        String month = normalise(orEmpty(p.get("date")));
        TreeSet<String> days = new TreeSet<>();
        for (Map<String, Object> r : user.healthRecords) {
            String day = dayOf(r);
            if (day.startsWith(month + "-")) {
                days.add(day);
            }
        }
        reply(ex, 0, "操作成功", gson.toJsonTree(new ArrayList<>(days)));
    }

    /** The DataBean summary: person from the latest record, wear from /api/data/wear, first/last records. */
    private Map<String, Object> summary(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> list = user.healthRecords;
        Map<String, Object> first = list.isEmpty() ? null : list.get(0);
        Map<String, Object> last = list.isEmpty() ? null : list.get(list.size() - 1);
        data.put("userName", last != null && last.get("name") != null ? last.get("name") : user.realName);
        data.put("age", last != null && last.get("age") != null ? last.get("age") : String.valueOf(user.age));
        data.put("visionState", last == null ? null : last.get("visionState"));

        TreeMap<String, Integer> secondsPerDay = new TreeMap<>();
        for (Map<String, String> r : records("wear")) {
            if (String.valueOf(user.id).equals(r.get("uid")) && r.get("collectDate") != null) {
                secondsPerDay.merge(r.get("collectDate"), toInt(r.get("seconds"), 0) * toInt(r.get("wear"), 1), Integer::sum);
            }
        }
        int total = 0;
        for (int s : secondsPerDay.values()) {
            total += s;
        }
        if (secondsPerDay.isEmpty()) {
            data.put("lastWearDate", "");
            data.put("wearStart", "");
        } else {
            String lastDay = secondsPerDay.lastKey();
            data.put("lastWearDate", lastDay);
            data.put("lastWearTime", duration(secondsPerDay.get(lastDay)));
            data.put("wearStart", secondsPerDay.firstKey());
            data.put("wearAvgTime", duration(total / secondsPerDay.size()));
        }
        data.put("wearTime", duration(total));

        data.put("firstNakedTime", first == null ? "" : dayOf(first));
        data.put("lastNakedTime", last == null ? "" : dayOf(last));
        if (first != null) {
            data.put("firstNakedLeft", first.get("nakedLeftEyeDegree"));
            data.put("firstNakedRight", first.get("nakedRightEyeDegree"));
            data.put("firstGlassLeft", first.get("glassLeftDiopter"));
            data.put("firstGlassRight", first.get("glassRightDiopter"));
            data.put("lastNakedLeft", last.get("nakedLeftEyeDegree"));
            data.put("lastNakedRight", last.get("nakedRightEyeDegree"));
            data.put("lastGlassLeft", last.get("glassLeftDiopter"));
            data.put("lastGlassRight", last.get("glassRightDiopter"));
        }
        return data;
    }

    private static String duration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    private static String dayOf(Map<String, Object> record) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) record.get("createDate")));
    }

    /** "2024-3-7" -> "2024-03-07", "2024-3" -> "2024-03". */
    private static String normalise(String date) {
        String[] parts = date.trim().split("-");
        StringBuilder sb = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            sb.append('-').append(String.format("%02d", toInt(parts[i], 0)));
        }
        return sb.toString();
    }

    // ---- files and media ----

    private void upload(HttpExchange ex, String contentType, byte[] body) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) {
            reply(ex, 1, "上传失败", null);
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            String data = part.substring(split + 4, part.length() - 2);
            Matcher ext = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(name.group(1));
            String path = "/files/" + (nextFileId++) + (ext.find() ? "." + ext.group(1) : "");
            Matcher type = Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
            files.put(path, data.getBytes(StandardCharsets.ISO_8859_1));
            fileTypes.put(path, type.find() ? type.group(1) : "application/octet-stream");
            reply(ex, 0, "上传成功", new JsonPrimitive(ownAddress(ex) + path));
            return;
        }
        reply(ex, 1, "没有上传的文件", null);
    }

    private void sendMedia(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png")) {
            send(ex, 200, "image/png", placeholderPng);
        } else if (path.endsWith(".mp3")) {
            send(ex, 200, "audio/mpeg", ("placeholder audio " + path).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".mp4")) {
            send(ex, 200, "video/mp4", ("placeholder video " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 404, "文件不存在", null);
        }
    }

    /** A copy of the content element with every "url"/"image" path made absolute on this server. */
    private JsonElement withOwnAddress(HttpExchange ex, JsonElement element) {
        JsonElement copy = element.deepCopy();
        List<JsonObject> objects = new ArrayList<>();
        if (copy.isJsonArray()) {
            for (JsonElement e : copy.getAsJsonArray()) {
                objects.add(e.getAsJsonObject());
            }
        } else {
            objects.add(copy.getAsJsonObject());
        }
        for (JsonObject o : objects) {
            for (String key : new String[]{"url", "image"}) {
                if (o.has(key) && o.get(key).getAsString().startsWith("/")) {
                    o.addProperty(key, ownAddress(ex) + o.get(key).getAsString());
                }
            }
        }
        return copy;
    }

    private String ownAddress(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    private static byte[] buildFirmwareZip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"manifest\":{\"application\":{\"bin_file\":\"app.bin\",\"dat_file\":\"app.dat\"}}}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.bin"));
            zip.write(new byte[256]);
            zip.putNextEntry(new ZipEntry("app.dat"));
            zip.write(new byte[14]);
        }
        return out.toByteArray();
    }

    private static byte[] buildPng() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, 0x4A90E2);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    /** Query parameters, then the fields of a JSON object body (null stays null, numbers as written). */
    private static Map<String, String> params(HttpExchange ex, byte[] body) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return params;
    }

    private static int toInt(String value, int fallback) {
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private void reply(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", data == null ? JsonNull.INSTANCE : data);
        int status = code == 404 ? 404 : 200;
        send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
