package com.renvolix.delivery.util;

import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;

/**
 * Whether order prices are hidden from this account, by the restaurant's settlement type: day
 * settled restaurants (settType 0) follow the day switch, all others the non-day switch. The
 * switches are fetched at the home screen and kept in the preferences as the bit value
 * HiddenPriceEntity is built from; until then nothing is hidden.
 */
public class HiddenOrderPriceUtil {

    private static final String KEY_HIDDEN_ORDER_PRICE = "HIDDEN_ORDER_PRICE";

    /**
     * Stores the switches. null (the request failed) keeps the ones stored before.
     */
    public static void putHiddenOrderPrice(HiddenPriceEntity entity) {
        if (entity == null) {
            return;
        }
        // Both switches are packed into one int. With none set the value is 0, the same as the
        // default read back when nothing was stored.
        int value = 0;
        if (entity.isHiddenDayPrice()) {
            value |= HiddenPriceEntity.BIT_HIDDEN_DAY_PRICE;
        }
        if (entity.isHiddenUnDayPrice()) {
            value |= HiddenPriceEntity.BIT_HIDDEN_UNDAY_PRICE;
        }
        SpUtil.put(KEY_HIDDEN_ORDER_PRICE, value);
    }

    /**
     * Never null.
     */
    public static HiddenPriceEntity getHiddenPriceConfig() {
        // Read fresh from the preferences on each call, so a newer putHiddenOrderPrice applies at
        // once; each call returns a new object.
        return new HiddenPriceEntity(SpUtil.getInt(KEY_HIDDEN_ORDER_PRICE, 0));
    }

    /**
     * Prices of day settled restaurants are hidden.
     */
    public static boolean getHiddenDayPrice() {
        return getHiddenPriceConfig().isHiddenDayPrice();
    }

    /**
     * Prices of restaurants with any other settlement type are hidden.
     */
    public static boolean getHiddenUnDayPrice() {
        return getHiddenPriceConfig().isHiddenUnDayPrice();
    }
}
