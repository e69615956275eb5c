/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The restaurant calls of the
 * Mine tab: the restaurant list (grouped by initials, with filters), search, detail, add and
 * partial updates, delete, the login-phone check, contacts, labels, route assignment, tableware
 * types, the WeChat helper binding, and a restaurant's delivery orders and bill (full and short).
 *
 * Restaurants are rows of "restaurants"; fields a row lacks read as their defaults (freezeState 1
 * normal, inCostType 0, psCycle 0, depositMoney 0; an inCostType held as null, not yet set, is sent
 * as null). A restaurant's routes are the "routes" whose
 * resIds hold it. Own tables: restContacts (resId, contactsName, contactsPhone), restLabels
 * (disId, labelName), restLabelLinks (resId, labelId), restTypes (resId, tbTypeId, tbPrice,
 * haveTbNum, inCostType, mainFlag), tbTypes (the company's tableware kinds), restCategories
 * (disId, name), restWxUsers (resId, nickname, headimgurl, createTime, state 0 following) and
 * restSettings (disId, addAudit, resDcMoshi, addResinCostTypeDefault, maxLabelNum).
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

/**
 * Routes each restaurant request to a handler that reads the request's parameters or body, works
 * on rows of the request's Store, and answers a JSON object, a JSON array or a number. A handler
 * that touches one restaurant first passes its id through own(), which answers "not found" for a
 * restaurant of another company. Lists and search build their items with listItem, and the detail
 * screen builds on listItem through detailOf. settings() fills in defaults when the company has no
 * settings row; for example maxLabelNum falls back to 3. setRoutes keeps each route's resIds and
 * the restaurant's routeId in step. The three bill handlers share slips(), which keeps the orders
 * in the date range with the newest first, and they price each line with linePrice as pieces
 * delivered times the line's price.
 */
public class RestaurantEndpoints implements Endpoints {

    /** Restaurant fields a partial update (baseInfo) may change; the others are set elsewhere. */
    private static final String[] EDITABLE = {
            "simpleName", "phone", "headImg", "videoUrl", "settType", "inCostType", "freezeState",
            "address", "lat", "lon", "remark", "sn", "chargePerson", "psCycle", "depositMoney",
            "gdyh", "gdyhRuleLt", "gdyhRuleGt", "gdyhPre", "haveTbNum", "categoryId"};

    @Override
    public void register(Router r) {
        r.get("api/ucenter/restauran/list", this::list);
        r.get("api/ucenter/restauran/search", this::search);
        r.get("api/ucenter/restauran/detail", this::detail);
        r.post("api/ucenter/restauran/addAndUpdateRes", this::addOrUpdate);
        r.put("api/ucenter/restauran/baseInfo", this::updateBaseInfo);
        r.delete("api/ucenter/restauran", this::delete);
        r.get("api/ucenter/restauran/checkResPhone", this::checkPhone);
        r.get("api/auth/res/addAuth", this::addAuth);
        r.get("api/common/res/setting", this::restaurantSetting);

        r.post("api/ucenter/restauran/contacts", this::addContact);
        r.put("api/ucenter/restauran/contacts", this::editContact);
        r.delete("api/ucenter/restauran/contacts", this::deleteContact);

        r.get("api/ucenter/restauran/label", this::labels);
        r.post("api/ucenter/restauran/label", this::addLabel);
        r.delete("api/ucenter/restauran/label", this::deleteLabel);

        r.get("api/ucenter/restauran/routes", this::routes);
        r.put("api/ucenter/restauran/routes", this::updateRoutes);

        r.get("api/ucenter/restauran/tablewareType", this::tablewareKinds);
        r.put("api/ucenter/restauran/types", this::updateTypes);

        r.get("api/ucenter/restauran/qrCodeGzh", this::help);
        r.put("api/ucenter/restauran/bindGzh", this::unbindWxUser);
        r.get("api/ucenter/restauran/list/invitation/bind", this::bindList);
        r.get("api/ucenter/restauran/list/invitation/bind/num", this::bindNum);

        r.get("api/v150/res/psOrder/list", this::delOrders);
        r.get("api/v150/res/psOrder/list/preview", this::billPreview);
        r.get("api/v150/res/psOrder/list/preview/phone/screenshot", this::billPreview);
        r.get("api/v150/res/psOrder/list/preview/v2", this::shortBill);
    }

    // ------------------------------------------------------------------ list, search

    /**
     * The company's restaurants matching the filters: approved ones (state 1) grouped by the first
     * letter of their name ("#" when it is no letter), the others (waiting or refused) apart as
     * upRes.
     */
    private Object list(Request req) {
        List<JsonObject> rows = filter(req, restaurants(req));
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        JsonArray up = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = listItem(req.store(), row);
            if (Rows.integer(row, "state") != 1) {
                up.add(item);
                continue;
            }
            groups.computeIfAbsent(initial(Rows.str(row, "simpleName")), k -> new JsonArray()).add(item);
        }
        JsonObject o = new JsonObject();
        o.add("initialRes", groupArray(groups));
        o.add("upRes", up);
        return o;
    }

    private List<JsonObject> filter(Request req, List<JsonObject> rows) {
        Store store = req.store();
        rows = Rows.search(rows, req.param("simpleName"), "simpleName");
        rows = Rows.search(rows, req.param("phone"), "phone");
        rows = Rows.search(rows, req.param("address"), "address");
        rows = Rows.between(rows, "createTime", req.param("startDate"), req.param("endDate"));
        rows = Rows.in(rows, "settType", req.list("settType"));
        List<JsonObject> out = new ArrayList<>();
        List<String> routeIds = req.list("routeId");
        List<String> typeIds = req.list("typeIds");
        for (JsonObject row : rows) {
            long id = Rows.lng(row, "id");
            if (req.has("freezeState") && freezeState(row) != req.intParam("freezeState")) {
                continue;
            }
            if (req.has("inCostType") && Rows.integer(row, "inCostType") != req.intParam("inCostType")) {
                continue;
            }
            if (req.has("isBindGzh") && (Rows.integer(row, "bindGzh") == 1 ? 1 : 0) != req.intParam("isBindGzh")) {
                continue;
            }
            if (req.has("categoryId") && !Rows.eq(row, "categoryId", req.param("categoryId"))) {
                continue;
            }
            if (req.has("state") && Rows.integer(row, "state") != req.intParam("state")) {
                continue;
            }
            if (!routeIds.isEmpty() && disjoint(routeIdsOf(store, id), routeIds)) {
                continue;
            }
            if (!typeIds.isEmpty()) {
                List<String> own = new ArrayList<>();
                for (JsonObject t : store.where("restTypes", "resId", id)) {
                    own.add(Rows.str(t, "tbTypeId"));
                }
                if (disjoint(own, typeIds)) {
                    continue;
                }
            }
            out.add(row);
        }
        return out;
    }

    /** Restaurants whose name, phone or a contact matches k. */
    private Object search(Request req) {
        String key = req.param("k");
        Store store = req.store();
        JsonArray out = new JsonArray();
        if (key == null) {
            return out;
        }
        String k = key.toLowerCase(Locale.ROOT);
        for (JsonObject row : restaurants(req)) {
            boolean hit = contains(Rows.str(row, "simpleName"), k) || contains(Rows.str(row, "phone"), k);
            for (JsonObject c : store.where("restContacts", "resId", Rows.lng(row, "id"))) {
                hit = hit || contains(Rows.str(c, "contactsName"), k) || contains(Rows.str(c, "contactsPhone"), k);
            }
            if (hit) {
                out.add(listItem(store, row));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ detail, add, update, delete

    private Object detail(Request req) {
        return detailOf(req.store(), own(req, req.requireInt("id")));
    }

    /**
     * Adds a restaurant (no id) or resubmits one (with id). Name, settlement and pricing are
     * required, the login phone must be free in the company; a company that audits new
     * restaurants gets them waiting (state 0). Answers the restaurant id.
     */
    private Object addOrUpdate(Request req) {
        JsonObject body = req.body();
        Store store = req.store();
        if (empty(Rows.str(body, "simpleName"))) {
            throw ApiError.fail("请输入门店名称");
        }
        if (empty(Rows.str(body, "settType"))) {
            throw ApiError.fail("请选择结算方式");
        }
        if (empty(Rows.str(body, "inCostType"))) {
            throw ApiError.fail("请选择收费方式");
        }
        JsonObject row;
        String phone = Rows.str(body, "phone");
        if (body.has("id") && !body.get("id").isJsonNull()) {
            row = own(req, Rows.lng(body, "id"));
            checkPhoneFree(req, phone, Rows.lng(row, "id"));
            copyEditable(store, body, row);
            row.addProperty("state", settings(req).get("addAudit").getAsInt() == 1 ? 0 : 1);
        } else {
            checkPhoneFree(req, phone, 0);
            row = new JsonObject();
            row.addProperty("disId", req.disId());
            row.addProperty("state", settings(req).get("addAudit").getAsInt() == 1 ? 0 : 1);
            row.addProperty("freezeState", 1);
            row.addProperty("bindGzh", 0);
            row.addProperty("wjsState", 0);
            row.addProperty("pressed", 0);
            row.addProperty("createTime", today());
            row.add("labels", new JsonArray());
            copyEditable(store, body, row);
            store.insert("restaurants", row);
        }
        long resId = Rows.lng(row, "id");
        if (body.has("ywzgIds")) {
            row.add("ywzgIds", body.get("ywzgIds"));
        }
        if (body.has("ywyIds")) {
            row.add("ywyIds", body.get("ywyIds"));
        }
        if (body.has("routeIds") && body.get("routeIds").isJsonArray()) {
            setRoutes(store, row, req.list("routeIds"));
        }
        if (body.has("contacts") && body.get("contacts").isJsonArray()) {
            store.table("restContacts").removeIf(c -> Rows.lng(c, "resId") == resId);
            for (JsonElement e : body.getAsJsonArray("contacts")) {
                JsonObject c = e.getAsJsonObject();
                if (empty(Rows.str(c, "contactsName")) && empty(Rows.str(c, "contactsPhone"))) {
                    continue;
                }
                JsonObject contact = new JsonObject();
                contact.addProperty("resId", resId);
                contact.addProperty("contactsName", Rows.str(c, "contactsName"));
                contact.addProperty("contactsPhone", Rows.str(c, "contactsPhone"));
                store.insert("restContacts", contact);
            }
        }
        if (body.has("types") && body.get("types").isJsonArray()) {
            saveTypes(store, resId, body.getAsJsonArray("types"));
        }
        return resId;
    }

    /**
     * A partial update: only the fields the body holds change. A tbTypeId with inCostType changes
     * that tableware line's pricing; ywzgIds/ywyIds replace the supervisors/salesmen.
     */
    private Object updateBaseInfo(Request req) {
        JsonObject body = req.body();
        Store store = req.store();
        JsonObject row = own(req, req.requireInt("id"));
        long resId = Rows.lng(row, "id");
        if (body.has("simpleName") && empty(Rows.str(body, "simpleName"))) {
            throw ApiError.fail("请输入门店名称");
        }
        if (body.has("phone")) {
            checkPhoneFree(req, Rows.str(body, "phone"), resId);
        }
        if (body.has("tbTypeId") && !body.get("tbTypeId").isJsonNull()) {
            for (JsonObject t : store.where("restTypes", "resId", resId)) {
                if (Rows.eq(t, "tbTypeId", Rows.str(body, "tbTypeId"))) {
                    t.addProperty("inCostType", Rows.integer(body, "inCostType"));
                }
            }
            return 1;
        }
        copyEditable(store, body, row);
        if (body.has("ywzgIds")) {
            row.add("ywzgIds", body.get("ywzgIds"));
        }
        if (body.has("ywyIds")) {
            row.add("ywyIds", body.get("ywyIds"));
        }
        return 1;
    }

    private Object delete(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        long resId = Rows.lng(row, "id");
        Store store = req.store();
        setRoutes(store, row, new ArrayList<>());
        store.table("restContacts").removeIf(c -> Rows.lng(c, "resId") == resId);
        store.table("restLabelLinks").removeIf(c -> Rows.lng(c, "resId") == resId);
        store.table("restTypes").removeIf(c -> Rows.lng(c, "resId") == resId);
        for (JsonObject g : store.where("restGroups", "disId", req.disId())) {
            removeId(g, "resIds", resId);
        }
        store.delete("restaurants", resId);
        return 1;
    }

    /**
     * 0: the phone is free; 1: a restaurant of this company logs in with it (msg names it);
     * 2: a restaurant of another company does, and it may be added anyway.
     */
    private Object checkPhone(Request req) {
        String phone = req.require("phone");
        JsonObject o = new JsonObject();
        o.addProperty("state", 0);
        for (JsonObject row : req.store().where("restaurants", "phone", phone)) {
            if (Rows.lng(row, "disId") == req.disId()) {
                o.addProperty("state", 1);
                o.addProperty("msg", "手机号已是门店【" + Rows.str(row, "simpleName") + "】的登录账号");
                return o;
            }
            o.addProperty("state", 2);
            o.addProperty("msg", "手机号已注册门店【" + Rows.str(row, "simpleName") + "】，确认添加该门店？");
        }
        return o;
    }

    /** Whether the company audits restaurants its users add. */
    private Object addAuth(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("addAudit", settings(req).get("addAudit").getAsInt());
        return o;
    }

    /** The company's tableware mode (resDcMoshi) and the pricing a new restaurant starts with. */
    private Object restaurantSetting(Request req) {
        JsonObject s = settings(req);
        JsonObject o = new JsonObject();
        o.add("resDcMoshi", s.get("resDcMoshi"));
        o.add("addResinCostTypeDefault", s.get("addResinCostTypeDefault"));
        return o;
    }

    // ------------------------------------------------------------------ contacts (at most 5)

    private Object addContact(Request req) {
        JsonObject body = req.body();
        JsonObject row = own(req, Rows.lng(body, "resId"));
        long resId = Rows.lng(row, "id");
        if (req.store().where("restContacts", "resId", resId).size() >= 5) {
            throw ApiError.fail("最多添加5个联系人");
        }
        JsonObject c = new JsonObject();
        c.addProperty("resId", resId);
        c.addProperty("contactsName", contactName(body));
        c.addProperty("contactsPhone", Rows.str(body, "contactsPhone"));
        return Rows.lng(req.store().insert("restContacts", c), "id");
    }

    private Object editContact(Request req) {
        JsonObject body = req.body();
        JsonObject c = contact(req, Rows.lng(body, "contactsId"));
        c.addProperty("contactsName", contactName(body));
        c.addProperty("contactsPhone", Rows.str(body, "contactsPhone"));
        return Rows.lng(c, "id");
    }

    private Object deleteContact(Request req) {
        JsonObject c = contact(req, req.requireInt("contactsId"));
        req.store().delete("restContacts", Rows.lng(c, "id"));
        return 1;
    }

    private static String contactName(JsonObject body) {
        String name = Rows.str(body, "contactsName");
        if (empty(name)) {
            throw ApiError.fail("请输入姓名");
        }
        return name;
    }

    private JsonObject contact(Request req, long contactsId) {
        JsonObject c = req.store().get("restContacts", contactsId);
        own(req, Rows.lng(c, "resId"));
        return c;
    }

    // ------------------------------------------------------------------ labels

    /** The company's labels (all) and the restaurant's (selected), with the most it may have. */
    private Object labels(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        Store store = req.store();
        JsonArray all = new JsonArray();
        JsonArray selected = new JsonArray();
        for (JsonObject label : store.where("restLabels", "disId", req.disId())) {
            JsonObject link = link(store, Rows.lng(row, "id"), Rows.lng(label, "id"));
            JsonObject item = labelItem(store, label, link);
            all.add(item);
            if (link != null) {
                selected.add(item.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("maxNum", settings(req).get("maxLabelNum").getAsInt());
        o.add("all", all);
        o.add("selected", selected);
        return o;
    }

    /** Links a label (labelId) or a new one (labelName) to the restaurant; answers the link. */
    private Object addLabel(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        long resId = Rows.lng(row, "id");
        Store store = req.store();
        int max = settings(req).get("maxLabelNum").getAsInt();
        if (store.where("restLabelLinks", "resId", resId).size() >= max) {
            throw ApiError.fail("每个门店最多" + max + "个标签");
        }
        JsonObject label;
        if (req.has("labelId")) {
            label = store.get("restLabels", req.intParam("labelId"));
        } else {
            String name = req.require("labelName").trim();
            label = null;
            for (JsonObject l : store.where("restLabels", "disId", req.disId())) {
                if (name.equals(Rows.str(l, "labelName"))) {
                    label = l;
                }
            }
            if (label == null) {
                label = new JsonObject();
                label.addProperty("disId", req.disId());
                label.addProperty("labelName", name);
                store.insert("restLabels", label);
            }
        }
        JsonObject link = link(store, resId, Rows.lng(label, "id"));
        if (link == null) {
            link = new JsonObject();
            link.addProperty("resId", resId);
            link.addProperty("labelId", Rows.lng(label, "id"));
            store.insert("restLabelLinks", link);
        }
        return labelItem(store, label, link);
    }

    private Object deleteLabel(Request req) {
        JsonObject link = req.store().get("restLabelLinks", req.requireInt("linkId"));
        own(req, Rows.lng(link, "resId"));
        req.store().delete("restLabelLinks", Rows.lng(link, "id"));
        return 1;
    }

    private static JsonObject link(Store store, long resId, long labelId) {
        for (JsonObject l : store.where("restLabelLinks", "resId", resId)) {
            if (Rows.lng(l, "labelId") == labelId) {
                return l;
            }
        }
        return null;
    }

    /** A label as the label screen reads it: linkId and selected 1 when the restaurant has it. */
    private static JsonObject labelItem(Store store, JsonObject label, JsonObject link) {
        JsonObject o = new JsonObject();
        o.addProperty("labelId", Rows.lng(label, "id"));
        o.addProperty("labelName", Rows.str(label, "labelName"));
        if (link != null) {
            o.addProperty("linkId", Rows.lng(link, "id"));
        }
        o.addProperty("selected", link == null ? 0 : 1);
        return o;
    }

    // ------------------------------------------------------------------ routes

    /** Every route of the company (state 1 normal, 0 frozen) with its deliverymen. */
    private Object routes(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject route : req.store().where("routes", "disId", req.disId())) {
            out.add(routeItem(req.store(), route, false));
        }
        return out;
    }

    /** Puts the restaurant (resId) on exactly the routes routeIds; frozen routes are refused. */
    private Object updateRoutes(Request req) {
        JsonObject row = own(req, req.requireInt("resId"));
        List<String> routeIds = req.list("routeIds");
        for (String id : routeIds) {
            JsonObject route = req.store().get("routes", Long.parseLong(id));
            if (Rows.lng(route, "disId") != req.disId()) {
                throw ApiError.notFound("路线");
            }
            if (route.has("state") && Rows.integer(route, "state") == 0) {
                throw ApiError.fail("该路线已冻结，无法关联。");
            }
        }
        setRoutes(req.store(), row, routeIds);
        return 1;
    }

    static JsonObject routeItem(Store store, JsonObject route, boolean choose) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(route, "id"));
        o.addProperty("routeName", Rows.str(route, "routeName"));
        o.addProperty("state", route.has("state") ? Rows.integer(route, "state") : 1);
        o.addProperty("choose", choose ? 1 : 0);
        o.add("dels", dels(store, route));
        return o;
    }

    /** The deliverymen of a route, as DeliverymanEntity rows. */
    static JsonArray dels(Store store, JsonObject route) {
        JsonArray out = new JsonArray();
        if (route.has("delIds") && route.get("delIds").isJsonArray()) {
            for (JsonElement e : route.getAsJsonArray("delIds")) {
                JsonObject d = store.find("deliverymen", e.getAsLong());
                if (d != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("delId", Rows.lng(d, "id"));
                    o.addProperty("userName", Rows.str(d, "userName"));
                    o.addProperty("state", Rows.integer(d, "state"));
                    o.addProperty("choose", 1);
                    out.add(o);
                }
            }
        }
        return out;
    }

    static List<String> routeIdsOf(Store store, long resId) {
        List<String> out = new ArrayList<>();
        for (JsonObject route : store.table("routes")) {
            if (ids(route, "resIds").contains(resId)) {
                out.add(Rows.str(route, "id"));
            }
        }
        return out;
    }

    /**
     * Takes the restaurant off every route of its company not in routeIds and appends it to the
     * others; its routeId becomes the first of them (0 when none).
     */
    static void setRoutes(Store store, JsonObject row, List<String> routeIds) {
        long resId = Rows.lng(row, "id");
        long first = 0;
        for (JsonObject route : store.where("routes", "disId", Rows.lng(row, "disId"))) {
            boolean wanted = routeIds.contains(Rows.str(route, "id"));
            List<Long> ids = ids(route, "resIds");
            if (wanted && !ids.contains(resId)) {
                ids.add(resId);
            } else if (!wanted) {
                ids.remove(resId);
            }
            setIds(route, "resIds", ids);
            if (wanted && first == 0) {
                first = Rows.lng(route, "id");
            }
        }
        row.addProperty("routeId", first);
    }

    // ------------------------------------------------------------------ tableware

    /** The company's tableware kinds. */
    private Object tablewareKinds(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject k : req.store().where("tbTypes", "disId", req.disId())) {
            out.add(Rows.pick(k, "id", "disId", "typeName", "codeName", "packagingUnit", "measurementUnit", "packagingSku"));
        }
        return out;
    }

    /** Replaces the restaurant's tableware lines with types (each needs a kind, no kind twice). */
    private Object updateTypes(Request req) {
        JsonObject body = req.body();
        JsonObject row = own(req, Rows.lng(body, "id"));
        JsonArray types = body.has("types") && body.get("types").isJsonArray() ? body.getAsJsonArray("types") : new JsonArray();
        saveTypes(req.store(), Rows.lng(row, "id"), types);
        return 1;
    }

    private static void saveTypes(Store store, long resId, JsonArray types) {
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            String kind = Rows.str(t, "tbTypeId");
            if (empty(kind) || Rows.num(t, "tbTypeId") <= 0) {
                throw ApiError.fail("请选择货品类型");
            }
            if (!kinds.add(kind)) {
                throw ApiError.fail("货品类型重复");
            }
        }
        store.table("restTypes").removeIf(t -> Rows.lng(t, "resId") == resId);
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            JsonObject line = Rows.pick(t, "tbTypeId", "tbPrice", "haveTbNum", "inCostType", "mainFlag",
                    "storeWarnMinValue", "storeWarnMaxValue");
            line.addProperty("resId", resId);
            store.insert("restTypes", line);
        }
    }

    /** The restaurant's tableware lines, with the names and units of their kinds. */
    static JsonArray types(Store store, long resId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("restTypes", "resId", resId)) {
            JsonObject o = Rows.pick(t, "tbTypeId", "tbPrice", "haveTbNum", "haveTbNumT", "inCostType",
                    "mainFlag", "tempFlag", "storeWarnMinValue", "storeWarnMaxValue");
            o.addProperty("id", Rows.lng(t, "id"));
            o.addProperty("rtpId", Rows.lng(t, "id"));
            JsonObject kind = store.find("tbTypes", Rows.lng(t, "tbTypeId"));
            if (kind != null) {
                o.addProperty("tbTypeName", Rows.str(kind, "typeName"));
                o.addProperty("typeName", Rows.str(kind, "typeName"));
                for (String f : new String[]{"codeName", "packagingUnit", "measurementUnit", "packagingSku"}) {
                    if (kind.has(f)) {
                        o.add(f, kind.get(f).deepCopy());
                    }
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The boxes a restaurant holds: the sum of its lines' haveTbNum. */
    static int tbNum(Store store, long resId) {
        int sum = 0;
        for (JsonObject t : store.where("restTypes", "resId", resId)) {
            sum += Rows.integer(t, "haveTbNum");
        }
        return sum;
    }

    // ------------------------------------------------------------------ WeChat helper

    private Object help(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        long resId = Rows.lng(row, "id");
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", req.qrCode("res" + resId, "gzh res " + resId));
        o.addProperty("disSimpleName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("disImg", "");
        o.addProperty("resHeadImg", Rows.str(row, "headImg"));
        o.addProperty("resSimpleName", Rows.str(row, "simpleName"));
        o.addProperty("bindGzh", Rows.integer(row, "bindGzh"));
        o.addProperty("updateWxUser", 1);
        JsonArray users = new JsonArray();
        for (JsonObject u : req.store().where("restWxUsers", "resId", resId)) {
            JsonObject w = Rows.pick(u, "nickname", "headimgurl", "createTime", "state");
            w.addProperty("rgId", Rows.lng(u, "id"));
            users.add(w);
        }
        o.add("wxUsers", users);
        return o;
    }

    /** Unbinds the WeChat user rgId from the restaurant; with none left it is no longer bound. */
    private Object unbindWxUser(Request req) {
        JsonObject row = own(req, req.requireInt("id"));
        JsonObject user = req.store().get("restWxUsers", req.requireInt("rgId"));
        if (Rows.lng(user, "resId") != Rows.lng(row, "id")) {
            throw ApiError.notFound("微信用户");
        }
        req.store().delete("restWxUsers", Rows.lng(user, "id"));
        if (req.store().where("restWxUsers", "resId", Rows.lng(row, "id")).isEmpty()) {
            row.addProperty("bindGzh", 0);
        }
        return 1;
    }

    /** Approved restaurants by bind state (isBindGzh) and login phone (isHavePhone), grouped by initials. */
    private Object bindList(Request req) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject row : bindFilter(req)) {
            groups.computeIfAbsent(initial(Rows.str(row, "simpleName")), k -> new JsonArray()).add(listItem(req.store(), row));
        }
        JsonObject o = new JsonObject();
        o.add("list", groupArray(groups));
        return o;
    }

    private List<JsonObject> bindFilter(Request req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : restaurants(req)) {
            if (Rows.integer(row, "state") != 1) {
                continue;
            }
            if (req.has("isBindGzh") && (Rows.integer(row, "bindGzh") == 1 ? 1 : 0) != req.intParam("isBindGzh")) {
                continue;
            }
            if (req.has("isHavePhone") && (empty(Rows.str(row, "phone")) ? 0 : 1) != req.intParam("isHavePhone")) {
                continue;
            }
            out.add(row);
        }
        return out;
    }

    private Object bindNum(Request req) {
        int bind = 0;
        int unBind = 0;
        int phone = 0;
        int noPhone = 0;
        for (JsonObject row : restaurants(req)) {
            if (Rows.integer(row, "state") != 1) {
                continue;
            }
            if (Rows.integer(row, "bindGzh") == 1) {
                bind++;
            } else {
                unBind++;
            }
            if (empty(Rows.str(row, "phone"))) {
                noPhone++;
            } else {
                phone++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("bindNum", bind);
        o.addProperty("unBindNum", unBind);
        o.addProperty("havePhoneNum", phone);
        o.addProperty("unHavePhoneNum", noPhone);
        return o;
    }

    // ------------------------------------------------------------------ delivery orders, bill

    /** The restaurant's delivery orders (deliverySlips) in [startDate, endDate], newest first, paged. */
    private Object delOrders(Request req) {
        JsonObject row = own(req, req.requireInt("resId"));
        JsonArray out = new JsonArray();
        for (JsonObject slip : Rows.page(slips(req, row), req)) {
            out.add(delOrder(slip));
        }
        return out;
    }

    private List<JsonObject> slips(Request req, JsonObject row) {
        List<JsonObject> slips = req.store().where("deliverySlips", "resId", Rows.lng(row, "id"));
        slips = Rows.between(slips, "receivingTime", req.param("startDate"), req.param("endDate"));
        return Rows.sorted(slips, "receivingTime", true);
    }

    private static JsonObject delOrder(JsonObject slip) {
        int count = 0;
        BigDecimal price = BigDecimal.ZERO;
        for (JsonObject t : typeRows(slip)) {
            count += Rows.integer(t, "actualCountNum");
            price = price.add(linePrice(t));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Rows.lng(slip, "id"));
        o.addProperty("orderSn", Rows.str(slip, "orderSn"));
        o.addProperty("outOrderId", Rows.lng(slip, "outOrderId"));
        o.addProperty("receivingTime", Rows.str(slip, "receivingTime"));
        o.addProperty("actualCountNum", count);
        o.addProperty("allPrice", Rows.money(price.doubleValue()));
        o.addProperty("wsPrice", slip.has("wsPrice") ? Rows.num(slip, "wsPrice") : Rows.money(price.doubleValue()));
        return o;
    }

    /**
     * The bill of the restaurant for [startDate, endDate]: each delivery order with its counts
     * (psOrders), the sums per tableware kind (types) and over everything; resWjjePrice is what
     * its settlement orders still owe.
     */
    private Object billPreview(Request req) {
        JsonObject row = own(req, req.requireInt("resId"));
        Map<String, JsonObject> byType = new TreeMap<>();
        int allCount = 0;
        BigDecimal allPrice = BigDecimal.ZERO;
        JsonArray orders = new JsonArray();
        String[] counts = {"actualCountNum", "presentNum", "twRecoveryNum", "backCountNum", "backZCountNum",
                "backTCountNum", "backZTCountNum"};
        for (JsonObject slip : slips(req, row)) {
            JsonObject order = new JsonObject();
            String time = Rows.str(slip, "receivingTime");
            order.addProperty("createDate", time == null ? "" : time.substring(0, Math.min(10, time.length())));
            order.addProperty("signImg", Rows.str(slip, "signImg"));
            for (String f : counts) {
                order.addProperty(f, 0);
            }
            for (JsonObject t : typeRows(slip)) {
                for (String f : counts) {
                    order.addProperty(f, Rows.integer(order, f) + Rows.integer(t, f));
                }
                BigDecimal price = linePrice(t);
                allPrice = allPrice.add(price);
                JsonObject sum = byType.computeIfAbsent(Rows.str(t, "tbTypeName"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("tbTypeName", k);
                    o.addProperty("actualCountNumSum", 0);
                    o.addProperty("allPrice", "0");
                    return o;
                });
                sum.addProperty("actualCountNumSum", Rows.integer(sum, "actualCountNumSum") + Rows.integer(t, "actualCountNum"));
                sum.addProperty("tbPrice", Rows.str(t, "tbPrice"));
                sum.addProperty("allPrice", String.valueOf(Rows.money(Rows.num(sum, "allPrice") + price.doubleValue())));
            }
            allCount += Rows.integer(order, "actualCountNum");
            orders.add(order);
        }
        double unpaid = 0;
        for (JsonObject o : req.store().where("settlementOrders", "resId", Rows.lng(row, "id"))) {
            unpaid += Rows.num(o, "wsAllPrice");
        }
        String total = String.valueOf(Rows.money(allPrice.doubleValue()));
        JsonObject o = new JsonObject();
        o.addProperty("disName", Rows.str(req.dis(), "simpleName"));
        o.addProperty("disPhone", Rows.str(req.dis(), "phone"));
        o.addProperty("resId", Rows.lng(row, "id"));
        o.addProperty("resName", Rows.str(row, "simpleName"));
        o.addProperty("resSettType", settName(Rows.integer(row, "settType")));
        o.addProperty("allActualCountNum", allCount);
        o.addProperty("allPrice", total);
        o.addProperty("allOtherItemPrice", "0.00");
        o.addProperty("ysAllPrice", total);
        o.addProperty("cjPrice", Rows.money(allPrice.doubleValue()));
        o.addProperty("resWjjePrice", Rows.money(unpaid));
        o.add("psOrders", orders);
        o.add("types", Rows.array(byType.values()));
        return o;
    }

    /**
     * The short bill of the restaurant for [startDate, endDate], priced as the full one: delivered
     * (psXs) and recovered (hsXs) counts with their T counts (the rows' T fields, 0 when absent),
     * the stock it keeps of each kind (dcs), the money (yfPrice), and per day the count delivered
     * and its money (list).
     */
    private Object shortBill(Request req) {
        JsonObject row = own(req, req.requireInt("resId"));
        String[] counts = {"actualCountNum", "actualCountNumT", "twRecoveryNum", "twRecoveryNumT"};
        int[] sums = new int[counts.length];
        BigDecimal all = BigDecimal.ZERO;
        Map<String, JsonObject> days = new TreeMap<>();
        for (JsonObject slip : slips(req, row)) {
            String time = Rows.str(slip, "receivingTime");
            String date = time == null ? "" : time.substring(0, Math.min(10, time.length()));
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                o.addProperty("psXs", "0");
                o.addProperty("yfPrice", "0");
                return o;
            });
            for (JsonObject t : typeRows(slip)) {
                for (int i = 0; i < counts.length; i++) {
                    sums[i] += Rows.integer(t, counts[i]);
                }
                BigDecimal price = linePrice(t);
                all = all.add(price);
                day.addProperty("psXs", String.valueOf(Rows.integer(day, "psXs") + Rows.integer(t, "actualCountNum")));
                day.addProperty("yfPrice", String.valueOf(Rows.money(Rows.num(day, "yfPrice") + price.doubleValue())));
            }
        }
        JsonArray dcs = new JsonArray();
        for (JsonElement e : types(req.store(), Rows.lng(row, "id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("typeName", Rows.str(e.getAsJsonObject(), "typeName"));
            o.addProperty("numXs", String.valueOf(Rows.integer(e.getAsJsonObject(), "haveTbNum")));
            o.addProperty("numTs", String.valueOf(Rows.integer(e.getAsJsonObject(), "haveTbNumT")));
            dcs.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("resName", Rows.str(row, "simpleName"));
        o.addProperty("startDate", req.param("startDate"));
        o.addProperty("endDate", req.param("endDate"));
        String[] names = {"psXs", "psTs", "hsXs", "hsTs"};
        for (int i = 0; i < names.length; i++) {
            o.addProperty(names[i], String.valueOf(sums[i]));
        }
        o.addProperty("yfPrice", String.valueOf(Rows.money(all.doubleValue())));
        o.add("dcs", dcs);
        o.add("list", Rows.array(days.values()));
        return o;
    }

    /** What a tableware line of a delivery order costs: pieces delivered at its price. */
    private static BigDecimal linePrice(JsonObject line) {
        return BigDecimal.valueOf(Rows.num(line, "actualCountNum")).multiply(BigDecimal.valueOf(Rows.num(line, "tbPrice")));
    }

    private static List<JsonObject> typeRows(JsonObject slip) {
        List<JsonObject> out = new ArrayList<>();
        if (slip.has("types") && slip.get("types").isJsonArray()) {
            for (JsonElement e : slip.getAsJsonArray("types")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String settName(int settType) {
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
                return "";
        }
    }

    // ------------------------------------------------------------------ shared

    /** The restaurants of the user's company. */
    static List<JsonObject> restaurants(Request req) {
        return req.store().where("restaurants", "disId", req.disId());
    }

    /** The company's restaurant with this id; another company's answers "not found". */
    static JsonObject own(Request req, long id) {
        JsonObject row = req.store().get("restaurants", id);
        if (Rows.lng(row, "disId") != req.disId()) {
            throw ApiError.notFound("门店");
        }
        return row;
    }

    /** The company's restaurant settings (defaults when it has no row). */
    static JsonObject settings(Request req) {
        JsonObject s = req.store().first("restSettings", "disId", req.disId());
        JsonObject o = new JsonObject();
        o.addProperty("addAudit", s == null ? 0 : Rows.integer(s, "addAudit"));
        o.addProperty("resDcMoshi", s == null ? 0 : Rows.integer(s, "resDcMoshi"));
        o.addProperty("addResinCostTypeDefault", s == null ? 0 : Rows.integer(s, "addResinCostTypeDefault"));
        o.addProperty("maxLabelNum", s == null || !s.has("maxLabelNum") ? 3 : Rows.integer(s, "maxLabelNum"));
        return o;
    }

    private void checkPhoneFree(Request req, String phone, long resId) {
        if (empty(phone)) {
            return;
        }
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        for (JsonObject other : req.store().where("restaurants", "phone", phone)) {
            if (Rows.lng(other, "disId") == req.disId() && Rows.lng(other, "id") != resId) {
                throw ApiError.fail("手机号已是门店【" + Rows.str(other, "simpleName") + "】的登录账号");
            }
        }
    }

    private static void copyEditable(Store store, JsonObject body, JsonObject row) {
        for (String f : EDITABLE) {
            if (body.has(f) && !body.get(f).isJsonNull()) {
                row.add(f, body.get(f).deepCopy());
            }
        }
        if (body.has("categoryId") && !body.get("categoryId").isJsonNull()) {
            JsonObject category = store.find("restCategories", Rows.lng(body, "categoryId"));
            row.addProperty("categoryName", category == null ? null : Rows.str(category, "name"));
        }
    }

    static int freezeState(JsonObject row) {
        return row.has("freezeState") ? Rows.integer(row, "freezeState") : 1;
    }

    /** A restaurant as the lists show it. */
    static JsonObject listItem(Store store, JsonObject row) {
        JsonObject o = Rows.pick(row, "id", "simpleName", "phone", "headImg", "settType", "state", "bindGzh",
                "lat", "lon", "address", "wjsState");
        o.addProperty("freezeState", freezeState(row));
        o.addProperty("firstLetter", initial(Rows.str(row, "simpleName")));
        JsonArray labels = new JsonArray();
        for (JsonObject l : store.where("restLabelLinks", "resId", Rows.lng(row, "id"))) {
            JsonObject label = store.find("restLabels", Rows.lng(l, "labelId"));
            if (label != null) {
                labels.add(Rows.str(label, "labelName"));
            }
        }
        o.add("labels", labels);
        List<JsonObject> wx = store.where("restWxUsers", "resId", Rows.lng(row, "id"));
        if (!wx.isEmpty()) {
            o.addProperty("bindNickname", Rows.str(wx.get(0), "nickname"));
            o.addProperty("bindTime", Rows.str(wx.get(0), "createTime"));
            o.addProperty("bindHeadImgUrl", Rows.str(wx.get(0), "headimgurl"));
        }
        return o;
    }

    /** A restaurant with everything the detail screen shows. */
    static JsonObject detailOf(Store store, JsonObject row) {
        long resId = Rows.lng(row, "id");
        JsonObject o = listItem(store, row);
        for (String f : EDITABLE) {
            if (row.has(f) && !row.get(f).isJsonNull()) {
                o.add(f, row.get(f).deepCopy());
            }
        }
        for (String f : new String[]{"provinceName", "cityName", "countyName", "categoryName", "failCause", "createTime", "cresIdCard"}) {
            if (row.has(f)) {
                o.add(f, row.get(f).deepCopy());
            }
        }
        o.addProperty("freezeState", freezeState(row));
        o.addProperty("inCostType", row.has("inCostType") && row.get("inCostType").isJsonNull() ? null : (Number) Rows.integer(row, "inCostType"));
        o.addProperty("psCycle", Rows.integer(row, "psCycle"));
        o.addProperty("depositMoney", Rows.num(row, "depositMoney"));
        o.addProperty("labelNum", o.getAsJsonArray("labels").size());
        o.addProperty("firstPsTime", firstDelivery(store, resId));

        JsonArray contacts = new JsonArray();
        for (JsonObject c : store.where("restContacts", "resId", resId)) {
            JsonObject x = Rows.pick(c, "resId", "contactsName", "contactsPhone");
            x.addProperty("contactsId", Rows.lng(c, "id"));
            contacts.add(x);
        }
        o.add("contacts", contacts);

        List<String> routeIds = routeIdsOf(store, resId);
        JsonArray routeList = new JsonArray();
        JsonArray ids = new JsonArray();
        for (JsonObject route : store.where("routes", "disId", Rows.lng(row, "disId"))) {
            boolean choose = routeIds.contains(Rows.str(route, "id"));
            routeList.add(routeItem(store, route, choose));
            if (choose) {
                ids.add(Rows.str(route, "id"));
            }
        }
        o.add("routeList", routeList);
        o.add("routeIds", ids);

        o.add("ywzgIds", idArray(row, "ywzgIds"));
        o.add("ywyIds", idArray(row, "ywyIds"));
        o.addProperty("ywzgName", userNames(store, row, "ywzgIds"));
        o.addProperty("ywyName", userNames(store, row, "ywyIds"));

        o.add("types", types(store, resId));
        JsonObject auth = new JsonObject();
        for (String f : new String[]{"addType", "deleteType", "updatePrice", "updateStore", "updateType"}) {
            auth.addProperty(f, 1);
        }
        o.add("typeAuth", auth);
        return o;
    }

    private static String firstDelivery(Store store, long resId) {
        List<JsonObject> slips = Rows.sorted(store.where("deliverySlips", "resId", resId), "receivingTime", false);
        return slips.isEmpty() ? "" : Rows.str(slips.get(0), "receivingTime");
    }

    private static JsonArray idArray(JsonObject row, String field) {
        JsonArray out = new JsonArray();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** The names of the users whose ids the field holds, joined with "、"; null when none. */
    private static String userNames(Store store, JsonObject row, String field) {
        StringBuilder builder = new StringBuilder();
        for (JsonElement e : idArray(row, field)) {
            JsonObject user = store.find("users", Long.parseLong(e.getAsString()));
            if (user != null) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(Rows.str(user, "userName"));
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    /** Groups of the lists, in order of their initials: [{initials, restaurants}]. */
    static JsonArray groupArray(TreeMap<String, JsonArray> groups) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("initials", e.getKey());
            g.add("restaurants", e.getValue());
            out.add(g);
        }
        return out;
    }

    /** The upper-case first letter of a name, "#" when it does not start with a letter. */
    static String initial(String name) {
        if (empty(name)) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    static List<Long> ids(JsonObject row, String field) {
        List<Long> out = new ArrayList<>();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    static void setIds(JsonObject row, String field, List<Long> ids) {
        JsonArray a = new JsonArray();
        for (Long id : ids) {
            a.add(id);
        }
        row.add(field, a);
    }

    static void removeId(JsonObject row, String field, long id) {
        List<Long> ids = ids(row, field);
        ids.remove(id);
        setIds(row, field, ids);
    }

    /** Whether no id of a is one of b (ids compared as numbers when they are). */
    private static boolean disjoint(List<String> a, List<String> b) {
        for (String x : a) {
            JsonObject row = new JsonObject();
            row.addProperty("v", x);
            for (String y : b) {
                if (Rows.eq(row, "v", y)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
