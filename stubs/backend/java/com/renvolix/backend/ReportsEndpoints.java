/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The reports, statements and
 * bills of the Mine tab, all computed from the rows of other tables:
 * - filter options (searchParamAll, the receivable and warning searchParams);
 * - restaurant stock (店存) and stock warnings from "restTypes" (haveTbNum, storeWarnMinValue,
 *   storeWarnMaxValue) and a restaurant's tableware lines;
 * - receivables (应收汇总) from "psOrders" (psTime, allPrice, wsAllPrice, counts, confirmType) and
 *   the "settlementOrders" of the restaurant, their tableware kinds from the "deliverySlips" with
 *   the same orderSn;
 * - delivery, restaurant, tableware and remaining-tableware reports from "deliverySlips" (per slip
 *   types with actualCountNum, presentNum, twRecoveryNum, backCountNum, backTCountNum,
 *   backZCountNum, backZTCountNum, haveTbNum, tbPrice; a "T" count is the field with a T that the
 *   rows hold, 0 when absent);
 * - restaurant tableware orders from "tbOrders" (priced by the restaurant's "restTypes" line);
 * - statements and bills: per month the company's settlement orders ("settlementOrders", jsOrSk 0,
 *   paid online) and the user's collections ("collections", jsOrSk 1, cash); the out-order
 *   statement from the user's complete "outOrders" and the slips delivered on them.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ReportsEndpoints implements Endpoints {

    /** The counts of a slip's tableware line, each with its "T" partner. */
    private static final String[][] COUNTS = {
            {"actualCountNum", "actualCountNumT"}, {"presentNum", "presentNumT"},
            {"twRecoveryNum", "twRecoveryNumT"}, {"backCountNum", "backTCountNum"},
            {"backZCountNum", "backZTCountNum"}};

    @Override
    public void register(Router r) {
        r.get("api/common/searchParamAll", this::searchParamAll);
        r.get("api/report/forms/yshz/searchParam", req -> searchParam(req, true));
        r.get("api/report/forms/res/store/warn/searchParam", req -> searchParam(req, false));
        r.get("api/report/forms/res/store/warn/list", this::warnList);
        r.get("api/ucenter/restauran/types", this::restTypes);
        r.get("api/report/forms/restaurant/ps/dc/log", req -> Rows.listPage(storeRows(req), req));
        r.get("api/report/forms/restaurant/ps/dc/log/sum", this::storeSum);

        r.get("api/report/forms/yshz/list/v2", req -> Rows.listPage(receivables(req), req));
        r.get("api/report/forms/yshz/list/sum", req -> total(receivables(req), true));
        r.post("api/report/forms/yshz/dates/v2", this::receivableDates);
        r.post("api/report/forms/yshz/typeList/v2", this::receivableTypes);

        r.get("api/report/forms/del/ps/list", this::deliveryDates);
        r.get("api/report/forms/del/ps/typeList", this::deliveryTypes);
        r.get("api/report/forms/restaurant/ps/list", req -> Rows.array(Rows.page(restaurantRows(req), req)));
        r.get("api/report/forms/restaurant/ps/sum", req -> total(restaurantRows(req), false));
        r.get("api/report/forms/restaurant/ps/dates", this::slipDates);
        r.get("api/report/forms/restaurant/ps/typeList", this::slipTypeList);
        r.get("api/report/forms/cj/ps/list", this::tablewareList);
        r.get("api/report/forms/cj/ps/dateList", this::tablewareDates);
        r.get("api/report/forms/restaurant/ps/cj/list", req -> Rows.array(Rows.page(remainRows(req), req)));
        r.get("api/report/forms/restaurant/ps/cj/sum", req -> total(remainRows(req), false));
        r.get("api/report/forms/restaurant/ps/cj/dates", this::slipDates);
        r.get("api/report/forms/restaurant/ps/cj/typeList", this::slipTypeList);

        r.get("api/iteration/v23/tborder/list", req -> Rows.listPage(tbOrders(req), req));
        r.get("api/iteration/v23/tborder/list/sum", this::tbOrderSum);
        r.get("api/iteration/v23/tborder/detail", this::tbOrderDetail);

        r.get("api/ucenter/bill/list", this::billList);
        r.get("api/ucenter/bill/detail", this::billDetail);
        r.get("api/ucenter/bill/list/ckd", this::outOrderBills);
        r.get("api/ucenter/bill/list/ckd/detail", req -> outOrderBill(req, ownOutOrder(req, req.requireInt("id")), true));
    }

    // ------------------------------------------------------------------ filter options

    private Object searchParamAll(Request req) {
        Store store = req.store();
        JsonObject o = new JsonObject();
        JsonArray staff = new JsonArray();
        JsonArray deliverys = new JsonArray();
        for (JsonObject d : store.where("deliverymen", "disId", req.disId())) {
            JsonObject s = new JsonObject();
            s.addProperty("id", Rows.str(d, "userId"));
            s.addProperty("userName", Rows.str(d, "userName"));
            staff.add(s);
            deliverys.add(delivery(d));
        }
        o.add("psy", staff);
        o.add("ywzg", staff.deepCopy());
        o.add("jszh", new JsonArray());
        o.add("allSettType", settTypes(req));
        o.add("allType", tbTypes(req));
        o.add("allRoute", routes(req));
        o.add("allDelivery", deliverys);
        JsonArray qs = new JsonArray();
        String[] qsNames = {"未签收", "已签收"};
        for (int i = 0; i < qsNames.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("confirmType", i);
            s.addProperty("confirmStr", qsNames[i]);
            qs.add(s);
        }
        o.add("allQsType", qs);
        JsonArray sett = new JsonArray();
        String[] settNames = {"未结清", "已结清"};
        for (int i = 0; i < settNames.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("settState", i);
            s.addProperty("settStr", settNames[i]);
            sett.add(s);
        }
        o.add("allSettState", sett);
        JsonArray category = new JsonArray();
        for (JsonObject c : store.where("restCategories", "disId", req.disId())) {
            JsonObject s = new JsonObject();
            s.addProperty("rcId", Rows.lng(c, "id"));
            s.addProperty("name", Rows.str(c, "name"));
            category.add(s);
        }
        o.add("category", category);
        return o;
    }

    /** The report filter: routes, and for the receivables deliverymen, settlement and tableware kinds. */
    private Object searchParam(Request req, boolean receivable) {
        JsonObject o = new JsonObject();
        o.add("routes", routes(req));
        if (receivable) {
            JsonArray deliverys = new JsonArray();
            for (JsonObject d : req.store().where("deliverymen", "disId", req.disId())) {
                deliverys.add(delivery(d));
            }
            o.add("deliverys", deliverys);
            o.add("settTypes", settTypes(req));
            o.add("types", tbTypes(req));
        }
        return o;
    }

    private static JsonObject delivery(JsonObject deliveryman) {
        JsonObject s = new JsonObject();
        s.addProperty("id", Rows.lng(deliveryman, "userId"));
        s.addProperty("userName", Rows.str(deliveryman, "userName"));
        return s;
    }

    private static JsonArray routes(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(route, "id"));
            o.addProperty("routeName", Rows.str(route, "routeName"));
            o.addProperty("state", route.has("state") ? Rows.integer(route, "state") : 1);
            out.add(o);
        }
        return out;
    }

    private static JsonArray tbTypes(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject k : req.store().where("tbTypes", "disId", req.disId())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(k, "id"));
            o.addProperty("typeName", Rows.str(k, "typeName"));
            out.add(o);
        }
        return out;
    }

    /** The settlement types the company's restaurants have. */
    private static JsonArray settTypes(Request req) {
        TreeSet<Integer> kinds = new TreeSet<>();
        for (JsonObject res : RestaurantEndpoints.restaurants(req)) {
            kinds.add(Rows.integer(res, "settType"));
        }
        JsonArray out = new JsonArray();
        for (Integer k : kinds) {
            JsonObject o = new JsonObject();
            o.addProperty("id", k);
            o.addProperty("name", settName(k));
            out.add(o);
        }
        return out;
    }

    private static String settName(int settType) {
        switch (settType) {
            case 0:
                return "日结";
            case 10:
                return "周结";
            case 20:
                return "半月结";
            case 30:
                return "月结";
            default:
                return "结算方式" + settType;
        }
    }

    // ------------------------------------------------------------------ restaurants chosen

    /**
     * The company's restaurants the request keeps: name (resName/simpleName/nameOrSn), routes
     * (routeIdsStr/routeId), deliverymen of their routes (deliveryIdsStr), settlement types
     * (settTypeIdsStr), categories (categoryIds), managers (ywzg: ids split at ',' or '-', all among
     * the restaurant's ywzgIds) and freezeState.
     */
    private static List<JsonObject> chosenRestaurants(Request req) {
        Store store = req.store();
        List<JsonObject> rows = Rows.search(RestaurantEndpoints.restaurants(req),
                req.param("resName", "simpleName", "nameOrSn"), "simpleName", "phone");
        List<String> routeIds = new ArrayList<>(req.list("routeIdsStr"));
        routeIds.addAll(req.list("routeId"));
        List<String> delIds = req.list("deliveryIdsStr");
        List<String> settTypes = req.list("settTypeIdsStr");
        List<String> categories = req.list("categoryIds");
        String ywzg = req.param("ywzg");
        String freeze = req.param("freezeState");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : rows) {
            long resId = Rows.lng(res, "id");
            List<String> resRoutes = RestaurantEndpoints.routeIdsOf(store, resId);
            if (!routeIds.isEmpty() && Collections.disjoint(routeIds, resRoutes)) {
                continue;
            }
            if (!delIds.isEmpty() && Collections.disjoint(delIds, deliverymenOf(store, resRoutes))) {
                continue;
            }
            if (!settTypes.isEmpty() && !settTypes.contains(String.valueOf(Rows.integer(res, "settType")))) {
                continue;
            }
            if (!categories.isEmpty() && !categories.contains(String.valueOf(Rows.lng(res, "categoryId")))) {
                continue;
            }
            if (ywzg != null && !RestaurantEndpoints.ids(res, "ywzgIds").stream().map(String::valueOf)
                    .collect(Collectors.toList()).containsAll(Arrays.asList(ywzg.split("[,-]")))) {
                continue;
            }
            if (freeze != null && !freeze.equals(String.valueOf(RestaurantEndpoints.freezeState(res)))) {
                continue;
            }
            out.add(res);
        }
        return out;
    }

    private static List<String> deliverymenOf(Store store, List<String> routeIds) {
        List<String> out = new ArrayList<>();
        for (String id : routeIds) {
            JsonObject route = store.find("routes", Long.parseLong(id));
            if (route != null) {
                for (Long d : RestaurantEndpoints.ids(route, "delIds")) {
                    JsonObject man = store.find("deliverymen", d);
                    out.add(String.valueOf(man == null ? d : Rows.lng(man, "userId")));
                }
            }
        }
        return out;
    }

    private static String contact(Store store, long resId, String field) {
        List<JsonObject> contacts = store.where("restContacts", "resId", resId);
        return contacts.isEmpty() ? null : Rows.str(contacts.get(0), field);
    }

    // ------------------------------------------------------------------ stock and warnings

    /** A restaurant's tableware lines, those of typeIds only when given. */
    private static List<JsonObject> lines(Request req, long resId) {
        List<String> typeIds = req.list("typeIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : req.store().where("restTypes", "resId", resId)) {
            if (typeIds.isEmpty() || typeIds.contains(Rows.str(t, "tbTypeId"))) {
                out.add(t);
            }
        }
        return out;
    }

    private static String typeName(Store store, JsonObject line) {
        JsonObject kind = store.find("tbTypes", Rows.lng(line, "tbTypeId"));
        return kind == null ? null : Rows.str(kind, "typeName");
    }

    /** The stock of each chosen restaurant by tableware kind (haveTbNum and its T count). */
    private List<JsonObject> storeRows(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : chosenRestaurants(req)) {
            List<JsonObject> lines = lines(req, Rows.lng(res, "id"));
            if (lines.isEmpty()) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("resId", Rows.lng(res, "id"));
            o.addProperty("simpleName", Rows.str(res, "simpleName"));
            JsonArray types = new JsonArray();
            for (JsonObject line : lines) {
                JsonObject t = new JsonObject();
                t.addProperty("typeName", typeName(req.store(), line));
                t.addProperty("haveTbNum", Rows.integer(line, "haveTbNum"));
                t.addProperty("haveTbNumT", Rows.integer(line, "haveTbNumT"));
                types.add(t);
            }
            o.add("types", types);
            out.add(o);
        }
        return out;
    }

    private Object storeSum(Request req) {
        int num = 0;
        int numT = 0;
        for (JsonObject row : storeRows(req)) {
            for (JsonElement e : row.getAsJsonArray("types")) {
                num += Rows.integer(e.getAsJsonObject(), "haveTbNum");
                numT += Rows.integer(e.getAsJsonObject(), "haveTbNumT");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("haveTbNum", num);
        o.addProperty("haveTbNumT", numT);
        return o;
    }

    /**
     * The restaurants whose stock is out of the range set on their tableware lines: warnType 1 above
     * the sum of the maxima, 2 below the sum of the minima (lines without a value count for
     * nothing; a restaurant without any is not watched).
     */
    private Object warnList(Request req) {
        Store store = req.store();
        Integer warnType = req.intParam("warnType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject res : chosenRestaurants(req)) {
            long resId = Rows.lng(res, "id");
            int current = 0;
            Integer max = null;
            Integer min = null;
            for (JsonObject line : store.where("restTypes", "resId", resId)) {
                current += Rows.integer(line, "haveTbNum");
                if (Rows.str(line, "storeWarnMaxValue") != null && !Rows.str(line, "storeWarnMaxValue").isEmpty()) {
                    max = (max == null ? 0 : max) + Rows.integer(line, "storeWarnMaxValue");
                }
                if (Rows.str(line, "storeWarnMinValue") != null && !Rows.str(line, "storeWarnMinValue").isEmpty()) {
                    min = (min == null ? 0 : min) + Rows.integer(line, "storeWarnMinValue");
                }
            }
            int type = max != null && current > max ? 1 : min != null && current < min ? 2 : 0;
            if (type == 0 || (warnType != null && warnType != type)) {
                continue;
            }
            List<JsonObject> slips = store.where("deliverySlips", "resId", resId);
            int haveSum = 0;
            for (JsonObject slip : slips) {
                haveSum += sumTypes(slip, "haveTbNum");
            }
            JsonObject o = new JsonObject();
            o.addProperty("resId", resId);
            o.addProperty("simpleName", Rows.str(res, "simpleName"));
            o.addProperty("sn", Rows.str(res, "phone"));
            String person = contact(store, resId, "contactsName");
            o.addProperty("chargePerson", person);
            String phone = contact(store, resId, "contactsPhone");
            o.addProperty("phone", phone == null ? Rows.str(res, "phone") : phone);
            o.addProperty("currentStore", current);
            if (max != null) {
                o.addProperty("maxStore", max);
            }
            if (min != null) {
                o.addProperty("minStore", min);
            }
            o.addProperty("avgStore", slips.isEmpty() ? current : Math.round((float) haveSum / slips.size()));
            o.addProperty("warnType", type);
            o.addProperty("warnContent", type == 1 ? "店存偏高" : "店存偏低");
            out.add(o);
        }
        return Rows.listPage(out, req);
    }

    /** A restaurant's tableware lines with its cost and settlement types. */
    private Object restTypes(Request req) {
        JsonObject res = RestaurantEndpoints.own(req, req.requireInt("resId"));
        JsonObject o = new JsonObject();
        o.addProperty("inCostType", Rows.integer(res, "inCostType"));
        o.addProperty("settType", Rows.integer(res, "settType"));
        o.add("types", RestaurantEndpoints.types(req.store(), Rows.lng(res, "id")));
        return o;
    }

    // ------------------------------------------------------------------ receivables

    private static boolean settled(JsonObject psOrder) {
        return Rows.num(psOrder, "wsAllPrice") == 0;
    }

    /**
     * The delivery orders of the chosen restaurants delivered in [startDate, endDate], of the sign
     * state confirmType and the settlement states settState (0 still owed, 1 settled).
     */
    private static List<JsonObject> psOrders(Request req, List<JsonObject> restaurants) {
        List<String> resIds = new ArrayList<>();
        for (JsonObject res : restaurants) {
            resIds.add(Rows.str(res, "id"));
        }
        List<JsonObject> rows = Rows.in(req.store().where("psOrders", "disId", req.disId()), "resId", resIds);
        rows = Rows.between(rows, "psTime", req.param("startDate"), req.param("endDate"));
        rows = Rows.where(rows, "confirmType", req.param("confirmType"));
        List<String> settState = req.list("settState");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (resIds.isEmpty() || (!settState.isEmpty() && !settState.contains(settled(o) ? "1" : "0"))) {
                continue;
            }
            out.add(o);
        }
        return Rows.sorted(out, "psTime", false);
    }

    /** The money and counts of delivery orders, as one receivable row. */
    private static JsonObject receivable(List<JsonObject> orders) {
        JsonObject o = new JsonObject();
        double all = Rows.sum(orders, "allPrice");
        double ws = Rows.sum(orders, "wsAllPrice");
        double discount = Rows.sum(orders, "discountPrice");
        o.addProperty("allPrice", Rows.money(all));
        o.addProperty("discountPrice", Rows.money(discount));
        o.addProperty("ysAllPrice", Rows.money(all - discount));
        o.addProperty("wsAllPrice", Rows.money(ws));
        o.addProperty("ssAllPrice", Rows.money(all - discount - ws));
        o.addProperty("actualCountNum", (int) Rows.sum(orders, "actualCountNum"));
        o.addProperty("actualCountNumT", (int) Rows.sum(orders, "actualCountNumT"));
        o.addProperty("actualTCountNum", (int) Rows.sum(orders, "actualCountNumT"));
        for (String f : new String[]{"backCountNum", "backTCountNum", "backZCountNum", "backZTCountNum"}) {
            o.addProperty(f, (int) Rows.sum(orders, f));
        }
        JsonArray ids = new JsonArray();
        for (JsonObject order : orders) {
            ids.add(Rows.lng(order, "id"));
        }
        o.add("psOrderIds", ids);
        return o;
    }

    /** One row per chosen restaurant with delivery orders in the request's range. */
    private List<JsonObject> receivables(Request req) {
        Store store = req.store();
        Map<Long, List<JsonObject>> byRes = new LinkedHashMap<>();
        for (JsonObject order : psOrders(req, chosenRestaurants(req))) {
            byRes.computeIfAbsent(Rows.lng(order, "resId"), k -> new ArrayList<>()).add(order);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byRes.entrySet()) {
            JsonObject o = receivable(e.getValue());
            JsonObject res = store.find("restaurants", e.getKey());
            o.addProperty("resId", e.getKey());
            o.addProperty("resName", Rows.str(res, "simpleName"));
            JsonArray js = new JsonArray();
            for (JsonObject s : Rows.between(store.where("settlementOrders", "resId", e.getKey()), "createTime",
                    req.param("startDate"), req.param("endDate"))) {
                js.add(Rows.lng(s, "id"));
            }
            o.add("jsOrderIds", js);
            out.add(o);
        }
        return out;
    }

    /** The sums of rows: money rounded, counts as whole numbers (ids and names left out). */
    private static JsonObject total(List<JsonObject> rows, boolean money) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"actualCountNum", "actualCountNumT", "presentNum", "presentNumT", "twRecoveryNum",
                "twRecoveryNumT", "backCountNum", "backTCountNum", "backZCountNum", "backZTCountNum", "haveTbNum",
                "difference", "differenceT"}) {
            o.addProperty(f, (int) Rows.sum(rows, f));
        }
        if (money) {
            o.addProperty("actualTCountNum", (int) Rows.sum(rows, "actualTCountNum"));
            for (String f : new String[]{"allPrice", "discountPrice", "ysAllPrice", "ssAllPrice", "wsAllPrice"}) {
                o.addProperty(f, Rows.money(Rows.sum(rows, f)));
            }
        }
        return o;
    }

    /** The company's delivery orders of body.psOrderIds (of body.resId when given). */
    private static List<JsonObject> ordersOf(Request req, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has("psOrderIds") && body.get("psOrderIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("psOrderIds")) {
                JsonObject order = req.store().find("psOrders", e.getAsLong());
                if (order != null && Rows.lng(order, "disId") == req.disId()
                        && (!body.has("resId") || body.get("resId").isJsonNull() || Rows.eq(order, "resId", Rows.str(body, "resId")))) {
                    out.add(order);
                }
            }
        }
        return out;
    }

    /** A restaurant's receivable by delivery day, and the money of its settlement orders. */
    private Object receivableDates(Request req) {
        JsonObject body = req.body();
        double js = 0;
        if (body.has("jsOrderIds") && body.get("jsOrderIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("jsOrderIds")) {
                JsonObject s = req.store().find("settlementOrders", e.getAsLong());
                if (s != null && Rows.lng(s, "disId") == req.disId()) {
                    js += Rows.num(s, "allPrice");
                }
            }
        }
        Map<String, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonObject order : ordersOf(req, body)) {
            byDay.computeIfAbsent(day(Rows.str(order, "psTime")), k -> new ArrayList<>()).add(order);
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject o = receivable(e.getValue());
            o.addProperty("createDate", e.getKey());
            o.addProperty("resId", Rows.lng(e.getValue().get(0), "resId"));
            days.add(o);
        }
        JsonObject out = new JsonObject();
        JsonObject jsOrder = new JsonObject();
        jsOrder.addProperty("allPrice", String.format(java.util.Locale.ROOT, "%.2f", Rows.money(js)));
        out.add("jsOrder", jsOrder);
        out.add("psOrders", days);
        return out;
    }

    /** The tableware kinds of delivery orders: the lines of the slips with their orderSn. */
    private Object receivableTypes(Request req) {
        Store store = req.store();
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject order : ordersOf(req, req.body())) {
            for (JsonObject slip : store.where("deliverySlips", "orderSn", Rows.str(order, "orderSn"))) {
                if (Rows.lng(slip, "disId") == req.disId()) {
                    lines.addAll(slipTypes(slip));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byName(lines, "tbTypeName").entrySet()) {
            JsonObject o = counts(e.getValue());
            o.addProperty("tbTypeName", e.getKey());
            double price = Rows.num(e.getValue().get(0), "tbPrice");
            o.addProperty("tbPrice", price);
            o.addProperty("ysAllPrice", Rows.money(price * Rows.integer(o, "actualCountNum")));
            JsonObject kind = kindNamed(req, e.getKey());
            o.addProperty("packagingUnit", kind == null ? null : Rows.str(kind, "packagingUnit"));
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ delivery slips

    private static String day(String time) {
        return time == null ? null : time.substring(0, Math.min(10, time.length()));
    }

    static List<JsonObject> slipTypes(JsonObject slip) {
        List<JsonObject> out = new ArrayList<>();
        if (slip.has("types") && slip.get("types").isJsonArray()) {
            for (JsonElement e : slip.getAsJsonArray("types")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int sumTypes(JsonObject slip, String field) {
        return (int) Rows.sum(slipTypes(slip), field);
    }

    static JsonObject kindNamed(Request req, String name) {
        for (JsonObject k : req.store().where("tbTypes", "disId", req.disId())) {
            if (name != null && name.equals(Rows.str(k, "typeName"))) {
                return k;
            }
        }
        return null;
    }

    /** The summed counts of tableware lines. */
    private static JsonObject counts(List<JsonObject> lines) {
        JsonObject o = new JsonObject();
        for (String[] pair : COUNTS) {
            o.addProperty(pair[0], (int) Rows.sum(lines, pair[0]));
            o.addProperty(pair[1], (int) Rows.sum(lines, pair[1]));
        }
        o.addProperty("haveTbNum", (int) Rows.sum(lines, "haveTbNum"));
        o.addProperty("unDeliveryNum", (int) Rows.sum(lines, "unDeliveryNum"));
        o.addProperty("unDeliveryNumT", (int) Rows.sum(lines, "unDeliveryNumT"));
        return o;
    }

    /** The counts of slips: the lines of them all. */
    private static JsonObject slipCounts(List<JsonObject> slips) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject slip : slips) {
            lines.addAll(slipTypes(slip));
        }
        return counts(lines);
    }

    private static Map<String, List<JsonObject>> byName(List<JsonObject> rows, String field) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            out.computeIfAbsent(Rows.str(row, field), k -> new ArrayList<>()).add(row);
        }
        return out;
    }

    /** The company's slips delivered in [startDate, endDate], oldest first. */
    private static List<JsonObject> slips(Request req) {
        List<JsonObject> rows = req.store().where("deliverySlips", "disId", req.disId());
        return Rows.sorted(Rows.between(rows, "receivingTime", req.param("startDate"), req.param("endDate")), "receivingTime", false);
    }

    /** The user's deliveries by day. */
    private Object deliveryDates(Request req) {
        Map<String, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonObject slip : Rows.where(slips(req), "userId", req.userId())) {
            byDay.computeIfAbsent(day(Rows.str(slip, "receivingTime")), k -> new ArrayList<>()).add(slip);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject o = slipCounts(e.getValue());
            o.addProperty("createDate", e.getKey());
            o.addProperty("delId", req.userId());
            out.add(o);
        }
        return out;
    }

    /** The user's deliveries of one day by tableware kind. */
    private Object deliveryTypes(Request req) {
        String date = req.require("createDate");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject slip : Rows.where(req.store().where("deliverySlips", "disId", req.disId()), "userId", req.userId())) {
            if (date.equals(day(Rows.str(slip, "receivingTime")))) {
                lines.addAll(slipTypes(slip));
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byName(lines, "tbTypeName").entrySet()) {
            JsonObject o = counts(e.getValue());
            o.addProperty("typeName", e.getKey());
            out.add(o);
        }
        return out;
    }

    /**
     * One row per chosen restaurant with the counts of its slips in the range; showType (the
     * delivery states "1" delivered, "2" not delivered) keeps those with or without slips.
     */
    private List<JsonObject> perRestaurant(Request req, Function<List<JsonObject>, JsonObject> row) {
        List<String> states = req.list("showType");
        Map<Long, List<JsonObject>> byRes = new LinkedHashMap<>();
        for (JsonObject res : chosenRestaurants(req)) {
            byRes.put(Rows.lng(res, "id"), new ArrayList<>());
        }
        for (JsonObject slip : slips(req)) {
            List<JsonObject> own = byRes.get(Rows.lng(slip, "resId"));
            if (own != null) {
                own.add(slip);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byRes.entrySet()) {
            String state = e.getValue().isEmpty() ? "2" : "1";
            if (!states.isEmpty() && !states.contains(state)) {
                continue;
            }
            JsonObject res = req.store().find("restaurants", e.getKey());
            JsonObject o = row.apply(e.getValue());
            o.addProperty("resId", e.getKey());
            o.addProperty("resName", Rows.str(res, "simpleName"));
            o.addProperty("settType", Rows.integer(res, "settType"));
            o.addProperty("haveTbNum", RestaurantEndpoints.tbNum(req.store(), e.getKey()));
            out.add(o);
        }
        String column = req.param("appSortColumn");
        if (column != null) {
            out = Rows.sorted(out, column, "desc".equalsIgnoreCase(req.param("appSortOrder")));
        }
        return out;
    }

    private List<JsonObject> restaurantRows(Request req) {
        return perRestaurant(req, ReportsEndpoints::slipCounts);
    }

    /**
     * The tableware still out at a restaurant: delivered less what came back (recovered and
     * returned); its T count: the delivered T less the recovered T.
     */
    private static void difference(JsonObject o) {
        o.addProperty("difference", Rows.integer(o, "actualCountNum") - Rows.integer(o, "twRecoveryNum")
                - Rows.integer(o, "backCountNum"));
        o.addProperty("differenceT", Rows.integer(o, "actualCountNumT") - Rows.integer(o, "twRecoveryNumT"));
    }

    private List<JsonObject> remainRows(Request req) {
        return perRestaurant(req, slips -> {
            JsonObject o = slipCounts(slips);
            difference(o);
            return o;
        });
    }

    /** A restaurant's slips in the range, one row each (psOrderId is the slip). */
    private Object slipDates(Request req) {
        long resId = Rows.lng(RestaurantEndpoints.own(req, req.requireInt("resId")), "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject slip : Rows.where(slips(req), "resId", resId)) {
            JsonObject o = slipCounts(Collections.singletonList(slip));
            difference(o);
            o.addProperty("psOrderId", Rows.lng(slip, "id"));
            o.addProperty("resId", resId);
            o.addProperty("createDate", day(Rows.str(slip, "receivingTime")));
            out.add(o);
        }
        return Rows.array(Rows.page(out, req));
    }

    /** The tableware lines of one slip of a restaurant. */
    private Object slipTypeList(Request req) {
        JsonObject slip = req.store().get("deliverySlips", req.requireInt("psOrderId"));
        if (Rows.lng(slip, "disId") != req.disId() || !Rows.eq(slip, "resId", req.param("resId"))) {
            throw ApiError.notFound("配送单");
        }
        JsonArray out = new JsonArray();
        for (JsonObject line : slipTypes(slip)) {
            JsonObject o = counts(Collections.singletonList(line));
            difference(o);
            o.addProperty("tbTypeName", Rows.str(line, "tbTypeName"));
            out.add(o);
        }
        return out;
    }

    /** The slips in the range of the restaurants the request keeps (chosenRestaurants). */
    private static List<JsonObject> chosenSlips(Request req) {
        List<Long> ids = chosenRestaurants(req).stream().map(res -> Rows.lng(res, "id")).collect(Collectors.toList());
        return slips(req).stream().filter(slip -> ids.contains(Rows.lng(slip, "resId"))).collect(Collectors.toList());
    }

    /** The company's deliveries in the range to the chosen restaurants by tableware kind, with each kind's share. */
    private Object tablewareList(Request req) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject slip : chosenSlips(req)) {
            lines.addAll(slipTypes(slip));
        }
        int all = (int) Rows.sum(lines, "actualCountNum");
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byName(lines, "tbTypeName").entrySet()) {
            JsonObject o = counts(e.getValue());
            o.addProperty("tbTypeName", e.getKey());
            o.addProperty("num", Rows.integer(o, "actualCountNum") + Rows.integer(o, "presentNum"));
            o.addProperty("numT", Rows.integer(o, "actualCountNumT") + Rows.integer(o, "presentNumT"));
            o.addProperty("pszb", all == 0 ? "0.00%" : String.format(java.util.Locale.ROOT, "%.2f%%",
                    100.0 * Rows.integer(o, "actualCountNum") / all));
            out.add(o);
        }
        return out;
    }

    /** One tableware kind's deliveries in the range to the chosen restaurants by day. */
    private Object tablewareDates(Request req) {
        String name = req.require("tbTypeName");
        Map<String, List<JsonObject>> byDay = new TreeMap<>();
        for (JsonObject slip : chosenSlips(req)) {
            for (JsonObject line : slipTypes(slip)) {
                if (name.equals(Rows.str(line, "tbTypeName"))) {
                    byDay.computeIfAbsent(day(Rows.str(slip, "receivingTime")), k -> new ArrayList<>()).add(line);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet()) {
            JsonObject o = counts(e.getValue());
            o.addProperty("createDate", e.getKey());
            o.addProperty("num", Rows.integer(o, "actualCountNum") + Rows.integer(o, "presentNum"));
            o.addProperty("numT", Rows.integer(o, "actualCountNumT") + Rows.integer(o, "presentNumT"));
            out.add(o);
        }
        return out;
    }

    // ------------------------------------------------------------------ tableware orders

    /** The restaurant's line for a tableware kind (its price), or null. */
    private static JsonObject line(Store store, long resId, long tbTypeId) {
        for (JsonObject t : store.where("restTypes", "resId", resId)) {
            if (Rows.lng(t, "tbTypeId") == tbTypeId) {
                return t;
            }
        }
        return null;
    }

    /**
     * The state the order screens show: 0 to be delivered (a row's state 0), 100 complete (a row's
     * state 1, delivered); other codes (200 cancelled, 300 to be paid) as the row holds them.
     */
    private static int zhState(JsonObject row) {
        int state = Rows.integer(row, "state");
        return state == 1 ? 100 : state;
    }

    /** A tableware order (one kind) as the list shows it. */
    private static JsonObject tbOrder(Store store, JsonObject row) {
        long resId = Rows.lng(row, "resId");
        JsonObject res = store.find("restaurants", resId);
        JsonObject kind = store.find("tbTypes", Rows.lng(row, "tbTypeId"));
        JsonObject line = line(store, resId, Rows.lng(row, "tbTypeId"));
        double price = line == null ? 0 : Rows.num(line, "tbPrice");
        int num = Rows.integer(row, "num");
        int state = zhState(row);
        int actual = state == 100 ? num : 0;
        double money = Rows.money(price * num);
        JsonObject o = new JsonObject();
        o.addProperty("toId", Rows.lng(row, "id"));
        o.addProperty("orderSn", "TO" + Rows.lng(row, "id"));
        o.addProperty("state", state);
        o.addProperty("createTime", Rows.str(row, "createTime"));
        o.addProperty("resId", resId);
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
        o.addProperty("settType", res == null ? 0 : Rows.integer(res, "settType"));
        o.addProperty("totalMoney", String.format(java.util.Locale.ROOT, "%.2f", money));
        o.addProperty("discountMoney", "0.00");
        o.addProperty("yskMoney", "0.00");
        o.addProperty("payMoney", String.format(java.util.Locale.ROOT, "%.2f", money));
        o.addProperty("payType", 0);
        JsonObject typ = new JsonObject();
        typ.addProperty("tablewareName", kind == null ? null : Rows.str(kind, "typeName"));
        typ.addProperty("tablewareImg", "");
        typ.addProperty("tablewarePrice", String.valueOf(price));
        typ.addProperty("num", num);
        typ.addProperty("actualCountNum", actual);
        typ.addProperty("wsNum", num - actual);
        typ.addProperty("wsCountNum", num - actual);
        JsonArray typs = new JsonArray();
        typs.add(typ);
        o.add("typs", typs);
        o.add("types", typs.deepCopy());
        return o;
    }

    /**
     * The company's tableware orders ordered in the range (newest first), of the state zhState
     * when given (400 = all).
     */
    private List<JsonObject> tbOrders(Request req) {
        List<JsonObject> rows = req.store().where("tbOrders", "disId", req.disId());
        rows = Rows.between(rows, "createTime", req.param("startDate"), req.param("endDate"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : Rows.sorted(rows, "createTime", true)) {
            out.add(tbOrder(req.store(), row));
        }
        String state = req.param("zhState");
        return Rows.search(Rows.where(out, "state", "400".equals(state) ? null : state), req.param("resName"), "resName");
    }

    private Object tbOrderSum(Request req) {
        List<JsonObject> orders = tbOrders(req);
        List<JsonObject> typs = new ArrayList<>();
        for (JsonObject o : orders) {
            for (JsonElement e : o.getAsJsonArray("typs")) {
                typs.add(e.getAsJsonObject());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("num", (int) Rows.sum(typs, "num"));
        o.addProperty("actualCountNum", (int) Rows.sum(typs, "actualCountNum"));
        o.addProperty("wsNum", (int) Rows.sum(typs, "wsNum"));
        for (String f : new String[]{"totalMoney", "discountMoney", "yskMoney", "payMoney"}) {
            o.addProperty(f, Rows.money(Rows.sum(orders, f)));
        }
        return o;
    }

    private Object tbOrderDetail(Request req) {
        Store store = req.store();
        JsonObject row = store.get("tbOrders", req.requireInt("toId"));
        if (Rows.lng(row, "disId") != req.disId()) {
            throw ApiError.notFound("门店订单");
        }
        JsonObject o = tbOrder(store, row);
        JsonObject res = store.find("restaurants", Rows.lng(row, "resId"));
        for (JsonElement e : o.getAsJsonArray("types")) {
            e.getAsJsonObject().addProperty("inCostTypeStr", Rows.integer(res, "inCostType") == 10 ? "套" : "箱");
        }
        JsonArray dels = new JsonArray();
        List<String> routeIds = RestaurantEndpoints.routeIdsOf(store, Rows.lng(row, "resId"));
        for (String routeId : routeIds) {
            JsonObject route = store.find("routes", Long.parseLong(routeId));
            for (Long d : RestaurantEndpoints.ids(route, "delIds")) {
                JsonObject man = store.find("deliverymen", d);
                if (man != null) {
                    JsonObject del = new JsonObject();
                    del.addProperty("delName", Rows.str(man, "userName"));
                    del.addProperty("delHeadImg", "");
                    del.addProperty("delPhone", Rows.str(man, "phone"));
                    del.addProperty("routeNames", Rows.str(route, "routeName"));
                    dels.add(del);
                }
            }
        }
        o.add("dels", dels);
        o.addProperty("ywzgNames", Rows.str(res, "ywzgNames"));
        return o;
    }

    // ------------------------------------------------------------------ statements and bills

    /** A statement line: a settlement order (jsOrSk 0) or a collection of the user (jsOrSk 1). */
    private static JsonObject statementItem(Store store, JsonObject row, boolean collection) {
        JsonObject res = store.find("restaurants", Rows.lng(row, "resId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(row, "id"));
        o.addProperty("resId", Rows.lng(row, "resId"));
        o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
        o.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
        o.addProperty("resInCostType", res == null ? 0 : Rows.integer(res, "inCostType"));
        o.addProperty("createTime", Rows.str(row, collection ? "skTime" : "createTime"));
        o.addProperty("ssAllPrice", Rows.money(collection ? Rows.num(row, "ssAllPrice")
                : Rows.num(row, "allPrice") - Rows.num(row, "wsAllPrice")));
        o.addProperty("xwb", 0);
        o.addProperty("jsOrSk", collection ? 1 : 0);
        o.addProperty("skType", 0);
        o.add("types", new JsonArray());
        return o;
    }

    /**
     * The statement lines, newest first, by month: searchType 0 the month startTime (yyyy-MM),
     * 1 the days startTime..endTime; k (keyWord) searches the restaurant's name.
     */
    private Object billList(Request req) {
        Store store = req.store();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : store.where("settlementOrders", "disId", req.disId())) {
            items.add(statementItem(store, s, false));
        }
        for (JsonObject c : Rows.where(store.where("collections", "disId", req.disId()), "userId", req.userId())) {
            items.add(statementItem(store, c, true));
        }
        items = Rows.search(items, req.param(new String[]{"k", "keyWord"}), "resName");
        Integer searchType = req.intParam("searchType");
        if (searchType != null && searchType == 0) {
            items = Rows.between(items, "createTime", req.param("startTime"), req.param("startTime"));
        } else if (searchType != null && searchType == 1) {
            items = Rows.between(items, "createTime", req.param("startTime"), req.param("endTime"));
        }
        Map<String, List<JsonObject>> byMonth = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject item : Rows.sorted(items, "createTime", true)) {
            byMonth.computeIfAbsent(Rows.str(item, "createTime").substring(0, 7), k -> new ArrayList<>()).add(item);
        }
        List<JsonObject> months = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
            double online = 0;
            double offline = 0;
            for (JsonObject item : e.getValue()) {
                if (Rows.integer(item, "jsOrSk") == 1) {
                    offline += Rows.num(item, "ssAllPrice");
                } else {
                    online += Rows.num(item, "ssAllPrice");
                }
            }
            Calendar last = Calendar.getInstance();
            last.set(Integer.parseInt(e.getKey().substring(0, 4)), Integer.parseInt(e.getKey().substring(5, 7)) - 1, 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(e.getKey().replace("-", "")));
            o.addProperty("month", e.getKey());
            o.addProperty("startTime", e.getKey() + "-01");
            o.addProperty("endTime", e.getKey() + "-" + last.getActualMaximum(Calendar.DAY_OF_MONTH));
            o.addProperty("onlineMoney", Rows.money(online));
            o.addProperty("offlineMoney", Rows.money(offline));
            o.addProperty("allMoney", Rows.money(online + offline));
            o.addProperty("allXwb", 0);
            o.add("resList", Rows.array(e.getValue()));
            o.add("settlements", Rows.array(e.getValue()));
            months.add(o);
        }
        return Rows.array(Rows.page(months, req));
    }

    /** A settlement order (or a collection) with its restaurant and delivery orders. */
    private Object billDetail(Request req) {
        Store store = req.store();
        long id = req.requireInt("id");
        JsonObject row = store.find("settlementOrders", id);
        boolean collection = row == null;
        if (collection) {
            row = store.find("collections", id);
        }
        if (row == null || Rows.lng(row, "disId") != req.disId()) {
            throw ApiError.notFound("账单");
        }
        long resId = Rows.lng(row, "resId");
        JsonObject res = store.find("restaurants", resId);
        JsonObject user = req.user();
        JsonObject o = statementItem(store, row, collection);
        o.addProperty("orderSn", Rows.str(row, "orderSn"));
        o.addProperty("delName", Rows.str(user, "userName"));
        o.addProperty("delPhone", Rows.str(user, "phone"));
        o.addProperty("resAddress", Rows.str(res, "address"));
        o.addProperty("resChargePerson", contact(store, resId, "contactsName"));
        o.addProperty("resPhone", Rows.str(res, "phone"));
        List<JsonObject> orders = new ArrayList<>();
        if (collection) {
            for (JsonElement e : row.getAsJsonArray("orders")) {
                JsonObject order = store.find("psOrders", Rows.lng(e.getAsJsonObject(), "orderId"));
                if (order != null && Rows.integer(e.getAsJsonObject(), "orderType") == 1) {
                    orders.add(order);
                }
            }
        } else {
            orders = Rows.where(store.where("psOrders", "resId", resId), "jsId", id);
        }
        JsonArray outs = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject out = new JsonObject();
            out.addProperty("orderSn", Rows.str(order, "orderSn"));
            out.addProperty("actualCountNum", Rows.integer(order, "actualCountNum"));
            out.addProperty("twRecoveryNum", Rows.integer(order, "twRecoveryNum"));
            out.addProperty("twNum", Rows.integer(order, "actualCountNum"));
            out.addProperty("createTime", Rows.str(order, "psTime"));
            out.addProperty("receivingTime", Rows.str(order, "psTime"));
            out.addProperty("twPrice", Rows.money(Rows.num(order, "allPrice")));
            outs.add(out);
        }
        o.addProperty("twNum", (int) Rows.sum(orders, "actualCountNum"));
        o.addProperty("twRecoveryNum", (int) Rows.sum(orders, "twRecoveryNum"));
        o.addProperty("twPrice", Rows.money(Rows.sum(orders, "allPrice")));
        o.add("outs", outs);
        return o;
    }

    private static JsonObject ownOutOrder(Request req, long id) {
        JsonObject order = req.store().get("outOrders", id);
        if (Rows.lng(order, "userId") != req.userId()) {
            throw ApiError.notFound("出库单");
        }
        return order;
    }

    /** The user's complete out orders, newest first, each with the money of its deliveries. */
    private Object outOrderBills(Request req) {
        List<JsonObject> orders = Rows.where(Rows.where(req.store().where("outOrders", "disId", req.disId()),
                "userId", req.userId()), "state", 40);
        JsonArray out = new JsonArray();
        for (JsonObject order : Rows.page(Rows.sorted(orders, "createTime", true), req)) {
            out.add(outOrderBill(req, order, false));
        }
        return out;
    }

    /** An out order's statement: its slips by delivery day, priced by their delivery orders. */
    private static JsonObject outOrderBill(Request req, JsonObject order, boolean withDays) {
        Store store = req.store();
        Map<String, JsonArray> byDay = new TreeMap<>();
        Map<String, double[]> money = new TreeMap<>();
        for (JsonObject slip : Rows.sorted(store.where("deliverySlips", "outOrderId", Rows.lng(order, "id")), "receivingTime", false)) {
            JsonObject res = store.find("restaurants", Rows.lng(slip, "resId"));
            JsonObject psOrder = store.first("psOrders", "orderSn", Rows.str(slip, "orderSn"));
            double all = 0;
            for (JsonObject line : slipTypes(slip)) {
                all += Rows.num(line, "tbPrice") * Rows.integer(line, "actualCountNum");
            }
            double ws = psOrder == null ? all : Rows.num(psOrder, "wsAllPrice");
            all = psOrder == null ? all : Rows.num(psOrder, "allPrice");
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(slip, "id"));
            o.addProperty("resId", Rows.lng(slip, "resId"));
            o.addProperty("resName", res == null ? null : Rows.str(res, "simpleName"));
            o.addProperty("resHeadImg", res == null ? null : Rows.str(res, "headImg"));
            o.addProperty("createTime", Rows.str(slip, "receivingTime"));
            o.addProperty("ssAllPrice", Rows.money(all - ws));
            JsonArray types = new JsonArray();
            for (JsonObject line : slipTypes(slip)) {
                JsonObject t = Rows.pick(line, "tbTypeName", "actualCountNum", "presentNum", "twRecoveryNum",
                        "backCountNum", "backTCountNum", "backZCountNum", "backZTCountNum", "tbPrice");
                t.addProperty("resInCostType", res == null ? 0 : Rows.integer(res, "inCostType"));
                types.add(t);
            }
            o.add("types", types);
            String day = day(Rows.str(slip, "receivingTime"));
            byDay.computeIfAbsent(day, k -> new JsonArray()).add(o);
            double[] m = money.computeIfAbsent(day, k -> new double[2]);
            m[0] += all - ws;
            m[1] += ws;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(order, "id"));
        o.addProperty("orderSn", Rows.str(order, "orderSn"));
        o.addProperty("createTime", Rows.str(order, "createTime"));
        double ss = 0;
        double ws = 0;
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            double[] m = money.get(e.getKey());
            ss += m[0];
            ws += m[1];
            JsonObject d = new JsonObject();
            d.addProperty("createDate", e.getKey());
            d.addProperty("ssAllPrice", Rows.money(m[0]));
            d.addProperty("wsAllPrice", Rows.money(m[1]));
            d.addProperty("onlineMoney", 0);
            d.addProperty("offlineMoney", Rows.money(m[0]));
            d.add("orders", e.getValue());
            days.add(d);
        }
        o.addProperty("sumSsAllPrice", Rows.money(ss));
        o.addProperty("sumWsAllPrice", Rows.money(ws));
        o.addProperty("sumOnlineMoney", 0);
        o.addProperty("sumOfflineMoney", Rows.money(ss));
        if (withDays) {
            o.add("skList", days);
        }
        return o;
    }
}
