/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Printing a delivery slip
 * and sharing: the company's ticket settings (signSetting, auth/ticket and a restaurant's money
 * switch), the print preview of a delivery order (with its collection when paid on the spot), its
 * signature, the print count, and the content the app shares (api/common/share).
 *
 * "ticketSettings" holds one row per company (disId); "ticketSwitches" the money switch a
 * restaurant was given (resId, onOffState; without a row the company's onOffState applies).
 * "deliverySlips" are delivery orders (配送单) with what the slip prints: resId, userId (the
 * deliveryman), orderSn, receivingTime, units, signImg and the tableware types with their counts
 * and unit price; the preview adds up the money and counts from them. "printRecords" (written by
 * the server) is one row per print reported. "shares" are share contents by targetApp and type;
 * {disName}, {resName}, {orderSn}, {allPrice} and {wsAllPrice} in their texts are filled in from
 * the company and, for an id, the company's settlement order.
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PrintEndpoints implements Endpoints {

    /** Share type of a settlement order (the others share the app). */
    private static final int SHARE_SETTLEMENT_ORDER = 20;

    @Override
    public void register(Router r) {
        r.get("api/common/signSetting", this::signSetting);
        r.get("api/auth/ticket", this::ticketAuth);
        r.put("api/auth/ticket/resOnOffState", this::updateTicketSwitch);
        r.get("api/v140/ps/preview", this::deliveryPreview);
        r.get("api/v140/ps/sk/preview", this::deliveryReceiptPreview);
        r.put("api/v135/sign/ps", this::submitDeliverySign);
        r.get("api/common/record/print/sk", this::printTimes);
        r.get("api/common/share", this::share);
    }

    // ------------------------------------------------------------------ ticket settings

    private JsonObject settings(Request req) {
        JsonObject s = req.store().first("ticketSettings", "disId", req.disId());
        if (s == null) {
            throw ApiError.fail("公司未设置小票");
        }
        return s;
    }

    private Object signSetting(Request req) {
        return Rows.pick(settings(req), "encodeType", "xiaopiaoShowByss", "signPixel", "signType");
    }

    /**
     * The company's ticket flags, with the money switch of the restaurant (resId); without a
     * restaurant (a stocktake's print), the company's own switch.
     */
    private Object ticketAuth(Request req) {
        JsonObject s = settings(req);
        JsonObject out = Rows.pick(s, "xiaopiaoShowHpje", "hidden", "showOnOff", "xiaopiaoShowDanjia",
                "xiaopiaoShowTs", "xiaopiaoShowWjje", "xiaopiaoShowYsje", "xiaopiaoShowBzjl");
        Integer resId = req.intParam("resId");
        JsonObject sw = resId == null ? null : ticketSwitch(req, restaurant(req, resId));
        out.addProperty("onOffState", sw != null ? Rows.integer(sw, "onOffState") : Rows.integer(s, "onOffState"));
        return out;
    }

    /** Form resId, onOffState (0 hides the money, 1 shows it); only where the switch is offered. */
    private Object updateTicketSwitch(Request req) {
        JsonObject s = settings(req);
        if (Rows.integer(s, "showOnOff") != 1) {
            throw ApiError.fail("未开放金额显示开关");
        }
        JsonObject res = restaurant(req, req.requireInt("resId"));
        int state = req.requireInt("onOffState") == 1 ? 1 : 0;
        JsonObject sw = ticketSwitch(req, res);
        if (sw == null) {
            sw = new JsonObject();
            sw.addProperty("resId", Rows.lng(res, "id"));
            req.store().insert("ticketSwitches", sw);
        }
        sw.addProperty("onOffState", state);
        return state;
    }

    private JsonObject ticketSwitch(Request req, JsonObject res) {
        return req.store().first("ticketSwitches", "resId", Rows.lng(res, "id"));
    }

    private JsonObject restaurant(Request req, long resId) {
        JsonObject res = req.store().find("restaurants", resId);
        if (res == null || Rows.lng(res, "disId") != req.disId()) {
            throw ApiError.fail("门店不存在");
        }
        return res;
    }

    // ------------------------------------------------------------------ delivery slip

    private JsonObject slip(Request req, long id) {
        JsonObject slip = req.store().find("deliverySlips", id);
        if (slip == null || Rows.lng(slip, "disId") != req.disId()) {
            throw ApiError.fail("配送单不存在");
        }
        return slip;
    }

    /**
     * The print data of delivery order id: company, deliveryman and restaurant, each type with
     * its money (unit price x pieces kept), the totals, this month's delivered count of the
     * restaurant up to this order, its unpaid settlement money and how often the slip was printed.
     */
    private Object deliveryPreview(Request req) {
        JsonObject slip = slip(req, req.requireInt("id"));
        JsonObject dis = req.dis();
        JsonObject res = restaurant(req, Rows.lng(slip, "resId"));
        JsonObject del = req.store().find("users", Rows.lng(slip, "userId"));

        JsonObject out = Rows.pick(slip, "resId", "orderSn", "receivingTime", "signImg", "measurementUnit",
                "packagingUnit");
        out.addProperty("resName", Rows.str(res, "simpleName"));
        out.addProperty("resSettType", Rows.integer(res, "settType") == 0 ? "日结" : "非日结");
        out.addProperty("disName", Rows.str(dis, "simpleName"));
        out.addProperty("disPhone", Rows.str(dis, "phone"));
        out.addProperty("delName", del == null ? "" : Rows.str(del, "userName"));
        out.addProperty("delPhone", del == null ? "" : Rows.str(del, "phone"));

        JsonArray types = new JsonArray();
        int actual = 0;
        int have = 0;
        double price = 0;
        for (JsonObject t : rows(slip.get("types"))) {
            JsonObject type = t.deepCopy();
            // As a delivery prices it (OutOrderEndpoints): delivered less the pieces returned.
            double money = t.has("allPrice") ? Rows.num(t, "allPrice")
                    : Rows.money((Rows.integer(t, "actualCountNum") - Rows.integer(t, "backTCountNum")) * Rows.num(t, "tbPrice"));
            type.addProperty("allPrice", money);
            types.add(type);
            actual += Rows.integer(t, "actualCountNum");
            have += Rows.integer(t, "haveTbNum");
            price += money;
        }
        out.add("types", types);
        out.addProperty("allActualCountNum", actual);
        out.addProperty("haveTbNum", have);
        out.addProperty("allPrice", Rows.money(price));
        out.addProperty("monthCountNum", monthCount(req, slip));
        out.addProperty("resWjjePrice", Rows.money(Rows.sum(req.store().filter("settlementOrders",
                o -> Rows.lng(o, "disId") == req.disId() && Rows.lng(o, "resId") == Rows.lng(res, "id")), "wsAllPrice")));
        out.addProperty("printNum", req.store().where("printRecords", "skId", Rows.lng(slip, "id")).size());
        return out;
    }

    /**
     * The print data of delivery order id paid on the spot: its delivery preview with collection
     * skId, the money taken on it (number, time, skPrice, discountPrice, the signature given for
     * it and how often it was printed).
     */
    private Object deliveryReceiptPreview(Request req) {
        JsonObject out = (JsonObject) deliveryPreview(req);
        JsonObject c = SettlementEndpoints.collection(req, req.requireInt("skId"));
        out.addProperty("skOrderSn", SettlementEndpoints.collectionSn(c));
        out.addProperty("skTime", Rows.str(c, "skTime"));
        out.addProperty("skPrice", Rows.num(c, "ssAllPrice"));
        out.addProperty("discountPrice", Rows.num(c, "discountPrice"));
        out.addProperty("signImg", Rows.str(c, "signImg"));
        out.addProperty("printNum", req.store().where("printRecords", "skId", Rows.lng(c, "id")).size());
        return out;
    }

    /** Delivered count of the slip's restaurant in its month (receivingTime yyyy-MM), up to it. */
    private int monthCount(Request req, JsonObject slip) {
        String time = Rows.str(slip, "receivingTime");
        String month = time == null || time.length() < 7 ? "" : time.substring(0, 7);
        int count = 0;
        for (JsonObject s : req.store().filter("deliverySlips",
                o -> Rows.lng(o, "resId") == Rows.lng(slip, "resId") && Rows.lng(o, "disId") == req.disId())) {
            String t = Rows.str(s, "receivingTime");
            if (t != null && t.startsWith(month) && t.compareTo(time) <= 0) {
                for (JsonObject type : rows(s.get("types"))) {
                    count += Rows.integer(type, "actualCountNum");
                }
            }
        }
        return count;
    }

    /** Form id, img: the delivery order's signature. */
    private Object submitDeliverySign(Request req) {
        JsonObject slip = slip(req, req.requireInt("id"));
        slip.addProperty("signImg", req.require("img"));
        return 1;
    }

    /** One print of record skId (a delivery, receipt or settlement order). */
    private Object printTimes(Request req) {
        JsonObject row = new JsonObject();
        row.addProperty("skId", req.requireInt("skId"));
        row.addProperty("userId", req.userId());
        row.addProperty("time", Auth.now());
        req.store().insert("printRecords", row);
        return "";
    }

    // ------------------------------------------------------------------ share

    /** The share content of targetApp and type, its placeholders filled in. */
    private Object share(Request req) {
        int targetApp = req.requireInt("targetApp");
        int type = req.requireInt("type");
        JsonObject row = null;
        for (JsonObject s : req.store().where("shares", "type", type)) {
            if (Rows.integer(s, "targetApp") == targetApp) {
                row = s;
            }
        }
        if (row == null) {
            throw ApiError.fail("没有可分享的内容");
        }
        JsonObject order = null;
        if (type == SHARE_SETTLEMENT_ORDER) {
            order = req.store().find("settlementOrders", req.requireInt("id"));
            if (order == null || Rows.lng(order, "disId") != req.disId()) {
                throw ApiError.fail("结算单不存在");
            }
        }
        JsonObject out = new JsonObject();
        for (String field : new String[]{"title", "description"}) {
            out.addProperty(field, fill(req, Rows.str(row, field), order));
        }
        out.addProperty("logo", Rows.str(row, "logo"));
        return out;
    }

    private String fill(Request req, String text, JsonObject order) {
        String s = text == null ? "" : text.replace("{disName}", Rows.str(req.dis(), "simpleName"));
        if (order != null) {
            JsonObject res = req.store().find("restaurants", Rows.lng(order, "resId"));
            s = s.replace("{resName}", res == null ? "" : Rows.str(res, "simpleName"))
                    .replace("{orderSn}", Rows.str(order, "orderSn"))
                    .replace("{allPrice}", Rows.str(order, "allPrice"))
                    .replace("{wsAllPrice}", Rows.str(order, "wsAllPrice"));
        }
        return s;
    }

    private static List<JsonObject> rows(JsonElement array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
