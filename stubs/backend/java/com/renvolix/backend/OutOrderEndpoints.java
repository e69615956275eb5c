/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The out-order (出库) calls
 * of the first tab and of a delivery run (OutOrderNewService, NewRouteService, the out-order parts
 * of ApiService and StartService): releasing tableware for routes, the out-order list and detail,
 * starting, ending and cancelling a delivery, choosing a restaurant, delivering tableware to it
 * (a delivery order, 配送单, in "deliverySlips"; without an out order it is a supplement, 补单),
 * its money, proof photos, the clock-in at a restaurant and the restaurant's position.
 *
 * Own tables: "outOrders" (a deliveryman's out orders: disId, userId, orderSn, createTime,
 * routeIds, routeNames, orderType, types [{typeId, typeName, num}], state 0 to be checked, 10
 * rejected (failCause), 15 not started, 23 in delivery, 40 complete, 5 cancelled; hsState 1 once
 * recovered), "outSettings" (per company: typeOrRoute 1 releases by route, needCheck 1 makes a
 * release wait for review, clockDistance in metres, clockSetting, cars, cpks, hscs), "tbOrders"
 * (tableware a restaurant ordered: resId, tbTypeId, num, state 0 open / 1 delivered) and
 * "resClocks" (written: clock-ins). Delivery orders are rows of "deliverySlips" (shared with the
 * print stand-in) with outOrderId, settType, state 30 to be settled / 40 settled, money and
 * the tableware types with their counts; each is also settlement's row of it ("psOrders", the
 * same id and number: counts, allPrice, wsAllPrice still owed), which a change of the delivery
 * keeps in step. Restaurants, routes, deliverymen, tbTypes and restTypes
 * are read from their tables; a delivery writes the restaurant's new haveTbNum into restTypes,
 * and the money taken on a delivery settled on the spot is the rider's collection ("collections")
 * of that delivery order.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OutOrderEndpoints implements Endpoints {

    static final int TO_BE_CHECK = 0;
    static final int REJECT = 10;
    static final int NO_START = 15;
    static final int TO_BE_DELIVERY = 20;
    static final int DELIVERY = 23;
    static final int COMPLETE = 40;
    static final int CANCEL = 5;

    /** Slip states: a delivery on account waits for settlement; one paid on the spot is settled. */
    static final int SLIP_TO_BE_SETTLE = 30;
    static final int SLIP_SETTLE = 40;

    /** Rows of a list page when the request gives no page size (the out-order tabs send none). */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /** Radius of the "nearby" restaurants, in metres. */
    private static final int NEARBY = 1000;

    /** The counts of a tableware row of a delivery, under the app's names. */
    private static final String[] COUNTS = {"actualCountNum", "presentNum", "twRecoveryNum", "backCountNum",
            "backTCountNum", "backZCountNum", "backZTCountNum", "backXCountNum", "backZXCountNum"};

    /** The counts of a delivery order that settlement's row (psOrders) keeps, summed over its tableware. */
    private static final String[] PS_COUNTS = {"actualCountNum", "presentNum", "twRecoveryNum", "backCountNum",
            "backTCountNum", "backZCountNum", "backZTCountNum", "haveTbNum"};

    @Override
    public void register(Router r) {
        // home and list
        r.get("api/outOrder/release/check", this::activeOrder);
        r.get("api/outOrder/release/ingRedSpot", this::redSpot);
        r.get("api/outOrder/list", this::list);
        // release
        r.get("api/outOrder/release/route/list", this::routeList);
        r.get("api/outOrder/release/route/types/v2", this::releaseTypes);
        r.get("api/outOrder/release/route/types/all", this::allTypes);
        r.post("api/outOrder/release/route", this::release);
        r.get("api/outOrder/release/route/fastOut", this::fastOut);
        // one out order
        r.get("api/outOrder/detail", this::detail);
        r.put("api/outOrder/startOrder", this::start);
        r.put("api/outOrder/over", this::end);
        r.put("api/outOrder/cancel", this::cancel);
        r.get("api/outOrder/over/info", this::endInfo);
        // restaurants of a delivery run
        r.get("api/common/isOpenTbOrder", req -> Rows.integer(req.dis(), "showTbOrder"));
        r.get("api/v150/outOrder/restaurants/initials", req -> restaurants(req, false, false));
        r.get("api/v150/outOrder/restaurants/nearby", req -> restaurants(req, true, false));
        r.get("api/v150/outOrder/restaurants/sort", req -> sorted(req, false));
        r.get("api/v150/outOrder/restaurants/tborder/initials", req -> restaurants(req, false, true));
        r.get("api/v150/outOrder/restaurants/tborder/nearby", req -> restaurants(req, true, true));
        r.get("api/v150/outOrder/restaurants/tborder/sort", req -> sorted(req, true));
        r.get("api/v150/outOrder/restaurants/num", this::restaurantNum);
        r.get("api/v150/outOrder/restaurants/already", this::delivered);
        r.get("api/v150/outOrder/tborder/type/statis", this::tbOrderNum);
        r.get("api/v137/ps/addRes", this::searchRestaurants);
        r.put("api/v140/resLocation", this::restaurantLocation);
        // A supplement (补单) is a delivery made later without an out order (deliver, no
        // outOrderId, createTime the chosen date). The home popup opens the restaurant choice on
        // any success and reads no value; nothing in the app refuses one.
        r.get("api/v140/addPsOrder/check", req -> 1);
        // delivering to a restaurant
        r.post("api/outOrder/restaurantTypes", this::restaurantTypes);
        r.post("api/outOrder/outOrderTypes/v2", this::otherTypes);
        r.get("api/common/disBindMchStateAndResBindGzhState", this::bindState);
        r.post("api/v135/ps/onCredit", req -> deliver(req, SLIP_TO_BE_SETTLE));
        r.post("api/outOrder/unDay", req -> deliver(req, SLIP_TO_BE_SETTLE));
        r.post("api/v135/ps/waitSettInfo", this::priceInfo);
        r.post("api/v137/ps/submitSett", req -> deliver(req, SLIP_SETTLE));
        r.get("api/outOrder/deliveryOrder/detail", this::slipDetail);
        r.get("api/outOrder/deliveryOrder/edit/detail/check", this::checkEditable);
        // changing a delivery order
        r.get("api/outOrder/deliveryOrder/edit/detail", this::slipTypes);
        r.get("api/outOrder/deliveryOrder/edit/detail/checkUpdateRes", req -> {
            checkEditable(req);
            return slipTypes(req);
        });
        r.post("api/v137/ps/edit", this::priceInfo);
        r.put("api/v137/ps/edit/unDay", req -> edit(req, SLIP_TO_BE_SETTLE));
        r.put("api/v137/ps/edit/day", req -> edit(req, SLIP_SETTLE));
        // proof photos and clock-in
        r.get("api/outOrder/deliveryOrder/jieTuInfo", this::proofImages);
        r.post("api/outOrder/deliveryOrder/updateJieTu", this::updateProofImages);
        r.get("api/outOrder/res/clock/distance", this::clockDistance);
        r.put("api/outOrder/res/clock", this::clock);
    }

    // ------------------------------------------------------------------ home and list

    /** The user's unfinished out order (to be checked, not started or in delivery), or null. */
    private Object activeOrder(Request req) {
        JsonObject o = active(req);
        if (o == null) {
            return null;
        }
        JsonObject out = Rows.pick(o, "id", "orderSn", "createTime", "routeNames");
        out.addProperty("unDeliveryNum", undelivered(req.store(), o).size());
        out.addProperty("waitCheck", Rows.integer(o, "state") == TO_BE_CHECK);
        return out;
    }

    /** 1 while an out order is ready for or in delivery (the dot on the third tab), else 0. */
    private Object redSpot(Request req) {
        for (JsonObject o : mine(req)) {
            int s = Rows.integer(o, "state");
            if (s == NO_START || s == TO_BE_DELIVERY || s == DELIVERY) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * The user's out orders, newest first: state (-1 or none = all; 20 = ready or in delivery),
     * orderSn (contains), routeId (ids joined by commas), startTime/endTime (on createTime),
     * currPage/pageSize (10 when not given). The data is the page's rows.
     */
    private Object list(Request req) {
        List<JsonObject> rows = mine(req);
        Integer state = req.intParam("state");
        if (state != null && state == TO_BE_DELIVERY) {
            rows = Rows.in(rows, "state", List.of("15", "20", "23"));
        } else if (state != null && state >= 0) {
            rows = Rows.where(rows, "state", state);
        }
        rows = Rows.search(rows, req.param("orderSn"), "orderSn");
        rows = Rows.between(rows, "createTime", req.param("startTime"), req.param("endTime"));
        List<String> routeIds = req.list("routeId");
        if (!routeIds.isEmpty()) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject o : rows) {
                for (long id : ids(o, "routeIds")) {
                    if (routeIds.contains(String.valueOf(id))) {
                        kept.add(o);
                        break;
                    }
                }
            }
            rows = kept;
        }
        rows = Rows.sorted(rows, "id", true);
        int size = Rows.pageSize(req) > 0 ? Rows.pageSize(req) : DEFAULT_PAGE_SIZE;
        int from = (Rows.pageNo(req) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            out.add(listRow(rows.get(i)));
        }
        return out;
    }

    private static JsonObject listRow(JsonObject o) {
        JsonObject r = Rows.pick(o, "id", "orderSn", "createTime", "state", "routeNames", "checkUserName",
                "checkUserPosition", "checkUserPhone", "checkUserHeadImg");
        r.addProperty("resCountTw", outNum(o));
        r.addProperty("ckTs", typeRows(o).size());
        return r;
    }

    // ------------------------------------------------------------------ release

    /** The routes the user delivers (ids: only those), psState 1 when an active order has it. */
    private Object routeList(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject route : myRoutes(req, req.list("ids"))) {
            out.add(routeInfo(req, route));
        }
        return out;
    }

    private JsonObject routeInfo(Request req, JsonObject route) {
        JsonObject o = Rows.pick(route, "id", "routeName");
        o.addProperty("resNum", ids(route, "resIds").size());
        int ps = 0;
        for (JsonObject order : mine(req)) {
            int s = Rows.integer(order, "state");
            if ((s == NO_START || s == TO_BE_DELIVERY || s == DELIVERY)
                    && ids(order, "routeIds").contains(Rows.lng(route, "id"))) {
                ps = 1;
            }
        }
        o.addProperty("psState", ps);
        return o;
    }

    /** The company's tableware kinds with what the restaurants of the routes (ids) ordered. */
    private Object releaseTypes(Request req) {
        return releaseForm(req, myRoutes(req, req.list("ids")));
    }

    private JsonObject releaseForm(Request req, List<JsonObject> routes) {
        Store store = req.store();
        Set<Long> resIds = new LinkedHashSet<>();
        for (JsonObject route : routes) {
            resIds.addAll(ids(route, "resIds"));
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject t : store.where("tbOrders", "state", 0)) {
            if (resIds.contains(Rows.lng(t, "resId"))) {
                orders.add(t);
            }
        }
        JsonObject o = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonObject kind : store.where("tbTypes", "disId", req.disId())) {
            JsonObject t = typeOf(kind);
            t.addProperty("num", 0);
            t.addProperty("tablewareOrderNum", (int) Rows.sum(Rows.where(orders, "tbTypeId", Rows.lng(kind, "id")), "num"));
            types.add(t);
        }
        o.add("types", types);
        JsonObject settings = settings(req);
        for (String f : new String[]{"cars", "cpks", "hscs"}) {
            o.add(f, settings.has(f) ? settings.get(f).deepCopy() : new JsonArray());
        }
        Set<Long> orderingRes = new LinkedHashSet<>();
        for (JsonObject t : orders) {
            orderingRes.add(Rows.lng(t, "resId"));
        }
        o.addProperty("tablewareOrderResNum", orderingRes.size());
        o.addProperty("tablewareOrderSumNum", orders.size());
        o.addProperty("showTablewareOrderInfo", Rows.integer(req.dis(), "showTbOrder"));
        return o;
    }

    /** Every tableware kind of the company whose name holds key, to add to a release. */
    private Object allTypes(Request req) {
        JsonObject o = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonObject kind : Rows.search(req.store().where("tbTypes", "disId", req.disId()), req.param("key"), "typeName")) {
            JsonObject t = typeOf(kind);
            t.addProperty("num", 0);
            types.add(t);
        }
        o.add("types", types);
        o.addProperty("showTablewareOrderInfo", Rows.integer(req.dis(), "showTbOrder"));
        return o;
    }

    /**
     * Body {ids, orderType, cpkId, hscId, carId, carNo, types [{typeId, typeName, num}]}: a new
     * out order for the routes with the kinds of a count above 0. It waits for review when the
     * company reviews releases (needCheck), else it is ready to start. A second one while one is
     * unfinished is refused.
     */
    private Object release(Request req) {
        JsonObject body = req.body();
        List<JsonObject> routes = myRoutes(req, req.list("ids"));
        if (routes.isEmpty()) {
            throw ApiError.fail("请选择路线");
        }
        if (active(req) != null) {
            throw ApiError.fail("您还有未完成的出库单");
        }
        JsonArray types = new JsonArray();
        if (body.has("types") && body.get("types").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("types")) {
                JsonObject t = e.getAsJsonObject();
                int num = Rows.integer(t, "num");
                if (num < 0) {
                    throw ApiError.fail("出库数量不能小于0");
                }
                if (num > 0) {
                    JsonObject kind = req.store().find("tbTypes", Rows.lng(t, "typeId"));
                    if (kind == null || Rows.lng(kind, "disId") != req.disId()) {
                        throw ApiError.fail("餐具类型不存在");
                    }
                    JsonObject row = typeOf(kind);
                    row.addProperty("num", num);
                    types.add(row);
                }
            }
        }
        if (types.size() == 0) {
            throw ApiError.fail("请填写出库数量");
        }
        Store store = req.store();
        long id = store.nextId("outOrders");
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("disId", req.disId());
        o.addProperty("userId", req.userId());
        o.addProperty("orderSn", "CK" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + String.format(Locale.ROOT, "%04d", id));
        o.addProperty("createTime", time(now));
        o.addProperty("state", Rows.integer(settings(req), "needCheck") == 1 ? TO_BE_CHECK : NO_START);
        JsonArray routeIds = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject route : routes) {
            routeIds.add(Rows.lng(route, "id"));
            names.add(Rows.str(route, "routeName"));
        }
        o.add("routeIds", routeIds);
        o.addProperty("routeNames", String.join(",", names));
        o.addProperty("orderType", Rows.integer(body, "orderType"));
        for (String f : new String[]{"cpkId", "hscId", "carId", "carNo"}) {
            if (body.has(f)) {
                o.add(f, body.get(f).deepCopy());
            }
        }
        o.add("types", types);
        o.addProperty("hsState", 0);
        store.insert("outOrders", o);
        JsonObject out = Rows.pick(o, "id", "orderSn", "createTime", "routeNames");
        out.addProperty("outNum", outNum(o));
        out.add("types", types.deepCopy());
        return out;
    }

    /** What the home screen's quick release needs: by route (typeOrRoute 1) or straight to the counts. */
    private Object fastOut(Request req) {
        List<JsonObject> routes = myRoutes(req, new ArrayList<>());
        JsonObject o = releaseForm(req, routes);
        o.addProperty("typeOrRoute", Rows.integer(settings(req), "typeOrRoute"));
        JsonArray infos = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonObject route : routes) {
            infos.add(routeInfo(req, route));
            ids.add(String.valueOf(Rows.lng(route, "id")));
        }
        o.add("routes", infos);
        o.addProperty("ids", String.join(",", ids));
        return o;
    }

    // ------------------------------------------------------------------ one out order

    private Object detail(Request req) {
        Store store = req.store();
        JsonObject o = order(req, req.requireInt("id"));
        JsonObject d = Rows.pick(o, "id", "orderSn", "createTime", "routeNames", "carNo", "state", "failCause",
                "checkUserName", "checkUserHeadImg", "checkUserPhone", "checkUserPosition", "auditTime", "remark",
                "hsState");
        List<JsonObject> slips = slips(store, o);
        int out = outNum(o);
        int actual = sumCounts(slips, "actualCountNum");
        d.addProperty("resCountTw", out);
        d.addProperty("ckTs", String.valueOf(typeRows(o).size()));
        d.addProperty("typeNum", out);
        d.addProperty("unDeliveryNum", out - actual);
        d.addProperty("alreadyDeliveryOrderNum", slips.size());
        d.addProperty("unConfirmOrderNum", 0);
        d.add("unConfirmOrders", new JsonArray());
        for (String f : new String[]{"actualCountNum", "twRecoveryNum", "backCountNum", "presentNum", "backTCountNum",
                "backZCountNum", "backZTCountNum"}) {
            String suffix = Character.toUpperCase(f.charAt(0)) + f.substring(1);
            int sum = sumCounts(slips, f);
            d.addProperty("sum" + suffix, sum);
            d.addProperty("cjtj" + suffix, sum);
        }
        d.addProperty("sumResTwNum", sumCounts(slips, "haveTbNum"));
        d.addProperty("cjtjAlreadyDeliveryNum", actual);
        d.addProperty("cjtjUnDeliveryNum", out - actual);
        JsonArray types = new JsonArray();
        for (JsonObject t : typeRows(o)) {
            JsonObject r = Rows.pick(t, "typeId", "typeName", "typeImg", "num");
            int done = typeCount(slips, Rows.lng(t, "typeId"), "actualCountNum");
            r.addProperty("alreadyDeliveryNum", done);
            r.addProperty("unDeliveryNum", Rows.integer(t, "num") - done);
            for (String f : COUNTS) {
                r.addProperty(f, typeCount(slips, Rows.lng(t, "typeId"), f));
            }
            types.add(r);
        }
        d.add("types", types);
        JsonArray orders = new JsonArray();
        for (JsonObject s : slips) {
            JsonObject res = store.find("restaurants", Rows.lng(s, "resId"));
            JsonObject r = Rows.pick(s, "id", "state");
            r.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
            r.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
            r.addProperty("resSettType", Rows.integer(s, "settType"));
            r.addProperty("resTwNum", sumCounts(List.of(s), "haveTbNum"));
            for (String f : COUNTS) {
                r.addProperty(f, sumCounts(List.of(s), f));
            }
            r.add("types", slipTypes(s));
            orders.add(r);
        }
        d.add("alreadyDeliveryOrders", orders);
        d.add("hks", new JsonArray());
        return d;
    }

    /** A not-started order goes into delivery. */
    private Object start(Request req) {
        JsonObject o = order(req, req.requireInt("id"));
        int s = Rows.integer(o, "state");
        if (s != NO_START && s != TO_BE_DELIVERY) {
            throw ApiError.fail("配送单状态已变更，无法开始配送");
        }
        o.addProperty("state", DELIVERY);
        return "";
    }

    /** An order in delivery is complete. */
    private Object end(Request req) {
        JsonObject o = order(req, req.requireInt("id"));
        if (Rows.integer(o, "state") != DELIVERY) {
            throw ApiError.fail("配送单不在配送中");
        }
        o.addProperty("state", COMPLETE);
        return "";
    }

    /** An order still waiting for review is withdrawn. */
    private Object cancel(Request req) {
        JsonObject o = order(req, req.requireInt("id"));
        if (Rows.integer(o, "state") != TO_BE_CHECK) {
            throw ApiError.fail("配送单已审核，无法取消");
        }
        o.addProperty("state", CANCEL);
        return "";
    }

    /** How many restaurants of the order's routes had no delivery yet, before ending it. */
    private Object endInfo(Request req) {
        JsonObject o = order(req, req.requireInt("id"));
        JsonObject out = new JsonObject();
        out.addProperty("unDeliveryNum", String.valueOf(undelivered(req.store(), o).size()));
        return out;
    }

    // ------------------------------------------------------------------ restaurants of a run

    /**
     * The restaurants still to deliver (outOrderId: of that order's routes; none: all of the
     * company, a supplement) grouped by initial; nearby: those within 1 km of lat/lon instead;
     * tbOrder: only restaurants with open tableware orders.
     */
    private Object restaurants(Request req, boolean nearby, boolean tbOrder) {
        List<JsonObject> rest = candidates(req, tbOrder);
        JsonObject o = new JsonObject();
        if (nearby) {
            Double lat = req.doubleParam("lat");
            Double lon = req.doubleParam("lon");
            List<JsonObject> near = new ArrayList<>();
            if (lat != null && lon != null) {
                for (JsonObject r : rest) {
                    Double d = distance(r, lat, lon);
                    if (d != null && d <= NEARBY) {
                        JsonObject e = restEntity(req.store(), r);
                        e.addProperty("distance", (int) Math.round(d));
                        near.add(e);
                    }
                }
            }
            o.add("nearbyRestaurants", Rows.array(Rows.sorted(near, "distance", false)));
            return o;
        }
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject r : rest) {
            JsonObject e = restEntity(req.store(), r);
            groups.computeIfAbsent(Rows.str(e, "firstLetter"), k -> new JsonArray()).add(e);
        }
        JsonArray initials = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("initials", g.getKey());
            group.add("restaurants", g.getValue());
            initials.add(group);
        }
        o.add("initialsRestaurants", initials);
        return o;
    }

    /** The same restaurants in one list, by name. */
    private Object sorted(Request req, boolean tbOrder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : Rows.sorted(candidates(req, tbOrder), "simpleName", false)) {
            list.add(restEntity(req.store(), r));
        }
        JsonObject o = new JsonObject();
        o.add("orderList", Rows.array(list));
        return o;
    }

    private List<JsonObject> candidates(Request req, boolean tbOrder) {
        Integer orderId = req.intParam("outOrderId");
        List<JsonObject> rest;
        if (orderId != null && orderId > 0) {
            rest = undelivered(req.store(), order(req, orderId));
        } else {
            rest = req.store().filter("restaurants", r -> Rows.lng(r, "disId") == req.disId() && Rows.integer(r, "state") == 1);
        }
        if (tbOrder) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject r : rest) {
                if (!openTbOrders(req.store(), Rows.lng(r, "id")).isEmpty()) {
                    kept.add(r);
                }
            }
            rest = kept;
        }
        return rest;
    }

    private JsonObject restEntity(Store store, JsonObject r) {
        JsonObject e = Rows.pick(r, "simpleName", "headImg", "videoUrl", "settType", "state", "labels", "bindGzh", "lat", "lon");
        e.addProperty("id", Rows.lng(r, "id"));
        e.addProperty("resId", Rows.lng(r, "id"));
        String name = Rows.str(r, "simpleName");
        String letter = name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))
                ? "#" : String.valueOf(Character.toUpperCase(name.charAt(0)));
        e.addProperty("firstLetter", letter);
        e.addProperty("pinyin", name == null ? "" : name.toLowerCase(Locale.ROOT));
        e.addProperty("showTbOrderIcon", openTbOrders(store, Rows.lng(r, "id")).isEmpty() ? 0 : 1);
        String last = null;
        for (JsonObject s : store.where("deliverySlips", "resId", Rows.lng(r, "id"))) {
            String t = Rows.str(s, "receivingTime");
            if (t != null && (last == null || t.compareTo(last) > 0)) {
                last = t;
            }
        }
        if (last != null) {
            e.addProperty("lastPsTime", last);
        }
        return e;
    }

    /** The company's restaurants whose name, phone or address holds k, to deliver to one more. */
    private Object searchRestaurants(Request req) {
        List<JsonObject> rows = Rows.search(req.store().where("restaurants", "disId", req.disId()), req.param("k"),
                "simpleName", "phone", "address");
        JsonArray out = new JsonArray();
        for (JsonObject r : Rows.sorted(rows, "simpleName", false)) {
            JsonObject e = Rows.pick(r, "id", "simpleName", "phone", "address", "headImg", "settType", "state", "lat", "lon", "bindGzh", "labels");
            if (!e.has("labels")) {
                e.add("labels", new JsonArray());
            }
            e.addProperty("showTbOrderIcon", openTbOrders(req.store(), Rows.lng(r, "id")).isEmpty() ? 0 : 1);
            out.add(e);
        }
        return out;
    }

    /**
     * Form lat, lon, resId, address: where the rider stands becomes the restaurant's position,
     * with that place's address (asked after delivering to a restaurant without a position).
     */
    private Object restaurantLocation(Request req) {
        JsonObject res = restaurant(req, req.requireInt("resId"));
        if (req.doubleParam("lat") == null || req.doubleParam("lon") == null) {
            throw ApiError.fail("未获取到当前位置");
        }
        res.addProperty("lat", req.param("lat"));
        res.addProperty("lon", req.param("lon"));
        if (req.has("address")) {
            res.addProperty("address", req.param("address"));
        }
        return 1;
    }

    /** Tab titles: restaurants still to deliver, those with tableware orders, those delivered. */
    private Object restaurantNum(Request req) {
        JsonObject o = order(req, req.requireInt("outOrderId"));
        List<JsonObject> left = undelivered(req.store(), o);
        int ordering = 0;
        for (JsonObject r : left) {
            if (!openTbOrders(req.store(), Rows.lng(r, "id")).isEmpty()) {
                ordering++;
            }
        }
        Set<Long> done = new LinkedHashSet<>();
        for (JsonObject s : slips(req.store(), o)) {
            done.add(Rows.lng(s, "resId"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("wsNum", left.size());
        out.addProperty("tablewareOrderNum", ordering);
        out.addProperty("ysNum", done.size());
        return out;
    }

    /** The delivery orders of the out order with their counts, and the sums over them. */
    private Object delivered(Request req) {
        Store store = req.store();
        List<JsonObject> slips = slips(store, order(req, req.requireInt("outOrderId")));
        JsonObject out = new JsonObject();
        for (String f : new String[]{"actualCountNum", "presentNum", "twRecoveryNum", "backCountNum", "backTCountNum",
                "backZCountNum", "backZTCountNum", "haveTbNum"}) {
            out.addProperty(f, sumCounts(slips, f));
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : slips) {
            JsonObject res = store.find("restaurants", Rows.lng(s, "resId"));
            JsonObject r = new JsonObject();
            r.addProperty("psOrderId", Rows.lng(s, "id"));
            r.addProperty("resId", Rows.lng(s, "resId"));
            r.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
            r.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
            r.addProperty("resSettType", Rows.integer(s, "settType"));
            r.add("typeList", slipTypes(s));
            list.add(r);
        }
        out.add("resList", list);
        return out;
    }

    /** The open tableware orders of the restaurants still to deliver, per kind. */
    private Object tbOrderNum(Request req) {
        Store store = req.store();
        Integer orderId = req.intParam("outOrderId");
        List<JsonObject> rest = orderId != null && orderId > 0 ? undelivered(store, order(req, orderId))
                : store.where("restaurants", "disId", req.disId());
        Map<Long, Integer> byType = new TreeMap<>();
        int all = 0;
        for (JsonObject r : rest) {
            for (JsonObject t : openTbOrders(store, Rows.lng(r, "id"))) {
                byType.merge(Rows.lng(t, "tbTypeId"), Rows.integer(t, "num"), Integer::sum);
                all += Rows.integer(t, "num");
            }
        }
        JsonArray types = new JsonArray();
        for (Map.Entry<Long, Integer> e : byType.entrySet()) {
            JsonObject kind = store.find("tbTypes", e.getKey());
            JsonObject t = new JsonObject();
            t.addProperty("typeName", kind == null ? null : Rows.str(kind, "typeName"));
            t.addProperty("num", e.getValue());
            types.add(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("allNum", all);
        out.add("types", types);
        return out;
    }

    // ------------------------------------------------------------------ delivering

    /**
     * Body {resId, outOrderId}: the restaurant's tableware with what it holds (haveTbNum) and, in
     * a delivery run, the most that can still go out of each kind (maxActualCountNum).
     */
    private Object restaurantTypes(Request req) {
        Store store = req.store();
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        JsonObject order = null;
        if (body.has("outOrderId") && !body.get("outOrderId").isJsonNull() && Rows.lng(body, "outOrderId") > 0) {
            order = order(req, Rows.lng(body, "outOrderId"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("resId", Rows.lng(res, "id"));
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.addProperty("resHeadImg", Rows.str(res, "headImg"));
        o.addProperty("settType", Rows.integer(res, "settType"));
        if (order != null) {
            o.addProperty("outOrderId", Rows.lng(order, "id"));
        }
        JsonObject settings = settings(req);
        o.addProperty("clockSetting", Rows.integer(settings, "clockSetting"));
        o.add("cars", settings.has("cars") ? settings.get("cars").deepCopy() : new JsonArray());
        o.addProperty("resDcMoshi", 0);
        o.addProperty("psDy", -1);
        o.addProperty("dayNextSett", 0);
        String today = time(new Date()).substring(0, 10);
        int toDay = 0;
        for (JsonObject s : store.where("deliverySlips", "resId", Rows.lng(res, "id"))) {
            String t = Rows.str(s, "receivingTime");
            if (t != null && t.startsWith(today)) {
                toDay = 1;
            }
        }
        o.addProperty("toDayPs", toDay);
        JsonArray types = new JsonArray();
        int have = 0;
        for (JsonObject rt : store.where("restTypes", "resId", Rows.lng(res, "id"))) {
            JsonObject kind = store.find("tbTypes", Rows.lng(rt, "tbTypeId"));
            if (kind == null) {
                continue;
            }
            have += Rows.integer(rt, "haveTbNum");
            types.add(deliveringRow(store, kind, Rows.integer(rt, "haveTbNum"), Rows.num(rt, "tbPrice"), res, order));
        }
        o.addProperty("haveTbNum", have);
        o.add("types", types);
        return o;
    }

    /**
     * Body {resId, outOrderId, tbTypeIds}: the company's other tableware kinds, not yet on the
     * restaurant's list, with the fields of the restaurant's own rows (restaurantTypes).
     */
    private Object otherTypes(Request req) {
        Store store = req.store();
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        JsonObject order = Rows.lng(body, "outOrderId") > 0 ? order(req, Rows.lng(body, "outOrderId")) : null;
        List<String> have = req.list("tbTypeIds");
        JsonArray out = new JsonArray();
        for (JsonObject kind : store.where("tbTypes", "disId", req.disId())) {
            if (!have.contains(String.valueOf(Rows.lng(kind, "id")))) {
                out.add(deliveringRow(store, kind, 0, price(store, Rows.lng(res, "id"), Rows.lng(kind, "id")), res, order));
            }
        }
        return out;
    }

    /**
     * A tableware kind as the restaurant's row while delivering: its price, in a delivery run the
     * most that can still go out of it (maxActualCountNum), and what the restaurant has ordered.
     */
    private static JsonObject deliveringRow(Store store, JsonObject kind, int haveTbNum, double tbPrice,
                                            JsonObject res, JsonObject order) {
        JsonObject t = tbTypeRow(kind, haveTbNum);
        t.addProperty("tbPrice", tbPrice);
        if (order != null) {
            t.addProperty("maxActualCountNum", left(store, order, Rows.lng(kind, "id")));
        }
        t.addProperty("tablewareOrderNum", (int) Rows.sum(Rows.where(openTbOrders(store, Rows.lng(res, "id")),
                "tbTypeId", Rows.lng(kind, "id")), "num"));
        return t;
    }

    private Object bindState(Request req) {
        JsonObject res = restaurant(req, req.requireInt("resId"));
        JsonObject o = new JsonObject();
        o.addProperty("disBindMchState", 0);
        o.addProperty("resBindGzhState", Rows.integer(res, "bindGzh"));
        o.addProperty("onlinePay", 0);
        return o;
    }

    /**
     * Body as a delivery: what the restaurant pays for it. Each kind costs its restaurant price
     * (restTypes) per piece delivered, less the pieces returned (backTCountNum), so more returned
     * than delivered gives a negative amount, a refund.
     */
    private Object priceInfo(Request req) {
        Store store = req.store();
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        JsonObject o = new JsonObject();
        o.addProperty("resId", Rows.lng(res, "id"));
        o.addProperty("simpleName", Rows.str(res, "simpleName"));
        o.addProperty("headImg", Rows.str(res, "headImg"));
        o.addProperty("settType", Rows.integer(res, "settType"));
        o.addProperty("resBindGzh", Rows.integer(res, "bindGzh"));
        o.addProperty("disBindMch", 1);
        o.addProperty("psSk", 1);
        o.addProperty("inCostType", 0);
        JsonArray types = new JsonArray();
        double all = 0;
        for (JsonObject t : bodyTypes(body)) {
            double price = price(store, Rows.lng(res, "id"), Rows.lng(t, "tbTypeId"));
            JsonObject r = Rows.pick(t, "tbTypeId", "tbTypeName", "haveTbNum");
            for (String f : COUNTS) {
                r.addProperty(f, Rows.integer(t, f));
            }
            double money = Rows.money((Rows.integer(t, "actualCountNum") - Rows.integer(t, "backTCountNum")) * price);
            r.addProperty("tbPrice", price);
            r.addProperty("allPrice", money);
            all += money;
            types.add(r);
        }
        o.add("types", types);
        o.addProperty("ysAllPrice", Rows.money(all));
        o.addProperty("currentPrice", Rows.money(all));
        List<JsonObject> unpaid = store.filter("deliverySlips", s -> Rows.lng(s, "resId") == Rows.lng(res, "id")
                && Rows.integer(s, "state") == SLIP_TO_BE_SETTLE);
        JsonArray psOrders = new JsonArray();
        for (JsonObject s : unpaid) {
            JsonObject p = Rows.pick(s, "id", "orderSn", "receivingTime", "allPrice");
            p.addProperty("wsPrice", Rows.num(s, "allPrice"));
            p.addProperty("actualCountNum", sumCounts(List.of(s), "actualCountNum"));
            psOrders.add(p);
        }
        o.add("psOrders", psOrders);
        o.addProperty("wsAllPrice", Rows.money(Rows.sum(unpaid, "allPrice")));
        return o;
    }

    /**
     * Body OutOrderSubmitEntity: a delivery order for the restaurant. In a delivery run the out
     * order must be in delivery and no kind may go out beyond what is left of it; some tableware
     * must be counted. The restaurant then holds each row's haveTbNum, and its open tableware
     * orders of the delivered kinds are done.
     */
    private Object deliver(Request req, int state) {
        Store store = req.store();
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        JsonObject order = null;
        if (body.has("outOrderId") && !body.get("outOrderId").isJsonNull() && Rows.lng(body, "outOrderId") > 0) {
            order = order(req, Rows.lng(body, "outOrderId"));
            if (Rows.integer(order, "state") != DELIVERY) {
                throw ApiError.fail("配送单不在配送中");
            }
        }
        List<JsonObject> rows = bodyTypes(body);
        int total = 0;
        JsonArray types = new JsonArray();
        double all = 0;
        for (JsonObject t : rows) {
            long typeId = Rows.lng(t, "tbTypeId");
            JsonObject kind = store.find("tbTypes", typeId);
            if (kind == null || Rows.lng(kind, "disId") != req.disId()) {
                throw ApiError.fail("餐具类型不存在");
            }
            int actual = Rows.integer(t, "actualCountNum");
            if (order != null && actual > left(store, order, typeId)) {
                throw ApiError.fail(Rows.str(kind, "typeName") + "配送数量超过出库剩余数量");
            }
            JsonObject r = new JsonObject();
            r.addProperty("tbTypeId", typeId);
            r.addProperty("tbTypeName", Rows.str(kind, "typeName"));
            r.addProperty("packagingUnit", Rows.str(kind, "packagingUnit"));
            r.addProperty("measurementUnit", Rows.str(kind, "measurementUnit"));
            for (String f : COUNTS) {
                int n = Rows.integer(t, f);
                if (n < 0) {
                    throw ApiError.fail("数量不能小于0");
                }
                r.addProperty(f, n);
                total += n;
            }
            double price = price(store, Rows.lng(res, "id"), typeId);
            r.addProperty("haveTbNum", Rows.integer(t, "haveTbNum"));
            r.addProperty("tbPrice", price);
            double money = Rows.money((actual - Rows.integer(t, "backTCountNum")) * price);
            r.addProperty("allPrice", money);
            all += money;
            types.add(r);
        }
        if (total == 0) {
            throw ApiError.fail("请填写配送数量");
        }
        // the order is one row in each table under one id: its slip and settlement's row (psOrders)
        long id = Math.max(store.nextId("deliverySlips"), store.nextId("psOrders"));
        Date now = new Date();
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("disId", req.disId());
        s.addProperty("userId", req.userId());
        s.addProperty("resId", Rows.lng(res, "id"));
        if (order != null) {
            s.addProperty("outOrderId", Rows.lng(order, "id"));
        }
        s.addProperty("orderSn", "PS" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + String.format(Locale.ROOT, "%04d", id));
        String created = Rows.str(body, "createTime");
        s.addProperty("receivingTime", created != null ? created : time(now));
        s.addProperty("settType", Rows.integer(res, "settType"));
        s.addProperty("state", state);
        s.addProperty("allPrice", Rows.money(all));
        s.addProperty("ssAllPrice", state == SLIP_SETTLE ? Rows.num(body, "ssAllPrice") : 0);
        s.addProperty("discountPrice", Rows.num(body, "discountPrice"));
        for (String f : new String[]{"discountRemark", "remark", "carId", "carNo"}) {
            if (body.has(f) && !body.get(f).isJsonNull()) {
                s.add(f, body.get(f).deepCopy());
            }
        }
        JsonObject kind0 = types.size() > 0 ? store.find("tbTypes", Rows.lng(types.get(0).getAsJsonObject(), "tbTypeId")) : null;
        s.addProperty("measurementUnit", kind0 == null ? "pcs" : Rows.str(kind0, "measurementUnit"));
        s.addProperty("packagingUnit", kind0 == null ? "box" : Rows.str(kind0, "packagingUnit"));
        s.addProperty("signImg", "");
        s.add("types", types);
        store.insert("deliverySlips", s);
        // what the restaurant still owes on it: all of it on account; paid on the spot, the rest
        // after the money taken and the discount (a refund paid out counts against a negative amount)
        BigDecimal ys = BigDecimal.valueOf(Rows.money(all));
        BigDecimal ss = BigDecimal.valueOf(Rows.num(body, "ssAllPrice"));
        BigDecimal discount = BigDecimal.valueOf(Rows.num(body, "discountPrice"));
        BigDecimal ws = state != SLIP_SETTLE ? ys : ys.signum() < 0 ? ys.add(ss).add(discount) : ys.subtract(ss).subtract(discount);
        store.insert("psOrders", psOrder(s, state == SLIP_SETTLE ? discount : BigDecimal.ZERO, ws, Rows.integer(body, "confirmType")));
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            JsonObject rt = null;
            for (JsonObject x : store.where("restTypes", "resId", Rows.lng(res, "id"))) {
                if (Rows.lng(x, "tbTypeId") == Rows.lng(t, "tbTypeId")) {
                    rt = x;
                }
            }
            if (rt != null) {
                rt.addProperty("haveTbNum", Rows.integer(t, "haveTbNum"));
            }
            if (Rows.integer(t, "actualCountNum") > 0) {
                for (JsonObject tb : Rows.where(openTbOrders(store, Rows.lng(res, "id")), "tbTypeId", Rows.lng(t, "tbTypeId"))) {
                    tb.addProperty("state", 1);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("resId", Rows.lng(res, "id"));
        out.addProperty("settType", Rows.integer(res, "settType"));
        out.addProperty("resName", Rows.str(res, "simpleName"));
        out.addProperty("resHeadImg", Rows.str(res, "headImg"));
        out.addProperty("restAppConfirm", false);
        out.addProperty("location", Rows.str(res, "lat") != null && Rows.str(res, "lon") != null ? 1 : 0);
        if (order != null) {
            out.addProperty("outOrderDetailId", Rows.lng(order, "id"));
        }
        if (state == SLIP_SETTLE) {
            // the money taken (a refund paid out when below 0) is the rider's collection, paid on
            // this delivery order
            JsonObject line = new JsonObject();
            line.addProperty("orderId", id);
            line.addProperty("orderType", 1);
            line.addProperty("skPrice", SettlementEndpoints.text(ys.subtract(ws)));
            line.addProperty("wsAfter", SettlementEndpoints.text(ws));
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject c = SettlementEndpoints.newCollection(req, Rows.lng(res, "id"), lines, ys,
                    discount, ys.signum() < 0 ? ss.negate() : ss);
            c.addProperty("confirmType", Rows.integer(body, "confirmType"));
            out.addProperty("skId", Rows.lng(store.insert("collections", c), "id"));
        }
        return out;
    }

    /** A delivery order of the user's company, as its detail screen shows it. */
    private Object slipDetail(Request req) {
        Store store = req.store();
        JsonObject s = slip(req, req.requireInt("id"));
        JsonObject res = store.find("restaurants", Rows.lng(s, "resId"));
        JsonObject d = Rows.pick(s, "id", "resId", "orderSn", "receivingTime", "state", "outOrderId", "remark", "carNo",
                "allPrice", "ssAllPrice", "discountPrice", "discountRemark", "measurementUnit", "signImg");
        d.addProperty("outOrderId", Rows.lng(s, "outOrderId"));
        d.addProperty("resSettType", Rows.integer(s, "settType"));
        d.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        d.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
        d.addProperty("resPhone", res == null ? null : Rows.str(res, "phone"));
        d.addProperty("actualCountNum", sumCounts(List.of(s), "actualCountNum"));
        d.addProperty("resTwNum", String.valueOf(sumCounts(List.of(s), "haveTbNum")));
        if (s.has("outOrderId")) {
            JsonObject o = store.find("outOrders", Rows.lng(s, "outOrderId"));
            if (o != null) {
                d.addProperty("routeNames", Rows.str(o, "routeNames"));
            }
        }
        d.add("types", slipTypes(s));
        for (String f : new String[]{"issues", "signLog", "hks", "hkOrderList", "ckOrderList", "settlementOrdersDTOList", "sksDTOList"}) {
            d.add(f, new JsonArray());
        }
        return d;
    }

    /** 1 while the delivery order may still be changed (not settled), else a failure. */
    private Object checkEditable(Request req) {
        JsonObject s = slip(req, req.requireInt("id"));
        if (Rows.integer(s, "state") == SLIP_SETTLE) {
            throw ApiError.fail("配送单已结算，无法修改");
        }
        return 1;
    }

    /** The delivery order's tableware with its counts, as the change screen edits them. */
    private Object slipTypes(Request req) {
        Store store = req.store();
        JsonObject s = slip(req, req.requireInt("id"));
        JsonObject res = restaurant(req, Rows.lng(s, "resId"));
        JsonObject order = s.has("outOrderId") ? store.find("outOrders", Rows.lng(s, "outOrderId")) : null;
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(s, "id"));
        o.addProperty("resId", Rows.lng(res, "id"));
        o.addProperty("resName", Rows.str(res, "simpleName"));
        o.addProperty("resHeadImg", Rows.str(res, "headImg"));
        o.addProperty("settType", Rows.integer(s, "settType"));
        o.addProperty("createTime", Rows.str(s, "receivingTime"));
        if (order != null) {
            o.addProperty("outOrderId", Rows.lng(order, "id"));
        }
        o.addProperty("resDcMoshi", 0);
        o.addProperty("psDy", -1);
        JsonArray types = new JsonArray();
        int have = 0;
        for (JsonObject t : typeRows(s)) {
            JsonObject kind = store.find("tbTypes", Rows.lng(t, "tbTypeId"));
            JsonObject r = kind == null ? new JsonObject() : tbTypeRow(kind, Rows.integer(t, "haveTbNum"));
            for (String f : COUNTS) {
                r.addProperty(f, Rows.integer(t, f));
            }
            if (order != null) {
                r.addProperty("maxActualCountNum", left(store, order, Rows.lng(t, "tbTypeId")) + Rows.integer(t, "actualCountNum"));
            }
            have += Rows.integer(t, "haveTbNum");
            types.add(r);
        }
        o.addProperty("haveTbNum", have);
        o.add("types", types);
        return o;
    }

    /**
     * Body OutOrderSubmitEntity with the delivery order's id: its counts are replaced, under the
     * rules of a new delivery (the order's own counts do not count against what is left). A
     * settled delivery order cannot change.
     */
    private Object edit(Request req, int state) {
        Store store = req.store();
        JsonObject body = req.body();
        JsonObject s = slip(req, Rows.lng(body, "id"));
        if (Rows.integer(s, "state") == SLIP_SETTLE) {
            throw ApiError.fail("配送单已结算，无法修改");
        }
        JsonArray old = s.getAsJsonArray("types");
        s.add("types", new JsonArray());
        JsonObject result;
        try {
            body.addProperty("resId", Rows.lng(s, "resId"));
            if (s.has("outOrderId")) {
                body.addProperty("outOrderId", Rows.lng(s, "outOrderId"));
            } else {
                body.remove("outOrderId");
            }
            result = (JsonObject) deliver(req, state);
        } catch (ApiError e) {
            s.add("types", old);
            throw e;
        }
        // the new counts replace the old delivery order, which keeps its id and number
        JsonObject made = store.get("deliverySlips", Rows.lng(result, "id"));
        store.delete("deliverySlips", Rows.lng(made, "id"));
        for (String f : new String[]{"types", "state", "allPrice", "ssAllPrice", "discountPrice", "discountRemark", "remark"}) {
            if (made.has(f)) {
                s.add(f, made.get(f));
            }
        }
        // settlement's row of the order takes the new counts and money; what was paid on it before
        // stays paid (a delivery order it never had gets its row now)
        JsonObject ps = store.find("psOrders", Rows.lng(s, "id"));
        JsonObject madePs = store.get("psOrders", Rows.lng(made, "id"));
        store.delete("psOrders", Rows.lng(made, "id"));
        if (ps == null) {
            ps = madePs;
            ps.addProperty("id", Rows.lng(s, "id"));
            ps.addProperty("orderSn", Rows.str(s, "orderSn"));
            ps.addProperty("psTime", Rows.str(s, "receivingTime"));
            store.insert("psOrders", ps);
        } else {
            BigDecimal paid = BigDecimal.valueOf(Rows.num(ps, "allPrice")).subtract(BigDecimal.valueOf(Rows.num(ps, "wsAllPrice")));
            for (String f : PS_COUNTS) {
                ps.addProperty(f, Rows.integer(madePs, f));
            }
            ps.addProperty("allPrice", Rows.str(madePs, "allPrice"));
            ps.addProperty("discountPrice", SettlementEndpoints.text(BigDecimal.valueOf(Rows.num(ps, "discountPrice"))
                    .add(BigDecimal.valueOf(Rows.num(madePs, "discountPrice")))));
            ps.addProperty("wsAllPrice", SettlementEndpoints.text(BigDecimal.valueOf(Rows.num(madePs, "wsAllPrice")).subtract(paid)));
        }
        if (result.has("skId")) {
            for (JsonElement e : store.get("collections", Rows.lng(result, "skId")).getAsJsonArray("orders")) {
                e.getAsJsonObject().addProperty("orderId", Rows.lng(s, "id"));
                e.getAsJsonObject().addProperty("wsAfter", Rows.str(ps, "wsAllPrice"));
            }
        }
        result.addProperty("id", Rows.lng(s, "id"));
        result.addProperty("isUpdate", true);
        return result;
    }

    // ------------------------------------------------------------------ proof photos, clock-in

    private Object proofImages(Request req) {
        JsonObject s = slip(req, req.requireInt("id"));
        JsonObject o = new JsonObject();
        o.add("imgUrls", s.has("imgUrls") ? s.get("imgUrls").deepCopy() : new JsonArray());
        if (s.has("jietuRemark")) {
            o.add("jietuRemark", s.get("jietuRemark").deepCopy());
        }
        return o;
    }

    /** Body {id, imgUrls, jietuRemark}: the delivery order's proof photos are replaced; one at least. */
    private Object updateProofImages(Request req) {
        JsonObject body = req.body();
        JsonObject s = slip(req, Rows.lng(body, "id"));
        List<String> urls = req.list("imgUrls");
        if (urls.isEmpty()) {
            throw ApiError.fail("请上传凭证图片");
        }
        JsonArray a = new JsonArray();
        urls.forEach(a::add);
        s.add("imgUrls", a);
        s.addProperty("jietuRemark", Rows.str(body, "jietuRemark"));
        return "";
    }

    /** The rider's distance (lon/lat) to the restaurant, and the company's clock-in radius. */
    private Object clockDistance(Request req) {
        JsonObject res = restaurant(req, req.requireInt("resId"));
        Double d = distance(res, Double.parseDouble(req.require("lat")), Double.parseDouble(req.require("lon")));
        if (d == null) {
            throw ApiError.fail("餐厅未设置位置");
        }
        JsonObject o = new JsonObject();
        o.addProperty("distance", Math.round(d));
        o.addProperty("clockDistance", Rows.integer(settings(req), "clockDistance"));
        return o;
    }

    /**
     * Body ClockResEntity: a clock-in at the restaurant. A location clock-in (clockType 1) must be
     * within the radius; a photo clock-in (2) needs a photo.
     */
    private Object clock(Request req) {
        JsonObject body = req.body();
        JsonObject res = restaurant(req, Rows.lng(body, "resId"));
        int type = Rows.integer(body, "clockType");
        if (type == 1) {
            String lat = Rows.str(body, "userLat");
            String lon = Rows.str(body, "userLon");
            Double d = lat == null || lon == null ? null : distance(res, Double.parseDouble(lat), Double.parseDouble(lon));
            if (d == null || d > Rows.integer(settings(req), "clockDistance")) {
                throw ApiError.fail("不在有效打卡范围内");
            }
        } else if (type == 2) {
            if (req.list("imgs").isEmpty()) {
                throw ApiError.fail("请上传照片");
            }
        } else {
            throw ApiError.fail("打卡类型错误");
        }
        JsonObject row = Rows.pick(body, "outOrderId", "resId", "userLon", "userLat", "remark", "clockType", "imgs");
        row.addProperty("userId", req.userId());
        row.addProperty("time", time(new Date()));
        req.store().insert("resClocks", row);
        return "";
    }

    // ------------------------------------------------------------------ helpers

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }

    private List<JsonObject> mine(Request req) {
        long dis = req.disId();
        long user = req.userId();
        return req.store().filter("outOrders", o -> Rows.lng(o, "disId") == dis && Rows.lng(o, "userId") == user);
    }

    private JsonObject active(Request req) {
        for (JsonObject o : Rows.sorted(mine(req), "id", true)) {
            int s = Rows.integer(o, "state");
            if (s == TO_BE_CHECK || s == NO_START || s == TO_BE_DELIVERY || s == DELIVERY) {
                return o;
            }
        }
        return null;
    }

    private JsonObject order(Request req, long id) {
        JsonObject o = req.store().find("outOrders", id);
        if (o == null || Rows.lng(o, "disId") != req.disId() || Rows.lng(o, "userId") != req.userId()) {
            throw ApiError.fail("配送单不存在");
        }
        return o;
    }

    private JsonObject slip(Request req, long id) {
        JsonObject s = req.store().find("deliverySlips", id);
        if (s == null || Rows.lng(s, "disId") != req.disId()) {
            throw ApiError.fail("配送单不存在");
        }
        return s;
    }

    private JsonObject restaurant(Request req, long id) {
        JsonObject r = req.store().find("restaurants", id);
        if (r == null || Rows.lng(r, "disId") != req.disId()) {
            throw ApiError.fail("餐厅不存在");
        }
        return r;
    }

    private JsonObject settings(Request req) {
        JsonObject s = req.store().first("outSettings", "disId", req.disId());
        return s == null ? new JsonObject() : s;
    }

    /** The routes of the company the user delivers (delIds hold the user's deliveryman id). */
    private List<JsonObject> myRoutes(Request req, List<String> only) {
        Set<Long> me = new LinkedHashSet<>();
        for (JsonObject d : req.store().where("deliverymen", "userId", req.userId())) {
            me.add(Rows.lng(d, "id"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            boolean mine = false;
            for (long d : ids(route, "delIds")) {
                mine |= me.contains(d);
            }
            if (mine && (only.isEmpty() || only.contains(String.valueOf(Rows.lng(route, "id"))))) {
                out.add(route);
            }
        }
        return out;
    }

    private static List<Long> ids(JsonObject row, String field) {
        List<Long> out = new ArrayList<>();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    private static List<JsonObject> typeRows(JsonObject row) {
        List<JsonObject> out = new ArrayList<>();
        if (row.has("types") && row.get("types").isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray("types")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> bodyTypes(JsonObject body) {
        return typeRows(body);
    }

    private static int outNum(JsonObject order) {
        int n = 0;
        for (JsonObject t : typeRows(order)) {
            n += Rows.integer(t, "num");
        }
        return n;
    }

    private static List<JsonObject> slips(Store store, JsonObject order) {
        return Rows.sorted(store.where("deliverySlips", "outOrderId", Rows.lng(order, "id")), "id", false);
    }

    private static int sumCounts(List<JsonObject> slips, String field) {
        int n = 0;
        for (JsonObject s : slips) {
            for (JsonObject t : typeRows(s)) {
                n += Rows.integer(t, field);
            }
        }
        return n;
    }

    private static int typeCount(List<JsonObject> slips, long typeId, String field) {
        int n = 0;
        for (JsonObject s : slips) {
            for (JsonObject t : typeRows(s)) {
                if (Rows.lng(t, "tbTypeId") == typeId) {
                    n += Rows.integer(t, field);
                }
            }
        }
        return n;
    }

    /** What is left of a kind in the out order: released minus delivered. */
    private static int left(Store store, JsonObject order, long typeId) {
        int num = 0;
        for (JsonObject t : typeRows(order)) {
            if (Rows.lng(t, "typeId") == typeId) {
                num += Rows.integer(t, "num");
            }
        }
        return num - typeCount(slips(store, order), typeId, "actualCountNum");
    }

    /** The restaurants of the order's routes without a delivery order in it yet. */
    private static List<JsonObject> undelivered(Store store, JsonObject order) {
        Set<Long> resIds = new LinkedHashSet<>();
        for (long routeId : ids(order, "routeIds")) {
            JsonObject route = store.find("routes", routeId);
            if (route != null) {
                resIds.addAll(ids(route, "resIds"));
            }
        }
        for (JsonObject s : slips(store, order)) {
            resIds.remove(Rows.lng(s, "resId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (long id : resIds) {
            JsonObject r = store.find("restaurants", id);
            if (r != null && Rows.integer(r, "state") == 1) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<JsonObject> openTbOrders(Store store, long resId) {
        return store.filter("tbOrders", t -> Rows.lng(t, "resId") == resId && Rows.integer(t, "state") == 0);
    }

    /**
     * The delivery order as settlement keeps it (a "psOrders" row of the slip's id and number):
     * its counts, its money, discountPrice given and wsAllPrice still unpaid.
     */
    private static JsonObject psOrder(JsonObject slip, BigDecimal discount, BigDecimal ws, int confirmType) {
        JsonObject p = Rows.pick(slip, "id", "disId", "resId", "orderSn", "outOrderId", "settType");
        p.addProperty("psTime", Rows.str(slip, "receivingTime"));
        for (String f : PS_COUNTS) {
            p.addProperty(f, sumCounts(List.of(slip), f));
        }
        p.addProperty("allPrice", SettlementEndpoints.text(BigDecimal.valueOf(Rows.num(slip, "allPrice"))));
        p.addProperty("discountPrice", SettlementEndpoints.text(discount));
        p.addProperty("wsAllPrice", SettlementEndpoints.text(ws));
        p.addProperty("jsId", 0);
        p.addProperty("priceState", 0);
        p.addProperty("confirmType", confirmType);
        p.addProperty("source", 1);
        p.addProperty("fp", 0);
        return p;
    }

    /** A delivery order paid off in settlement (its psOrders row) shows as settled on its slip too. */
    static void paidOff(Store store, JsonObject psOrder) {
        JsonObject slip = store.find("deliverySlips", Rows.lng(psOrder, "id"));
        if (slip != null && Rows.eq(slip, "orderSn", Rows.str(psOrder, "orderSn"))) {
            slip.addProperty("state", SLIP_SETTLE);
        }
    }

    private static JsonArray slipTypes(JsonObject slip) {
        JsonArray out = new JsonArray();
        for (JsonObject t : typeRows(slip)) {
            out.add(t.deepCopy());
        }
        return out;
    }

    private static double price(Store store, long resId, long typeId) {
        for (JsonObject rt : store.where("restTypes", "resId", resId)) {
            if (Rows.lng(rt, "tbTypeId") == typeId) {
                return Rows.num(rt, "tbPrice");
            }
        }
        return 0;
    }

    /** A tableware kind as a release row (OutOrderTypeEntity). */
    private static JsonObject typeOf(JsonObject kind) {
        JsonObject t = new JsonObject();
        t.addProperty("typeId", Rows.lng(kind, "id"));
        t.addProperty("typeName", Rows.str(kind, "typeName"));
        t.addProperty("typeImg", "");
        return t;
    }

    /** A tableware kind as a delivery row (OutRestTbTypeListEntity) with what the restaurant holds. */
    private static JsonObject tbTypeRow(JsonObject kind, int have) {
        JsonObject t = new JsonObject();
        t.addProperty("tbTypeId", Rows.lng(kind, "id"));
        t.addProperty("tbTypeName", Rows.str(kind, "typeName"));
        t.addProperty("tbTypeImg", "");
        t.addProperty("packagingUnit", Rows.str(kind, "packagingUnit"));
        t.addProperty("measurementUnit", Rows.str(kind, "measurementUnit"));
        t.addProperty("haveTbNum", have);
        t.addProperty("tbNum", have);
        t.addProperty("isStoreSave", 1);
        t.addProperty("initial", 0);
        t.addProperty("resInCostType", 0);
        for (String f : COUNTS) {
            t.addProperty(f, 0);
        }
        return t;
    }

    /** Metres between the restaurant and lat/lon; null when the restaurant has no position. */
    static Double distance(JsonObject res, double lat, double lon) {
        String rl = Rows.str(res, "lat");
        String rn = Rows.str(res, "lon");
        if (rl == null || rn == null || rl.isEmpty() || rn.isEmpty()) {
            return null;
        }
        double la1 = Math.toRadians(Double.parseDouble(rl));
        double la2 = Math.toRadians(lat);
        double dLat = la2 - la1;
        double dLon = Math.toRadians(lon - Double.parseDouble(rn));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(la1) * Math.cos(la2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
