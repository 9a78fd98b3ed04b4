/*
 * Stand-in for the app's server (test side, not the real one): the accounts and everything kept
 * for them, in memory only: users, mail codes, new-device trials, redeemable codes, pay orders,
 * and each user's synced comic and novel collections. Tests reach it through
 * StandInServer.accounts() to read a mail code or to set up state; the server itself decides
 * every answer from this state.
 */
package com.zalrator.manhua.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Accounts {

    public static final class User {
        public final int uid;
        public final String username;
        public String password;
        public String nickName;
        public String mail;
        /** VIP expiry in epoch seconds, 0 for none. */
        public long vipUntilSeconds;
        /** Comic rows (Library fields) by comicName, as synced or collected. */
        final Map<String, JsonObject> comics = new LinkedHashMap<>();
        /** Novel collections {name, author, chapterUrl, infoUrl, imgUrl, source, time} by name + author. */
        final Map<String, JsonObject> novels = new LinkedHashMap<>();

        User(int uid, String username, String password) {
            this.uid = uid;
            this.username = username;
            this.password = password;
            this.nickName = username;
        }

        public synchronized boolean hasComic(String comicName) {
            return comics.containsKey(comicName);
        }

        public synchronized boolean isComicCollected(String comicName) {
            JsonObject row = comics.get(comicName);
            return row != null && row.has("isCollect") && row.get("isCollect").getAsInt() == 1;
        }

        public synchronized int novelCount() {
            return novels.size();
        }
    }

    static final class Order {
        final String sn;
        final String username;
        final int price;

        Order(String sn, String username, int price) {
            this.sn = sn;
            this.username = username;
            this.price = price;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private int nextUid = 10001;
    /** Pending mail code by username, and the last code sent to each mail address. */
    private final Map<String, String> codesByUser = new HashMap<>();
    private final Map<String, String> lastCodeByMail = new HashMap<>();
    /** Usernames that passed check_code and may set a new password once. */
    private final Set<String> verified = new HashSet<>();
    /** Device ids (the "mobile" field) that already had their new-device trial. */
    private final Set<String> trialDevices = new HashSet<>();
    /** Redeemable codes registered by a test: code -> VIP days. Used codes are removed. */
    private final Map<String, Integer> redeemCodes = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();

    // ---- Java API for tests ---------------------------------------------------------------

    /** Adds an account as register would, with a bound mail (may be null); null if the name is taken. */
    public synchronized User addUser(String username, String password, String mail) {
        User user = register(username, password);
        if (user != null) {
            user.mail = mail;
        }
        return user;
    }

    public synchronized User user(String username) {
        return users.get(username);
    }

    /** The last code sent by send_code, looked up by username or by mail address; null if none. */
    public synchronized String lastMailCode(String usernameOrMail) {
        String code = codesByUser.get(usernameOrMail);
        if (code == null) {
            code = lastCodeByMail.get(usernameOrMail);
        }
        return code;
    }

    /** Registers a code that code_use accepts once, adding days of VIP. */
    public synchronized void addRedeemCode(String code, int days) {
        redeemCodes.put(code, days);
    }

    public synchronized boolean trialUsed(String deviceId) {
        return trialDevices.contains(deviceId);
    }

    // ---- used by Backend --------------------------------------------------------------------

    synchronized User register(String username, String password) {
        if (users.containsKey(username)) {
            return null;
        }
        User user = new User(nextUid++, username, password);
        users.put(username, user);
        return user;
    }

    /** The user whose password matches, else null. */
    synchronized User check(String username, String password) {
        User user = username == null ? null : users.get(username);
        return user != null && user.password.equals(password) ? user : null;
    }

    synchronized User byNameOrMail(String nameOrMail) {
        User user = users.get(nameOrMail);
        if (user != null) {
            return user;
        }
        for (User u : users.values()) {
            if (u.mail != null && u.mail.equalsIgnoreCase(nameOrMail)) {
                return u;
            }
        }
        return null;
    }

    synchronized boolean mailTaken(String mail, User except) {
        for (User u : users.values()) {
            if (u != except && u.mail != null && u.mail.equalsIgnoreCase(mail)) {
                return true;
            }
        }
        return false;
    }

    synchronized String newMailCode(User user) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codesByUser.put(user.username, code);
        lastCodeByMail.put(user.mail, code);
        return code;
    }

    synchronized boolean checkMailCode(String username, String code) {
        String expected = codesByUser.get(username);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        codesByUser.remove(username);
        verified.add(username);
        return true;
    }

    /** True once per check_code: a verified username may set its password once. */
    synchronized boolean takeVerified(String username) {
        return verified.remove(username);
    }

    /** True the first time a device asks; it has then had its trial. */
    synchronized boolean takeTrial(String deviceId) {
        return deviceId != null && !deviceId.isEmpty() && trialDevices.add(deviceId);
    }

    /** Days of VIP for a registered unused code, which is then used up; null for any other code. */
    synchronized Integer takeRedeemCode(String code) {
        return code == null ? null : redeemCodes.remove(code);
    }

    synchronized Order newOrder(User user, int price) {
        String sn = "SO" + System.currentTimeMillis() + String.format("%04d", random.nextInt(10_000));
        Order order = new Order(sn, user.username, price);
        orders.put(sn, order);
        return order;
    }
}
