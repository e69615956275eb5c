/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The logged-in user's
 * account: changing phone or password after an SMS check (AccountInfoService) and switching to
 * the account of another company on the same phone (the switch calls of ApiService).
 *
 * Switching: otherDisList lists the other companies; checkUserPass says whether the target
 * company wants a check (its "switchCheck"); loginType says how (1 this device is known by its
 * clientMd5, 2 password, 3 SMS code); the switch answers a new session like a login.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class UserEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("api/ucenter/setting/account/phone", this::companyPhone);
        r.post("api/ucenter/setting/account/sendSms", this::sendSms);
        r.get("api/ucenter/setting/account/checkSms", this::checkSms);
        r.put("api/ucenter/setting/account/disinfectionPassword", this::changePassword);
        r.put("api/ucenter/setting/account/disinfectionPhone", this::changePhone);

        r.get("api/ucenter/otherDisList", this::otherDisList);
        r.get("api/login/switch/checkUserPass", this::checkUserPass);
        r.get("api/login/switch/loginType", this::loginType);
        r.get("api/login/switch/sendSms", this::switchSms);
        r.post("api/login/switch/login/pass", this::switchByPassword);
        r.get("api/login/switch/login/sms", this::switchBySms);
        r.get("api/login/switch/login/direct", this::switchByDevice);
        r.get("api/ucenter/qiehuan", this::switchDirect);
    }

    // ------------------------------------------------------------------ account settings

    private Object companyPhone(Request req) {
        return Rows.str(req.dis(), "phone");
    }

    /** A code to the given phone: the user's own (to check it) or a new one (to move to it). */
    private Object sendSms(Request req) {
        String phone = req.require("phone");
        JsonObject u = req.user();
        if (!phone.equals(Rows.str(u, "phone"))) {
            for (JsonObject other : LoginEndpoints.activeAccounts(req, phone)) {
                if (Rows.lng(other, "disId") == Rows.lng(u, "disId")) {
                    throw ApiError.fail("该手机号已在本公司使用");
                }
            }
        }
        req.auth().sendSms(phone, req.intParam("type", 0));
        return "";
    }

    /** Checks the code sent to the user's own phone (it stays valid for the change that follows). */
    private Object checkSms(Request req) {
        JsonObject u = req.user();
        if (!req.auth().checkSms(Rows.str(u, "phone"), req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        return "";
    }

    private Object changePassword(Request req) {
        JsonObject u = req.user();
        String password = req.param("password");
        if (password == null || password.length() < 6) {
            throw ApiError.fail("密码不能少于6位");
        }
        if (!req.auth().useSms(Rows.str(u, "phone"), req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        u.addProperty("password", password);
        return "";
    }

    /** Body {newPhone, newSms, oldSms}: both codes must be live. */
    private Object changePhone(Request req) {
        JsonObject u = req.user();
        String oldPhone = Rows.str(u, "phone");
        String newPhone = req.require("newPhone");
        if (!newPhone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入11位手机号");
        }
        if (!req.auth().checkSms(oldPhone, req.param("oldSms"))) {
            throw ApiError.fail("原手机号验证码错误或已过期");
        }
        if (!req.auth().checkSms(newPhone, req.param("newSms"))) {
            throw ApiError.fail("新手机号验证码错误或已过期");
        }
        req.auth().useSms(oldPhone, req.param("oldSms"));
        req.auth().useSms(newPhone, req.param("newSms"));
        u.addProperty("phone", newPhone);
        return "";
    }

    // ------------------------------------------------------------------ switching company

    private Object otherDisList(Request req) {
        JsonObject u = req.user();
        JsonArray list = new JsonArray();
        for (JsonObject other : LoginEndpoints.activeAccounts(req, Rows.str(u, "phone"))) {
            long disId = Rows.lng(other, "disId");
            if (disId == Rows.lng(u, "disId")) {
                continue;
            }
            JsonObject dis = req.store().get("dis", disId);
            JsonObject row = new JsonObject();
            row.addProperty("disId", disId);
            row.addProperty("simpleName", Rows.str(dis, "simpleName"));
            list.add(row);
        }
        return list;
    }

    private Object checkUserPass(Request req) {
        JsonObject target = target(req);
        JsonObject o = new JsonObject();
        o.addProperty("needCheck", Rows.integer(req.store().get("dis", Rows.lng(target, "disId")), "switchCheck"));
        return o;
    }

    private Object loginType(Request req) {
        JsonObject u = req.user();
        int type;
        if (req.auth().knowsClient(Rows.str(u, "phone"), req.param("clientMd5"))) {
            type = 1;
        } else if (Rows.str(u, "password") != null) {
            type = 2;
        } else {
            type = 3;
        }
        JsonObject o = new JsonObject();
        o.addProperty("loginType", type);
        return o;
    }

    private Object switchSms(Request req) {
        req.auth().sendSms(Rows.str(req.user(), "phone"), 5);
        return "";
    }

    private Object switchByPassword(Request req) {
        JsonObject target = target(req);
        String pass = req.param("pass");
        if (pass == null || !pass.equals(Rows.str(target, "password"))) {
            throw ApiError.fail("密码错误");
        }
        return switchTo(req, target);
    }

    private Object switchBySms(Request req) {
        JsonObject target = target(req);
        if (!req.auth().useSms(Rows.str(req.user(), "phone"), req.param("sms"))) {
            throw ApiError.fail("验证码错误或已过期");
        }
        return switchTo(req, target);
    }

    private Object switchByDevice(Request req) {
        JsonObject target = target(req);
        // A company that wants no check (switchCheck 0) is entered from any device.
        if (Rows.integer(req.store().get("dis", Rows.lng(target, "disId")), "switchCheck") == 1
                && !req.auth().knowsClient(Rows.str(req.user(), "phone"), req.param("clientMd5"))) {
            throw ApiError.fail("当前设备未验证，请先验证手机号");
        }
        return switchTo(req, target);
    }

    private Object switchDirect(Request req) {
        JsonObject target = target(req);
        if (Rows.integer(req.store().get("dis", Rows.lng(target, "disId")), "switchCheck") == 1) {
            throw ApiError.fail("切换到该公司需要验证");
        }
        return switchTo(req, target);
    }

    /** The caller's account (same phone) in the company disId of the request. */
    private static JsonObject target(Request req) {
        JsonObject u = req.user();
        int disId = req.requireInt("disId");
        for (JsonObject other : LoginEndpoints.activeAccounts(req, Rows.str(u, "phone"))) {
            if (Rows.lng(other, "disId") == disId) {
                return other;
            }
        }
        throw ApiError.fail("您在该公司没有账号");
    }

    private static Object switchTo(Request req, JsonObject target) {
        req.auth().logout(req.token());
        return LoginEndpoints.session(req, target);
    }
}
