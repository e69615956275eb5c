/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Restaurant groups of the
 * Mine tab: named, ordered sets of a company's restaurants (used when delivering by group):
 * list, add, rename, delete, the restaurants of a group and saving their order; and the same
 * groups as the out-order screens read them.
 *
 * Own table restGroups: disId, groupName, resIds (in delivery order). A restaurant's box count is
 * the sum of its tableware lines' haveTbNum (restTypes); its main line names the tableware.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RestGroupEndpoints implements Endpoints {

    @Override
    public void register(Router r) {
        r.get("api/ucenter/group", this::list);
        r.post("api/ucenter/group", this::add);
        r.put("api/ucenter/group", this::rename);
        r.delete("api/ucenter/group", this::delete);
        r.get("api/ucenter/group/res", this::restaurants);
        r.put("api/ucenter/group/res", this::saveRestaurants);

        r.get("api/outOrder/release/groups", this::list);
        r.get("api/outOrder/release/groupRes", this::releaseRestaurants);
    }

    /** The company's groups with their restaurant and box counts. */
    private Object list(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : req.store().where("restGroups", "disId", req.disId())) {
            List<JsonObject> res = members(req, g);
            int boxes = 0;
            for (JsonObject row : res) {
                boxes += RestaurantEndpoints.tbNum(req.store(), Rows.lng(row, "id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Rows.lng(g, "id"));
            o.addProperty("groupName", Rows.str(g, "groupName"));
            o.addProperty("resNum", res.size());
            o.addProperty("tbNum", boxes);
            out.add(o);
        }
        return out;
    }

    private Object add(Request req) {
        String name = name(req, 0);
        JsonObject g = new JsonObject();
        g.addProperty("disId", req.disId());
        g.addProperty("groupName", name);
        g.add("resIds", new JsonArray());
        return Rows.str(req.store().insert("restGroups", g), "id");
    }

    private Object rename(Request req) {
        JsonObject g = own(req, req.requireInt("id"));
        g.addProperty("groupName", name(req, Rows.lng(g, "id")));
        return Rows.str(g, "id");
    }

    private Object delete(Request req) {
        JsonObject g = own(req, req.requireInt("id"));
        req.store().delete("restGroups", Rows.lng(g, "id"));
        return Rows.str(g, "id");
    }

    /** The restaurants of group groupId in their order: {res: [...]}. */
    private Object restaurants(Request req) {
        JsonObject g = own(req, req.requireInt("groupId"));
        JsonObject o = new JsonObject();
        o.add("res", items(req, g));
        return o;
    }

    private Object releaseRestaurants(Request req) {
        return items(req, own(req, req.requireInt("id")));
    }

    /** Saves the restaurants of groupId in the order of resList (by number, then as listed). */
    private Object saveRestaurants(Request req) {
        JsonObject body = req.body();
        JsonObject g = own(req, Rows.lng(body, "groupId"));
        List<JsonObject> items = new ArrayList<>();
        if (body.has("resList") && body.get("resList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("resList")) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort((a, b) -> Integer.compare(Rows.integer(a, "number"), Rows.integer(b, "number")));
        List<Long> ids = new ArrayList<>();
        for (JsonObject item : items) {
            long resId = Rows.lng(item, "resId");
            RestaurantEndpoints.own(req, resId);
            if (!ids.contains(resId)) {
                ids.add(resId);
            }
        }
        RestaurantEndpoints.setIds(g, "resIds", ids);
        return Rows.str(g, "id");
    }

    private JsonArray items(Request req, JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonObject row : members(req, g)) {
            long resId = Rows.lng(row, "id");
            JsonObject o = Rows.pick(row, "simpleName", "headImg");
            o.addProperty("id", resId);
            o.addProperty("tbNum", RestaurantEndpoints.tbNum(req.store(), resId));
            for (JsonElement e : RestaurantEndpoints.types(req.store(), resId)) {
                JsonObject t = e.getAsJsonObject();
                if (!o.has("tbTypeName") || Rows.integer(t, "mainFlag") == 1) {
                    o.addProperty("tbTypeName", Rows.str(t, "tbTypeName"));
                }
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> members(Request req, JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : RestaurantEndpoints.ids(g, "resIds")) {
            JsonObject row = req.store().find("restaurants", id);
            if (row != null) {
                out.add(row);
            }
        }
        return out;
    }

    /** The group name of the request: required, and unique in the company. */
    private static String name(Request req, long groupId) {
        String name = req.param("groupName");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.fail("请输入配送路线名称");
        }
        name = name.trim();
        for (JsonObject other : req.store().where("restGroups", "disId", req.disId())) {
            if (Rows.lng(other, "id") != groupId && name.equals(Rows.str(other, "groupName"))) {
                throw ApiError.fail("配送路线名称已存在");
            }
        }
        return name;
    }

    private static JsonObject own(Request req, long id) {
        JsonObject g = req.store().get("restGroups", id);
        if (Rows.lng(g, "disId") != req.disId()) {
            throw ApiError.notFound("配送路线");
        }
        return g;
    }
}
