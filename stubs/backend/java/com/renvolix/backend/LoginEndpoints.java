/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Login, SMS codes,
 * password reset, the account choice on a phone with several accounts, token and logout
 * (LoginService and the login calls of ApiService).
 *
 * A login answers LoginUserInfoEntity: {userId, temp: 0, token, expireTime (ms), clientMd5,
 * jpushAlias, inExperience}; when the phone has several accounts it answers {userId: key,
 * temp: 1} and the app lists them (api/login/temp/choose/list) and picks one (api/login/replace).
 * SMS types: 1 login, 2 forgotten password, 4 closing the account.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LoginEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.open("POST", "api/login/pwdLogin", this::pwdLogin);
        r.open("POST", "api/login/sendSms", this::sendSms);
        r.open("GET", "api/login/checkSms", this::checkSms);
        r.open("PUT", "api/login/password", this::updatePassword);
        r.open("POST", "api/login/smsLogin", this::smsLogin);
        r.open("GET", "api/login/temp/choose/list", this::chooseList);
        r.open("POST", "api/login/replace", this::replaceLogin);
        r.put("api/common/token", this::refreshToken);
        r.post("api/login/logou", this::logout);
        r.post("api/login/logout", this::logout);
        r.post("api/login/logout2", this::closeAccount);
        r.get("cozing", this::currentSession);
    }

    // ------------------------------------------------------------------ login

    private Object pwdLogin(Request req) {
        String phone = req.require("phone");
        String password = req.param("password");
        if (password == null) {
            throw ApiError.fail("请输入密码");
        }
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject u : activeAccounts(req, phone)) {
            if (password.equals(Rows.str(u, "password"))) {
                accounts.add(u);
            }
        }
        if (accounts.isEmpty()) {
            throw ApiError.fail("手机号或密码错误");
        }
        return loginOrChoose(req, phone, accounts);
    }

    private Object smsLogin(Request req) {
        String phone = req.require("phone");
        List<JsonObject> accounts = activeAccounts(req, phone);
        if (accounts.isEmpty()) {
            throw ApiError.fail("该手机号没有账号");
        }
        if (!req.auth().useSms(phone, req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        return loginOrChoose(req, phone, accounts);
    }

    /** One account: a session. Several: the chosen one (userId in the body) or a choice left open. */
    private Object loginOrChoose(Request req, String phone, List<JsonObject> accounts) {
        Integer chosen = req.intParam("userId");
        if (chosen != null && chosen > 0) {
            for (JsonObject u : accounts) {
                if (Rows.lng(u, "id") == chosen) {
                    return session(req, u);
                }
            }
            throw ApiError.fail("该账号不属于手机号" + phone);
        }
        if (accounts.size() == 1) {
            return session(req, accounts.get(0));
        }
        List<Long> ids = new ArrayList<>();
        for (JsonObject u : accounts) {
            ids.add(Rows.lng(u, "id"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", req.auth().openChoice(phone, ids));
        info.addProperty("temp", 1);
        return info;
    }

    private Object chooseList(Request req) {
        Integer key = req.intParam("userId");
        List<Long> ids = key == null ? null : req.auth().choice(key);
        if (ids == null) {
            throw ApiError.fail("选择已过期，请重新登录");
        }
        String search = req.param("key");
        JsonArray list = new JsonArray();
        for (Long id : ids) {
            JsonObject u = req.store().find("users", id);
            if (u == null) {
                continue;
            }
            JsonObject dis = req.store().find("dis", Rows.lng(u, "disId"));
            String disName = dis == null ? "" : Rows.str(dis, "simpleName");
            String userName = Rows.str(u, "userName");
            if (search != null && !contains(disName, search) && !contains(userName, search)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", id);
            row.addProperty("userName", userName);
            row.addProperty("disId", Rows.lng(u, "disId"));
            row.addProperty("disName", disName);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private Object replaceLogin(Request req) {
        int userId = req.requireInt("userId");
        JsonObject u = req.store().find("users", userId);
        if (u == null || Rows.integer(u, "state") != 1 || !req.auth().takeChoice(userId)) {
            throw ApiError.fail("选择已过期，请重新登录");
        }
        return session(req, u);
    }

    // ------------------------------------------------------------------ SMS, password

    private Object sendSms(Request req) {
        String phone = req.require("phone");
        int type = req.intParam("type", 1);
        if ((type == 1 || type == 2 || type == 4) && activeAccounts(req, phone).isEmpty()) {
            throw ApiError.fail("该手机号没有账号");
        }
        req.auth().sendSms(phone, type);
        return new JsonObject();
    }

    private Object checkSms(Request req) {
        String phone = req.require("phone");
        if (!req.auth().checkAndNote(phone, req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        return new JsonObject();
    }

    /** Forgotten password: phone, new password and the SMS code; the phone's accounts take the password and the first is logged in. */
    private Object updatePassword(Request req) {
        String phone = req.require("phone");
        String password = req.param("password");
        if (password == null || password.length() < 6) {
            throw ApiError.fail("密码不能少于6位");
        }
        List<JsonObject> accounts = activeAccounts(req, phone);
        if (accounts.isEmpty()) {
            throw ApiError.fail("该手机号没有账号");
        }
        if (!req.auth().useSms(phone, req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        for (JsonObject u : accounts) {
            u.addProperty("password", password);
        }
        return session(req, accounts.get(0));
    }

    // ------------------------------------------------------------------ session

    private Object refreshToken(Request req) {
        req.session.expireTime = Auth.now() + Auth.TOKEN_LIFE;
        return (int) (Auth.TOKEN_LIFE / 1000);
    }

    private Object logout(Request req) {
        req.auth().logout(req.token());
        return "";
    }

    /** Closes the caller's account; its phone must have passed a check of a type-4 code in the last 10 minutes. */
    private Object closeAccount(Request req) {
        JsonObject u = req.user();
        if (!req.auth().passed(Rows.str(u, "phone"), 4)) {
            throw ApiError.fail("请先验证手机号");
        }
        u.addProperty("state", 0);
        req.auth().logoutUser(Rows.lng(u, "id"));
        return "";
    }

    private Object currentSession(Request req) {
        JsonObject u = req.user();
        JsonObject info = new JsonObject();
        info.addProperty("userId", Rows.lng(u, "id"));
        info.addProperty("temp", 0);
        info.addProperty("token", req.session.token);
        info.addProperty("expireTime", req.session.expireTime);
        info.addProperty("jpushAlias", alias(u));
        info.addProperty("inExperience", Rows.bool(u, "inExperience"));
        return info;
    }

    // ------------------------------------------------------------------ shared

    /** The accounts on a phone that may log in (state 1). */
    static List<JsonObject> activeAccounts(Request req, String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : req.store().where("users", "phone", phone)) {
            if (Rows.integer(u, "state") == 1) {
                out.add(u);
            }
        }
        return out;
    }

    /**
     * Opens a session for the user and answers the LoginUserInfoEntity; the device (deviceName,
     * deviceOs, appVersion of the request) is noted on the user.
     */
    static JsonObject session(Request req, JsonObject user) {
        Auth.Session s = req.auth().login(user);
        String deviceName = req.param("deviceName");
        String deviceOs = req.param("deviceOs");
        user.addProperty("lastLoginTime", Auth.now());
        if (deviceName != null) {
            user.addProperty("deviceName", deviceName);
        }
        if (deviceOs != null) {
            user.addProperty("deviceOs", deviceOs);
        }
        if (req.param("appVersion") != null) {
            user.addProperty("appVersion", req.param("appVersion"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", Rows.lng(user, "id"));
        info.addProperty("temp", 0);
        info.addProperty("token", s.token);
        info.addProperty("expireTime", s.expireTime);
        info.addProperty("clientMd5", req.auth().clientKey(Rows.str(user, "phone"), deviceName, deviceOs));
        info.addProperty("jpushAlias", alias(user));
        info.addProperty("inExperience", Rows.bool(user, "inExperience"));
        return info;
    }

    private static String alias(JsonObject user) {
        String a = Rows.str(user, "jpushAlias");
        return a != null ? a : "user_" + Rows.lng(user, "id");
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.trim().toLowerCase());
    }
}
