/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The delivery routes of the
 * Mine tab: the company's routes, the restaurants of a route in their delivery order, saving that
 * order, the restaurants on no route yet, and the filter lists of the restaurant filter screen
 * (routes, categories, settlement types, tableware kinds, sign states).
 *
 * Routes are rows of "routes" (routeName, resIds in delivery order, delIds, state 1 normal /
 * 0 frozen, absent = 1); categories are rows of "restCategories", tableware kinds of "tbTypes".
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RestRouteEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("api/ucenter/route/list", this::list);
        r.get("api/ucenter/route/detail", this::restaurants);
        r.get("api/ucenter/route/res/unLinkRes", this::unlinked);
        r.put("api/ucenter/route", this::update);

        r.get("api/common/searchParamByRoutes", this::routeFilter);
        r.get("api/common/searchParamByCategory", this::categoryFilter);
        r.get("api/common/searchParamBySettType", this::settTypeFilter);
        r.get("api/common/searchParamByType", this::tbTypeFilter);
        r.get("api/common/searchParamByQsType", this::signStateFilter);
    }

    /** The company's routes with the number of their restaurants and their deliverymen. */
    private Object list(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(route, "id"));
            o.addProperty("routeName", Rows.str(route, "routeName"));
            o.addProperty("resNum", RestaurantEndpoints.ids(route, "resIds").size());
            o.add("dels", RestaurantEndpoints.dels(req.store(), route));
            out.add(o);
        }
        return out;
    }

    /** The restaurants of route id, in delivery order. */
    private Object restaurants(Request req) {
        JsonObject route = own(req, req.requireInt("id"));
        JsonArray out = new JsonArray();
        for (Long resId : RestaurantEndpoints.ids(route, "resIds")) {
            JsonObject row = req.store().find("restaurants", resId);
            if (row != null) {
                out.add(item(row));
            }
        }
        return out;
    }

    /**
     * Approved restaurants of the company on none of the routes ids (on no route at all when ids
     * is empty), grouped by initials.
     */
    private Object unlinked(Request req) {
        List<String> routeIds = req.list("ids");
        List<Long> linked = new ArrayList<>();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            if (routeIds.isEmpty() || routeIds.contains(Rows.str(route, "id"))) {
                linked.addAll(RestaurantEndpoints.ids(route, "resIds"));
            }
        }
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject row : RestaurantEndpoints.restaurants(req)) {
            if (Rows.integer(row, "state") != 1 || linked.contains(Rows.lng(row, "id"))) {
                continue;
            }
            groups.computeIfAbsent(RestaurantEndpoints.initial(Rows.str(row, "simpleName")), k -> new JsonArray()).add(item(row));
        }
        return RestaurantEndpoints.groupArray(groups);
    }

    /**
     * Saves the restaurants of routeId in the order of resList (restaurants left out leave the
     * route); a body without resList renames route id.
     */
    private Object update(Request req) {
        JsonObject body = req.body();
        Store store = req.store();
        if (body.has("resList")) {
            JsonObject route = own(req, Rows.lng(body, "routeId"));
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("resList")) {
                long resId = Rows.lng(e.getAsJsonObject(), "resId");
                RestaurantEndpoints.own(req, resId);
                if (!ids.contains(resId)) {
                    ids.add(resId);
                }
            }
            List<Long> old = RestaurantEndpoints.ids(route, "resIds");
            RestaurantEndpoints.setIds(route, "resIds", ids);
            for (Long resId : old) {
                if (!ids.contains(resId)) {
                    resetRouteId(store, resId);
                }
            }
            for (Long resId : ids) {
                resetRouteId(store, resId);
            }
            return 1;
        }
        JsonObject route = own(req, req.requireInt("id"));
        String name = req.require("routeName").trim();
        for (JsonObject other : store.where("routes", "disId", req.disId())) {
            if (Rows.lng(other, "id") != Rows.lng(route, "id") && name.equals(Rows.str(other, "routeName"))) {
                throw ApiError.fail("路线名称已存在");
            }
        }
        route.addProperty("routeName", name);
        return 1;
    }

    /** A restaurant's routeId: the first route that holds it (0 when none). */
    private static void resetRouteId(Store store, long resId) {
        JsonObject row = store.find("restaurants", resId);
        if (row != null) {
            List<String> routes = RestaurantEndpoints.routeIdsOf(store, resId);
            row.addProperty("routeId", routes.isEmpty() ? 0 : Long.parseLong(routes.get(0)));
        }
    }

    private static JsonObject own(Request req, long id) {
        JsonObject route = req.store().get("routes", id);
        if (Rows.lng(route, "disId") != req.disId()) {
            throw ApiError.notFound("路线");
        }
        return route;
    }

    private static JsonObject item(JsonObject row) {
        JsonObject o = Rows.pick(row, "simpleName", "headImg");
        o.addProperty("id", Rows.lng(row, "id"));
        o.addProperty("resId", Rows.lng(row, "id"));
        return o;
    }

    // ------------------------------------------------------------------ filter lists

    private Object routeFilter(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            out.add(RestaurantEndpoints.routeItem(req.store(), route, false));
        }
        return out;
    }

    private Object categoryFilter(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store().where("restCategories", "disId", req.disId())) {
            JsonObject o = new JsonObject();
            o.addProperty("rcId", Rows.lng(c, "id"));
            o.addProperty("name", Rows.str(c, "name"));
            out.add(o);
        }
        return out;
    }

    /** The settlement types: 0 day, 10 week, 20 half month, 30 month. */
    private Object settTypeFilter(Request req) {
        JsonArray out = new JsonArray();
        String[] names = {"日结", "周结", "半月结", "月结"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i * 10);
            o.addProperty("name", names[i]);
            out.add(o);
        }
        return out;
    }

    private Object tbTypeFilter(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject k : req.store().where("tbTypes", "disId", req.disId())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(k, "id"));
            o.addProperty("typeName", Rows.str(k, "typeName"));
            out.add(o);
        }
        return out;
    }

    /** Sign states of delivery orders: 0 not signed, 1 signed. */
    private Object signStateFilter(Request req) {
        JsonArray out = new JsonArray();
        String[] names = {"未签收", "已签收"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("confirmType", i);
            o.addProperty("confirmStr", names[i]);
            out.add(o);
        }
        return out;
    }
}
