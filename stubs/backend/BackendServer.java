/*
 * Stand-in for the app's backend (http://203.0.113.10/index.php?g=App&m=App&a=ACTION, 203.0.113.1,
 * www.app-server.example and the APK download): a small HTTP server on a loopback port, reached as
 * an HTTP proxy (http.proxyHost/http.proxyPort), so requests arrive with absolute URIs and are
 * dispatched on the `a` query parameter whatever the host. State is kept in memory, seeded from
 * stubs/backend/seed.txt (system property backend.seed). A till (cashier) is simulated by
 * GET /till/scan?code=PAYCODE&money=12.50[&store=ID] on the server itself.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Host named in the addresses we hand out (pictures, avatars, APK); they reach us through the proxy. */
    static final String BASE = "http://203.0.113.10";
    static final String LOGGED_IN_ELSEWHERE = "您的账号已在其他地方登录，请重新登录！";
    static final String JSON = "application/json; charset=utf-8";
    /** Pay types the app sends (2..5): their names and the account amount each one draws from. */
    static final String[] PAYTYPE_NAMES = {"", "", "购药额度", "慢性病1额度", "慢性病2额度", "自费"};
    static final String[] PAYTYPE_AMOUNTS = {null, null, "buy_amount", "chronic1_amount", "chronic2_amount", null};
    static final String[] AMOUNTS = {"look_amount", "buy_amount", "chronic1_amount", "chronic2_amount", "serious_amount"};
    /** A 1x1 PNG, served for every store picture. */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public record Entry(String loginid, String username, String content) {}

    static class User {
        int id; // also the user's "listorder"
        String phone, card, password, name, realname, mobile, chronic1, chronic2, token;
        boolean main;
        final Map<String, Long> amounts = new LinkedHashMap<>(); // AMOUNTS -> cents
        final Map<Integer, String> family = new LinkedHashMap<>(); // id -> mobile
        byte[] avatar;
        Integer pendingOrder; // paid at the till, not yet reported by ScanPayCode
    }

    record Store(int id, String name, String address, String tell, String pic, double lng, double lat) {}

    record Order(int id, User user, int paytype, long money, long balance, String paycode, Store store, String time) {}

    static class Msg {
        int id;
        User user;
        String type, title, content, time;
        boolean read, deleted, pushed;
    }

    static class PayCode {
        User user;
        int paytype;
        boolean used;
    }

    static class Verify {
        String mobile, sms;
        boolean used;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>(); // by login phone
    private final List<Msg> messages = new ArrayList<>(); // oldest first, id = index + 1
    private final List<Store> stores = new ArrayList<>(); // id = index + 1
    private final List<Order> orders = new ArrayList<>(); // oldest first, id = index + 1
    private final Map<String, PayCode> payCodes = new HashMap<>();
    private final Map<Integer, Verify> verifies = new HashMap<>(); // by the `code` handed to the app
    private final Map<String, String> lastSms = new HashMap<>(); // mobile -> last SMS code
    private final List<Entry> feedback = new ArrayList<>();
    private final List<Entry> guestbook = new ArrayList<>();
    private final List<byte[]> errorReports = new ArrayList<>();
    private int nextId = 1; // family numbers and verify codes
    private int nextUser = 1001;
    private String versions = "1.0";
    private int errorStatus; // 0: answer; else every request gets this status

    private BackendServer(int port) throws IOException {
        loadSeed(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.txt")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the stand-in until killed: java stubs/backend/BackendServer.java [port], from the project directory. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("backend stand-in on 127.0.0.1:" + s.port());
        Thread.currentThread().join(); // the server threads are daemons
    }

    // ---- for tests: what the app cannot read back ----

    /** The SMS code last sent to this mobile (a real SMS would reach the user's phone). */
    public synchronized String lastVerifyCode(String mobile) {
        return lastSms.get(mobile);
    }

    public synchronized List<Entry> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<Entry> guestbook() {
        return new ArrayList<>(guestbook);
    }

    /** The avatar last uploaded by the user with this login phone, or null. */
    public synchronized byte[] avatar(String loginid) {
        User u = users.get(loginid);
        return u == null ? null : u.avatar;
    }

    /** The files uploaded by ErrorReport, oldest first. */
    public synchronized List<byte[]> errorReports() {
        return new ArrayList<>(errorReports);
    }

    /** The `versions` GetVersion answers; the app offers an update when it differs from its versionName. */
    public synchronized void setVersion(String versions) {
        this.versions = versions;
    }

    /** From now on answers every request with this HTTP error status, as a failing server does (0: answers again). */
    public synchronized void failWith(int status) {
        this.errorStatus = status;
    }

    // ---- seed: one record a line, "kind | key=value | key=value ..." ----

    private void loadSeed(Path file) throws IOException {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.trim().startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\|");
            Map<String, String> fields = new HashMap<>();
            for (int i = 1; i < parts.length; i++) {
                int eq = parts[i].indexOf('=');
                fields.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
            }
            switch (parts[0].trim()) {
                case "user": {
                    User u = newUser(fields.get("phone"), fields.get("card"), fields.get("password"));
                    u.name = fields.get("name");
                    u.realname = fields.get("realname");
                    u.mobile = fields.getOrDefault("mobile", u.phone);
                    u.main = !"0".equals(fields.get("ismain"));
                    u.chronic1 = fields.getOrDefault("chronic1", "");
                    u.chronic2 = fields.getOrDefault("chronic2", "");
                    for (String key : AMOUNTS) {
                        u.amounts.put(key, cents(fields.getOrDefault(key, "0")));
                    }
                    break;
                }
                case "family":
                    users.get(fields.get("user")).family.put(nextId++, fields.get("mobile"));
                    break;
                case "store":
                    stores.add(new Store(stores.size() + 1, fields.get("name"), fields.get("address"), fields.get("tell"),
                            fields.get("pic").startsWith("http") ? fields.get("pic") : BASE + "/pic/" + fields.get("pic"),
                            Double.parseDouble(fields.get("lng")), Double.parseDouble(fields.get("lat"))));
                    break;
                case "message": {
                    Msg m = new Msg();
                    m.id = messages.size() + 1;
                    m.user = users.get(fields.get("user"));
                    m.type = fields.get("type");
                    m.title = fields.get("title");
                    m.content = fields.get("content");
                    m.time = fields.get("time");
                    m.read = m.pushed = "1".equals(fields.get("read"));
                    messages.add(m);
                    break;
                }
                case "order": {
                    int paytype = Integer.parseInt(fields.get("paytype"));
                    orders.add(new Order(orders.size() + 1, users.get(fields.get("user")), paytype, cents(fields.get("money")),
                            cents(fields.get("balance")), newPayCode(paytype), store(fields.get("store")), fields.get("time")));
                    break;
                }
                default:
                    throw new IllegalArgumentException("seed: unknown line " + line);
            }
        }
    }

    private User newUser(String phone, String card, String password) {
        User u = new User();
        u.id = nextUser++;
        u.phone = u.mobile = u.name = phone;
        u.card = card;
        u.password = password;
        u.realname = u.chronic1 = u.chronic2 = "";
        u.main = true;
        for (String key : AMOUNTS) {
            u.amounts.put(key, 0L);
        }
        users.put(phone, u);
        return u;
    }

    // ---- HTTP ----

    private record Reply(int status, String type, byte[] body) {}

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) { // UpdateAvatar, from the loopj client
                q.putAll(params(new String(body, StandardCharsets.UTF_8)));
            }
            synchronized (this) {
                reply = route(ex.getRequestURI().getPath(), q, body, contentType);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", bytes(String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        ex.getResponseBody().write(reply.body());
        ex.close();
    }

    private Reply route(String path, Map<String, String> q, byte[] body, String contentType) {
        if (errorStatus != 0) {
            return new Reply(errorStatus, "text/plain", bytes("error " + errorStatus));
        }
        if (path.startsWith("/download/")) {
            byte[] apk = new byte[16 * 1024];
            System.arraycopy(new byte[] {'P', 'K', 3, 4}, 0, apk, 0, 4);
            return new Reply(200, "application/vnd.android.package-archive", apk);
        }
        if (path.startsWith("/pic/")) {
            return new Reply(200, "image/png", PICTURE);
        }
        if (path.startsWith("/avatar/")) {
            for (User u : users.values()) {
                if (path.equals("/avatar/" + u.id + ".jpg") && u.avatar != null) {
                    return new Reply(200, "image/jpeg", u.avatar);
                }
            }
            return new Reply(404, "text/plain", new byte[0]);
        }
        if (path.equals("/till/scan")) {
            Map<String, Object> r = tillScan(q);
            return new Reply(Boolean.TRUE.equals(r.get("success")) ? 200 : 400, JSON, bytes(json(r)));
        }
        String action = q.getOrDefault("a", "");
        Map<String, Object> r = action(action, q, body, contentType);
        return r == null ? new Reply(404, JSON, bytes(json(answer(false, "unknown action " + action))))
                : new Reply(200, JSON, bytes(json(r)));
    }

    private Map<String, Object> action(String action, Map<String, String> q, byte[] body, String contentType) {
        switch (action) {
            case "UserLogin": {
                User u = users.get(q.get("loginid"));
                if (u == null || !u.password.equals(q.get("password"))) {
                    return answer(false, "用户名或密码错误！");
                }
                u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); // older token stale
                return answer(true, "登录成功", "token", u.token, "username", u.name, "Ismian", u.main ? "yes" : "no",
                        "listorder", String.valueOf(u.id));
            }
            case "CheckCardID": {
                String card = q.getOrDefault("cardID", "");
                return !card.matches("\\d{17}[\\dXx]") ? answer(false, "身份证号码格式不正确！")
                        : cardTaken(card) ? answer(false, "该身份证已经注册！") : answer(true, "身份证可以注册");
            }
            case "CheckMobile": {
                String mobile = q.getOrDefault("loginid", "");
                return !mobile.matches("1\\d{10}") ? answer(false, "手机号码格式不正确！")
                        : mobileTaken(mobile, null) ? answer(false, "该手机号已经注册！") : answer(true, "该手机号可以注册");
            }
            case "SendVerifyCode": {
                String mobile = q.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) {
                    return answer(false, "手机号码格式不正确！", "code", 0, "session_id", "");
                }
                verifies.values().removeIf(v -> v.mobile.equals(mobile)); // only the latest code counts
                Verify v = new Verify();
                v.mobile = mobile;
                v.sms = String.format("%06d", random.nextInt(1000000));
                int code = nextId++;
                verifies.put(code, v);
                lastSms.put(mobile, v.sms);
                return answer(true, "验证码已发送", "code", code, "session_id", "s" + code);
            }
            case "CheckVerifyCode": {
                Verify v = verifies.get(toInt(q.get("code")));
                if (v == null || v.used || !v.sms.equals(q.get("verifycode"))) {
                    return answer(false, "验证码错误！");
                }
                v.used = true;
                return answer(true, "验证成功");
            }
            case "RegisterUser": {
                String phone = q.getOrDefault("loginid", ""), card = q.getOrDefault("cardID", "");
                if (!phone.matches("1\\d{10}") || !card.matches("\\d{17}[\\dXx]") || q.getOrDefault("password", "").isEmpty()) {
                    return answer(false, "注册信息不完整！");
                }
                if (mobileTaken(phone, null) || cardTaken(card)) {
                    return answer(false, "该手机号或身份证已经注册！");
                }
                newUser(phone, card, q.get("password"));
                return answer(true, "注册成功，请登录");
            }
            case "Updatepwd": {
                User u = users.get(q.get("loginid"));
                if (u == null || q.getOrDefault("password", "").isEmpty()) {
                    return answer(false, "该手机号尚未注册！");
                }
                u.password = q.get("password");
                return answer(true, "密码设置成功，请登录");
            }
            case "GetVersion":
                return obj("versions", versions, "url", BASE + "/download/app.apk");
            case "Explain":
                return answer(true, "", "Data", obj("content",
                        "<h3>使用说明</h3><p>在药店结账时打开“付款”页面，收银员扫描二维码或条形码即可从所选额度中扣款。</p>"
                                + "<p>付款码每次打开都会重新生成，请勿截图转发。</p>"));
            case "GetIndexInfo": {
                int count = 0;
                for (Msg m : messages) {
                    count += owns(m, q) && !m.read ? 1 : 0;
                }
                return answer(true, "", "msgcount", count);
            }
            case "GetMessage": {
                List<Msg> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) { // newest first
                    if (owns(messages.get(i), q) && messages.get(i).type.equals(q.get("msgtype"))) {
                        list.add(messages.get(i));
                    }
                }
                List<Object> data = new ArrayList<>();
                for (Msg m : page(list, q)) {
                    data.add(obj("id", m.id, "title", m.title, "content", m.content, "isread", m.read ? "1" : "0",
                            "createtime", m.time));
                }
                return answer(true, "", "Data", data);
            }
            case "DelMessage": {
                Msg m = message(q);
                if (m == null) {
                    return answer(false, "消息不存在");
                }
                m.deleted = true;
                return answer(true, "删除成功");
            }
            case "GetMessageInfo": {
                Msg m = message(q);
                if (m == null) {
                    return answer(false, "消息不存在");
                }
                m.read = true;
                return answer(true, "", "infohtml", obj("title", m.title, "content", "<p>" + m.content + "</p>",
                        "createtime", m.time));
            }
            case "push_message": // the newest unread message not pushed yet
                for (int i = messages.size() - 1; i >= 0; i--) {
                    Msg m = messages.get(i);
                    if (owns(m, q) && !m.read && !m.pushed) {
                        m.pushed = true;
                        String tractate = m.content.length() > 20 ? m.content.substring(0, 20) + "…" : m.content;
                        return answer(true, "", "Data", obj("id", m.id, "title", m.title, "tractate", tractate,
                                "content", m.content, "createtime", m.time));
                    }
                }
                return answer(false, "没有新消息");
            case "GetStorelist":
                return storeList(q);
            case "ErrorReport":
                errorReports.add(filePart(body, contentType));
                return answer(true, "上传成功");
            default:
                break;
        }
        // the rest needs a logged-in user with the current token
        User u = users.get(q.get("loginid"));
        boolean loggedIn = u != null && u.token != null && u.token.equals(q.get("token"));
        switch (action) {
            case "GetUserInfo":
                return !loggedIn ? answer(false, LOGGED_IN_ELSEWHERE) : answer(true, "", "Data", obj("avatar",
                        u.avatar == null ? "" : BASE + "/avatar/" + u.id + ".jpg", "username", u.name,
                        "realname", u.realname, "mobile", u.mobile));
            case "UpdateUserInfo":
                return !loggedIn ? answer(false, LOGGED_IN_ELSEWHERE) : updateUser(u, q);
            case "UpdateAvatar": {
                if (!loggedIn) {
                    return answer(false, LOGGED_IN_ELSEWHERE);
                }
                String images = q.getOrDefault("images", ""); // data:image/jpg;base64,...
                u.avatar = Base64.getMimeDecoder().decode(images.substring(images.indexOf(',') + 1));
                return answer(true, "头像上传成功");
            }
            case "GetFMobileList": {
                if (!loggedIn) {
                    return answer(false, LOGGED_IN_ELSEWHERE);
                }
                Map<String, Object> r = answer(true, "");
                if (!u.family.isEmpty()) { // the app reads an empty array as "already bound"
                    List<Object> data = new ArrayList<>();
                    u.family.forEach((id, mobile) -> data.add(obj("id", id, "mobile", mobile)));
                    r.put("Data", data);
                }
                return r;
            }
            case "FamiliarityMobile": {
                String mobile = q.getOrDefault("mobile", "");
                if (!loggedIn || !mobile.matches("1\\d{10}") || mobile.equals(u.mobile) || u.family.containsValue(mobile)) {
                    return answer(false, !loggedIn ? LOGGED_IN_ELSEWHERE : u.family.containsValue(mobile) ? "该手机号码已经绑定！" : "手机号码不正确！");
                }
                u.family.put(nextId++, mobile);
                return answer(true, "绑定成功");
            }
            case "DelFamiliarityMobile":
                return !loggedIn ? answer(false, LOGGED_IN_ELSEWHERE) : u.family.remove(toInt(q.get("id"))) != null
                        ? answer(true, "解除绑定成功") : answer(false, "该号码未绑定");
            case "InsertFeedback":
            case "InsertGuestbook": {
                String content = q.getOrDefault("content", "").trim();
                if (!loggedIn || content.isEmpty()) {
                    return answer(false, loggedIn ? "内容不能为空！" : LOGGED_IN_ELSEWHERE);
                }
                (action.equals("InsertFeedback") ? feedback : guestbook).add(new Entry(u.phone, q.get("username"), content));
                return answer(true, "提交成功，感谢您的反馈！");
            }
            case "GetPayCode": {
                if (!loggedIn) {
                    return answer(false, LOGGED_IN_ELSEWHERE, "code", ""); // the app reads `code` before `success`
                }
                int paytype = Math.min(5, Math.max(2, toInt(q.get("paytype"))));
                PayCode p = new PayCode();
                p.user = u;
                p.paytype = paytype;
                String code = newPayCode(paytype);
                payCodes.put(code, p);
                boolean empty = PAYTYPE_AMOUNTS[paytype] != null && u.amounts.get(PAYTYPE_AMOUNTS[paytype]) <= 0;
                return obj("code", code, "success", true, "errorcode", empty ? 1 : 0,
                        "message", empty ? PAYTYPE_NAMES[paytype] + "余额不足！" : "",
                        "Data", obj("chronic1_disease", u.chronic1, "chronic2_disease", u.chronic2));
            }
            case "ScanPayCode": {
                if (!loggedIn || u.pendingOrder == null) {
                    return answer(false, loggedIn ? "等待收银员扫码" : LOGGED_IN_ELSEWHERE, "Data", obj("id", ""));
                }
                String id = String.valueOf(u.pendingOrder);
                u.pendingOrder = null; // reported once
                return answer(true, "支付成功", "Data", obj("id", id));
            }
            case "GetPayOrderInfo": {
                int id = toInt(q.get("id"));
                if (!loggedIn || id < 1 || id > orders.size() || orders.get(id - 1).user != u) {
                    return answer(false, loggedIn ? "订单不存在" : LOGGED_IN_ELSEWHERE);
                }
                Order o = orders.get(id - 1);
                return answer(true, "", "Data", obj("name", o.store.name, "id", o.id, "paytype", PAYTYPE_NAMES[o.paytype],
                        "address", o.store.address, "money", money(o.money), "paycode", o.paycode, "createtime", o.time));
            }
            case "GetPayType": {
                if (!loggedIn) {
                    return answer(false, LOGGED_IN_ELSEWHERE);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                u.amounts.forEach((key, cents) -> data.put(key, money(cents)));
                data.put("chronic1_disease", u.chronic1);
                data.put("chronic2_disease", u.chronic2);
                return answer(true, "", "Data", data);
            }
            case "GetPayOrderList": {
                if (!loggedIn) {
                    return answer(false, LOGGED_IN_ELSEWHERE);
                }
                List<Order> list = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) { // newest first
                    if (orders.get(i).user == u) {
                        list.add(orders.get(i));
                    }
                }
                List<Object> data = new ArrayList<>();
                for (Order o : page(list, q)) {
                    data.add(obj("id", o.id, "paytype", PAYTYPE_NAMES[o.paytype], "money", money(o.money),
                            "paycode", o.paycode, "balance", money(o.balance), "name", o.store.name,
                            "address", o.store.address, "createtime", o.time));
                }
                return answer(true, "", "Data", data);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> updateUser(User u, Map<String, String> q) {
        String value = q.getOrDefault("fieldval", "");
        if (value.isEmpty()) {
            return answer(false, "内容不能为空！");
        }
        switch (q.getOrDefault("fieldtype", "")) {
            case "mobile": // the login phone follows the mobile: the app asks to sign in again
                if (!value.matches("1\\d{10}") || mobileTaken(value, u)) {
                    return answer(false, "该手机号不可用！");
                }
                users.remove(u.phone);
                u.phone = u.mobile = value;
                users.put(u.phone, u);
                return answer(true, "手机号修改成功，请用新手机号登录");
            case "password":
                u.password = value;
                return answer(true, "密码修改成功");
            case "username":
                u.name = value;
                return answer(true, "修改成功");
            default:
                return answer(false, "未知的修改项");
        }
    }

    /** GetStorelist: stores whose name or address holds the keyword, nearest first, distance in km. */
    private Map<String, Object> storeList(Map<String, String> q) {
        double lng, lat;
        try {
            lng = Double.parseDouble(q.get("lng"));
            lat = Double.parseDouble(q.get("lat"));
        } catch (RuntimeException e) {
            return answer(false, "定位失败，请重新定位！");
        }
        String keyword = q.getOrDefault("namekeyword", "").trim();
        List<Store> list = new ArrayList<>();
        for (Store s : stores) {
            if (s.name.contains(keyword) || s.address.contains(keyword)) {
                list.add(s);
            }
        }
        list.sort((x, y) -> Double.compare(km(lat, lng, x.lat, x.lng), km(lat, lng, y.lat, y.lng)));
        List<Object> data = new ArrayList<>();
        for (Store s : page(list, q)) {
            data.add(obj("id", s.id, "name", s.name, "pic", s.pic, "address", s.address, "tell", s.tell,
                    "distance", String.format("%.2f", km(lat, lng, s.lat, s.lng)),
                    "lng", String.valueOf(s.lng), "lat", String.valueOf(s.lat)));
        }
        return answer(true, "", "Data", data);
    }

    /** The till: the cashier scans a pay code and charges money at a store; the order goes to the code's owner. */
    private Map<String, Object> tillScan(Map<String, String> q) {
        PayCode p = payCodes.get(q.getOrDefault("code", ""));
        if (p == null || p.used) {
            return answer(false, "付款码无效或已使用");
        }
        long money;
        try {
            money = cents(q.get("money"));
        } catch (RuntimeException e) {
            money = 0;
        }
        if (money <= 0) {
            return answer(false, "金额不正确");
        }
        String account = PAYTYPE_AMOUNTS[p.paytype];
        long balance = account == null ? 0 : p.user.amounts.get(account) - money;
        if (balance < 0) {
            return answer(false, PAYTYPE_NAMES[p.paytype] + "余额不足");
        }
        if (account != null) {
            p.user.amounts.put(account, balance);
        }
        p.used = true;
        Order o = new Order(orders.size() + 1, p.user, p.paytype, money, balance, q.get("code"), store(q.get("store")),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        orders.add(o);
        p.user.pendingOrder = o.id;
        return answer(true, "支付成功", "id", o.id, "balance", money(balance));
    }

    // ---- helpers ----

    private Store store(String id) {
        int i = toInt(id);
        return i >= 1 && i <= stores.size() ? stores.get(i - 1) : stores.get(0);
    }

    private boolean cardTaken(String card) {
        return users.values().stream().anyMatch(u -> u.card.equalsIgnoreCase(card));
    }

    private boolean mobileTaken(String mobile, User except) {
        return users.values().stream().anyMatch(u -> u != except && (u.phone.equals(mobile) || u.mobile.equals(mobile)));
    }

    private boolean owns(Msg m, Map<String, String> q) {
        return !m.deleted && m.user != null && String.valueOf(m.user.id).equals(q.get("listorder"));
    }

    private Msg message(Map<String, String> q) {
        int id = toInt(q.get("id"));
        return id >= 1 && id <= messages.size() && owns(messages.get(id - 1), q) ? messages.get(id - 1) : null;
    }

    /** The app sends start and limit as the first and one-past-last row (0/10, then 10/20, 20/30...). */
    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int start = Math.max(0, toInt(q.get("start")));
        int end = Math.min(list.size(), q.containsKey("limit") ? toInt(q.get("limit")) : list.size());
        return start >= end ? new ArrayList<>() : list.subList(start, end);
    }

    /** 18 digits, the pay type first; new for every request. */
    private String newPayCode(int paytype) {
        String code;
        do {
            code = String.format("%02d%016d", paytype, Math.floorMod(random.nextLong(), 10_000_000_000_000_000L));
        } while (payCodes.containsKey(code));
        return code;
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The content of the first part of a multipart/form-data body (the uploaded file), else the whole body. */
    private static byte[] filePart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return body;
        }
        int start = indexOf(body, bytes("\r\n\r\n"), 0) + 4;
        int stop = indexOf(body, bytes("\r\n--" + contentType.substring(b + 9).trim()), Math.max(start, 0));
        return start < 4 || stop < 0 ? body : Arrays.copyOfRange(body, start, stop);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            if (Arrays.equals(data, i, i + pattern.length, pattern, 0, pattern.length)) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), decode(eq < 0 ? "" : pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static long cents(String yuan) {
        return Math.round(Double.parseDouble(yuan.trim()) * 100);
    }

    private static String money(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    // ---- a tiny JSON writer ----

    static Map<String, Object> answer(boolean success, String message, Object... more) {
        Map<String, Object> m = obj("success", success, "message", message);
        m.putAll(obj(more));
        return m;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static String json(Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            return String.valueOf(v);
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof Map<?, ?> map) {
            map.forEach((k, x) -> sb.append(sb.length() == 0 ? "{" : ",").append(json(k)).append(':').append(json(x)));
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (v instanceof List<?> list) {
            list.forEach(x -> sb.append(sb.length() == 0 ? "[" : ",").append(json(x)));
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        sb.append('"');
        for (char c : v.toString().toCharArray()) {
            sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return sb.append('"').toString();
    }
}
