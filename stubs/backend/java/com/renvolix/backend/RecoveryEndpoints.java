/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Tableware recovery
 * (InOrderService, api/inOrder/order/* and api/inOrder/release/backRecovery*): what a deliveryman
 * has to bring back, the recovery orders (回库单) made of it, their list, detail and cancel.
 *
 * "recoveryItems" are the counts a deliveryman brings back, one row per out order, restaurant and
 * tableware type; a row belongs to a recovery order once its inOrderId is set. A row's in-repo
 * count is unDeliveryNum + twRecoveryNum + backCountNum + backTCountNum (what enters the
 * warehouse; the Z counts go to a transit point). "inOrders" are the recovery orders: state 0 to
 * be checked, 10 rejected, 20 complete, 30 cancelled.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RecoveryEndpoints implements Endpoints {

    /** Counts summed per row, type and order, under the names of the app's entities. */
    private static final String[] COUNTS = {"outNum", "unDeliveryNum", "actualCountNum", "twRecoveryNum",
            "backCountNum", "backTCountNum", "backZCountNum", "backZTCountNum", "presentNum"};

    /** Rows of a list page when the request gives no page size (the in-order tabs send none). */
    private static final int DEFAULT_PAGE_SIZE = 10;

    @Override
    public void register(Router r) {
        r.get("api/inOrder/order/list", this::list);
        r.get("api/inOrder/order/detail", this::detail);
        r.put("api/inOrder/order/cancel", this::cancel);
        r.get("api/inOrder/release/backRecoveryInfo", this::recoveryInfo);
        r.post("api/inOrder/release/backRecoveryOrder", this::submit);
        r.get("api/inOrder/release/backRecoveryState", this::recoveryState);
    }

    // ------------------------------------------------------------------ recovery orders

    /**
     * The user's recovery orders, newest first: state (-1 or none = all), orderSn (contains),
     * startTime/endTime (on createTime), currPage/pageSize. The data is the page's rows.
     */
    private Object list(Request req) {
        List<JsonObject> rows = req.store().filter("inOrders",
                o -> Rows.lng(o, "disId") == req.disId() && Rows.lng(o, "userId") == req.userId());
        Integer state = req.intParam("state");
        if (state != null && state >= 0) {
            rows = Rows.where(rows, "state", state);
        }
        rows = Rows.search(rows, req.param("orderSn"), "orderSn");
        rows = Rows.between(rows, "createTime", req.param("startTime"), req.param("endTime"));
        rows = Rows.sorted(rows, "id", true);
        int size = Rows.pageSize(req) > 0 ? Rows.pageSize(req) : DEFAULT_PAGE_SIZE;
        int from = (Rows.pageNo(req) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i >= 0 && i < Math.min(rows.size(), from + size); i++) {
            out.add(Rows.pick(rows.get(i), "id", "orderSn", "createTime", "state", "inrepoNum", "realInrepoNum",
                    "checkUserName", "checkUserHeadImg", "checkUserPhone", "checkUserPosition", "showShk"));
        }
        return out;
    }

    private Object detail(Request req) {
        return Rows.copy(order(req, Long.parseLong(req.require("id"))));
    }

    /** Only an order still to be checked can be cancelled; its counts can then be recovered again. */
    private Object cancel(Request req) {
        JsonObject order = order(req, Long.parseLong(req.require("id")));
        if (Rows.integer(order, "state") != 0) {
            throw ApiError.fail("只有待审核的回库单才能取消");
        }
        order.addProperty("state", 30);
        for (JsonObject item : req.store().where("recoveryItems", "inOrderId", Rows.lng(order, "id"))) {
            item.remove("inOrderId");
        }
        return "success";
    }

    private JsonObject order(Request req, long id) {
        JsonObject order = req.store().get("inOrders", id);
        if (Rows.lng(order, "disId") != req.disId()) {
            throw ApiError.notFound("回库单");
        }
        return order;
    }

    // ------------------------------------------------------------------ start a recovery

    /** What the user has to bring back now: totals, per type, per type and restaurant. */
    private Object recoveryInfo(Request req) {
        return summary(pending(req));
    }

    private Object recoveryState(Request req) {
        if (inrepo(pending(req)) <= 0) {
            throw ApiError.fail("没有可回收的货品");
        }
        return "1";
    }

    /**
     * Makes a recovery order of every pending row of the user (none, or nothing to bring into the
     * warehouse, is refused) and answers it.
     */
    private Object submit(Request req) {
        List<JsonObject> items = pending(req);
        if (inrepo(items) <= 0) {
            throw ApiError.fail("没有可回收的货品");
        }
        JsonObject order = summary(items);
        long id = req.store().nextId("inOrders");
        Date now = new Date();
        order.addProperty("id", id);
        order.addProperty("disId", req.disId());
        order.addProperty("userId", req.userId());
        order.addProperty("orderSn", "HK" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now)
                + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.addProperty("state", 0);
        order.addProperty("showShk", 0);
        order.addProperty("remark", "");
        order.add("realTypes", new JsonArray());
        order.add("outs", outs(items));
        order.add("bds", new JsonArray());
        req.store().insert("inOrders", order);
        for (JsonObject item : items) {
            item.addProperty("inOrderId", id);
        }
        JsonObject result = Rows.pick(order, "id", "orderSn", "createTime", "inrepoNum", "types");
        for (String c : COUNTS) {
            result.add(c, order.get(c));
        }
        return result;
    }

    private List<JsonObject> pending(Request req) {
        return req.store().filter("recoveryItems", i -> Rows.lng(i, "disId") == req.disId()
                && Rows.lng(i, "userId") == req.userId() && Rows.lng(i, "inOrderId") == 0);
    }

    private static int inrepo(JsonObject item) {
        return Rows.integer(item, "unDeliveryNum") + Rows.integer(item, "twRecoveryNum")
                + Rows.integer(item, "backCountNum") + Rows.integer(item, "backTCountNum");
    }

    private static int inrepo(List<JsonObject> items) {
        int n = 0;
        for (JsonObject i : items) {
            n += inrepo(i);
        }
        return n;
    }

    /** Totals of the rows, "types" (sums per type) and "typeDetails" (per type, its restaurants). */
    private static JsonObject summary(List<JsonObject> items) {
        JsonObject o = sums(items);
        o.addProperty("inrepoNum", inrepo(items));
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (JsonObject i : items) {
            byType.computeIfAbsent(Rows.str(i, "typeName"), k -> new ArrayList<>()).add(i);
        }
        JsonArray types = new JsonArray();
        JsonArray details = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byType.entrySet()) {
            JsonObject t = sums(e.getValue());
            t.addProperty("typeName", e.getKey());
            t.addProperty("inrepoNum", inrepo(e.getValue()));
            types.add(t);

            JsonObject d = new JsonObject();
            d.addProperty("typeName", e.getKey());
            d.addProperty("num", inrepo(e.getValue()));
            d.add("outNum", t.get("outNum"));
            d.add("actualAllNum", t.get("actualCountNum"));
            d.add("recoveryAllNum", t.get("twRecoveryNum"));
            d.add("backAllNum", t.get("backCountNum"));
            d.add("backTAllNum", t.get("backTCountNum"));
            d.add("backZAllNum", t.get("backZCountNum"));
            d.add("backZTAllNum", t.get("backZTCountNum"));
            d.add("presentAllNum", t.get("presentNum"));
            Map<String, List<JsonObject>> byRes = new LinkedHashMap<>();
            for (JsonObject i : e.getValue()) {
                byRes.computeIfAbsent(Rows.str(i, "resName"), k -> new ArrayList<>()).add(i);
            }
            JsonArray restaurants = new JsonArray();
            for (List<JsonObject> rows : byRes.values()) {
                JsonObject r = sums(rows);
                r.remove("outNum");
                r.remove("unDeliveryNum");
                r.addProperty("resName", Rows.str(rows.get(0), "resName"));
                r.addProperty("resHeadImg", Rows.str(rows.get(0), "resHeadImg"));
                restaurants.add(r);
            }
            d.add("restaurants", restaurants);
            details.add(d);
        }
        o.add("types", types);
        o.add("typeDetails", details);
        return o;
    }

    private static JsonObject sums(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        for (String c : COUNTS) {
            o.addProperty(c, (int) Rows.sum(rows, c));
        }
        return o;
    }

    /** The out orders the rows came from: orderSn, createTime, routeNames, resCountTw (delivered). */
    private static JsonArray outs(List<JsonObject> items) {
        Map<Long, List<JsonObject>> byOut = new LinkedHashMap<>();
        for (JsonObject i : items) {
            byOut.computeIfAbsent(Rows.lng(i, "outOrderId"), k -> new ArrayList<>()).add(i);
        }
        JsonArray outs = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : byOut.entrySet()) {
            JsonObject first = e.getValue().get(0);
            JsonObject out = new JsonObject();
            out.addProperty("id", e.getKey());
            out.addProperty("orderSn", Rows.str(first, "outOrderSn"));
            out.addProperty("createTime", Rows.str(first, "outCreateTime"));
            out.addProperty("routeNames", Rows.str(first, "routeNames"));
            out.addProperty("resCountTw", (int) Rows.sum(e.getValue(), "outNum"));
            outs.add(out);
        }
        return outs;
    }
}
