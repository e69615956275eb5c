/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Settlement and collection:
 * what restaurants owe, collecting it (收款), handing the collected money in (交账/交款), and
 * settling delivery orders into settlement orders (回结).
 *
 * "psOrders" are delivery orders (配送单) of restaurants: allPrice, wsAllPrice (still unpaid;
 * negative = money owed back), jsId once settled into a settlement order, counts, priceState (1
 * unknown price), confirmType, source, fp. A delivery made in the app (OutOrderEndpoints) is the
 * slip of "deliverySlips" and the row here under the same id and number; paid off here, its slip
 * shows as settled. "settlementOrders" are settlement orders (结算单):
 * allPrice, wsAllPrice, psIds. Orders still owing are "awaiting collection" (orderType 1 for a
 * delivery order, 2 for a settlement order).
 * "collections" are collections (收款, skId) by a user: orders [{orderId, orderType, skPrice,
 * wsAfter}], ysPrice, discountPrice, ssAllPrice, ysk, qs, signImg, state 20 to be handed in, 30
 * handed in (jkId). "moneyOrders" are hand-ins (交款, jkId) of collections: ysAllPrice,
 * discountPrice, ssAllPrice, restaurants, state 0 to be checked, 10 failed, 20 complete.
 * "prepayments" hold a restaurant's prepayment balance (resId, ysk). "shouKuanSetting" (by disId)
 * says whether a discount (youhui), collecting more than owed
 * (skDuoshou) and paying by prepayment (useYsk) are allowed.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class SettlementEndpoints implements Endpoints {

    private static final String[] COUNTS = {"actualCountNum", "presentNum", "twRecoveryNum", "backCountNum",
            "backTCountNum", "backZCountNum", "backZTCountNum", "haveTbNum"};

    @Override
    public void register(Router r) {
        // collection home (ApiService)
        r.get("api/v151/sett/order/list/v2", this::collectionList);
        r.get("api/v151/sett/order/list/v2/searchParams", this::collectionParams);
        r.get("api/v151/sett/order/list/sum", this::listSum);
        r.post("api/v151/sett/order/dsk/notice", this::dunning);
        r.get("api/v151/sett/order/djz/detail", this::waitingAccountDetail);
        r.get("api/v151/sett/order/yjz/detail", this::alreadyAccountDetail);
        // collecting a restaurant's orders
        r.get("api/v151/sett/order/dsk/res/orders/v2", this::waitingOrders);
        r.get("api/v151/sett/order/dsk/res/orders/bysk", this::ordersBySk);
        r.post("api/v151/sett/order/dsk/waitSettInfo", this::settleInfo);
        r.post("api/v151/sett/order/dsk/submit", this::submitCollection);
        r.put("api/v151/sett/order/dsk/sign", this::signCollection);
        r.get("api/v151/sett/order/dsk/detail", this::collectionDetail);
        r.get("api/v151/sett/order/dsk/preview", this::collectionPreview);
        r.post("api/v151/sett/order/js/sk/detail/yulan", this::previewCollection);
        r.get("api/v137/sign/sk/preview", this::collectionPreview);
        r.put("api/v135/sign/sk", this::signCollectionPreview);
        // settlement orders (SettlementNewService)
        r.get("api/settlement/order/list", this::settlementList);
        r.get("api/settlement/order/list/sum", this::settlementSum);
        r.get("api/v151/sett/order/list", this::settlementRestaurants);
        r.get("api/settlement/order/detail", this::settlementDetail);
        r.put("api/settlement/order/cancel", this::cancelSettlement);
        r.put("api/settlement/order/back", this::backSettlement);
        r.get("api/settlement/release/checkOrderNum", this::settlementState);
        r.get("api/v140/settlement/release/resList", this::settlementRestaurantList);
        r.get("api/settlement/release/resOutOrder", this::releaseDeliveryOrders);
        r.post("api/settlement/release", this::releaseDetail);
        r.put("api/settlement/release", this::release);
        r.get("api/settlement/order/skInfo", this::collectInfo);
        r.post("api/settlement/order/sk", this::collectSettlement);
        r.get("api/common/shouKuanSetting", this::collectSetting);
        r.get("api/v140/js/preview", this::settlementPreview);
        r.put("api/v135/sign/js", this::signSettlement);
        // settling delivery orders (UnpaidOrderService)
        r.get("api/v151/sett/order/ps/list", this::unsettledDeliveryOrders);
        r.post("api/v151/sett/order/ps/js", this::settleDeliveryOrders);
        r.get("api/v151/sett/order/js/list", this::unpaidSettlementOrders);
        r.get("api/v151/sett/order/js/info", this::settlementOrdersInfo);
        r.post("api/v151/sett/order/js/sk", this::reckon);
        r.get("api/v151/sett/order/js/sk/detail", this::reckoningResult);
        r.get("api/v151/sett/order/js/sk/preview", this::collectionPreview);
        r.put("api/v151/sett/order/js/sk/sign", this::signCollection);
        // handing collected money in (InOrderService)
        r.get("api/inOrder/release/backPriceState", this::backMoneyState);
        r.get("api/inOrder/release/backPriceInfo", this::backMoneyInfo);
        r.post("api/inOrder/release/backPriceOrder", this::submitBackMoney);
        r.get("api/inOrder/order/price/list", this::moneyOrders);
        r.get("api/inOrder/order/price/detail", this::moneyOrderDetail);
    }

    // ------------------------------------------------------------------ helpers

    private static BigDecimal dec(JsonObject row, String field) {
        String s = Rows.str(row, field);
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal dec(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            throw ApiError.fail("金额格式错误：" + s);
        }
    }

    /** An amount as text with two decimals, as the app shows money. */
    static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject restaurant(Request req, long resId) {
        JsonObject res = req.store().find("restaurants", resId);
        if (res == null || Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.notFound("门店");
        }
        return res;
    }

    /**
     * The restaurant's settlement as the app codes it (0 daily, 10 weekly, 20 half-monthly, 30
     * monthly); the restaurant rows may hold 1 (daily) and 2 (not daily) instead.
     */
    private static int appSettType(JsonObject res) {
        int t = Rows.integer(res, "settType");
        return t == 0 || t == 10 || t == 20 || t == 30 ? t : isDay(res) ? 0 : 30;
    }

    /** Day settlement: restaurants of settType 0 or 1 (the data's "day" codes). */
    private static boolean isDay(JsonObject res) {
        int t = Rows.integer(res, "settType");
        return t == 0 || t == 1;
    }

    /**
     * The settType filter of a request ("-1"/empty = all; "0" day; "10,20,30" the others), by the
     * restaurant's settlement.
     */
    private static boolean settTypeMatches(Request req, JsonObject res) {
        List<String> types = req.list("settType");
        if (types.isEmpty() || types.contains("-1")) {
            return true;
        }
        boolean day = isDay(res);
        for (String t : types) {
            if (("0".equals(t) && day) || (!"0".equals(t) && !day)) {
                return true;
            }
        }
        return false;
    }

    private static boolean dateIn(String time, String start, String end) {
        if (time == null) {
            return start == null && end == null;
        }
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (start == null || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /** A filter code that does not filter: absent, empty or -1. */
    private static boolean all(String code) {
        return code == null || code.isEmpty() || "-1".equals(code);
    }

    private static String psTime(JsonObject order) {
        String t = Rows.str(order, "psTime");
        return t != null ? t : Rows.str(order, "createTime");
    }

    /** The company's orders of a restaurant still owing money (or owed back), oldest first. */
    private static List<JsonObject> owingOrders(Request req, long resId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : req.store().where("psOrders", "resId", resId)) {
            if (Rows.lng(o, "disId") == req.disId() && Rows.lng(o, "jsId") == 0 && dec(o, "wsAllPrice").signum() != 0) {
                out.add(o);
            }
        }
        for (JsonObject o : req.store().where("settlementOrders", "resId", resId)) {
            if (Rows.lng(o, "disId") == req.disId() && dec(o, "wsAllPrice").signum() != 0 && Rows.integer(o, "state") >= 0) {
                out.add(o);
            }
        }
        return out;
    }

    private static int orderType(JsonObject order, Request req) {
        return req.store().table("psOrders").contains(order) ? 1 : 2;
    }

    private static JsonObject findOrder(Request req, long orderId, int orderType) {
        JsonObject o = req.store().find(orderType == 1 ? "psOrders" : "settlementOrders", orderId);
        if (o == null || Rows.lng(o, "disId") != req.disId()) {
            throw ApiError.notFound(orderType == 1 ? "配送单" : "结算单");
        }
        return o;
    }

    /** An order as a row of a restaurant's collection list (ResDetailsCollectionListEntity's). */
    private static JsonObject orderBean(JsonObject o, int orderType) {
        JsonObject b = new JsonObject();
        b.addProperty("orderId", Rows.lng(o, "id"));
        b.addProperty("orderType", orderType);
        b.addProperty("psTime", psTime(o));
        for (String c : COUNTS) {
            b.addProperty(c, String.valueOf(Rows.integer(o, c)));
        }
        b.addProperty("allPrice", dec(o, "allPrice").doubleValue());
        b.addProperty("waitPayPrice", dec(o, "wsAllPrice").doubleValue());
        b.addProperty("priceState", Rows.integer(o, "priceState"));
        b.addProperty("confirmType", Rows.integer(o, "confirmType"));
        b.addProperty("fp", Rows.integer(o, "fp"));
        return b;
    }

    private static JsonObject resBean(JsonObject res) {
        JsonObject b = new JsonObject();
        b.addProperty("resId", Rows.lng(res, "id"));
        b.addProperty("resName", Rows.str(res, "simpleName"));
        b.addProperty("resHeadImg", Rows.str(res, "headImg"));
        b.addProperty("settType", appSettType(res));
        b.addProperty("lat", Rows.str(res, "lat"));
        b.addProperty("lon", Rows.str(res, "lon"));
        return b;
    }

    private static String initial(String name) {
        String first = name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.matches("[A-Z]") ? first : "#";
    }

    private static JsonObject setting(Request req) {
        JsonObject all = req.store().object("shouKuanSetting");
        JsonElement s = all.get(String.valueOf(req.disId()));
        return s != null && s.isJsonObject() ? s.getAsJsonObject() : new JsonObject();
    }

    /** Prepayment balance of a restaurant ("prepayments" row of its resId; none = 0). */
    private static BigDecimal ysk(Request req, JsonObject res) {
        JsonObject p = req.store().first("prepayments", "resId", Rows.lng(res, "id"));
        return p == null ? BigDecimal.ZERO : dec(p, "ysk");
    }

    private static void useYsk(Request req, JsonObject res, BigDecimal used) {
        if (used.signum() > 0) {
            req.store().first("prepayments", "resId", Rows.lng(res, "id")).addProperty("ysk", text(ysk(req, res).subtract(used)));
        }
    }

    /**
     * A collection of the user from the restaurant, taken now and to be handed in (state 20): the
     * orders it paid, ysPrice owed, discountPrice given, ssAllPrice taken (below 0 paid back).
     */
    static JsonObject newCollection(Request req, long resId, JsonArray orders, BigDecimal ys, BigDecimal discount,
                                    BigDecimal ss) {
        JsonObject c = new JsonObject();
        c.addProperty("disId", req.disId());
        c.addProperty("userId", req.userId());
        c.addProperty("resId", resId);
        c.addProperty("skTime", now());
        c.add("orders", orders);
        c.addProperty("ysPrice", text(ys));
        c.addProperty("discountPrice", text(discount));
        c.addProperty("ssAllPrice", text(ss));
        c.addProperty("state", 20);
        c.addProperty("signImg", "");
        return c;
    }

    /** The number a collection prints under. */
    static String collectionSn(JsonObject c) {
        return String.format(Locale.ROOT, "SK%08d", Rows.lng(c, "id"));
    }

    static JsonObject collection(Request req, long skId) {
        JsonObject c = req.store().get("collections", skId);
        if (Rows.lng(c, "disId") != req.disId()) {
            throw ApiError.notFound("收款单");
        }
        return c;
    }

    private static String userName(Request req, long userId) {
        JsonObject u = req.store().find("users", userId);
        return u == null ? null : Rows.str(u, "userName");
    }

    // ------------------------------------------------------------------ collection home

    /**
     * state 0: restaurants with orders awaiting collection, grouped by initials (dskzm); 20: the
     * user's collections to hand in (djz); 30: the user's hand-ins (yjz). Filters: settType,
     * confirmType, source, resName, startDate/endDate; 20 and 30 are paged.
     */
    private Object collectionList(Request req) {
        int state = req.intParam("state", 0);
        JsonObject out = new JsonObject();
        if (state == 0) {
            Map<String, JsonArray> groups = new TreeMap<>((a, b) -> "#".equals(a) ? ("#".equals(b) ? 0 : 1)
                    : "#".equals(b) ? -1 : a.compareTo(b));
            for (JsonObject res : waitingRestaurants(req)) {
                BigDecimal money = BigDecimal.ZERO;
                for (JsonObject o : filteredOwing(req, Rows.lng(res, "id"))) {
                    money = money.add(dec(o, "wsAllPrice"));
                }
                JsonObject b = resBean(res);
                b.addProperty("money", money.abs().doubleValue());
                b.addProperty("plusOrMinus", money.signum() < 0 ? 0 : 1);
                groups.computeIfAbsent(initial(Rows.str(res, "simpleName")), k -> new JsonArray()).add(b);
            }
            JsonArray dskzm = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("initials", e.getKey());
                g.add("dsk", e.getValue());
                dskzm.add(g);
            }
            out.add("dskzm", dskzm);
        } else if (state == 20) {
            out.add("djz", Rows.array(Rows.page(collectionRows(req, 20), req)));
        } else {
            out.add("yjz", Rows.array(Rows.page(handInRows(req), req)));
        }
        return out;
    }

    /** The owing orders of a restaurant that pass the request's order filters. */
    private static List<JsonObject> filteredOwing(Request req, long resId) {
        String confirmType = req.param("confirmType");
        String source = req.param("source");
        String orderType = req.param("orderType");
        String start = req.param("startDate");
        String end = req.param("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : owingOrders(req, resId)) {
            int type = orderType(o, req);
            if ((all(confirmType) || confirmType.equals(String.valueOf(Rows.integer(o, "confirmType"))))
                    && (all(source) || source.equals(String.valueOf(Rows.integer(o, "source"))))
                    && (all(orderType) || orderType.equals(String.valueOf(type)))
                    && dateIn(psTime(o), start, end)) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> waitingRestaurants(Request req) {
        List<JsonObject> out = new ArrayList<>();
        String name = req.param("resName");
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            if (settTypeMatches(req, res) && (name == null || String.valueOf(Rows.str(res, "simpleName")).contains(name))
                    && !filteredOwing(req, Rows.lng(res, "id")).isEmpty()) {
                out.add(res);
            }
        }
        return out;
    }

    /** The user's collections of a state as HomeCollectionListBean rows, newest first. */
    private static List<JsonObject> collectionRows(Request req, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Rows.sorted(req.store().filter("collections", c -> Rows.lng(c, "disId") == req.disId()
                && Rows.lng(c, "userId") == req.userId() && Rows.integer(c, "state") == state), "id", true)) {
            JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
            if (res == null || !settTypeMatches(req, res)
                    || !dateIn(Rows.str(c, "skTime"), req.param("startDate"), req.param("endDate"))) {
                continue;
            }
            JsonObject b = resBean(res);
            b.addProperty("skId", Rows.lng(c, "id"));
            b.addProperty("skTime", Rows.str(c, "skTime"));
            b.addProperty("jkId", Rows.lng(c, "jkId"));
            b.addProperty("money", dec(c, "ssAllPrice").doubleValue());
            b.addProperty("plusOrMinus", 1);
            b.addProperty("confirmType", Rows.integer(c, "confirmType"));
            out.add(b);
        }
        return out;
    }

    private static List<JsonObject> handInRows(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : Rows.sorted(req.store().filter("moneyOrders", m -> Rows.lng(m, "disId") == req.disId()
                && Rows.lng(m, "userId") == req.userId()), "id", true)) {
            if (!dateIn(Rows.str(m, "createTime"), req.param("startDate"), req.param("endDate"))) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("jkId", Rows.lng(m, "id"));
            b.addProperty("jkTime", Rows.str(m, "createTime"));
            b.addProperty("jkrName", userName(req, Rows.lng(m, "userId")));
            b.addProperty("allMoney", dec(m, "ssAllPrice").doubleValue());
            b.addProperty("money", dec(m, "ssAllPrice").doubleValue());
            b.addProperty("plusOrMinus", 1);
            out.add(b);
        }
        return out;
    }

    /** The options of the collection list's filters, one group each, the chosen one marked. */
    private Object collectionParams(Request req) {
        JsonArray out = new JsonArray();
        out.add(group(req, "settType", new String[][]{{"", "全部"}, {"0", "日结"}, {"10", "周结"},
                {"20", "半月结"}, {"30", "月结"}}));
        out.add(group(req, "confirmType", new String[][]{{"", "全部"}, {"1", "商家扫码未确认"},
                {"2", "商家扫码已确认"}, {"4", "结算"}}));
        out.add(group(req, "source", new String[][]{{"", "全部"}, {"1", "配送单"}, {"2", "结算单"}}));
        return out;
    }

    private static JsonArray group(Request req, String key, String[][] options) {
        String chosen = req.param(key);
        JsonArray g = new JsonArray();
        for (String[] o : options) {
            JsonObject e = new JsonObject();
            e.addProperty("key", key);
            e.addProperty("value", o[0]);
            e.addProperty("name", o[1]);
            e.addProperty("choose", (all(chosen) ? o[0].isEmpty() : o[0].equals(chosen)) ? 1 : 0);
            g.add(e);
        }
        return g;
    }

    /**
     * Totals of a list (both the collection list's and the settlement tab's): count and money of
     * the state's rows (0 restaurants awaiting collection, 20 collections, 30 hand-ins; the
     * settlement tab's waitPayPrice is the same money), and waitNoticeResNum, the restaurants
     * owing money not yet reminded.
     */
    private Object listSum(Request req) {
        int state = req.intParam("state", 0);
        int count;
        BigDecimal money = BigDecimal.ZERO;
        if (state == 0) {
            List<JsonObject> rows = waitingRestaurants(req);
            count = rows.size();
            for (JsonObject res : rows) {
                for (JsonObject o : filteredOwing(req, Rows.lng(res, "id"))) {
                    money = money.add(dec(o, "wsAllPrice"));
                }
            }
        } else {
            List<JsonObject> rows = state == 20 ? collectionRows(req, 20) : handInRows(req);
            count = rows.size();
            for (JsonObject r : rows) {
                money = money.add(dec(r, "money"));
            }
        }
        int notice = 0;
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            BigDecimal owed = BigDecimal.ZERO;
            for (JsonObject o : owingOrders(req, Rows.lng(res, "id"))) {
                owed = owed.add(dec(o, "wsAllPrice"));
            }
            if (owed.signum() > 0 && !Rows.bool(res, "pressed")) {
                notice++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.addProperty("money", money.doubleValue());
        o.addProperty("waitPayPrice", money.doubleValue());
        o.addProperty("waitNoticeResNum", notice);
        return o;
    }

    /** Reminds every restaurant owing money (marked pressed, a "press" message each). */
    private Object dunning(Request req) {
        int n = 0;
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            BigDecimal owed = BigDecimal.ZERO;
            for (JsonObject o : owingOrders(req, Rows.lng(res, "id"))) {
                owed = owed.add(dec(o, "wsAllPrice"));
            }
            if (owed.signum() > 0) {
                res.addProperty("pressed", 1);
                JsonObject m = new JsonObject();
                m.addProperty("disId", req.disId());
                m.addProperty("resId", Rows.lng(res, "id"));
                m.addProperty("kind", "press");
                m.addProperty("fromUserId", req.userId());
                m.addProperty("time", now());
                req.store().insert("messages", m);
                n++;
            }
        }
        return String.valueOf(n);
    }

    /** The orders of one collection: what it collected of each and what is still owed. */
    private Object waitingAccountDetail(Request req) {
        JsonObject c = collection(req, req.requireInt("skId"));
        JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
        JsonArray orders = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            int type = Rows.integer(line, "orderType");
            JsonObject b = orderBean(findOrder(req, Rows.lng(line, "orderId"), type), type);
            b.addProperty("bcSkPrice", dec(line, "skPrice").doubleValue());
            b.addProperty("waitPayPrice", dec(line, "wsAfter").doubleValue());
            orders.add(b);
        }
        return resDetails(res, Rows.lng(c, "id"), orders);
    }

    private static JsonObject resDetails(JsonObject res, long skId, JsonArray orders) {
        JsonObject bean = new JsonObject();
        bean.addProperty("skId", skId);
        bean.addProperty("resId", Rows.lng(res, "id"));
        bean.addProperty("resName", Rows.str(res, "simpleName"));
        bean.addProperty("resSettType", appSettType(res));
        bean.add("orderList", orders);
        JsonObject out = new JsonObject();
        out.add("orderList", bean);
        return out;
    }

    /** The collections handed in with one hand-in (orderList). */
    private Object alreadyAccountDetail(Request req) {
        long jkId = req.requireInt("jkId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : req.store().where("collections", "jkId", jkId)) {
            if (Rows.lng(c, "disId") != req.disId()) {
                continue;
            }
            JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
            JsonObject b = res == null ? new JsonObject() : resBean(res);
            b.addProperty("skId", Rows.lng(c, "id"));
            b.addProperty("skTime", Rows.str(c, "skTime"));
            b.addProperty("jkId", jkId);
            b.addProperty("money", dec(c, "ssAllPrice").doubleValue());
            b.addProperty("plusOrMinus", 1);
            rows.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("orderList", Rows.array(rows));
        return out;
    }

    // ------------------------------------------------------------------ collecting

    /** A restaurant's orders awaiting collection (resId; orderType, confirmType, source, dates). */
    private Object waitingOrders(Request req) {
        JsonObject res = restaurant(req, req.requireInt("resId"));
        JsonArray orders = new JsonArray();
        for (JsonObject o : filteredOwing(req, Rows.lng(res, "id"))) {
            orders.add(orderBean(o, orderType(o, req)));
        }
        return resDetails(res, 0, orders);
    }

    /** The orders of a collection that still owe money, to collect them again. */
    private Object ordersBySk(Request req) {
        JsonObject c = collection(req, req.requireInt("skId"));
        JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
        JsonArray orders = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            int type = Rows.integer(line, "orderType");
            JsonObject o = findOrder(req, Rows.lng(line, "orderId"), type);
            if (dec(o, "wsAllPrice").signum() != 0) {
                orders.add(orderBean(o, type));
            }
        }
        return resDetails(res, Rows.lng(c, "id"), orders);
    }

    /** The orders named by a GetSettleInfoParam body (resId, orderList [{orderId, orderType}]). */
    private static List<JsonObject[]> chosenOrders(Request req, JsonObject body, long resId) {
        List<JsonObject[]> out = new ArrayList<>();
        JsonArray list = body.has("orderList") && body.get("orderList").isJsonArray()
                ? body.getAsJsonArray("orderList") : new JsonArray();
        if (list.size() == 0) {
            throw ApiError.fail("请选择订单");
        }
        for (JsonElement e : list) {
            JsonObject line = e.getAsJsonObject();
            int type = Rows.integer(line, "orderType");
            JsonObject o = findOrder(req, Rows.lng(line, "orderId"), type);
            if (Rows.lng(o, "resId") != resId) {
                throw ApiError.fail("订单 " + Rows.lng(o, "id") + " 不属于该门店");
            }
            JsonObject t = new JsonObject();
            t.addProperty("orderType", type);
            out.add(new JsonObject[]{o, t});
        }
        return out;
    }

    private static BigDecimal owed(List<JsonObject[]> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject[] o : orders) {
            sum = sum.add(dec(o[0], "wsAllPrice"));
        }
        return sum;
    }

    /** What the chosen orders owe, with the company's and the restaurant's collection settings. */
    private Object settleInfo(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        List<JsonObject[]> orders = chosenOrders(req, body, Rows.lng(res, "id"));
        JsonObject setting = setting(req);
        JsonObject info = new JsonObject();
        info.addProperty("resId", Rows.lng(res, "id"));
        info.addProperty("waitPayPrice", owed(orders).doubleValue());
        info.addProperty("ysk", ysk(req, res).doubleValue());
        info.addProperty("yskSwitch", Rows.integer(setting, "useYsk"));
        info.addProperty("useYsk", ysk(req, res).signum() > 0 ? 1 : 0);
        info.addProperty("youhui", Rows.integer(setting, "youhui"));
        info.addProperty("psBufenshoukuan", 1);
        info.addProperty("resBindGzh", Rows.integer(res, "bindGzh"));
        info.add("orderList", body.get("orderList").deepCopy());
        JsonObject out = new JsonObject();
        out.add("settInfo", info);
        return out;
    }

    /**
     * Collects the chosen orders: ssAllPrice collected and discountPrice given. More than owed is
     * refused; a refund (owed below 0) must match what is owed exactly. The money pays the orders
     * in their order; each keeps what is still unpaid. Answers {skId}.
     */
    private Object submitCollection(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        List<JsonObject[]> orders = chosenOrders(req, body, Rows.lng(res, "id"));
        BigDecimal owed = owed(orders);
        BigDecimal ss = dec(Rows.str(body, "ssAllPrice"));
        BigDecimal discount = dec(Rows.str(body, "discountPrice"));
        BigDecimal paid = ss.add(discount);
        if (owed.signum() < 0) {
            if (paid.compareTo(owed.abs()) != 0) {
                throw ApiError.fail("优惠金额+退款金额应等于未收金额");
            }
        } else if (paid.compareTo(owed) > 0) {
            throw ApiError.fail("本次优惠+本次收款不能大于未收金额");
        }
        BigDecimal ysk = dec(Rows.str(body, "ysk"));
        if (ysk.compareTo(ysk(req, res)) > 0) {
            throw ApiError.fail("预付款余额不足");
        }
        JsonObject c = newCollection(req, Rows.lng(res, "id"), pay(orders, owed.signum() < 0 ? owed.abs() : paid,
                owed.signum() < 0), owed, discount, owed.signum() < 0 ? ss.negate() : ss);
        c.addProperty("ysk", text(ysk));
        c.addProperty("qs", Rows.integer(body, "qs"));
        c.addProperty("confirmType", Rows.integer(body, "confirmType"));
        useYsk(req, res, ysk);
        for (JsonObject[] pair : orders) {
            if (Rows.integer(pair[1], "orderType") == 1 && dec(pair[0], "wsAllPrice").signum() == 0) {
                OutOrderEndpoints.paidOff(req.store(), pair[0]);
            }
        }
        long skId = req.store().insert("collections", c).get("id").getAsLong();
        JsonObject out = new JsonObject();
        out.addProperty("skId", skId);
        return out;
    }

    /**
     * Pays the orders in turn with the amount (a refund settles them all) and answers the lines
     * [{orderId, orderType, skPrice, wsAfter}].
     */
    private static JsonArray pay(List<JsonObject[]> orders, BigDecimal amount, boolean refund) {
        JsonArray lines = new JsonArray();
        BigDecimal left = amount;
        for (JsonObject[] pair : orders) {
            JsonObject o = pair[0];
            BigDecimal ws = dec(o, "wsAllPrice");
            BigDecimal take = refund ? ws : ws.signum() <= 0 ? ws : ws.min(left);
            left = left.subtract(take.max(BigDecimal.ZERO));
            BigDecimal after = ws.subtract(take);
            o.addProperty("wsAllPrice", text(after));
            JsonObject line = new JsonObject();
            line.addProperty("orderId", Rows.lng(o, "id"));
            line.addProperty("orderType", Rows.integer(pair[1], "orderType"));
            line.addProperty("skPrice", text(take));
            line.addProperty("wsAfter", text(after));
            lines.add(line);
        }
        return lines;
    }

    /** Form img, skId: the restaurant's signature on the collection. */
    private Object signCollection(Request req) {
        JsonObject c = collection(req, req.requireInt("skId"));
        c.addProperty("signImg", req.require("img"));
        return "success";
    }

    /** Form skId, img: the signature on the collection; answers its receipt. */
    private Object signCollectionPreview(Request req) {
        signCollection(req);
        return collectionPreview(req);
    }

    /** The orders of a collection as delivery rows (createDate and counts). */
    private static JsonArray psRows(Request req, JsonObject c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject o = findOrder(req, Rows.lng(line, "orderId"), Rows.integer(line, "orderType"));
            JsonObject r = new JsonObject();
            r.addProperty("createDate", psTime(o));
            for (String n : COUNTS) {
                r.addProperty(n, Rows.integer(o, n));
            }
            r.addProperty("resTwNum", Rows.integer(o, "resTwNum"));
            r.addProperty("signImg", Rows.str(c, "signImg"));
            rows.add(r);
        }
        return rows;
    }

    private static BigDecimal allPrice(Request req, JsonObject c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            sum = sum.add(dec(findOrder(req, Rows.lng(line, "orderId"), Rows.integer(line, "orderType")), "allPrice"));
        }
        return sum;
    }

    private static String settTypeStr(JsonObject res) {
        return res != null && isDay(res) ? "日结" : "非日结";
    }

    /** A collection's result: amounts, restaurant, the orders' delivery rows. */
    private Object collectionDetail(Request req) {
        JsonObject c = collection(req, req.requireInt("skId"));
        JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
        JsonObject o = new JsonObject();
        o.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resSettType", settTypeStr(res));
        o.addProperty("allPrice", allPrice(req, c).doubleValue());
        o.addProperty("ysPrice", dec(c, "ysPrice").doubleValue());
        o.addProperty("discountPrice", dec(c, "discountPrice").doubleValue());
        o.addProperty("ssAllPrice", dec(c, "ssAllPrice").doubleValue());
        o.addProperty("psTime", Rows.str(c, "skTime"));
        o.addProperty("qrCode", qrCode(req, res, Rows.lng(c, "id")));
        o.add("types", types(req, c.getAsJsonArray("orders")));
        o.add("psOrders", psRows(req, c));
        return o;
    }

    /** A collection's receipt as it prints. */
    private Object collectionPreview(Request req) {
        JsonObject c = collection(req, req.requireInt("skId"));
        JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
        BigDecimal ys = dec(c, "ysPrice");
        BigDecimal ss = dec(c, "ssAllPrice");
        BigDecimal discount = dec(c, "discountPrice");
        JsonObject o = new JsonObject();
        o.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("disPhone", Rows.str(req.dis(), "phone"));
        o.addProperty("delName", userName(req, Rows.lng(c, "userId")));
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resSettType", res == null ? 0 : appSettType(res));
        o.addProperty("orderSn", collectionSn(c));
        o.addProperty("createTime", Rows.str(c, "skTime"));
        o.addProperty("allPrice", ys.doubleValue());
        o.addProperty("skPrice", ss.doubleValue());
        o.addProperty("discountPrice", discount.doubleValue());
        o.addProperty("wsPrice", ys.subtract(ss).subtract(discount).doubleValue());
        o.addProperty("syPrice", ys.subtract(ss).subtract(discount).doubleValue());
        o.addProperty("signImg", Rows.str(c, "signImg"));
        o.addProperty("printNum", req.store().where("printRecords", "skId", Rows.lng(c, "id")).size());
        o.addProperty("confirmType", Rows.integer(c, "confirmType"));
        return o;
    }

    /** What collecting the chosen orders would print, before anything is collected. */
    private Object previewCollection(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        List<JsonObject[]> orders = chosenOrders(req, body, Rows.lng(res, "id"));
        BigDecimal all = BigDecimal.ZERO;
        JsonArray ps = new JsonArray();
        for (JsonObject[] pair : orders) {
            all = all.add(dec(pair[0], "allPrice"));
            JsonObject r = new JsonObject();
            r.addProperty("createDate", psTime(pair[0]));
            for (String n : COUNTS) {
                r.addProperty(n, Rows.integer(pair[0], n));
            }
            r.addProperty("signImg", "");
            ps.add(r);
        }
        BigDecimal owed = owed(orders);
        BigDecimal discount = dec(Rows.str(body, "discountPrice"));
        BigDecimal ss = Rows.str(body, "ssAllPrice") == null ? owed.subtract(discount) : dec(Rows.str(body, "ssAllPrice"));
        JsonObject o = result(req, res, 0, body.getAsJsonArray("orderList"), all, owed, discount, ss, now());
        o.add("psOrders", ps);
        return o;
    }

    private static JsonObject result(Request req, JsonObject res, long skId, JsonArray lines, BigDecimal all,
                                     BigDecimal ys, BigDecimal discount, BigDecimal ss, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("skId", skId);
        o.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.addProperty("settType", appSettType(res));
        o.addProperty("resSettType", settTypeStr(res));
        o.addProperty("allPrice", text(all));
        o.addProperty("ysPrice", text(ys));
        o.addProperty("discountPrice", text(discount));
        o.addProperty("ssAllPrice", text(ss));
        o.addProperty("wsPrice", text(ys.subtract(ss).subtract(discount)));
        o.addProperty("psTime", time);
        o.addProperty("qrCode", qrCode(req, res, skId));
        o.addProperty("showQrCode", 0);
        o.add("types", types(req, lines));
        return o;
    }

    /**
     * The code a bill carries for the restaurant: the collection's (skId), or the restaurant's
     * before anything is collected.
     */
    private static String qrCode(Request req, JsonObject res, long skId) {
        long resId = res == null ? 0 : Rows.lng(res, "id");
        return skId > 0 ? req.qrCode("sk" + skId, "sk " + skId + " res " + resId) : req.qrCode("pay" + resId, "res " + resId);
    }

    /**
     * Each tableware kind of the orders' deliveries (lines [{orderId, orderType}]; a settlement
     * order's deliveries are those settled into it) with its delivered count summed, as
     * SignTypesActualCountEntity rows {tbTypeName, actualCountNumSum}.
     */
    private static JsonArray types(Request req, JsonArray lines) {
        Map<String, Integer> sums = new TreeMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            List<JsonObject> deliveries = new ArrayList<>();
            if (Rows.integer(line, "orderType") == 1) {
                deliveries.add(findOrder(req, Rows.lng(line, "orderId"), 1));
            } else {
                deliveries.addAll(req.store().where("psOrders", "jsId", Rows.lng(line, "orderId")));
            }
            for (JsonObject ps : deliveries) {
                JsonObject slip = req.store().find("deliverySlips", Rows.lng(ps, "id"));
                if (slip == null || !slip.has("types")) {
                    continue;
                }
                for (JsonElement t : slip.getAsJsonArray("types")) {
                    JsonObject kind = t.getAsJsonObject();
                    sums.merge(Rows.str(kind, "tbTypeName"), Rows.integer(kind, "actualCountNum"), Integer::sum);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> sum : sums.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("tbTypeName", sum.getKey());
            t.addProperty("actualCountNumSum", sum.getValue());
            out.add(t);
        }
        return out;
    }

    // ------------------------------------------------------------------ settlement orders

    /** A settlement order as a SettlementListEntity / OrderDetailEntity row. */
    private static JsonObject settlementBean(Request req, JsonObject o) {
        JsonObject b = Rows.copy(o);
        JsonObject res = req.store().find("restaurants", Rows.lng(o, "resId"));
        if (res != null) {
            b.addProperty("resName", Rows.str(res, "simpleName"));
            b.addProperty("resHeadImg", Rows.str(res, "headImg"));
            b.addProperty("resSettType", appSettType(res));
        }
        BigDecimal all = dec(o, "allPrice");
        BigDecimal ws = dec(o, "wsAllPrice");
        b.addProperty("allPrice", all.doubleValue());
        b.addProperty("ysAllPrice", all.doubleValue());
        b.addProperty("waitPayPrice", ws.doubleValue());
        b.addProperty("ssAllPrice", all.subtract(ws).doubleValue());
        b.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        if (!b.has("state")) {
            b.addProperty("state", ws.signum() == 0 ? 50 : 0);
        }
        return b;
    }

    /** Settlement orders, newest first: state (-1 all), orderSn (number or restaurant name), paged. */
    private Object settlementList(Request req) {
        String key = req.param("orderSn");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Rows.sorted(req.store().where("settlementOrders", "disId", req.disId()), "id", true)) {
            JsonObject b = settlementBean(req, o);
            int state = req.intParam("state", -1);
            if ((state >= 0 && Rows.integer(b, "state") != state) || (key != null
                    && !String.valueOf(Rows.str(b, "orderSn")).contains(key) && !String.valueOf(Rows.str(b, "resName")).contains(key))) {
                continue;
            }
            out.add(b);
        }
        return Rows.array(Rows.page(out, req));
    }

    private Object settlementSum(Request req) {
        List<JsonObject> rows = req.store().where("settlementOrders", "disId", req.disId());
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.addProperty("waitPayPrice", Rows.money(Rows.sum(rows, "wsAllPrice")));
        return o;
    }

    /**
     * The settlement tab's restaurants (dsk): those with delivery orders not yet settled
     * (wjsState 0) or settlement orders still unpaid (wjsState 1), filtered by settType.
     */
    private Object settlementRestaurants(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            if (!settTypeMatches(req, res)) {
                continue;
            }
            long resId = Rows.lng(res, "id");
            List<JsonObject> ps = unsettled(req, resId);
            List<JsonObject> js = unpaidSettlements(req, resId);
            if (ps.isEmpty() && js.isEmpty()) {
                continue;
            }
            BigDecimal money = BigDecimal.ZERO;
            for (JsonObject o : ps) {
                money = money.add(dec(o, "wsAllPrice"));
            }
            for (JsonObject o : js) {
                money = money.add(dec(o, "wsAllPrice"));
            }
            JsonObject b = new JsonObject();
            b.addProperty("resId", resId);
            b.addProperty("resName", Rows.str(res, "simpleName"));
            b.addProperty("resHeadImg", Rows.str(res, "headImg"));
            b.addProperty("resSettType", appSettType(res));
            b.addProperty("waitPayPrice", money.doubleValue());
            b.addProperty("wjsState", ps.isEmpty() ? 1 : 0);
            b.addProperty("plusOrMinus", money.signum() < 0 ? 0 : 1);
            rows.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("dsk", Rows.array(Rows.page(rows, req)));
        out.add("djzOrYjz", new JsonArray());
        return out;
    }

    private static JsonObject settlementOrder(Request req, long id) {
        JsonObject o = req.store().get("settlementOrders", id);
        if (Rows.lng(o, "disId") != req.disId()) {
            throw ApiError.notFound("结算单");
        }
        return o;
    }

    /** One settlement order with its delivery orders (outs) and the lists the screen shows. */
    private Object settlementDetail(Request req) {
        JsonObject o = settlementOrder(req, req.requireInt("id"));
        JsonObject b = settlementBean(req, o);
        JsonArray outs = new JsonArray();
        for (JsonObject ps : req.store().where("psOrders", "jsId", Rows.lng(o, "id"))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Rows.lng(ps, "id"));
            r.addProperty("orderSn", Rows.str(ps, "orderSn"));
            r.addProperty("createTime", psTime(ps));
            r.addProperty("actualCountNum", Rows.integer(ps, "actualCountNum"));
            r.addProperty("allPrice", dec(ps, "allPrice").doubleValue());
            r.addProperty("wsPrice", dec(ps, "wsAllPrice").doubleValue());
            outs.add(r);
        }
        b.add("outs", outs);
        // A settlement made in the app (generaType 0) of delivery orders (orderType 1), started by
        // the main account (createUserType 1).
        for (String field : new String[]{"generaType", "orderType", "createUserType", "payState", "confirmType"}) {
            if (!b.has(field)) {
                b.addProperty(field, "orderType".equals(field) || "createUserType".equals(field) ? 1 : 0);
            }
        }
        for (String list : new String[]{"signLog", "types", "offlinePayLog", "issues"}) {
            if (!b.has(list)) {
                b.add(list, new JsonArray());
            }
        }
        return b;
    }

    /** A settlement order "id" as it prints (SettlementPrintEntity). */
    private Object settlementPreview(Request req) {
        JsonObject o = settlementOrder(req, req.requireInt("id"));
        JsonObject res = req.store().find("restaurants", Rows.lng(o, "resId"));
        JsonObject p = new JsonObject();
        p.addProperty("orderSn", Rows.str(o, "orderSn"));
        p.addProperty("state", Rows.integer(o, "state"));
        p.addProperty("allPrice", dec(o, "allPrice").doubleValue());
        p.addProperty("waitPayPrice", dec(o, "wsAllPrice").doubleValue());
        p.addProperty("ssAllPrice", dec(o, "allPrice").subtract(dec(o, "wsAllPrice")).doubleValue());
        p.addProperty("signImg", Rows.str(o, "signImg"));
        p.addProperty("resId", Rows.lng(o, "resId"));
        p.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        p.addProperty("resSettTypeName", settTypeStr(res));
        p.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        p.addProperty("disPhone", Rows.str(req.dis(), "phone"));
        p.addProperty("delName", userName(req, req.userId()));
        p.add("orders", new JsonArray());
        return p;
    }

    /** Form id, img: the restaurant's signature on a settlement order; answers its print. */
    private Object signSettlement(Request req) {
        settlementOrder(req, req.requireInt("id")).addProperty("signImg", req.require("img"));
        return settlementPreview(req);
    }

    /** Cancels an unpaid settlement order: its delivery orders are free to settle again. */
    private Object cancelSettlement(Request req) {
        JsonObject o = settlementOrder(req, req.requireInt("id"));
        if (dec(o, "wsAllPrice").compareTo(dec(o, "allPrice")) != 0) {
            throw ApiError.fail("结算单已收款，无法取消");
        }
        o.addProperty("state", -1);
        o.addProperty("wsAllPrice", "0.00");
        for (JsonObject ps : req.store().where("psOrders", "jsId", Rows.lng(o, "id"))) {
            ps.addProperty("jsId", 0);
        }
        return "success";
    }

    /** Sends a settlement order back to collecting. */
    private Object backSettlement(Request req) {
        JsonObject o = settlementOrder(req, req.requireInt("id"));
        o.addProperty("state", 0);
        return "success";
    }

    /** A settlement can start when some restaurant has delivery orders not yet settled. */
    private Object settlementState(Request req) {
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            if (!unsettled(req, Rows.lng(res, "id")).isEmpty()) {
                return "1";
            }
        }
        throw ApiError.fail("没有可结算的配送单");
    }

    /** The restaurants with delivery orders to settle, grouped by initials (CheckRestListEntity). */
    private Object settlementRestaurantList(Request req) {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject res : req.store().where("restaurants", "disId", req.disId())) {
            if (unsettled(req, Rows.lng(res, "id")).isEmpty()) {
                continue;
            }
            JsonObject b = Rows.pick(res, "id", "simpleName", "headImg", "settType", "state", "lat", "lon", "bindGzh", "labels");
            b.addProperty("resId", Rows.lng(res, "id"));
            if (!b.has("labels")) {
                b.add("labels", new JsonArray());
            }
            b.addProperty("settType", appSettType(res));
            groups.computeIfAbsent(initial(Rows.str(res, "simpleName")), k -> new JsonArray()).add(b);
        }
        JsonArray initials = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("initials", e.getKey());
            g.add("restaurants", e.getValue());
            initials.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("nearbyRestaurants", new JsonArray());
        out.add("initialsRestaurants", initials);
        return out;
    }

    /** The restaurant's delivery orders not yet settled (jsId 0) that still owe money. */
    private static List<JsonObject> unsettled(Request req, long resId) {
        return req.store().filter("psOrders", o -> Rows.lng(o, "disId") == req.disId() && Rows.lng(o, "resId") == resId
                && Rows.lng(o, "jsId") == 0 && dec(o, "wsAllPrice").signum() != 0);
    }

    private static List<JsonObject> unpaidSettlements(Request req, long resId) {
        return req.store().filter("settlementOrders", o -> Rows.lng(o, "disId") == req.disId()
                && Rows.lng(o, "resId") == resId && Rows.integer(o, "state") >= 0 && dec(o, "wsAllPrice").signum() != 0);
    }

    /** Delivery orders to settle (DelOrderEntity) of the restaurant "id". */
    private Object releaseDeliveryOrders(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject o : unsettled(req, req.requireInt("id"))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", Rows.lng(o, "id"));
            r.addProperty("outOrderId", Rows.lng(o, "outOrderId"));
            r.addProperty("orderSn", Rows.str(o, "orderSn"));
            r.addProperty("receivingTime", psTime(o));
            r.addProperty("actualCountNum", Rows.integer(o, "actualCountNum"));
            r.addProperty("allPrice", dec(o, "allPrice").doubleValue());
            r.addProperty("wsPrice", dec(o, "wsAllPrice").doubleValue());
            out.add(r);
        }
        return out;
    }

    /** The delivery orders named by "ids" (comma list) of restaurant resId, all still to settle. */
    private static List<JsonObject> named(Request req, long resId, List<String> ids) {
        if (ids.isEmpty()) {
            throw ApiError.fail("请选择配送单");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = findOrder(req, Long.parseLong(id.trim()), 1);
            if (Rows.lng(o, "resId") != resId || Rows.lng(o, "jsId") != 0) {
                throw ApiError.fail("配送单 " + Rows.str(o, "orderSn") + " 不可结算");
            }
            out.add(o);
        }
        return out;
    }

    /** What settling the chosen delivery orders comes to (SettlementDetailEntity). */
    private Object releaseDetail(Request req) {
        JsonObject res = restaurant(req, req.requireInt("resId"));
        List<JsonObject> orders = named(req, Rows.lng(res, "id"), req.list("ids"));
        BigDecimal ws = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject o : orders) {
            ws = ws.add(dec(o, "wsAllPrice"));
            count += Rows.integer(o, "actualCountNum");
        }
        JsonObject setting = setting(req);
        JsonObject o = new JsonObject();
        o.addProperty("resId", Rows.lng(res, "id"));
        o.addProperty("simpleName", Rows.str(res, "simpleName"));
        o.addProperty("ids", String.join(",", req.list("ids")));
        o.addProperty("ysAllPrice", ws.doubleValue());
        o.addProperty("settType", appSettType(res));
        o.addProperty("psStartTime", psTime(orders.get(0)));
        o.addProperty("psEndTime", psTime(orders.get(orders.size() - 1)));
        o.addProperty("allActualCountNum", count);
        o.addProperty("skBufenshoukua", 0);
        o.addProperty("disBindMch", 0);
        o.addProperty("resBindGzh", Rows.integer(res, "bindGzh"));
        o.addProperty("ysk", ysk(req, res).doubleValue());
        o.addProperty("yskSwitch", Rows.integer(setting, "useYsk"));
        o.add("priceStatis", new JsonArray());
        o.add("typeStatis", new JsonArray());
        return o;
    }

    /** Makes a settlement order of delivery orders and collects what was paid on it. */
    private JsonObject makeSettlement(Request req, JsonObject res, List<JsonObject> orders) {
        BigDecimal ws = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        JsonArray psIds = new JsonArray();
        for (JsonObject o : orders) {
            ws = ws.add(dec(o, "wsAllPrice"));
            all = all.add(dec(o, "allPrice"));
            psIds.add(Rows.lng(o, "id"));
        }
        JsonObject js = new JsonObject();
        long id = req.store().nextId("settlementOrders");
        js.addProperty("id", id);
        js.addProperty("disId", req.disId());
        js.addProperty("resId", Rows.lng(res, "id"));
        js.addProperty("orderSn", String.format(Locale.ROOT, "JS%s%04d",
                new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), id));
        js.addProperty("createTime", now());
        js.addProperty("allPrice", text(ws));
        js.addProperty("wsAllPrice", text(ws));
        js.addProperty("settType", Rows.integer(res, "settType"));
        js.addProperty("state", 0);
        js.addProperty("userId", req.userId());
        js.add("psIds", psIds);
        req.store().insert("settlementOrders", js);
        for (JsonObject o : orders) {
            o.addProperty("jsId", id);
        }
        return js;
    }

    /**
     * Settles the chosen delivery orders (SettlementSubmitEntity body: resId, ids, rmb collected,
     * discountPrice, ysk): a settlement order is made and what was paid is collected on it.
     */
    private Object release(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        List<JsonObject> orders = named(req, Rows.lng(res, "id"),
                Arrays.asList(String.valueOf(Rows.str(body, "ids")).split(",")));
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            owed = owed.add(dec(o, "wsAllPrice"));
        }
        BigDecimal paid = dec(Rows.str(body, "rmb"));
        BigDecimal discount = dec(Rows.str(body, "discountPrice"));
        if (owed.signum() >= 0 && paid.add(discount).compareTo(owed) > 0 && Rows.integer(setting(req), "skDuoshou") != 1) {
            throw ApiError.fail("本次优惠+本次收款不能大于未结金额");
        }
        JsonObject js = makeSettlement(req, res, orders);
        JsonObject c = collect(req, res, js, paid, discount, dec(Rows.str(body, "ysk")), Rows.integer(body, "qs"));
        return complete(req, js, c);
    }

    /** Collects money on one settlement order (a collection of orderType 2). */
    private JsonObject collect(Request req, JsonObject res, JsonObject js, BigDecimal paid, BigDecimal discount,
                               BigDecimal ysk, int qs) {
        BigDecimal ws = dec(js, "wsAllPrice");
        // A refund settles the whole (negative) amount; money may exceed what is owed only where
        // the caller allowed it, and the order then owes nothing.
        BigDecimal take = ws.signum() < 0 ? ws : paid.add(discount);
        BigDecimal after = ws.signum() < 0 ? BigDecimal.ZERO : ws.subtract(take).max(BigDecimal.ZERO);
        js.addProperty("wsAllPrice", text(after));
        JsonObject line = new JsonObject();
        line.addProperty("orderId", Rows.lng(js, "id"));
        line.addProperty("orderType", 2);
        line.addProperty("skPrice", text(take));
        line.addProperty("wsAfter", text(after));
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject c = newCollection(req, Rows.lng(res, "id"), lines, ws, discount, paid);
        c.addProperty("ysk", text(ysk));
        c.addProperty("qs", qs);
        useYsk(req, res, ysk);
        return req.store().insert("collections", c);
    }

    private static JsonObject complete(Request req, JsonObject js, JsonObject c) {
        JsonObject res = req.store().find("restaurants", Rows.lng(js, "resId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(js, "id"));
        o.addProperty("skId", Rows.lng(c, "id"));
        o.addProperty("orderSn", Rows.str(js, "orderSn"));
        o.addProperty("resId", Rows.lng(js, "resId"));
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resSettType", res == null ? 0 : appSettType(res));
        o.addProperty("ysAllPrice", dec(c, "ysPrice").doubleValue());
        o.addProperty("ssAllPrice", dec(c, "ssAllPrice").doubleValue());
        o.addProperty("discountPrice", dec(c, "discountPrice").doubleValue());
        o.addProperty("createTime", Rows.str(c, "skTime"));
        o.addProperty("state", Rows.integer(js, "state"));
        return o;
    }

    /** What is still to collect on a settlement order "id" (CollectionMoneyEntity). */
    private Object collectInfo(Request req) {
        JsonObject js = settlementOrder(req, req.requireInt("id"));
        JsonObject res = req.store().find("restaurants", Rows.lng(js, "resId"));
        JsonObject setting = setting(req);
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(js, "id"));
        o.addProperty("orderSn", Rows.str(js, "orderSn"));
        o.addProperty("createTime", Rows.str(js, "createTime"));
        o.addProperty("resId", Rows.lng(js, "resId"));
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resSettType", res == null ? 0 : appSettType(res));
        o.addProperty("allPrice", dec(js, "allPrice").doubleValue());
        o.addProperty("waitPayPrice", dec(js, "wsAllPrice").doubleValue());
        o.addProperty("ssAllPrice", dec(js, "allPrice").subtract(dec(js, "wsAllPrice")).doubleValue());
        o.addProperty("skBufenshoukuan", 1);
        o.addProperty("jsSk", 0);
        o.addProperty("ysk", res == null ? 0 : ysk(req, res).doubleValue());
        o.addProperty("yskSwitch", Rows.integer(setting, "useYsk"));
        o.add("accounts", new JsonArray());
        o.add("priceStatis", new JsonArray());
        o.add("typeStatis", new JsonArray());
        return o;
    }

    /**
     * Collects on a settlement order (CollectionSubmitEntity: id, ssAllPrice, discountPrice, ysk,
     * qs): more than owed is refused, a refund must match exactly.
     */
    private Object collectSettlement(Request req) {
        JsonObject body = req.body();
        JsonObject js = settlementOrder(req, Rows.lng(body, "id"));
        JsonObject res = restaurant(req, Rows.lng(js, "resId"));
        BigDecimal ws = dec(js, "wsAllPrice");
        BigDecimal ss = dec(Rows.str(body, "ssAllPrice"));
        BigDecimal discount = dec(Rows.str(body, "discountPrice"));
        if (ws.signum() < 0 ? ss.add(discount).compareTo(ws.abs()) != 0 : ss.add(discount).compareTo(ws) > 0) {
            throw ApiError.fail(ws.signum() < 0 ? "优惠金额+退款金额应等于未收金额" : "本次优惠+本次收款不能大于未收金额");
        }
        JsonObject c = collect(req, res, js, ss, discount, dec(Rows.str(body, "ysk")), Rows.integer(body, "qs"));
        return complete(req, js, c);
    }

    /** The company's collection settings (youhui, skDuoshou, useYsk: 1 allowed). */
    private Object collectSetting(Request req) {
        JsonObject s = setting(req);
        JsonObject o = new JsonObject();
        o.addProperty("youhui", Rows.integer(s, "youhui"));
        o.addProperty("skDuoshou", Rows.integer(s, "skDuoshou"));
        o.addProperty("useYsk", Rows.integer(s, "useYsk"));
        return o;
    }

    // ------------------------------------------------------------------ settling delivery orders

    /** A delivery or settlement order as OrderEntity. */
    private static JsonObject orderEntity(JsonObject o, boolean settlement) {
        JsonObject b = new JsonObject();
        b.addProperty("resId", Rows.lng(o, "resId"));
        b.addProperty("orderSn", Rows.str(o, "orderSn"));
        b.addProperty("createTime", psTime(o));
        b.addProperty("allPrice", text(dec(o, "allPrice")));
        b.addProperty("wsAllPrice", text(dec(o, "wsAllPrice")));
        b.addProperty("settType", Rows.integer(o, "settType"));
        b.addProperty("actualCountNum", Rows.integer(o, "actualCountNum"));
        if (settlement) {
            b.addProperty("jsId", Rows.lng(o, "id"));
        } else {
            b.addProperty("psId", Rows.lng(o, "id"));
        }
        return b;
    }

    /** The restaurant's delivery orders not yet settled (UnpaidDelOrderEntity). */
    private Object unsettledDeliveryOrders(Request req) {
        JsonObject res = restaurant(req, Long.parseLong(req.require("resId")));
        JsonArray out = new JsonArray();
        for (JsonObject o : unsettled(req, Rows.lng(res, "id"))) {
            out.add(orderEntity(o, false));
        }
        JsonObject e = new JsonObject();
        e.addProperty("resId", Rows.lng(res, "id"));
        e.addProperty("simpleName", Rows.str(res, "simpleName"));
        e.addProperty("settType", isDay(res) ? 1 : 2);
        e.add("psOrders", out);
        return e;
    }

    /** Settles the delivery orders "psIds" into one settlement order, answered as OrderEntity. */
    private Object settleDeliveryOrders(Request req) {
        JsonObject res = restaurant(req, Long.parseLong(req.require("resId")));
        List<JsonObject> orders = named(req, Rows.lng(res, "id"), req.list("psIds"));
        return orderEntity(makeSettlement(req, res, orders), true);
    }

    /** The restaurant's settlement orders still owing (ReckoningOrderEntity). */
    private Object unpaidSettlementOrders(Request req) {
        JsonObject res = restaurant(req, Long.parseLong(req.require("resId")));
        JsonArray out = new JsonArray();
        for (JsonObject o : unpaidSettlements(req, Rows.lng(res, "id"))) {
            out.add(orderEntity(o, true));
        }
        JsonObject e = new JsonObject();
        e.addProperty("resId", Rows.lng(res, "id"));
        e.add("jsOrders", out);
        return e;
    }

    private static List<JsonObject> jsOrders(Request req, long resId, List<String> jsIds) {
        if (jsIds.isEmpty()) {
            throw ApiError.fail("请选择结算单");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : jsIds) {
            JsonObject o = settlementOrder(req, Long.parseLong(id.trim()));
            if (Rows.lng(o, "resId") != resId) {
                throw ApiError.fail("结算单 " + Rows.str(o, "orderSn") + " 不属于该门店");
            }
            out.add(o);
        }
        return out;
    }

    /** The chosen settlement orders "jsIds" together (OrderEntity: summed amounts, prepayment). */
    private Object settlementOrdersInfo(Request req) {
        JsonObject res = restaurant(req, Long.parseLong(req.require("resId")));
        List<JsonObject> orders = jsOrders(req, Rows.lng(res, "id"), req.list("jsIds"));
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal ws = BigDecimal.ZERO;
        List<String> sns = new ArrayList<>();
        for (JsonObject o : orders) {
            all = all.add(dec(o, "allPrice"));
            ws = ws.add(dec(o, "wsAllPrice"));
            sns.add(Rows.str(o, "orderSn"));
        }
        JsonObject e = orderEntity(orders.get(0), true);
        e.addProperty("orderSn", String.join(",", sns));
        e.addProperty("allPrice", text(all));
        e.addProperty("wsAllPrice", text(ws));
        e.addProperty("ysk", text(ysk(req, res)));
        e.addProperty("yskSwitch", Rows.integer(setting(req), "useYsk"));
        e.addProperty("simpleName", Rows.str(res, "simpleName"));
        return e;
    }

    /**
     * Collects the chosen settlement orders (ReckoningParam: resId, jsIds, ssAllPrice,
     * discountPrice, ysk). Collected plus discount above what they owe is refused unless the
     * company allows collecting more; the money pays the orders in turn.
     */
    private Object reckon(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        List<JsonObject> orders = jsOrders(req, Rows.lng(res, "id"),
                Arrays.asList(String.valueOf(Rows.str(body, "jsIds")).split(",")));
        List<JsonObject[]> pairs = new ArrayList<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            JsonObject t = new JsonObject();
            t.addProperty("orderType", 2);
            pairs.add(new JsonObject[]{o, t});
            all = all.add(dec(o, "allPrice"));
        }
        BigDecimal owed = owed(pairs);
        BigDecimal ss = dec(Rows.str(body, "ssAllPrice"));
        BigDecimal discount = dec(Rows.str(body, "discountPrice"));
        BigDecimal paid = ss.add(discount);
        if (paid.compareTo(owed) > 0 && Rows.integer(setting(req), "skDuoshou") != 1) {
            throw ApiError.fail("本次优惠+本次收款不能大于未结金额");
        }
        BigDecimal ysk = dec(Rows.str(body, "ysk"));
        if (ysk.compareTo(ysk(req, res)) > 0) {
            throw ApiError.fail("预付款余额不足");
        }
        JsonObject c = newCollection(req, Rows.lng(res, "id"), pay(pairs, paid.min(owed.max(BigDecimal.ZERO)), false),
                owed, discount, ss);
        c.addProperty("ysk", text(ysk));
        useYsk(req, res, ysk);
        req.store().insert("collections", c);
        return reckoningOf(req, c);
    }

    private static JsonObject reckoningOf(Request req, JsonObject c) {
        JsonObject res = req.store().find("restaurants", Rows.lng(c, "resId"));
        JsonObject o = result(req, res, Rows.lng(c, "id"), c.getAsJsonArray("orders"), allPrice(req, c), dec(c, "ysPrice"),
                dec(c, "discountPrice"), dec(c, "ssAllPrice"), Rows.str(c, "skTime"));
        o.add("psOrders", psRows(req, c));
        return o;
    }

    /** A collection (skId; or the newest of the settlement order jsId) as ReckoningResultEntity. */
    private Object reckoningResult(Request req) {
        String skId = req.param("skId");
        if (skId != null) {
            return reckoningOf(req, collection(req, Long.parseLong(skId)));
        }
        long jsId = Long.parseLong(req.require("jsId"));
        JsonObject found = null;
        for (JsonObject c : req.store().where("collections", "disId", req.disId())) {
            for (JsonElement e : c.getAsJsonArray("orders")) {
                JsonObject line = e.getAsJsonObject();
                if (Rows.integer(line, "orderType") == 2 && Rows.lng(line, "orderId") == jsId) {
                    found = c;
                }
            }
        }
        if (found == null) {
            throw ApiError.notFound("该结算单的收款");
        }
        return reckoningOf(req, found);
    }

    // ------------------------------------------------------------------ handing money in

    /** The user's collections not yet handed in. */
    private static List<JsonObject> toHandIn(Request req) {
        return req.store().filter("collections", c -> Rows.lng(c, "disId") == req.disId()
                && Rows.lng(c, "userId") == req.userId() && Rows.integer(c, "state") == 20);
    }

    private Object backMoneyState(Request req) {
        if (toHandIn(req).isEmpty()) {
            throw ApiError.fail("没有需要交款的收款");
        }
        return "1";
    }

    /** What the user has to hand in: totals and per restaurant (BackMoneyEntity). */
    private Object backMoneyInfo(Request req) {
        return handIn(req, toHandIn(req));
    }

    private static JsonObject handIn(Request req, List<JsonObject> collections) {
        Map<Long, BigDecimal[]> byRes = new LinkedHashMap<>();
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject c : collections) {
            BigDecimal[] sums = byRes.computeIfAbsent(Rows.lng(c, "resId"),
                    k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            BigDecimal[] add = {dec(c, "ysPrice"), dec(c, "discountPrice"), dec(c, "ssAllPrice")};
            for (int i = 0; i < 3; i++) {
                sums[i] = sums[i].add(add[i]);
                total[i] = total[i].add(add[i]);
            }
        }
        JsonArray restaurants = new JsonArray();
        for (Map.Entry<Long, BigDecimal[]> e : byRes.entrySet()) {
            JsonObject res = req.store().find("restaurants", e.getKey());
            JsonObject r = new JsonObject();
            r.addProperty("resId", e.getKey());
            r.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
            r.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
            r.addProperty("ysAllPrice", e.getValue()[0].doubleValue());
            r.addProperty("discountPrice", e.getValue()[1].doubleValue());
            r.addProperty("ssAllPrice", e.getValue()[2].doubleValue());
            restaurants.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ysAllPrice", total[0].doubleValue());
        o.addProperty("discountPrice", total[1].doubleValue());
        o.addProperty("ssAllPrice", total[2].doubleValue());
        o.add("restaurants", restaurants);
        return o;
    }

    /** Hands every collection of the user in: a payment order (state 0, to be checked). */
    private Object submitBackMoney(Request req) {
        List<JsonObject> collections = toHandIn(req);
        if (collections.isEmpty()) {
            throw ApiError.fail("没有需要交款的收款");
        }
        JsonObject m = handIn(req, collections);
        long id = req.store().nextId("moneyOrders");
        m.addProperty("id", id);
        m.addProperty("disId", req.disId());
        m.addProperty("userId", req.userId());
        m.addProperty("orderSn", String.format(Locale.ROOT, "JK%s%04d",
                new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), id));
        m.addProperty("createTime", now());
        m.addProperty("state", 0);
        req.store().insert("moneyOrders", m);
        for (JsonObject c : collections) {
            c.addProperty("state", 30);
            c.addProperty("jkId", id);
        }
        return Rows.pick(m, "id", "orderSn", "createTime", "ysAllPrice", "ssAllPrice", "discountPrice");
    }

    /** The user's payment orders, newest first: state (-1 all), orderSn, currPage/pageSize. */
    private Object moneyOrders(Request req) {
        List<JsonObject> rows = req.store().filter("moneyOrders",
                m -> Rows.lng(m, "disId") == req.disId() && Rows.lng(m, "userId") == req.userId());
        int state = req.intParam("state", -1);
        if (state >= 0) {
            rows = Rows.where(rows, "state", state);
        }
        rows = Rows.search(rows, req.param("orderSn"), "orderSn");
        JsonArray out = new JsonArray();
        for (JsonObject m : Rows.page(Rows.sorted(rows, "id", true), req)) {
            out.add(Rows.pick(m, "id", "orderSn", "state", "createTime", "checkUserName", "checkUserHeadImg",
                    "checkUserPhone", "checkUserPosition", "ysAllPrice", "ssAllPrice"));
        }
        return out;
    }

    private Object moneyOrderDetail(Request req) {
        JsonObject m = req.store().get("moneyOrders", req.requireInt("id"));
        if (Rows.lng(m, "disId") != req.disId()) {
            throw ApiError.notFound("交款单");
        }
        return Rows.copy(m);
    }
}
