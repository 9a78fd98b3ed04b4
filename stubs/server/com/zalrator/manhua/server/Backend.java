/*
 * Stand-in for the app's server (test side, not the real one): the API that the app calls on
 * http://app.backend.example (net/request/*.java). Field names are those the client's entity
 * classes decode (Gson maps by field name); status 0 means success. Source lists, source files,
 * config.json, notices and recommend pages are files under data/; accounts, collections, trials,
 * codes and orders live in Accounts. Pay never completes and a code is valid only if a test
 * registered it.
 */
package com.zalrator.manhua.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {
    static final String HOST = "app.backend.example";
    /** UrlConfig.DOMAIN's host; the code only uses it as a Retrofit base URL, answered the same. */
    static final String DOMAIN_HOST = "api.reader.example";

    /** The Library fields a synced comic row carries (SynComicCollectData.ItemData). */
    private static final String[] COMIC_FIELDS = {"comicName", "cover", "sourceName", "lastComicUrl", "chapterName",
            "chapterUrl", "chapterInt", "chapterItemInt", "isCollect", "collectTime", "historyTime", "top", "group"};
    /** The NovelBook fields a synced novel carries (SynNovelCollectData.Book), time aside. */
    private static final String[] NOVEL_FIELDS = {"name", "author", "chapterUrl", "infoUrl", "imgUrl", "source"};

    private static final Pattern SOURCE_FILE = Pattern.compile("/source/(comic|novel)/([A-Za-z0-9._-]+)");
    private static final Pattern RECOMMEND_PAGE = Pattern.compile("/app/homerecommend/page/([A-Za-z0-9_-]+)");
    private static final Pattern PAGE_FILE = Pattern.compile("/page/([A-Za-z0-9_-]+\\.html)");
    private static final Pattern BANNER_IMG = Pattern.compile("/img/banner/(\\d+)\\.png");

    private final Accounts accounts;
    /** get_version's answer; starts as data/version.json, a test may change it. */
    private volatile JsonObject version;

    Backend(Accounts accounts) throws IOException {
        this.accounts = accounts;
        this.version = JsonParser.parseString(Http.resourceText("version.json")).getAsJsonObject();
    }

    boolean serves(String host) {
        return HOST.equals(host) || DOMAIN_HOST.equals(host);
    }

    void setVersion(int versionCode, String updateMsg, String apkUrl, boolean must) {
        JsonObject v = version.deepCopy();
        v.addProperty("version", versionCode);
        v.addProperty("update_msg", updateMsg);
        v.addProperty("apk", apkUrl);
        v.addProperty("is_must", must ? 1 : 0);
        version = v;
    }

    void handle(Http http) throws IOException {
        String path = http.path;
        Matcher m;
        switch (path) {
            // ---- start: sources, config, notices, update
            case "/app/collect":
                http.resource("sources/comic.json", "application/json; charset=utf-8");
                return;
            case "/app/novel_collect":
                http.resource("sources/novel.json", "application/json; charset=utf-8");
                return;
            case "/app/app/config":
                http.resource("config.json", "application/json; charset=utf-8");
                return;
            case "/app/notice/index":
                http.resource("notice.json", "application/json; charset=utf-8");
                return;
            case "/app/notice/notice_ad":
                http.resource("notice_ad.json", "application/json; charset=utf-8");
                return;
            case "/app/app/get_version":
                http.json(version);
                return;
            case "/img/notice_ad.png":
                http.send(200, "image/png", Png.image(300, 400, Png.colourFor("notice_ad"), 3));
                return;
            // ---- discover tab
            case "/app/homerecommend/new_list":
                newList(http);
                return;
            // ---- accounts
            case "/app/app/index":
                login(http);
                return;
            case "/app/app/register":
                register(http);
                return;
            case "/app/mailer/send_code":
                sendCode(http);
                return;
            case "/app/mailer/check_code":
                checkCode(http);
                return;
            case "/app/mailer/edit_password":
                resetPassword(http);
                return;
            case "/app/mailer/bind_mail":
                bindMail(http);
                return;
            case "/app/app/edit_name":
                editName(http);
                return;
            case "/app/app/edit_password":
                editPassword(http);
                return;
            case "/app/app/is_new_register":
            case "/app/app/free_vip":
            case "/app/app/free_not_ad_vip":
                newDeviceTrial(http);
                return;
            // ---- VIP and pay
            case "/app/app/pay_msg":
                payMsg(http);
                return;
            case "/app/app/code_use":
                codeUse(http);
                return;
            case "/pay/uppay/index":
                qrPay(http);
                return;
            case "/pay/order/is_pay":
                isPay(http);
                return;
            case "/pay/h5/index":
                http.resource("pages/h5_pay.html", "text/html; charset=utf-8");
                return;
            // ---- collections and history
            case "/app/app/add_collect":
                addCollect(http);
                return;
            case "/app/app/add_collects":
                addCollect(http);
                return;
            case "/app/app/delete_collect":
                deleteComic(http, "comicName", false);
                return;
            case "/app/collection/delete_collects":
                deleteComic(http, "data_json", false);
                return;
            case "/app/collection/delete_history":
                deleteComic(http, "comicName", true);
                return;
            case "/app/collection/delete_historys":
                deleteComic(http, "data_json", true);
                return;
            case "/app/comic/syn_collect":
                synComic(http, true);
                return;
            case "/app/app/get_collect":
                synComic(http, false);
                return;
            case "/app/app/add_novel_collect":
                addNovel(http);
                return;
            case "/app/app/delete_novel_collect":
                deleteNovel(http);
                return;
            case "/app/collection/syn_novel_collect":
                synNovel(http, true);
                return;
            case "/app/app/get_novel":
                synNovel(http, false);
                return;
            default:
                break;
        }
        if ((m = SOURCE_FILE.matcher(path)).matches()) {
            http.resource("sources/" + m.group(2), "text/plain; charset=utf-8");
        } else if ((m = RECOMMEND_PAGE.matcher(path)).matches()) {
            recommendPage(http, m.group(1));
        } else if ((m = PAGE_FILE.matcher(path)).matches()) {
            http.resource("pages/" + m.group(1), "text/html; charset=utf-8");
        } else if ((m = BANNER_IMG.matcher(path)).matches()) {
            http.send(200, "image/png", Png.image(720, 300, Png.colourFor("banner" + m.group(1)), Integer.parseInt(m.group(1))));
        } else {
            http.notFound();
        }
    }

    // ---- discover tab --------------------------------------------------------------------------

    private void newList(Http http) throws IOException {
        String sex = "girl".equals(http.param("sex")) ? "girl" : "boy";
        http.resource("recommend/new_list_" + sex + ".json", "application/json; charset=utf-8");
    }

    /** Page 1 is the file; later pages are empty, so load-more ends. */
    private void recommendPage(Http http, String name) throws IOException {
        int page;
        try {
            page = Integer.parseInt(http.param("page", "1"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        if (page <= 1) {
            http.resource("recommend/" + name + ".json", "application/json; charset=utf-8");
        } else {
            http.json(new JsonArray());
        }
    }

    // ---- accounts ----------------------------------------------------------------------------

    private void login(Http http) throws IOException {
        Accounts.User user = accounts.check(http.param("username"), http.param("password"));
        if (user == null) {
            http.json(result(1, "用户名或密码错误"));
            return;
        }
        Map<String, Object> r = result(0, "登录成功");
        synchronized (accounts) {
            r.put("uid", user.uid);
            r.put("nick_name", user.nickName);
            r.put("mail", user.mail == null ? "" : user.mail);
            // Epoch seconds, as pay_msg sends it.
            r.put("vip", user.vipUntilSeconds);
        }
        http.json(r);
    }

    private void register(Http http) throws IOException {
        String username = trim(http.param("username"));
        String password = trim(http.param("password"));
        if (username.isEmpty() || password.isEmpty()) {
            http.json(result(1, "用户名和密码不能为空"));
            return;
        }
        if (accounts.register(username, password) == null) {
            http.json(result(1, "用户名已存在"));
            return;
        }
        http.json(result(0, "注册成功"));
    }

    private void sendCode(Http http) throws IOException {
        Accounts.User user = accounts.byNameOrMail(trim(http.param("username")));
        if (user == null) {
            http.json(result(1, "账号不存在"));
            return;
        }
        if (user.mail == null || user.mail.isEmpty()) {
            http.json(result(1, "该账号未绑定邮箱"));
            return;
        }
        // The code goes "by mail": tests read it with Accounts.lastMailCode; it is not in the reply.
        accounts.newMailCode(user);
        Map<String, Object> r = result(0, "验证码已发送");
        r.put("username", user.username);
        r.put("mail", user.mail);
        http.json(r);
    }

    private void checkCode(Http http) throws IOException {
        String username = trim(http.param("username"));
        if (!accounts.checkMailCode(username, trim(http.param("code")))) {
            http.json(result(1, "验证码错误"));
            return;
        }
        Map<String, Object> r = result(0, "验证成功");
        r.put("username", username);
        http.json(r);
    }

    /** /app/mailer/edit_password: a new password for a username that passed check_code. */
    private void resetPassword(Http http) throws IOException {
        String username = trim(http.param("username"));
        String password = trim(http.param("password"));
        Accounts.User user = accounts.user(username);
        if (user == null || password.isEmpty() || !accounts.takeVerified(username)) {
            http.json(result(1, "请先验证邮箱"));
            return;
        }
        synchronized (accounts) {
            user.password = password;
        }
        http.json(result(0, "密码已重置"));
    }

    private void bindMail(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        String mail = trim(http.param("mail"));
        if (!mail.contains("@")) {
            http.json(result(1, "邮箱格式不正确"));
            return;
        }
        if (accounts.mailTaken(mail, user)) {
            http.json(result(1, "该邮箱已被绑定"));
            return;
        }
        synchronized (accounts) {
            user.mail = mail;
        }
        http.json(result(0, "绑定成功"));
    }

    private void editName(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        String name = trim(http.param("nick_name"));
        if (name.isEmpty()) {
            http.json(result(1, "昵称不能为空"));
            return;
        }
        synchronized (accounts) {
            user.nickName = name;
        }
        http.json(result(0, "修改成功"));
    }

    /** /app/app/edit_password: password is the current one, newPassword the new one. */
    private void editPassword(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        String newPassword = trim(http.param("newPassword"));
        if (newPassword.isEmpty()) {
            http.json(result(1, "新密码不能为空"));
            return;
        }
        synchronized (accounts) {
            user.password = newPassword;
        }
        http.json(result(0, "修改成功"));
    }

    /** Once per device id (the "mobile" field); the client grants the trial time on status 0. */
    private void newDeviceTrial(Http http) throws IOException {
        if (accounts.takeTrial(http.param("mobile"))) {
            http.json(result(0, "新设备赠送会员体验"));
        } else {
            http.json(result(1, "该设备已领取过体验"));
        }
    }

    // ---- VIP and pay -------------------------------------------------------------------------

    private void payMsg(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        JsonObject r = JsonParser.parseString(Http.resourceText("pay_msg.json")).getAsJsonObject();
        r.addProperty("status", 0);
        r.addProperty("code", 0);
        r.addProperty("msg", "");
        synchronized (accounts) {
            r.addProperty("nick_name", user.nickName);
            // Epoch seconds; UserData.getVip multiplies by 1000.
            r.addProperty("vip", user.vipUntilSeconds);
        }
        http.json(r);
    }

    private void codeUse(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        Integer days = accounts.takeRedeemCode(trim(http.param("code")));
        if (days == null) {
            http.json(result(1, "卡密无效或已被使用"));
            return;
        }
        synchronized (accounts) {
            long now = System.currentTimeMillis() / 1000;
            user.vipUntilSeconds = Math.max(now, user.vipUntilSeconds) + days * 86400L;
        }
        http.json(result(0, "兑换成功"));
    }

    /** An order with a QR to pay; is_pay never finds it paid. */
    private void qrPay(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        int price = "2".equals(http.param("type")) ? 9900 : 1990;
        Accounts.Order order = accounts.newOrder(user, price);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("out_order_sn", order.sn);
        data.put("order_sn", order.sn);
        data.put("pay_price", order.price);
        data.put("qr", "http://" + HOST + "/pay/qr/" + order.sn);
        data.put("expire_in", 300);
        data.put("cloud_status", "online");
        Map<String, Object> r = result(0, "");
        r.put("data", data);
        http.json(r);
    }

    private void isPay(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        String sn = http.param("ddh");
        boolean known;
        synchronized (accounts) {
            known = sn != null && accounts.orders.containsKey(sn);
        }
        http.json(result(1, known ? "订单未支付" : "订单不存在"));
    }

    // ---- comic collections and history -------------------------------------------------------

    /** add_collect: collect_json is one Library row; add_collects: an array of them. */
    private void addCollect(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        List<JsonObject> rows = rows(http.param("collect_json"));
        if (rows == null || rows.stream().noneMatch(r -> hasText(r, "comicName"))) {
            http.json(result(1, "收藏数据有误"));
            return;
        }
        synchronized (user) {
            for (JsonObject row : rows) {
                JsonObject kept = comicRow(row);
                if (!hasText(kept, "comicName")) {
                    continue;
                }
                kept.addProperty("isCollect", 1);
                if (!kept.has("collectTime") || kept.get("collectTime").getAsLong() == 0) {
                    kept.addProperty("collectTime", System.currentTimeMillis());
                }
                user.comics.put(kept.get("comicName").getAsString(), kept);
            }
        }
        http.json(result(0, "收藏成功"));
    }

    /**
     * By comicName (one) or data_json (an array of Library rows). Uncollecting keeps the row's
     * reading history; deleting history keeps a collected row; a row with neither is dropped.
     */
    private void deleteComic(Http http, String field, boolean history) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        if ("comicName".equals(field)) {
            String name = http.param("comicName");
            if (name != null) {
                names.add(name);
            }
        } else {
            List<JsonObject> rows = rows(http.param("data_json"));
            if (rows != null) {
                for (JsonObject row : rows) {
                    if (hasText(row, "comicName")) {
                        names.add(row.get("comicName").getAsString());
                    }
                }
            }
        }
        if (names.isEmpty()) {
            http.json(result(1, "参数有误"));
            return;
        }
        synchronized (user) {
            for (String name : names) {
                JsonObject row = user.comics.get(name);
                if (row == null) {
                    continue;
                }
                if (history) {
                    row.remove("chapterName");
                    row.remove("chapterUrl");
                    row.addProperty("chapterInt", 0);
                    row.addProperty("chapterItemInt", 0);
                    row.addProperty("historyTime", 0);
                } else {
                    row.addProperty("isCollect", 0);
                }
                boolean collected = row.has("isCollect") && row.get("isCollect").getAsInt() == 1;
                boolean hasHistory = hasText(row, "chapterUrl");
                if (!collected && !hasHistory) {
                    user.comics.remove(name);
                }
            }
        }
        http.json(result(0, history ? "删除成功" : "取消收藏成功"));
    }

    /**
     * syn_collect: merges the uploaded rows (a row replaces the kept one unless the kept one was
     * read or collected later) and answers with every kept row. get_collect only answers.
     */
    private void synComic(Http http, boolean merge) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        if (merge) {
            List<JsonObject> rows = rows(http.param("collect_json"));
            if (rows == null) {
                http.json(result(1, "同步数据有误"));
                return;
            }
            synchronized (user) {
                for (JsonObject row : rows) {
                    JsonObject incoming = comicRow(row);
                    if (!hasText(incoming, "comicName")) {
                        continue;
                    }
                    String name = incoming.get("comicName").getAsString();
                    JsonObject kept = user.comics.get(name);
                    if (kept == null || latest(incoming) >= latest(kept)) {
                        user.comics.put(name, incoming);
                    }
                }
            }
        }
        JsonArray data = new JsonArray();
        synchronized (user) {
            for (JsonObject row : user.comics.values()) {
                data.add(row.deepCopy());
            }
        }
        Map<String, Object> r = result(0, "同步成功");
        r.put("data", data);
        http.json(r);
    }

    // ---- novel collections -------------------------------------------------------------------

    private void addNovel(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        List<JsonObject> rows = rows(http.param("collect_json"));
        if (rows == null || rows.isEmpty() || !hasText(rows.get(0), "name")) {
            http.json(result(1, "收藏数据有误"));
            return;
        }
        JsonObject book = novelRow(rows.get(0));
        synchronized (user) {
            user.novels.put(novelKey(book), book);
        }
        http.json(result(0, "收藏成功"));
    }

    private void deleteNovel(Http http) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        JsonObject probe = new JsonObject();
        probe.addProperty("name", trim(http.param("name")));
        probe.addProperty("author", trim(http.param("author")));
        synchronized (user) {
            user.novels.remove(novelKey(probe));
        }
        http.json(result(0, "取消收藏成功"));
    }

    /** syn_novel_collect: keeps every uploaded book that has an infoUrl, answers with all kept books. */
    private void synNovel(Http http, boolean merge) throws IOException {
        Accounts.User user = auth(http);
        if (user == null) {
            return;
        }
        if (merge) {
            List<JsonObject> rows = rows(http.param("collect_json"));
            if (rows == null) {
                http.json(result(1, "同步数据有误"));
                return;
            }
            synchronized (user) {
                for (JsonObject row : rows) {
                    JsonObject book = novelRow(row);
                    if (hasText(book, "name") && hasText(book, "infoUrl")) {
                        user.novels.put(novelKey(book), book);
                    }
                }
            }
        }
        JsonArray data = new JsonArray();
        synchronized (user) {
            for (JsonObject book : user.novels.values()) {
                data.add(book.deepCopy());
            }
        }
        Map<String, Object> r = result(0, "同步成功");
        r.put("data", data);
        http.json(r);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** The user named by username/password, or null after answering status 1. */
    private Accounts.User auth(Http http) throws IOException {
        Accounts.User user = accounts.check(http.param("username"), http.param("password"));
        if (user == null) {
            http.json(result(1, "用户名或密码错误，请重新登录"));
        }
        return user;
    }

    static Map<String, Object> result(int status, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("code", status);
        r.put("msg", msg);
        return r;
    }

    /** The JSON objects in json (one object, or an array of them); null if it is not JSON. */
    private static List<JsonObject> rows(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement e = JsonParser.parseString(json);
            List<JsonObject> list = new ArrayList<>();
            if (e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        list.add(item.getAsJsonObject());
                    }
                }
            } else if (e.isJsonObject()) {
                list.add(e.getAsJsonObject());
            }
            return list;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static JsonObject comicRow(JsonObject row) {
        JsonObject kept = new JsonObject();
        for (String f : COMIC_FIELDS) {
            JsonElement v = row.get(f);
            if (v != null && !v.isJsonNull()) {
                kept.add(f, v.deepCopy());
            }
        }
        return kept;
    }

    private static long latest(JsonObject row) {
        long t = 0;
        for (String f : new String[]{"historyTime", "collectTime"}) {
            try {
                if (row.has(f)) {
                    t = Math.max(t, row.get(f).getAsLong());
                }
            } catch (RuntimeException ignored) {
                // not a number: counts as never
            }
        }
        return t;
    }

    private static JsonObject novelRow(JsonObject row) {
        JsonObject book = new JsonObject();
        for (String f : NOVEL_FIELDS) {
            JsonElement v = row.get(f);
            if (v != null && v.isJsonPrimitive()) {
                book.addProperty(f, v.getAsString());
            }
        }
        book.addProperty("time", String.valueOf(System.currentTimeMillis()));
        return book;
    }

    private static String novelKey(JsonObject book) {
        String name = book.has("name") ? book.get("name").getAsString() : "";
        String author = book.has("author") ? book.get("author").getAsString() : "";
        return name + "\u0000" + author;
    }

    private static boolean hasText(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
