package com.renvolix.delivery.util;

import com.renvolix.delivery.http.entity.DisSettingEntity;

/**
 * Keeps the last bill column settings fetched from the server, so a preview can fall back to them
 * when a later request brings none. Null until the first successful fetch.
 */
public class DisSettingManager {

    /**
     * Kept in memory for the process only, so a restarted app starts again from null.
     */
    private static DisSettingEntity disSetting;

    public static DisSettingEntity getDisSetting() {
        return disSetting;
    }

    public static void setDisSetting(DisSettingEntity setting) {
        disSetting = setting;
    }
}
