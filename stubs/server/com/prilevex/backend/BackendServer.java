/*
 * Keeps all state in a single JVM-wide instance that start builds on its first call, so accounts,
 * sessions and grades made in one test remain for later tests. It answers from fixed seeded
 * content, codes kept in a map, and generated images and pages, not from stored data.
 */
package com.prilevex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend (app-server.example and the other example hosts, which
 * stubs/hosts points at this machine). It keeps everything in memory and answers the app's form
 * POSTs the way lib/ResponseParser reads them: one JSON object with an optional "tip" and the
 * value under the key each ApiServiceImpl method names. The session is the user's token, sent
 * as the cookie "token"; a call that needs a user and comes without a known token gets the tip
 * "session out". SMS codes can't be sent here: each code is written to the console instead, and
 * lastCode gives it to tests. It answers on 127.0.0.1:80 and, over TLS, on 127.0.0.1:443 with the
 * certificate for app-server.example in stubs/server/backend.p12, which the test JVM trusts
 * (javax.net.ssl.trustStore); the sign-in, register and password calls are refused in the clear.
 */
public class BackendServer {

    /** A user as the app's model/User reads it; the password and the token map stay here. */
    public static class Account {
        Integer id;
        String mobile;
        String email;
        String username;
        String weiXin;
        String photo;
        Byte sex;
        String birthday;
        public Long ledate;
        Byte level;
        String inviteCode;
        transient String token;
        public Integer award;
        Integer maxDefeated;
        String address;
        transient String password;
        transient Integer invitedBy;
        transient List<JsonObject> grades = new ArrayList<>();
        transient List<String> feedback = new ArrayList<>();
        transient Map<String, String> agentApplication;
    }

    /** A class as model/UserClass reads it, with its password, members and notices. */
    static class SchoolClass {
        Integer id;
        Integer adminId;
        Integer number;
        String adminMobile;
        String adminName;
        String adminPhoto;
        String className;
        String subject;
        transient String password;
        transient List<Integer> members = new ArrayList<>();
        transient List<Notice> notices = new ArrayList<>();
    }

    /** A notice as model/ClassNotice reads it; its page is served at classNoticeDetail.action. */
    static class Notice {
        Integer id;
        String title;
        Long lcdate;
        transient String content;
    }

    /** One period of service, bought for this amount, in days. */
    static final double PERIOD_PRICE = 100.0;
    static final long PERIOD_MILLIS = 365L * 24 * 3600 * 1000;

    private static BackendServer running;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private HttpServer server;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> authTokens = new HashMap<>();
    final Map<Integer, SchoolClass> classes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> gradeItems = new HashMap<>();
    final Map<Integer, Notice> notices = new HashMap<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> news = new ArrayList<>();
    final List<String> payments = new ArrayList<>();
    private int nextId = 1;

