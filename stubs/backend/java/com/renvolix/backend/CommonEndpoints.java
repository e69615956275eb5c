/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The common calls made at
 * start and on the home screen: version check, home notice, company settings (dis setting,
 * module auth, location setting, hidden prices, map key, service phone), red dots, the device
 * location, the unpaid-restaurant reminder, and file upload.
 *
 * Company settings are fields of the user's row in the "dis" table. Red dots count the unread
 * rows of "messages" by kind (exception, storeWarn, advTuck, mallDqh, mdddDps).
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CommonEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.open("GET", "api/v140/version", this::version);
        r.open("GET", "api/v140/version/v2", this::version);
        r.open("GET", "api/common/serviceTel", this::serviceTel);

        r.get("api/common/sys/notice/tooltip", this::homeNotice);
        r.put("api/common/sys/notice/read", this::readNotice);
        r.get("api/common/dis/setting", this::disSetting);
        r.get("api/common/moduleAuth", this::moduleAuth);
        r.get("api/common/mapKey", this::mapKey);
        r.get("api/common/hiddenOrderPriceBySettType", this::hiddenOrderPrice);
        r.get("api/ucenter/red/dot", this::redDot);

        r.get("api/common/setting/lbs", this::locationSetting);
        r.get("api/common/lbsState", this::locationState);
        r.post("api/common/lbs", this::updateLocation);
        r.post("api/common/lbs/error", this::locationError);

        r.get("api/v139/res/notice/resNum", this::unpaidRestaurantNum);
        r.post("api/v139/res/notice/notice", this::remindUnpaidRestaurants);

        r.post("api/common/upload", this::upload);
    }

    // ------------------------------------------------------------------ version, service phone

    /** The newest row of "versions" for the platform (type, default android); null when none. */
    private Object version(Request req) {
        String type = req.param("type", "android");
        List<JsonObject> rows = Rows.sorted(req.store().where("versions", "type", type), "versionInt", true);
        if (rows.isEmpty()) {
            return null;
        }
        return Rows.pick(rows.get(0), "versionInt", "versionStr", "appUrl", "content", "smCheckPass", "alpsCheckPass");
    }

    /** The company's service phone when logged in, else the app's. */
    private Object serviceTel(Request req) {
        if (req.loggedIn()) {
            String tel = Rows.str(req.dis(), "serviceTel");
            if (tel != null) {
                return tel;
            }
        }
        return Rows.str(req.store().object("app"), "serviceTel");
    }

    // ------------------------------------------------------------------ notices

    /** The newest active notice for the user's company (disId 0: every company) not yet read by the user. */
    private Object homeNotice(Request req) {
        long userId = req.userId();
        long disId = req.disId();
        JsonObject best = null;
        for (JsonObject n : req.store().table("notices")) {
            long d = Rows.lng(n, "disId");
            if (Rows.integer(n, "state") != 1 || (d != 0 && d != disId) || readBy(n, userId)) {
                continue;
            }
            if (best == null || Rows.lng(n, "id") > Rows.lng(best, "id")) {
                best = n;
            }
        }
        if (best == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("noticeId", Rows.lng(best, "id"));
        o.addProperty("title", Rows.str(best, "title"));
        o.addProperty("content", Rows.str(best, "content"));
        o.addProperty("hideTimeNum", Rows.integer(best, "hideTimeNum"));
        return o;
    }

    /** Body {noticeId}: the notice is read by the user and not shown again. */
    private Object readNotice(Request req) {
        int noticeId = req.requireInt("noticeId");
        JsonObject n = req.store().get("notices", noticeId);
        long userId = req.userId();
        if (!readBy(n, userId)) {
            if (!n.has("readBy") || !n.get("readBy").isJsonArray()) {
                n.add("readBy", new JsonArray());
            }
            n.getAsJsonArray("readBy").add(userId);
        }
        return "";
    }

    private static boolean readBy(JsonObject notice, long userId) {
        if (notice.has("readBy") && notice.get("readBy").isJsonArray()) {
            for (JsonElement e : notice.getAsJsonArray("readBy")) {
                if (e.getAsLong() == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ company settings

    private Object disSetting(Request req) {
        JsonObject o = new JsonObject();
        JsonObject dis = req.dis();
        if (dis.has("billColumnShowSetting")) {
            o.add("billColumnShowSetting", dis.get("billColumnShowSetting").deepCopy());
        }
        return o;
    }

    private Object moduleAuth(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("showTbOrder", Rows.integer(req.dis(), "showTbOrder"));
        return o;
    }

    /** The key of the type asked for (type "MAP") from the "app" settings' mapKeys. */
    private Object mapKey(Request req) {
        String type = req.require("type");
        JsonObject app = req.store().object("app");
        JsonObject keys = app.has("mapKeys") ? app.getAsJsonObject("mapKeys") : new JsonObject();
        String key = Rows.str(keys, type.toUpperCase(Locale.ROOT));
        if (key == null) {
            throw ApiError.fail("未配置" + type + "类型的key");
        }
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        return o;
    }

    /** The company's hiddenOrderPrice bits: 1 day-settled prices hidden, 2 the others hidden. */
    private Object hiddenOrderPrice(Request req) {
        int bits = Rows.integer(req.dis(), "hiddenOrderPrice");
        JsonObject o = new JsonObject();
        o.addProperty("hiddenDayPrice", bits & 1);
        o.addProperty("hiddenUnDayPrice", (bits >> 1) & 1);
        return o;
    }

    /** Unread messages of the user (or of the whole company when a message names no user), counted by kind. */
    private Object redDot(Request req) {
        long userId = req.userId();
        long disId = req.disId();
        int exception = 0;
        int storeWarn = 0;
        int advTuck = 0;
        int mallDqh = 0;
        int mdddDps = 0;
        for (JsonObject m : req.store().table("messages")) {
            if (Rows.lng(m, "disId") != disId || Rows.bool(m, "isRead")
                    || (m.has("userId") && Rows.lng(m, "userId") != userId)) {
                continue;
            }
            String kind = String.valueOf(Rows.str(m, "kind"));
            switch (kind) {
                case "exception":
                    exception++;
                    break;
                case "storeWarn":
                    storeWarn++;
                    break;
                case "advTuck":
                    advTuck++;
                    break;
                case "mallDqh":
                    mallDqh++;
                    break;
                case "mdddDps":
                    mdddDps++;
                    break;
                default:
                    break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("resMessageCount", exception);
        o.addProperty("resStoreWarnCount", storeWarn);
        o.addProperty("advTuckCount", advTuck);
        o.addProperty("mallDqhCount", mallDqh);
        o.addProperty("mdddDpsNum", mdddDps > 0 ? 1 : 0);
        return o;
    }

    // ------------------------------------------------------------------ location

    private Object locationSetting(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("openLbs", Rows.integer(req.dis(), "openLbs"));
        o.addProperty("getDelLbs", Rows.integer(req.dis(), "getDelLbs"));
        return o;
    }

    /** 1 when the company has location on and the user may report it (lbsAuth), else 0. */
    private Object locationState(Request req) {
        return Rows.integer(req.dis(), "openLbs") == 1 && Rows.integer(req.user(), "lbsAuth") == 1 ? 1 : 0;
    }

    /** Form lat, lon: kept in "locations" and as the user's last position. */
    private Object updateLocation(Request req) {
        String lat = req.require("lat");
        String lon = req.require("lon");
        JsonObject u = req.user();
        JsonObject row = new JsonObject();
        row.addProperty("userId", Rows.lng(u, "id"));
        row.addProperty("disId", Rows.lng(u, "disId"));
        row.addProperty("lat", lat);
        row.addProperty("lon", lon);
        row.addProperty("time", Auth.now());
        req.store().insert("locations", row);
        u.addProperty("lat", lat);
        u.addProperty("lon", lon);
        return "";
    }

    /** The app's report of why it has no position: kept in "lbsErrors". */
    private Object locationError(Request req) {
        JsonObject row = req.bodyOrEmpty().deepCopy();
        row.remove("id");
        row.addProperty("userId", req.userId());
        row.addProperty("time", Auth.now());
        req.store().insert("lbsErrors", row);
        return "";
    }

    // ------------------------------------------------------------------ unpaid reminder

    /** Restaurants of the company with an unpaid settlement order (wsAllPrice > 0) not yet reminded. */
    private Object unpaidRestaurantNum(Request req) {
        return unpaidRestaurants(req).size();
    }

    /** Reminds each such restaurant (a "press" message, the restaurant marked pressed); answers how many. */
    private Object remindUnpaidRestaurants(Request req) {
        Set<Long> resIds = unpaidRestaurants(req);
        for (Long resId : resIds) {
            JsonObject res = req.store().find("restaurants", resId);
            if (res != null) {
                res.addProperty("pressed", 1);
            }
            JsonObject m = new JsonObject();
            m.addProperty("disId", req.disId());
            m.addProperty("resId", resId);
            m.addProperty("kind", "press");
            m.addProperty("fromUserId", req.userId());
            m.addProperty("time", Auth.now());
            req.store().insert("messages", m);
        }
        return resIds.size();
    }

    private static Set<Long> unpaidRestaurants(Request req) {
        Set<Long> out = new LinkedHashSet<>();
        long disId = req.disId();
        for (JsonObject o : req.store().table("settlementOrders")) {
            if (Rows.lng(o, "disId") != disId || Rows.num(o, "wsAllPrice") <= 0) {
                continue;
            }
            JsonObject res = req.store().find("restaurants", Rows.lng(o, "resId"));
            if (res != null && !Rows.bool(res, "pressed")) {
                out.add(Rows.lng(o, "resId"));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ upload

    /**
     * Multipart files: each is kept and served at files/...; answers {url} of the first (a video
     * also as videoUrl) and urls of all. The upload is noted in "uploads".
     */
    private Object upload(Request req) {
        List<Request.Part> files = req.files();
        if (files.isEmpty()) {
            throw ApiError.fail("未上传文件");
        }
        JsonObject o = new JsonObject();
        JsonArray urls = new JsonArray();
        for (Request.Part p : files) {
            String url = req.saveFile(p);
            urls.add(url);
            JsonObject row = new JsonObject();
            row.addProperty("userId", req.userId());
            row.addProperty("fileName", p.fileName);
            row.addProperty("contentType", p.contentType);
            row.addProperty("size", p.bytes.length);
            row.addProperty("url", url);
            req.store().insert("uploads", row);
            if (!o.has("url")) {
                o.addProperty("url", url);
                if (isVideo(p)) {
                    o.addProperty("videoUrl", url);
                }
            }
        }
        o.add("urls", urls);
        return o;
    }

    private static boolean isVideo(Request.Part p) {
        String type = p.contentType == null ? "" : p.contentType.toLowerCase(Locale.ROOT);
        String name = p.fileName == null ? "" : p.fileName.toLowerCase(Locale.ROOT);
        return type.startsWith("video/") || name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov");
    }
}
