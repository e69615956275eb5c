/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Declarations (报单): a
 * deliveryman declares, for the restaurants of chosen routes, how much tableware of each kind to
 * take out; the company confirms, audits and releases them.
 *
 * Table "declarations": disId, userId, orderSn, createTime, deliveryDate, routeIds, routeName,
 * carId, carNo, cpkId, hscId, state (0 cancelled, 100 to be confirmed, 200 to be audited, 300 to be
 * released, 400 rejected, 500 released), resList [{resId, resName, resHeadImg, typeList [{typeId,
 * typeName, num, numTs}]}], confirm and audit people and times. The options of a declaration (cars,
 * cpks, hscs, release by route or not) are those of the company's "outSettings".
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class BdEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("api/baodan/faqi/clickBtn", req -> options(req, new ArrayList<>()));
        r.post("api/baodan/faqi/chooseRoute", this::chooseRoute);
        r.post("api/baodan/faqi/queryRouteRes", this::routeRestaurants);
        r.get("api/baodan/faqi/tablewareType", this::tablewareTypes);
        r.get("api/baodan/faqi/queryTypeByResId", this::restaurantTypes);
        r.post("api/baodan/faqi/addBaoDan", this::add);

        r.get("api/baodan/ucenter/list", this::list);
        r.get("api/baodan/ucenter/detail", this::detail);
        r.put("api/baodan/ucenter/update", this::update);
        r.get("api/baodan/ucenter/cancel", this::cancel);
    }

    // ------------------------------------------------------------------ starting a declaration

    /** The company's options with its routes; routeIds are the ones chosen so far. */
    private Object options(Request req, List<String> routeIds) {
        JsonObject setting = req.store().first("outSettings", "disId", req.disId());
        JsonObject o = new JsonObject();
        o.addProperty("resTypeOrRoute", setting == null ? 1 : Rows.integer(setting, "typeOrRoute"));
        for (String f : new String[]{"cars", "cpks", "hscs"}) {
            o.add(f, setting != null && setting.has(f) ? setting.get(f).deepCopy() : new JsonArray());
        }
        JsonArray routes = new JsonArray();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            JsonObject info = new JsonObject();
            info.addProperty("id", Rows.lng(route, "id"));
            info.addProperty("routeName", Rows.str(route, "routeName"));
            info.addProperty("resNum", route.has("resIds") ? route.getAsJsonArray("resIds").size() : 0);
            info.addProperty("psState", 0);
            routes.add(info);
        }
        o.add("routes", routes);
        JsonArray ids = new JsonArray();
        for (String id : routeIds) {
            ids.add(id);
        }
        o.add("routeIds", ids);
        return o;
    }

    private Object chooseRoute(Request req) {
        List<String> routeIds = req.list("routeIds");
        if (routeIds.isEmpty()) {
            throw ApiError.fail("请选择路线");
        }
        for (String id : routeIds) {
            ownRoute(req, Long.parseLong(id));
        }
        return options(req, routeIds);
    }

    private JsonObject ownRoute(Request req, long id) {
        JsonObject route = req.store().get("routes", id);
        if (Rows.lng(route, "disId") != req.disId()) {
            throw ApiError.fail("该路线不属于您的公司");
        }
        return route;
    }

    /** The restaurants of the company (state 1) on the chosen routes, or all of them when none is chosen. */
    private List<JsonObject> restaurantsOf(Request req, List<String> routeIds) {
        List<JsonObject> rows = Rows.where(req.store().where("restaurants", "disId", req.disId()), "state", 1);
        if (!routeIds.isEmpty()) {
            List<String> resIds = new ArrayList<>();
            for (String id : routeIds) {
                JsonObject route = ownRoute(req, Long.parseLong(id));
                if (route.has("resIds")) {
                    for (JsonElement e : route.getAsJsonArray("resIds")) {
                        resIds.add(e.getAsString());
                    }
                }
            }
            rows = Rows.in(rows, "id", resIds);
            if (rows.isEmpty()) {
                return rows;
            }
        }
        return rows;
    }

    /**
     * Body {routeIds, showType, simpleName}: showType 1 answers the restaurants grouped by their
     * first letter ({list: [{initials, restaurants}]}), another value the plain list ({list}).
     */
    private Object routeRestaurants(Request req) {
        List<JsonObject> rows = Rows.search(restaurantsOf(req, req.list("routeIds")), req.param("simpleName"), "simpleName");
        rows = Rows.sorted(rows, "simpleName", false);
        JsonObject o = new JsonObject();
        if ("1".equals(req.param("showType"))) {
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject res : rows) {
                String name = Rows.str(res, "simpleName");
                String initial = name == null || name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                groups.computeIfAbsent(initial, k -> new JsonArray()).add(restaurant(req, res));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("initials", e.getKey());
                g.add("restaurants", e.getValue());
                list.add(g);
            }
            o.add("list", list);
        } else {
            JsonArray list = new JsonArray();
            for (JsonObject res : rows) {
                list.add(restaurant(req, res));
            }
            o.add("list", list);
        }
        return o;
    }

    private JsonObject restaurant(Request req, JsonObject res) {
        JsonObject o = Rows.pick(res, "id", "simpleName", "headImg", "settType", "state", "phone", "address");
        o.add("labels", res.has("labels") ? res.get("labels").deepCopy() : new JsonArray());
        o.add("types", typesOf(req, Rows.lng(res, "id")));
        return o;
    }

    /**
     * The tableware lines of a restaurant, none declared yet (num 0); baodanNum is the number of
     * the user's last declaration for the restaurant, which the app starts from.
     */
    private JsonArray typesOf(Request req, long resId) {
        JsonObject last = null;
        for (JsonObject d : req.store().where("declarations", "userId", req.userId())) {
            if (Rows.integer(d, "state") == 0 || (last != null && Rows.lng(d, "id") < Rows.lng(last, "id"))) {
                continue;
            }
            for (JsonElement r : d.getAsJsonArray("resList")) {
                if (Rows.lng(r.getAsJsonObject(), "resId") == resId) {
                    last = d;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject line : req.store().where("restTypes", "resId", resId)) {
            JsonObject type = req.store().find("tbTypes", Rows.lng(line, "tbTypeId"));
            JsonObject t = new JsonObject();
            t.addProperty("id", Rows.lng(line, "tbTypeId"));
            t.addProperty("baodanNum", lastNum(last, resId, Rows.lng(line, "tbTypeId")));
            t.addProperty("typeId", Rows.lng(line, "tbTypeId"));
            t.addProperty("typeName", type == null ? "" : Rows.str(type, "typeName"));
            t.addProperty("haveTbNum", Rows.integer(line, "haveTbNum"));
            t.addProperty("tbPrice", Rows.str(line, "tbPrice"));
            t.addProperty("num", 0);
            t.addProperty("numTs", 0);
            out.add(t);
        }
        return out;
    }

    private static int lastNum(JsonObject declaration, long resId, long typeId) {
        if (declaration != null) {
            for (JsonElement r : declaration.getAsJsonArray("resList")) {
                if (Rows.lng(r.getAsJsonObject(), "resId") != resId) {
                    continue;
                }
                for (JsonElement t : r.getAsJsonObject().getAsJsonArray("typeList")) {
                    if (Rows.lng(t.getAsJsonObject(), "typeId") == typeId) {
                        return Rows.integer(t.getAsJsonObject(), "num");
                    }
                }
            }
        }
        return 0;
    }

    private Object tablewareTypes(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject type : req.store().where("tbTypes", "disId", req.disId())) {
            JsonObject t = Rows.pick(type, "typeName", "codeName", "packagingUnit", "measurementUnit", "packagingSku");
            t.addProperty("id", Rows.lng(type, "id"));
            t.addProperty("typeId", Rows.lng(type, "id"));
            t.addProperty("num", 0);
            t.addProperty("numTs", 0);
            out.add(t);
        }
        return out;
    }

    private Object restaurantTypes(Request req) {
        JsonObject res = req.store().get("restaurants", req.requireInt("id"));
        if (Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.fail("该门店不属于您的公司");
        }
        JsonObject o = new JsonObject();
        o.add("list", typesOf(req, Rows.lng(res, "id")));
        return o;
    }

    // ------------------------------------------------------------------ declarations

    /** The restaurants of a body checked and kept with only their declared types. */
    private JsonArray resList(Request req, JsonObject body) {
        if (!body.has("resList") || body.getAsJsonArray("resList").size() == 0) {
            throw ApiError.fail("请选择门店");
        }
        JsonArray out = new JsonArray();
        long total = 0;
        for (JsonElement e : body.getAsJsonArray("resList")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject res = req.store().get("restaurants", Rows.lng(in, "resId"));
            if (Rows.lng(res, "disId") != req.disId()) {
                throw ApiError.fail("该门店不属于您的公司");
            }
            JsonObject r = new JsonObject();
            r.addProperty("resId", Rows.lng(res, "id"));
            r.addProperty("resName", Rows.str(res, "simpleName"));
            r.addProperty("resHeadImg", Rows.str(res, "headImg"));
            JsonArray types = new JsonArray();
            if (in.has("typeList") && in.get("typeList").isJsonArray()) {
                for (JsonElement t : in.getAsJsonArray("typeList")) {
                    JsonObject type = Rows.pick(t.getAsJsonObject(), "typeId", "typeName", "typeImg", "tbPrice", "num", "numTs");
                    total += Rows.integer(type, "num") + Rows.integer(type, "numTs");
                    types.add(type);
                }
            }
            r.add("typeList", types);
            out.add(r);
        }
        if (total <= 0) {
            throw ApiError.fail("请填写报单数量");
        }
        return out;
    }

    private Object add(Request req) {
        JsonObject body = req.body();
        JsonObject row = new JsonObject();
        List<String> routeIds = req.list("routeIds");
        List<String> names = new ArrayList<>();
        JsonArray ids = new JsonArray();
        for (String id : routeIds) {
            names.add(Rows.str(ownRoute(req, Long.parseLong(id)), "routeName"));
            ids.add(id);
        }
        row.add("resList", resList(req, body));
        row.addProperty("disId", req.disId());
        row.addProperty("userId", req.userId());
        long id = req.store().nextId("declarations");
        row.addProperty("id", id);
        row.addProperty("orderSn", String.format("BD%s%04d", MineEndpoints.today().replace("-", ""), id));
        row.addProperty("createTime", MineEndpoints.now());
        row.addProperty("deliveryDate", Rows.str(body, "deliveryDate") == null ? MineEndpoints.today() : Rows.str(body, "deliveryDate"));
        row.add("routeIds", ids);
        row.addProperty("routeName", String.join(",", names));
        for (String f : new String[]{"carId", "carNo", "cpkId", "hscId"}) {
            row.addProperty(f, Rows.str(body, f));
        }
        row.addProperty("state", 100);
        req.store().insert("declarations", row);
        return "";
    }

    /** The answer row of a declaration, with its user and the sums of its counts. */
    private JsonObject view(Request req, JsonObject row) {
        JsonObject o = Rows.copy(row);
        JsonObject user = req.store().find("users", Rows.lng(row, "userId"));
        if (user != null) {
            o.addProperty("delName", Rows.str(user, "userName"));
            o.addProperty("delHeadImg", Rows.str(user, "headImg"));
            o.addProperty("delPhone", Rows.str(user, "phone"));
        }
        long num = 0;
        long numTs = 0;
        for (JsonElement r : row.getAsJsonArray("resList")) {
            for (JsonElement t : r.getAsJsonObject().getAsJsonArray("typeList")) {
                num += Rows.integer(t.getAsJsonObject(), "num");
                numTs += Rows.integer(t.getAsJsonObject(), "numTs");
            }
        }
        o.addProperty("numSum", String.valueOf(num));
        o.addProperty("numTsSum", numTs);
        return o;
    }

    /**
     * The user's declarations: state 0 all, else that state; created and delivery dates filter.
     * The counts of the three waiting states come with every page.
     */
    private Object list(Request req) {
        List<JsonObject> mine = req.store().where("declarations", "userId", req.userId());
        List<JsonObject> rows = mine;
        String state = req.param("state");
        if (state != null && !"0".equals(state)) {
            rows = Rows.where(rows, "state", state);
        }
        rows = Rows.between(rows, "createTime", req.param("createStartDate"), req.param("createEndDate"));
        rows = Rows.between(rows, "deliveryDate", req.param("deliveryStartDate"), req.param("deliveryEndDate"));
        JsonArray list = new JsonArray();
        for (JsonObject row : Rows.page(Rows.sorted(Rows.sorted(rows, "id", true), "createTime", true), req)) {
            list.add(view(req, row));
        }
        JsonObject o = new JsonObject();
        o.addProperty("dqrNum", String.valueOf(Rows.where(mine, "state", 100).size()));
        o.addProperty("dshNum", String.valueOf(Rows.where(mine, "state", 200).size()));
        o.addProperty("dckNum", String.valueOf(Rows.where(mine, "state", 300).size()));
        o.add("list", list);
        return o;
    }

    private JsonObject own(Request req, int id) {
        JsonObject row = req.store().get("declarations", id);
        if (Rows.lng(row, "userId") != req.userId()) {
            throw ApiError.fail("该报单不是您的");
        }
        return row;
    }

    private Object detail(Request req) {
        return view(req, own(req, req.requireInt("id")));
    }

    /** Body {id, resList, deliveryDate}: a declaration to be confirmed or rejected is changed and waits for confirmation again. */
    private Object update(Request req) {
        JsonObject body = req.body();
        JsonObject row = own(req, Rows.integer(body, "id"));
        int state = Rows.integer(row, "state");
        if (state != 100 && state != 400) {
            throw ApiError.fail("该报单已无法修改");
        }
        row.add("resList", resList(req, body));
        if (Rows.str(body, "deliveryDate") != null) {
            row.addProperty("deliveryDate", Rows.str(body, "deliveryDate"));
        }
        row.addProperty("state", 100);
        return "";
    }

    private Object cancel(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        int state = Rows.integer(row, "state");
        if (state != 100 && state != 400) {
            throw ApiError.fail("该报单已无法取消");
        }
        row.addProperty("state", 0);
        return "";
    }
}
