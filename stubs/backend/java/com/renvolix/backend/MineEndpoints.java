/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The "mine" tab and its
 * screens: the deliveryman's info and statistics, the agreements, feedback, complaints, delivery
 * warnings, delivery orders to supplement, advance payments (垫付), messages (official account and
 * restaurant chats), mall orders, receipts (收款单, the "collections" rows) and store stocktakes
 * (店存盘点) with their signature and print.
 *
 * Tables of this area: memberships (a company's membership expiry), agreements (object: html by
 * type 0 company, 1 user agreement, 2 privacy), complaints, advanceOrders, gzhMessages,
 * resMessages, mallOrders, stocktakes; feedbacks is written by the server.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MineEndpoints implements Endpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        r.get("api/ucenter/info", this::info);
        r.open("GET", "api/common/agreement", this::agreement);
        r.post("api/ucenter/feedback", this::feedback);

        r.get("api/ucenter/statis/statis", this::statis);
        r.get("api/ucenter/statis/statis/userInfo", this::statis);
        r.get("api/ucenter/statis/statis/crktj", this::statis);
        r.get("api/ucenter/statis/statis/pstj", this::statis);
        r.get("api/ucenter/statis/statis/ct", this::statis);
        r.get("api/ucenter/statis/statis/jsd", this::statis);
        r.get("api/ucenter/statis/statis/xj", this::statis);
        r.get("api/ucenter/statis/statis/wb", this::statis);

        r.get("api/ucenter/tuck/list", this::complaints);
        r.get("api/v151/other/list", this::deliveryWarn);
        r.get("api/v151/ps/order/list", this::deliveryOrders);
        r.get("api/v151/ps/order/list/sum", this::deliveryOrderSum);

        r.get("api/v151/dianfu/res/list", this::advanceShops);
        r.get("api/v151/dianfu/order/list", this::advanceOrders);
        r.post("api/v151/dianfu/mark", this::markAdvance);

        r.get("api/ucenter/message/list", this::gzhMessages);
        r.get("api/res/msg/list", this::resMessageList);
        r.get("api/res/msg/detail", this::resMessageDetail);
        r.post("api/res/msg/send", this::sendResMessage);

        r.get("api/mall/order/list", this::mallOrders);
        r.get("api/mall/order/detail", this::mallOrderDetail);
        r.put("api/mall/order/confirmReceive", req -> mallState(req, 10, 20, "pickupDeliveryTime"));
        r.put("api/mall/order/confirmService", req -> mallState(req, 20, 30, "takeDeliveryTime"));

        r.get("api/ucenter/sk/list", this::receipts);
        r.get("api/v137/sk/detail", this::receiptDetail);
        r.put("api/v137/sk/back/audit", this::receiptReview);

        r.get("api/iteration/v23/dcpd/save/base", this::stocktakeBase);
        r.get("api/iteration/v23/dcpd/res/types", this::stocktakeTypes);
        r.post("api/iteration/v23/dcpd/save", this::saveStocktake);
        r.put("api/iteration/v23/dcpd/update", this::saveStocktake);
        r.get("api/iteration/v23/dcpd/detail", this::stocktakeDetail);
        r.get("api/iteration/v23/dcpd/list/history", this::stocktakeHistory);
        r.get("api/iteration/v23/dcpd/sign/info", this::stocktakePrint);
        r.put("api/iteration/v23/dcpd/sign", this::signStocktake);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private static boolean isToday(JsonObject row, String field) {
        String s = Rows.str(row, field);
        return s != null && s.startsWith(today());
    }

    private static JsonObject restaurant(Request req, long resId) {
        JsonObject r = req.store().find("restaurants", resId);
        return r == null ? new JsonObject() : r;
    }

    // ------------------------------------------------------------------ me, agreements, feedback

    /** The user with the membership of the company: expireState 1 while the expiry is not passed. */
    private Object info(Request req) {
        JsonObject u = req.user();
        JsonObject o = Rows.pick(u, "userName", "headImg", "phone");
        JsonObject m = req.store().first("memberships", "disId", req.disId());
        String expire = m == null ? null : Rows.str(m, "expireDate");
        boolean active = expire != null && expire.compareTo(today()) >= 0;
        o.addProperty("expireState", active ? 1 : 0);
        o.addProperty("expireDayStr", expire == null ? "未开通会员"
                : (active ? "有效期至" : "已过期，有效期至") + expire);
        return o;
    }

    private Object agreement(Request req) {
        String text = Rows.str(req.store().object("agreements"), req.param("type", "1"));
        if (text == null) {
            throw ApiError.fail("没有该类型的协议");
        }
        return text;
    }

    private Object feedback(Request req) {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.fail("请输入反馈内容");
        }
        JsonObject row = new JsonObject();
        row.addProperty("disId", req.disId());
        row.addProperty("userId", req.userId());
        row.addProperty("content", content.trim());
        row.addProperty("createTime", now());
        req.store().insert("feedbacks", row);
        return "";
    }

    // ------------------------------------------------------------------ statistics of today

    /**
     * Every group of the statistics screen, computed from today's rows of the user: out orders
     * (jrck), recoveries (jyhs), recovery orders taken in (jryrk), delivery slips (jrysd, jtxs,
     * jtts, jysct), the still undelivered tableware (jwps), unsettled delivery orders of the
     * company (waitSettNum) and the collections (jdjxj handed in, jjsyck advance payments used,
     * jytkje discounts, jsxwb coins none).
     */
    private Object statis(Request req) {
        JsonObject u = req.user();
        long userId = req.userId();
        long disId = req.disId();
        JsonObject o = Rows.pick(u, "id", "phone", "headImg", "userName");

        int jrck = 0;
        for (JsonObject out : req.store().where("outOrders", "userId", userId)) {
            if (isToday(out, "createTime") && out.has("types")) {
                for (JsonElement t : out.getAsJsonArray("types")) {
                    jrck += Rows.integer(t.getAsJsonObject(), "num");
                }
            }
        }
        int jyhs = 0;
        int jwps = 0;
        for (JsonObject item : req.store().where("recoveryItems", "userId", userId)) {
            if (isToday(item, "outCreateTime")) {
                jyhs += Rows.integer(item, "twRecoveryNum") + Rows.integer(item, "backCountNum");
                jwps += Rows.integer(item, "unDeliveryNum");
            }
        }
        int jryrk = 0;
        for (JsonObject in : req.store().where("inOrders", "userId", userId)) {
            if (Rows.integer(in, "state") == 20 && isToday(in, "inrepoTime")) {
                jryrk += Rows.integer(in, "realInrepoNum");
            }
        }
        int jrysd = 0;
        int jtxs = 0;
        int jtts = 0;
        Set<Long> restaurants = new LinkedHashSet<>();
        for (JsonObject slip : req.store().where("deliverySlips", "userId", userId)) {
            if (!isToday(slip, "receivingTime")) {
                continue;
            }
            restaurants.add(Rows.lng(slip, "resId"));
            if (slip.has("types")) {
                for (JsonElement t : slip.getAsJsonArray("types")) {
                    JsonObject type = t.getAsJsonObject();
                    jrysd += Rows.integer(type, "actualCountNum");
                    jtxs += Rows.integer(type, "backCountNum");
                    jtts += Rows.integer(type, "backTCountNum");
                }
            }
        }
        int waitSettNum = 0;
        for (JsonObject ps : req.store().where("psOrders", "disId", disId)) {
            if (Rows.lng(ps, "jsId") == 0) {
                waitSettNum++;
            }
        }
        double jdjxj = 0;
        double jjsyck = 0;
        double jytkje = 0;
        for (JsonObject sk : req.store().where("collections", "userId", userId)) {
            if (isToday(sk, "skTime")) {
                jdjxj += Rows.num(sk, "ssAllPrice");
                jjsyck += Rows.num(sk, "ysk");
                jytkje += Rows.num(sk, "discountPrice");
            }
        }
        o.addProperty("jrck", jrck);
        o.addProperty("jyhs", jyhs);
        o.addProperty("jryrk", jryrk);
        o.addProperty("jrysd", jrysd);
        o.addProperty("jwps", jwps);
        o.addProperty("jtxs", jtxs);
        o.addProperty("jtts", jtts);
        o.addProperty("jysct", restaurants.size());
        o.addProperty("waitSettNum", waitSettNum);
        o.addProperty("jdjxj", Rows.money(jdjxj));
        o.addProperty("jjsyck", Rows.money(jjsyck));
        o.addProperty("jytkje", Rows.money(jytkje));
        o.addProperty("jsxwb", 0);
        return o;
    }

    // ------------------------------------------------------------------ complaints, warnings

    private Object complaints(Request req) {
        List<JsonObject> rows = Rows.sorted(req.store().where("complaints", "disId", req.disId()), "createTime", true);
        return Rows.array(Rows.page(rows, req));
    }

    /**
     * Restaurants of the company by the days since their last delivery order: state 1 (warned)
     * when more days have passed than their delivery cycle (psCycle, 7 when unset). As the filter
     * sends them, state 0 (异常) keeps the warned ones, 1 (正常) the others; psState 20 (未配送) keeps
     * the ones never delivered, 30 (已配送) the delivered ones; with neither, the warned ones are
     * kept. resName searches, startDay/endDay the days since the last delivery (the filter's
     * "3到7天未配送" sends 3 and 7; a restaurant never delivered is kept only without them).
     */
    private Object deliveryWarn(Request req) {
        List<JsonObject> restaurants = Rows.search(req.store().where("restaurants", "disId", req.disId()),
                req.param("resName"), "simpleName");
        String warnState = req.param("state");
        String psState = req.param("psState");
        if (warnState == null && psState == null) {
            warnState = "0";
        }
        String from = req.param("startDay");
        String to = req.param("endDay");
        List<JsonObject> list = new ArrayList<>();
        int warned = 0;
        for (JsonObject res : restaurants) {
            String last = null;
            for (JsonObject ps : req.store().where("psOrders", "resId", Rows.lng(res, "id"))) {
                String t = Rows.str(ps, "psTime");
                if (t != null && (last == null || t.compareTo(last) > 0)) {
                    last = t;
                }
            }
            int cycle = res.has("psCycle") ? Rows.integer(res, "psCycle") : 7;
            long days = last == null ? -1 : ChronoUnit.DAYS.between(LocalDate.parse(last.substring(0, 10)), LocalDate.now());
            int state = last == null || days > cycle ? 1 : 0;
            warned += state;
            if (warnState != null && !(state == 1 ? "0" : "1").equals(warnState)
                    || psState != null && !(last == null ? "20" : "30").equals(psState)) {
                continue;
            }
            if ((from != null || to != null) && (last == null || from != null && days < Long.parseLong(from)
                    || to != null && days > Long.parseLong(to))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Rows.lng(res, "id"));
            row.addProperty("simpleName", Rows.str(res, "simpleName"));
            row.addProperty("chargePerson", Rows.str(res, "chargePerson"));
            row.addProperty("phone", Rows.str(res, "phone"));
            JsonObject route = req.store().find("routes", Rows.lng(res, "routeId"));
            row.addProperty("routeNames", route == null ? "" : Rows.str(route, "routeName"));
            row.addProperty("lastPsTime", last == null ? "" : last.substring(0, 10));
            row.addProperty("lastPsTimeToNow", last == null ? "未配送" : days + "天");
            row.addProperty("psCycle", cycle);
            row.addProperty("state", state);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("warnResCount", warned);
        o.add("psCycleWarnList", Rows.array(Rows.page(list, req)));
        return o;
    }

    /**
     * Delivery orders of the company with the filters of the screen: psTime from startTime to
     * endTime, resName, priceState, confirmType (the order's sign state) and state (60 complete:
     * owing nothing (wsAllPrice 0) at a known price (priceState 0); 40 settling: in a settlement
     * order (jsId) and still owing; 30 to be settled otherwise; a comma list); by the restaurant,
     * ywzg (one of its ywzgIds), routeId and settType (comma lists, settType answered as
     * resSettType); psqk 1 keeps the orders with a return (退还) count, 2 those with a gift (赠送)
     * count; typeIds (a comma list) the orders holding one of the kinds; orderType 0 the orders
     * made from an out order (配送单), 10 the others (补单).
     */
    private List<JsonObject> deliveryOrderRows(Request req) {
        String ywzg = req.param("ywzg");
        List<String> routeIds = req.list("routeId");
        String psqk = req.param("psqk");
        List<String> typeIds = req.list("typeIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ps : req.store().where("psOrders", "disId", req.disId())) {
            JsonObject res = restaurant(req, Rows.lng(ps, "resId"));
            if (ywzg != null && RestaurantEndpoints.ids(res, "ywzgIds").stream()
                    .noneMatch(id -> ywzg.equals(String.valueOf(id)))) {
                continue;
            }
            if (!routeIds.isEmpty() && !routeIds.contains(String.valueOf(Rows.lng(res, "routeId")))) {
                continue;
            }
            int back = Rows.integer(ps, "backCountNum") + Rows.integer(ps, "backTCountNum")
                    + Rows.integer(ps, "backZCountNum") + Rows.integer(ps, "backZTCountNum");
            if ("1".equals(psqk) && back == 0 || "2".equals(psqk) && Rows.integer(ps, "presentNum") == 0) {
                continue;
            }
            if (!typeIds.isEmpty() && Collections.disjoint(kindsOf(req, ps), typeIds)) {
                continue;
            }
            JsonObject row = Rows.copy(ps);
            row.addProperty("createTime", Rows.str(ps, "psTime"));
            row.addProperty("resName", Rows.str(res, "simpleName"));
            row.addProperty("resHeadImg", Rows.str(res, "headImg"));
            row.addProperty("resSettType", Rows.integer(res, "settType"));
            row.addProperty("resTwNum", Rows.integer(ps, "haveTbNum"));
            boolean owes = Rows.num(ps, "wsAllPrice") != 0;
            row.addProperty("state", !owes && Rows.integer(ps, "priceState") == 0 ? 60
                    : owes && Rows.lng(ps, "jsId") > 0 ? 40 : 30);
            row.addProperty("orderType", Rows.lng(ps, "outOrderId") > 0 ? 0 : 10);
            out.add(row);
        }
        out = Rows.search(out, req.param("resName"), "resName", "orderSn");
        out = Rows.in(out, "state", req.list("state"));
        out = Rows.where(out, "priceState", req.param("priceState"));
        out = Rows.where(out, "confirmType", req.param("confirmType"));
        out = Rows.in(out, "resSettType", req.list("settType"));
        out = Rows.where(out, "orderType", req.param("orderType"));
        out = Rows.between(out, "createTime", req.param("startTime"), req.param("endTime"));
        return Rows.sorted(out, "createTime", true);
    }

    /**
     * The ids of the tableware kinds a delivery order holds: the lines of its slip (the
     * deliverySlips row of its id and number), by tbTypeId or else by the kind's name.
     */
    private static List<String> kindsOf(Request req, JsonObject ps) {
        List<String> out = new ArrayList<>();
        JsonObject slip = req.store().find("deliverySlips", Rows.lng(ps, "id"));
        if (slip == null || !Rows.eq(slip, "orderSn", Rows.str(ps, "orderSn"))) {
            return out;
        }
        for (JsonObject line : ReportsEndpoints.slipTypes(slip)) {
            if (line.has("tbTypeId")) {
                out.add(String.valueOf(Rows.lng(line, "tbTypeId")));
                continue;
            }
            JsonObject kind = ReportsEndpoints.kindNamed(req, Rows.str(line, "tbTypeName"));
            if (kind != null) {
                out.add(String.valueOf(Rows.lng(kind, "id")));
            }
        }
        return out;
    }

    private Object deliveryOrders(Request req) {
        List<JsonObject> rows = deliveryOrderRows(req);
        JsonObject o = new JsonObject();
        o.addProperty("orderZeroNum", Rows.where(rows, "priceState", 1).size());
        o.add("list", Rows.array(Rows.page(rows, req)));
        return o;
    }

    private Object deliveryOrderSum(Request req) {
        List<JsonObject> rows = deliveryOrderRows(req);
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", String.valueOf(rows.size()));
        o.addProperty("allPrice", String.format("%.2f", Rows.sum(rows, "allPrice")));
        o.addProperty("waitPayPrice", String.format("%.2f", Rows.sum(rows, "wsAllPrice")));
        for (String f : new String[]{"actualCountNum", "backCountNum", "backZCountNum", "backTCountNum",
                "backZTCountNum", "presentNum", "twRecoveryNum"}) {
            o.addProperty(f, String.valueOf((long) Rows.sum(rows, f)));
        }
        return o;
    }

    // ------------------------------------------------------------------ advance payments

    private List<JsonObject> advanceRows(Request req) {
        List<JsonObject> rows = req.store().where("advanceOrders", "userId", req.userId());
        return Rows.where(rows, "yiShou", req.param("yiShou"));
    }

    /** The restaurants with advance payments of the user (yiShou 0 not received back, 1 received). */
    private Object advanceShops(Request req) {
        Map<Long, List<JsonObject>> byRes = new LinkedHashMap<>();
        for (JsonObject row : advanceRows(req)) {
            byRes.computeIfAbsent(Rows.lng(row, "resId"), k -> new ArrayList<>()).add(row);
        }
        JsonArray list = new JsonArray();
        double all = 0;
        for (Map.Entry<Long, List<JsonObject>> e : byRes.entrySet()) {
            JsonObject res = restaurant(req, e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("resId", e.getKey());
            o.addProperty("simpleName", Rows.str(res, "simpleName"));
            o.addProperty("headImg", Rows.str(res, "headImg"));
            o.addProperty("settType", Rows.integer(res, "settType"));
            double sum = Rows.sum(e.getValue(), "ssAllPrice");
            all += sum;
            o.addProperty("ssAllPrice", String.format("%.2f", sum));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("resNum", byRes.size());
        o.addProperty("allPrice", String.format("%.2f", all));
        o.add("resList", list);
        return o;
    }

    private Object advanceOrders(Request req) {
        int resId = req.requireInt("resId");
        JsonObject res = restaurant(req, resId);
        JsonArray list = new JsonArray();
        for (JsonObject row : Rows.sorted(Rows.where(advanceRows(req), "resId", resId), "createTime", true)) {
            list.add(Rows.pick(row, "skOrderId", "psOrderId", "orderType", "createTime", "ssAllPrice"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("resId", resId);
        o.addProperty("simpleName", Rows.str(res, "simpleName"));
        o.addProperty("settType", Rows.integer(res, "settType"));
        o.add("orderList", list);
        return o;
    }

    /** Body {psOrderIds, skOrderIds, yiShou}: the user's orders named are marked received or not. */
    private Object markAdvance(Request req) {
        int yiShou = req.requireInt("yiShou");
        List<String> ps = req.list("psOrderIds");
        List<String> sk = req.list("skOrderIds");
        if (ps.isEmpty() && sk.isEmpty()) {
            throw ApiError.fail("请选择订单");
        }
        for (JsonObject row : req.store().where("advanceOrders", "userId", req.userId())) {
            boolean named = Rows.integer(row, "orderType") == 1
                    ? sk.contains(Rows.str(row, "skOrderId")) : ps.contains(Rows.str(row, "psOrderId"));
            if (named) {
                row.addProperty("yiShou", yiShou);
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ messages

    private Object gzhMessages(Request req) {
        List<JsonObject> rows = Rows.sorted(req.store().where("gzhMessages", "disId", req.disId()), "createTime", true);
        JsonArray list = new JsonArray();
        for (JsonObject row : Rows.page(rows, req)) {
            JsonObject o = Rows.copy(row);
            o.addProperty("gzhMsgId", Rows.lng(row, "id"));
            o.addProperty("showTime", Rows.str(row, "createTime"));
            list.add(o);
        }
        return list;
    }

    /** One row per restaurant chatting with the company, newest conversation first, with its last message. */
    private Object resMessageList(Request req) {
        Map<Long, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : Rows.sorted(req.store().where("resMessages", "disId", req.disId()), "id", true)) {
            last.putIfAbsent(Rows.lng(m, "resId"), m);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> e : last.entrySet()) {
            JsonObject res = restaurant(req, e.getKey());
            JsonObject o = Rows.pick(e.getValue(), "content", "type", "userType");
            o.addProperty("resId", e.getKey());
            o.addProperty("resName", Rows.str(res, "simpleName"));
            JsonObject from = lastFromRestaurant(req, e.getKey());
            o.addProperty("nickName", from == null ? "" : Rows.str(from, "nickName"));
            o.addProperty("headImg", from == null ? Rows.str(res, "headImg") : Rows.str(from, "headImg"));
            rows.add(o);
        }
        return Rows.listPage(rows, req);
    }

    private static JsonObject lastFromRestaurant(Request req, long resId) {
        JsonObject found = null;
        for (JsonObject m : req.store().where("resMessages", "resId", resId)) {
            if (Rows.integer(m, "userType") == 1 && (found == null || Rows.lng(m, "id") > Rows.lng(found, "id"))) {
                found = m;
            }
        }
        return found;
    }

    /** The chat with a restaurant: page 1 the newest messages, each page oldest first. */
    private Object resMessageDetail(Request req) {
        int resId = req.requireInt("resId");
        List<JsonObject> rows = Rows.sorted(Rows.where(req.store().where("resMessages", "disId", req.disId()),
                "resId", resId), "id", true);
        List<JsonObject> page = Rows.page(rows, req);
        Collections.reverse(page);
        JsonObject o = new JsonObject();
        o.add("msgList", Rows.array(page));
        return o;
    }

    private Object sendResMessage(Request req) {
        int resId = req.requireInt("resId");
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw ApiError.fail("请输入要发送的内容");
        }
        JsonObject res = req.store().get("restaurants", resId);
        if (Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.fail("该门店不属于您的公司");
        }
        JsonObject u = req.user();
        JsonObject m = new JsonObject();
        m.addProperty("disId", req.disId());
        m.addProperty("resId", resId);
        m.addProperty("resName", Rows.str(res, "simpleName"));
        m.addProperty("userType", 2);
        m.addProperty("type", 10);
        m.addProperty("content", content.trim());
        m.addProperty("nickName", Rows.str(u, "userName"));
        m.addProperty("headImg", Rows.str(u, "headImg"));
        m.addProperty("createTime", now());
        req.store().insert("resMessages", m);
        JsonObject o = new JsonObject();
        o.add("msg", Rows.copy(m));
        return o;
    }

    // ------------------------------------------------------------------ mall orders

    private static double goodsTotal(JsonObject order) {
        double total = 0;
        if (order.has("goods")) {
            for (JsonElement g : order.getAsJsonArray("goods")) {
                total += Rows.num(g.getAsJsonObject(), "price") * Rows.num(g.getAsJsonObject(), "num");
            }
        }
        return Rows.money(total);
    }

    /** What is left to pay once the deductions are taken from the goods' total. */
    private static double payMoney(JsonObject order) {
        return Rows.money(goodsTotal(order) - Rows.num(order, "wangbiDeduction")
                - Rows.num(order, "advanceChargeDeduction") - Rows.num(order, "integralDeduction"));
    }

    /** The user's mall orders (orderDelState filters; -1 or none all), with the counts by state. */
    private Object mallOrders(Request req) {
        List<JsonObject> mine = req.store().where("mallOrders", "userId", req.userId());
        String state = req.param("orderDelState");
        List<JsonObject> rows = "-1".equals(state) ? mine : Rows.where(mine, "orderDelState", state);
        JsonArray list = new JsonArray();
        for (JsonObject row : Rows.page(Rows.sorted(rows, "createTime", true), req)) {
            JsonObject res = restaurant(req, Rows.lng(row, "resId"));
            JsonObject o = Rows.pick(row, "id", "orderNum", "orderDelState", "createTime");
            o.addProperty("resName", Rows.str(res, "simpleName"));
            o.addProperty("resAddress", Rows.str(res, "address"));
            int num = 0;
            for (JsonElement g : row.getAsJsonArray("goods")) {
                num += Rows.integer(g.getAsJsonObject(), "num");
            }
            o.addProperty("goodsNum", num);
            o.addProperty("payMoney", payMoney(row));
            list.add(o);
        }
        JsonArray counts = new JsonArray();
        for (int s : new int[]{10, 20, 30}) {
            JsonObject c = new JsonObject();
            c.addProperty("orderDelState", s);
            // The app reads the count from "id".
            c.addProperty("id", Rows.where(mine, "orderDelState", s).size());
            counts.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("mallDeliveryOrderList", list);
        o.add("mallDeliveryOrderCountList", counts);
        return o;
    }

    private JsonObject mallOrder(Request req) {
        JsonObject row = req.store().get("mallOrders", req.requireInt("id"));
        if (Rows.lng(row, "userId") != req.userId()) {
            throw ApiError.fail("该订单不是您的");
        }
        return row;
    }

    private Object mallOrderDetail(Request req) {
        JsonObject row = mallOrder(req);
        JsonObject dis = req.dis();
        JsonObject res = restaurant(req, Rows.lng(row, "resId"));
        JsonObject o = Rows.pick(row, "orderNum", "createTime", "orderDelState", "takeDeliveryTime",
                "pickupDeliveryTime", "wangbiDeduction", "advanceChargeDeduction", "integralDeduction");
        o.addProperty("disName", Rows.str(dis, "simpleName"));
        o.addProperty("disPhone", Rows.str(dis, "phone"));
        o.addProperty("disAddress", Rows.str(dis, "address"));
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.addProperty("resPhone", Rows.str(res, "phone"));
        o.addProperty("resAddress", Rows.str(res, "address"));
        o.addProperty("resChargePerson", Rows.str(res, "chargePerson"));
        o.addProperty("totalPrice", goodsTotal(row));
        double pay = payMoney(row);
        boolean paid = Rows.bool(row, "paid");
        o.addProperty("payMoney", paid ? pay : 0);
        o.addProperty("waitPayMoney", paid ? 0 : pay);
        o.add("mallOrderGoodsSkuDTOList", row.get("goods").deepCopy());
        return o;
    }

    /** Moves an order of the user from one state to the next, noting the time. */
    private Object mallState(Request req, int from, int to, String timeField) {
        JsonObject row = mallOrder(req);
        if (Rows.integer(row, "orderDelState") != from) {
            throw ApiError.fail("订单状态已变更");
        }
        row.addProperty("orderDelState", to);
        row.addProperty(timeField, now());
        return "";
    }

    // ------------------------------------------------------------------ receipts (collections)

    private static int linkType(JsonObject sk) {
        for (JsonElement e : sk.getAsJsonArray("orders")) {
            if (Rows.integer(e.getAsJsonObject(), "orderType") == 2) {
                return 2;
            }
        }
        return 1;
    }

    private JsonObject receiptRow(Request req, JsonObject sk) {
        JsonObject res = restaurant(req, Rows.lng(sk, "resId"));
        JsonObject o = new JsonObject();
        o.addProperty("skId", Rows.lng(sk, "id"));
        o.addProperty("orderSn", sk.has("orderSn") ? Rows.str(sk, "orderSn") : String.format("SK%06d", Rows.lng(sk, "id")));
        o.addProperty("resId", Rows.lng(sk, "resId"));
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.addProperty("resHeadImg", Rows.str(res, "headImg"));
        o.addProperty("settType", Rows.integer(res, "settType"));
        o.addProperty("resSettType", Rows.integer(res, "settType"));
        o.addProperty("allPrice", Rows.num(sk, "ysPrice"));
        o.addProperty("ssAllPrice", Rows.num(sk, "ssAllPrice"));
        o.addProperty("skPrice", Rows.num(sk, "ssAllPrice"));
        o.addProperty("discountPrice", Rows.num(sk, "discountPrice"));
        o.addProperty("createTime", Rows.str(sk, "skTime"));
        o.addProperty("inrepoState", Rows.integer(sk, "state") == 30 ? 1 : 0);
        o.addProperty("skType", Rows.num(sk, "ssAllPrice") >= 0 ? 1 : 2);
        o.addProperty("linkType", linkType(sk));
        return o;
    }

    private Object receipts(Request req) {
        List<JsonObject> rows = Rows.sorted(req.store().where("collections", "userId", req.userId()), "skTime", true);
        JsonArray list = new JsonArray();
        for (JsonObject sk : Rows.page(rows, req)) {
            list.add(receiptRow(req, sk));
        }
        return list;
    }

    private JsonObject collection(Request req) {
        JsonObject sk = req.store().get("collections", req.requireInt("skId"));
        if (Rows.lng(sk, "userId") != req.userId()) {
            throw ApiError.fail("该收款单不是您的");
        }
        return sk;
    }

    private Object receiptDetail(Request req) {
        JsonObject sk = collection(req);
        JsonObject o = receiptRow(req, sk);
        JsonArray ps = new JsonArray();
        JsonArray js = new JsonArray();
        double ws = 0;
        for (JsonElement e : sk.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            boolean delivery = Rows.integer(line, "orderType") == 1;
            JsonObject order = req.store().find(delivery ? "psOrders" : "settlementOrders", Rows.lng(line, "orderId"));
            JsonObject l = new JsonObject();
            l.addProperty("id", Rows.lng(line, "orderId"));
            l.addProperty("orderSn", order == null ? "" : Rows.str(order, "orderSn"));
            l.addProperty("createTime", order == null ? "" : Rows.str(order, delivery ? "psTime" : "createTime"));
            l.addProperty("ssAllPrice", Rows.num(line, "skPrice"));
            l.addProperty("discountPrice", 0);
            ws += Rows.num(line, "wsAfter");
            (delivery ? ps : js).add(l);
        }
        o.add("psOrderList", ps);
        o.add("jsOrderList", js);
        o.addProperty("wsPrice", Rows.money(ws));
        o.addProperty("syPrice", 0);
        o.addProperty("signImg", Rows.str(sk, "signImg"));
        o.add("signLog", new JsonArray());
        // A receipt handed in may have its check reversed.
        o.addProperty("isFsh", Rows.integer(sk, "state") == 30 ? 1 : 0);
        return o;
    }

    /** Reverses the check of a receipt handed in: it is to be handed in again. */
    private Object receiptReview(Request req) {
        JsonObject sk = collection(req);
        if (Rows.integer(sk, "state") != 30) {
            throw ApiError.fail("该收款单尚未交款");
        }
        sk.addProperty("state", 20);
        return "";
    }

    // ------------------------------------------------------------------ stocktakes (店存盘点)

    private Object stocktakeBase(Request req) {
        JsonObject o = new JsonObject();
        JsonObject setting = req.store().first("restSettings", "disId", req.disId());
        o.addProperty("resDcMoshi", setting == null ? 0 : Rows.integer(setting, "resDcMoshi"));
        o.addProperty("dySwitch", 0);
        o.addProperty("jbrName", Rows.str(req.user(), "userName"));
        return o;
    }

    /** The tableware lines of the restaurant, ycl being the count it keeps (haveTbNum). */
    private Object stocktakeTypes(Request req) {
        int resId = req.requireInt("resId");
        JsonObject res = req.store().get("restaurants", resId);
        if (Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.fail("该门店不属于您的公司");
        }
        JsonArray list = new JsonArray();
        int sum = 0;
        for (JsonObject line : req.store().where("restTypes", "resId", resId)) {
            JsonObject type = req.store().find("tbTypes", Rows.lng(line, "tbTypeId"));
            JsonObject o = new JsonObject();
            o.addProperty("typeId", Rows.lng(line, "tbTypeId"));
            o.addProperty("typeName", type == null ? "" : Rows.str(type, "typeName"));
            o.addProperty("tbPrice", Rows.str(line, "tbPrice"));
            o.addProperty("inCostType", Rows.integer(line, "inCostType"));
            o.addProperty("ycl", Rows.integer(line, "haveTbNum"));
            sum += Rows.integer(line, "haveTbNum");
            list.add(o);
        }
        int todayNum = 0;
        for (JsonObject pd : req.store().where("stocktakes", "resId", resId)) {
            if (today().equals(Rows.str(pd, "pdDate"))) {
                todayNum++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("yclSum", sum);
        o.addProperty("todayPdNum", todayNum);
        o.add("list", list);
        return o;
    }

    /**
     * Body UpPdEntity: a new stocktake (no dcpdId) or a change of one. The sums are computed from
     * the lines: pdl counted, ykl = pdl - ycl.
     */
    private Object saveStocktake(Request req) {
        JsonObject body = req.body();
        int resId = Rows.integer(body, "resId");
        JsonObject res = req.store().get("restaurants", resId);
        if (Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.fail("该门店不属于您的公司");
        }
        if (!body.has("types") || body.getAsJsonArray("types").size() == 0) {
            throw ApiError.fail("请填写盘点量");
        }
        JsonArray types = new JsonArray();
        long ycl = 0;
        long pdl = 0;
        for (JsonElement e : body.getAsJsonArray("types")) {
            JsonObject t = Rows.pick(e.getAsJsonObject(), "typeId", "typeName", "tbPrice", "inCostType", "ycl", "pdl");
            if (Rows.str(t, "pdl") == null) {
                throw ApiError.fail("请填写每种餐具的盘点量");
            }
            t.addProperty("ykl", Rows.integer(t, "pdl") - Rows.integer(t, "ycl"));
            ycl += Rows.integer(t, "ycl");
            pdl += Rows.integer(t, "pdl");
            types.add(t);
        }
        JsonObject row = new JsonObject();
        row.addProperty("disId", req.disId());
        row.addProperty("userId", req.userId());
        row.addProperty("resId", resId);
        row.addProperty("pdDate", Rows.str(body, "pdDate") == null ? today() : Rows.str(body, "pdDate"));
        row.addProperty("remark", Rows.str(body, "remark"));
        row.addProperty("jbrName", Rows.str(req.user(), "userName"));
        row.addProperty("yclSum", ycl);
        row.addProperty("pdlSum", pdl);
        row.addProperty("yklSum", pdl - ycl);
        row.add("types", types);
        long id = Rows.lng(body, "dcpdId");
        if (id > 0) {
            JsonObject old = req.store().get("stocktakes", id);
            if (Rows.lng(old, "userId") != req.userId()) {
                throw ApiError.fail("该盘点单不是您的");
            }
            req.store().update("stocktakes", id, row);
        } else {
            row.addProperty("createDate", now());
            id = Rows.lng(req.store().insert("stocktakes", row), "id");
        }
        JsonObject o = new JsonObject();
        o.addProperty("dcpdId", id);
        return o;
    }

    private JsonObject stocktake(Request req) {
        JsonObject pd = req.store().get("stocktakes", req.requireInt("dcpdId"));
        if (Rows.lng(pd, "disId") != req.disId()) {
            throw ApiError.fail("该盘点单不属于您的公司");
        }
        return pd;
    }

    private Object stocktakeDetail(Request req) {
        JsonObject pd = stocktake(req);
        JsonObject res = restaurant(req, Rows.lng(pd, "resId"));
        JsonObject o = Rows.pick(pd, "yclSum", "pdlSum", "yklSum", "remark", "pdDate", "resId", "jbrName", "signImg", "types");
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.add("signImgs", new JsonArray());
        JsonObject setting = req.store().first("restSettings", "disId", req.disId());
        o.addProperty("resDcMoshi", setting == null ? 0 : Rows.integer(setting, "resDcMoshi"));
        return o;
    }

    /** What a stocktake prints: its detail with the company and the restaurant's settlement kind. */
    private Object stocktakePrint(Request req) {
        JsonObject o = (JsonObject) stocktakeDetail(req);
        o.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("disPhone", Rows.str(req.dis(), "phone"));
        JsonObject res = restaurant(req, Rows.lng(o, "resId"));
        o.addProperty("resSettType", RestaurantEndpoints.settName(Rows.integer(res, "settType")));
        return o;
    }

    /** Form dcpdId, signImg: the restaurant's signature on the stocktake. */
    private Object signStocktake(Request req) {
        stocktake(req).addProperty("signImg", req.require("signImg"));
        return "";
    }

    private Object stocktakeHistory(Request req) {
        List<JsonObject> rows = Rows.sorted(req.store().where("stocktakes", "userId", req.userId()), "id", true);
        JsonArray list = new JsonArray();
        for (JsonObject pd : Rows.page(rows, req)) {
            JsonObject res = restaurant(req, Rows.lng(pd, "resId"));
            JsonObject o = Rows.pick(pd, "yclSum", "pdlSum", "yklSum", "jbrName", "pdDate");
            o.addProperty("dcpdId", Rows.lng(pd, "id"));
            o.addProperty("resName", Rows.str(res, "simpleName"));
            o.addProperty("resHeadImg", Rows.str(res, "headImg"));
            o.addProperty("resSettType", Rows.integer(res, "settType"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