    /** Starts the server once for this JVM on 127.0.0.1:80 and 443 and returns it. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            BackendServer backend = new BackendServer();
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            backend.server.createContext("/", backend::handle);
            backend.server.start();
            HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
            tls.createContext("/", backend::handle);
            tls.start();
            running = backend;
        }
        return running;
    }

    /** The TLS context of the key in the JVM's trust store file, stubs/server/backend.p12. */
    private static SSLContext tlsContext() throws IOException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "stubs/server/backend.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:80 and 443");
    }

    BackendServer() {
        // Fixed content: two banners and twelve news items, with item 12 first because each is
        // inserted at index 0; no call adds to or changes them.
        addBanner("banner1.png", "http://app-server.example/page/welcome.html");
        addBanner("banner2.png", "http://app-server.example/page/course.html");
        for (int i = 1; i <= 12; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i);
            item.addProperty("title", "珠心算资讯 " + i);
            item.addProperty("content", "第" + i + "篇资讯的摘要<br/>正文");
            item.addProperty("imgPath", "news" + i + ".png");
            news.add(0, item);
        }
    }

    private void addBanner(String image, String target) {
        JsonObject banner = new JsonObject();
        banner.addProperty("imgName", image);
        banner.addProperty("target", target);
        banners.add(banner);
    }

    /** The last SMS code made for this mobile and type, as the SMS would have carried it. */
    public synchronized String lastCode(String mobile, int type) {
        return codes.get(mobile + "/" + type);
    }

    /** The account behind a mobile number, or null. */
    public synchronized Account accountOf(String mobile) {
        return accountByMobile(mobile);
    }

    /** The feedback a user has sent, oldest first. */
    public synchronized List<String> feedbackOf(String mobile) {
        return accountByMobile(mobile).feedback;
    }

    /** The agent application a user has sent, or null. */
    public synchronized Map<String, String> agentApplicationOf(String mobile) {
        return accountByMobile(mobile).agentApplication;
    }

    /** The grades a user has uploaded, newest first. */
    public synchronized List<JsonObject> gradesOf(String mobile) {
        return accountByMobile(mobile).grades;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = readParams(exchange);
            if (SECURE_ONLY.contains(path) && !(exchange instanceof HttpsExchange)) {
                send(exchange, 403, "text/plain", new byte[0]);
                return;
            }
            if (path.startsWith("/upload/") || path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderImage(path));
                return;
            }
            if (path.endsWith(".html") || path.endsWith("Detail.action")) {
                send(exchange, 200, "text/html; charset=UTF-8", page(path, params).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.endsWith(".action")) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            JsonObject reply = new JsonObject();
            synchronized (this) {
                Account user = sessionUser(exchange);
                String tip = answer(path, params, user, exchange, reply);
                if (tip == UNKNOWN) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                if (tip != null) {
                    reply.addProperty("tip", tip);
                }
            }
            send(exchange, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private static final String SESSION_OUT = "session out";

    /** Calls that carry a mobile and a password or code, answered over TLS only. */
    private static final List<String> SECURE_ONLY = List.of("/user/userLogin.action", "/user/sendAuthCode.action",
            "/user/authCodeCheck.action", "/user/userRegister.action", "/user/updateUserPassword.action");

    private static final String UNKNOWN = new String("unknown call");

    /** Fills the reply for one call and returns its tip, or null on success. */
    private String answer(String path, Map<String, String> p, Account user, HttpExchange exchange, JsonObject reply) {
        switch (path) {
        case "/user/initialization.action":
            if (!hasToken(exchange)) {
                return null;
            }
            if (user == null) {
                return SESSION_OUT;
            }
            if (p.containsKey("award")) {
                user.award = Integer.valueOf(p.get("award"));
                user.level = Byte.valueOf(p.get("level"));
                user.maxDefeated = Integer.valueOf(p.get("maxDefeated"));
            }
            reply.add("user", withToken(user));
            return null;
        case "/user/userLogin.action": {
            Account account = accountByMobile(p.get("mobile"));
            if (account == null || !account.password.equals(p.get("password"))) {
                return "手机号或密码错误";
            }
            reply.add("user", withToken(newSession(account)));
            return null;
        }
        case "/user/sendAuthCode.action": {
            String type = p.get("type");
            boolean registered = accountByMobile(p.get("mobile")) != null;
            if ("1".equals(type) && registered) {
                return "该手机号已注册";
            }
            if ("2".equals(type) && !registered) {
                return "该手机号未注册";
            }
            // A random six-digit code, zero-padded, kept under "mobile/type"; takeCode removes it
            // when it matches, so each code works only once.
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(p.get("mobile") + "/" + type, code);
            System.out.println("SMS to " + p.get("mobile") + ": 验证码 " + code);
            return null;
        }
        case "/user/userRegister.action": {
            String mobile = p.get("mobile");
            if (accountByMobile(mobile) != null) {
                return "该手机号已注册";
            }
            if (!takeCode(mobile, 1, p.get("authCode"))) {
                return "验证码错误";
            }
            Account inviter = null;
            if (p.get("inviteCode") != null) {
                inviter = accountByInviteCode(p.get("inviteCode"));
                if (inviter == null) {
                    return "邀请码不存在";
                }
            }
            Account account = new Account();
            account.id = nextId++;
            account.mobile = mobile;
            account.password = p.get("password");
            account.inviteCode = "A" + (100000 + account.id);
            account.invitedBy = inviter == null ? null : inviter.id;
            account.award = 0;
            account.level = 1;
            account.maxDefeated = 0;
            account.ledate = System.currentTimeMillis();
            accounts.put(account.id, account);
            reply.add("user", withToken(newSession(account)));
            return null;
        }
        case "/user/authCodeCheck.action": {
            if (!takeCode(p.get("mobile"), 2, p.get("authCode"))) {
                return "验证码错误";
            }
            String authToken = UUID.randomUUID().toString();
            authTokens.put(authToken, p.get("mobile"));
            reply.addProperty("authToken", authToken);
            return null;
        }
        case "/user/updateUserPassword.action": {
            String mobile = authTokens.remove(p.get("authToken"));
            if (mobile == null) {
                return "验证已失效，请重新获取验证码";
            }
            Account account = accountByMobile(mobile);
            account.password = p.get("password");
            reply.add("user", withToken(newSession(account)));
            return null;
        }
        default:
            break;
        }
        if (user == null) {
            return SESSION_OUT;
        }
        return answerForUser(path, p, user, reply);
    }

    /** The calls that need a logged-in user. */
    private String answerForUser(String path, Map<String, String> p, Account user, JsonObject reply) {
        switch (path) {
        case "/user/findUserInfo.action":
            reply.add("user", withToken(user));
            return null;
        case "/user/updateUserInfo.action":
            user.username = p.get("username");
            user.sex = Byte.valueOf(p.get("sex"));
            user.birthday = p.get("birthday");
            user.address = p.get("address");
            user.weiXin = p.get("weiXin");
            user.email = p.get("email");
            return null;
        case "/user/bannerList.action":
            reply.add("banners", gson.toJsonTree(banners));
            return null;
        case "/user/findNewsList.action":
            reply.add("news", gson.toJsonTree(page(news, Integer.parseInt(p.get("page")), Integer.parseInt(p.get("pageSize")))));
            return null;
        case "/user/uploadUserGrade.action":
            for (JsonElement element : JsonParser.parseString(p.get("jsonGrade")).getAsJsonArray()) {
                JsonObject grade = element.getAsJsonObject();
                grade.addProperty("id", nextId++);
                int rightCount = 0;
                for (JsonElement problem : grade.has("problems") ? grade.getAsJsonArray("problems") : new JsonArray()) {
                    JsonObject answered = problem.getAsJsonObject();
                    if (answered.has("result") && answered.has("userResult")
                            && answered.get("result").equals(answered.get("userResult"))) {
                        rightCount++;
                    }
                }
                grade.addProperty("rightCount", rightCount);
                gradeItems.put(grade.get("id").getAsInt(), grade);
                user.grades.add(0, grade);
            }
            return null;
        case "/user/userGradeList.action": {
            Account owner = accounts.get(Integer.valueOf(p.get("userId")));
            List<JsonObject> list = new ArrayList<>();
            if (owner != null) {
                for (JsonObject grade : page(owner.grades, Integer.parseInt(p.get("page")) - 1, Integer.parseInt(p.get("pageSize")))) {
                    JsonObject header = grade.deepCopy();
                    header.remove("problems");
                    list.add(header);
                }
            }
            reply.add("grades", gson.toJsonTree(list));
            return null;
        }
        case "/user/gradeItemList.action": {
            JsonObject grade = gradeItems.get(Integer.valueOf(p.get("gradeId")));
            reply.add("items", grade != null && grade.has("problems") ? grade.get("problems") : new JsonArray());
            return null;
        }
        case "/doFeedback.action":
            user.feedback.add(p.get("suggest") + (p.get("contact") != null ? " / " + p.get("contact") : ""));
            return null;
        case "/user/userAplayAgent.action":
            user.agentApplication = new LinkedHashMap<>(p);
            return null;
        case "/user/aliPaySuccess.action": {
            if (payments.contains(p.get("orderId"))) {
                return "订单已记录";
            }
            payments.add(p.get("orderId"));
            long periods = Math.max(1, Math.round(Double.parseDouble(p.get("amount")) / PERIOD_PRICE));
            user.ledate = Math.max(user.ledate, System.currentTimeMillis()) + periods * PERIOD_MILLIS;
            reply.add("user", withToken(user));
            return null;
        }
        default:
            return answerForClass(path, p, user, reply);
        }
    }

    /** The class calls. */
    private String answerForClass(String path, Map<String, String> p, Account user, JsonObject reply) {
        switch (path) {
        case "/user/createUserClass.action": {
            if (user.username == null || user.username.isEmpty()) {
                return "1000";
            }
            SchoolClass schoolClass = new SchoolClass();
            schoolClass.id = nextId++;
            schoolClass.number = 100000 + schoolClass.id;
            schoolClass.adminId = user.id;
            schoolClass.adminMobile = user.mobile;
            schoolClass.adminName = user.username;
            schoolClass.adminPhoto = user.photo;
            schoolClass.className = p.get("className");
            schoolClass.subject = p.get("subject");
            schoolClass.password = p.get("password");
            schoolClass.members.add(user.id);
            classes.put(schoolClass.id, schoolClass);
            reply.add("userClass", gson.toJsonTree(schoolClass));
            return null;
        }
        case "/user/updateUserClass.action": {
            SchoolClass schoolClass = classes.get(Integer.valueOf(p.get("id")));
            if (schoolClass == null || !schoolClass.adminId.equals(user.id)) {
                return "只有班级管理员可以修改班级";
            }
            schoolClass.className = p.get("className");
            schoolClass.subject = p.get("subject");
            schoolClass.password = p.get("password");
            reply.add("userClass", gson.toJsonTree(schoolClass));
            return null;
        }
        case "/user/userEnterClass.action": {
            SchoolClass schoolClass = classByNumber(p.get("number"));
            if (schoolClass == null) {
                return "班级不存在";
            }
            if (!schoolClass.password.equals(p.get("password"))) {
                return "班级密码错误";
            }
            if (!schoolClass.members.contains(user.id)) {
                schoolClass.members.add(user.id);
            }
            reply.add("userClass", gson.toJsonTree(schoolClass));
            return null;
        }
        case "/user/userQuitClass.action": {
            SchoolClass schoolClass = classes.get(Integer.valueOf(p.get("id")));
            if (schoolClass == null || !schoolClass.members.contains(user.id)) {
                return "您不在这个班级";
            }
            if (schoolClass.adminId.equals(user.id)) {
                classes.remove(schoolClass.id);
            } else {
                schoolClass.members.remove(user.id);
            }
            return null;
        }
        case "/user/userClassList.action": {
            List<SchoolClass> list = new ArrayList<>();
            for (SchoolClass schoolClass : classes.values()) {
                if (schoolClass.members.contains(user.id)) {
                    list.add(schoolClass);
                }
            }
            reply.add("classes", gson.toJsonTree(list));
            return null;
        }
        case "/user/classUserList.action": {
            SchoolClass schoolClass = classes.get(Integer.valueOf(p.get("id")));
            JsonArray users = new JsonArray();
            if (schoolClass != null) {
                for (Integer member : schoolClass.members) {
                    users.add(gson.toJsonTree(accounts.get(member)));
                }
            }
            reply.add("users", users);
            return null;
        }
        case "/user/releaseClassNotice.action": {
            SchoolClass schoolClass = classes.get(Integer.valueOf(p.get("classId")));
            if (schoolClass == null || !schoolClass.adminId.equals(user.id)) {
                return "只有班级管理员可以发布公告";
            }
            Notice notice = new Notice();
            notice.id = nextId++;
            notice.title = p.get("title");
            notice.content = p.get("content");
            notice.lcdate = System.currentTimeMillis();
            schoolClass.notices.add(0, notice);
            notices.put(notice.id, notice);
            return null;
        }
        case "/user/classNoticeList.action": {
            SchoolClass schoolClass = classes.get(Integer.valueOf(p.get("classId")));
            List<Notice> list = schoolClass == null ? new ArrayList<>()
                    : page(schoolClass.notices, Integer.parseInt(p.get("page")), Integer.parseInt(p.get("pageSize")));
            reply.add("notices", gson.toJsonTree(list));
            return null;
        }
        default:
            return UNKNOWN;
        }
    }

    private static <T> List<T> page(List<T> list, int page, int pageSize) {
        int from = Math.max(0, page) * pageSize;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
    }

    private JsonObject withToken(Account account) {
        JsonObject json = gson.toJsonTree(account).getAsJsonObject();
        json.addProperty("token", account.token);
        return json;
    }

    private Account newSession(Account account) {
        sessions.remove(account.token);
        account.token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.token, account.id);
        return account;
    }

    private boolean takeCode(String mobile, int type, String code) {
        String key = mobile + "/" + type;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private Account accountByMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    private Account accountByInviteCode(String inviteCode) {
        for (Account account : accounts.values()) {
            if (account.inviteCode.equals(inviteCode)) {
                return account;
            }
        }
        return null;
    }

    private SchoolClass classByNumber(String number) {
        for (SchoolClass schoolClass : classes.values()) {
            if (schoolClass.number.toString().equals(number)) {
                return schoolClass;
            }
        }
        return null;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header == null) {
            return null;
        }
        for (String part : header.split("[;,]")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("token")) {
                return pair[1].replace("\"", "");
            }
        }
        return null;
    }

    private static boolean hasToken(HttpExchange exchange) {
        String token = token(exchange);
        return token != null && !token.isEmpty() && !token.equals("null");
    }

    private Account sessionUser(HttpExchange exchange) {
        Integer id = sessions.get(token(exchange));
        return id == null ? null : accounts.get(id);
    }

    private String page(String path, Map<String, String> params) {
        String title = path;
        String body = "";
        if (path.endsWith("classNoticeDetail.action")) {
            synchronized (this) {
                Notice notice = notices.get(Integer.valueOf(params.get("id")));
                title = notice == null ? "公告不存在" : notice.title;
                body = notice == null ? "" : notice.content;
            }
        } else if (path.endsWith("newsDetail.action")) {
            synchronized (this) {
                for (JsonObject item : news) {
                    if (item.get("id").getAsString().equals(params.get("id"))) {
                        title = item.get("title").getAsString();
                        body = item.get("content").getAsString();
                    }
                }
            }
        }
        // Every page uses this one template; a path that is neither a notice nor a news item shows
        // the path itself as its title and an empty body.
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }

    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body.toString(StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small solid PNG whose colour follows the image's path, so each image looks its own. */
    static byte[] placeholderImage(String path) throws IOException {
        // Any .png or /upload/ path gets a generated 16×16 image coloured from the path's hash,
        // never an uploaded file; the same path always gives the same colour.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 16, 16);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
