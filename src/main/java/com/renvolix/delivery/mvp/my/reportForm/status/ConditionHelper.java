/*
 * Turns server filter lists into ConditionEntity sections for a filter panel, setting on each a
 * title, a map name from the constants below, a view type and an expand flag. Most builders take
 * the current selection as a comma-separated id string and check an item when its id is listed and
 * the string does not contain "-1". The route, delivery, settlement-type and del-state builders
 * also put an extra item with id -1 first. The confirm and settlement-state builders record the
 * checked index as the section's current position, and getConfirmType converts stored text into
 * the Integer that getConfirmStateList matches.
 */
package com.renvolix.delivery.mvp.my.reportForm.status;

import android.text.TextUtils;

import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.DeliveryFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettStateFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DelStateFilterEntity;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ConditionHelper {
    // 结算类型
    public static String CONDITION_SETTTYPE = "SettTypeFilter";
    public static String CONDITION_RESET = "reset";

    // 配送员
    public static String CONDITION_DELIVERY = "DeliveryFilter";

    // 配送路线
    public static String CONDITION_ROUTE = "RouteFilter";

    // 签收
    public static String CONDITION_CONFIRM = "ConfirmFilter";


    // 结算
    public static String CONDITION_SETTSTATE = "SettStateFilter";

    public static String CONDITION_DELSTATE = "DelStateFilter";
    public static final int ALL = 0;

    public static final int SETTTYPE = 1;

    public static final int DIFFERENCE = 4;

    // 获取配送路线
    public static ConditionEntity getRouteList(List<RouteFilterEntity> routeEntities, String setTypeIds, boolean isExpand) {
        // A null or empty selection leaves the list empty, so nothing is checked; split does not
        // trim, so "3, 5" yields "3" and " 5" and only id 3 can match.
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(setTypeIds)) {
            strings = Arrays.asList(setTypeIds.split(","));
        }

        ConditionEntity routeEntity = new ConditionEntity();
        routeEntity.setTitle("\u914d\u9001\u8def\u7ebf");
        routeEntity.setMapName(CONDITION_ROUTE);
        routeEntity.setViewType(1);
        routeEntity.setMultiple(true);
        routeEntity.setExpand(isExpand);
        List<ConditionItemEntity> routeItems = new ArrayList<>();
        // This id -1 item comes before the routes, so each route sits one position after its index
        // in routeEntities; this item is never marked checked here, even when the selection holds
        // "-1".
        ConditionItemEntity routeItem = new ConditionItemEntity();
        routeItem.setId(-1);
        routeItem.setName("\u5168\u90e8\u8def\u7ebf");
        routeItems.add(routeItem);
        for (RouteFilterEntity filter : routeEntities) {
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getId());
            conditionItemEntity.setName(filter.getRouteName());
            if (strings != null) {
                // With "2,7" the routes with ids 2 and 7 are checked; with "-1,2" none is, since
                // "-1" anywhere overrides the specific ids.
                if (!strings.contains("-1") && strings.contains(String.valueOf(conditionItemEntity.getId()))) {
                    conditionItemEntity.setCheck(true);
                }
            }
            routeItems.add(conditionItemEntity);
        }
        routeEntity.setItemList(routeItems);
        return routeEntity;
    }

    // 获取配送员
    public static ConditionEntity getDeliveryList(List<DeliveryFilterEntity> deliveryFilters, String setTypeIds, boolean isExpand) {
        // Parses the selection exactly as getRouteList does.
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(setTypeIds)) {
            strings = Arrays.asList(setTypeIds.split(","));
        }
        ConditionEntity deliveryEntity = new ConditionEntity();
        deliveryEntity.setTitle("\u914d\u9001\u5458");
        deliveryEntity.setMapName(CONDITION_DELIVERY);
        deliveryEntity.setViewType(2);
        deliveryEntity.setMultiple(true);
        deliveryEntity.setExpand(isExpand);
        List<ConditionItemEntity> deliveryIems = new ArrayList<>();
        // The id -1 item leads the list, shifting each delivery person one position past its index
        // in deliveryFilters; it is not checked here.
        ConditionItemEntity item = new ConditionItemEntity();
        item.setId(-1);
        item.setName("\u5168\u90e8\u914d\u9001\u5458");
        deliveryIems.add(item);
        for (DeliveryFilterEntity filter : deliveryFilters) {
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getId());
            conditionItemEntity.setName(filter.getUserName());
            if (strings != null) {
                // Same matching as routes: listed ids are checked unless "-1" is also listed.
                if (!strings.contains("-1") && strings.contains(String.valueOf(conditionItemEntity.getId()))) {
                    conditionItemEntity.setCheck(true);
                }
            }
            deliveryIems.add(conditionItemEntity);
        }
        deliveryEntity.setItemList(deliveryIems);
        return deliveryEntity;
    }

    // 获取结算方式
    public static ConditionEntity getSettlementTypeList(List<SettTypeFilterEntity> settTypeFilters, String setTypeIds, boolean isExpand) {
        // Same parsing as getRouteList; a null or empty string checks nothing.
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(setTypeIds)) {
            strings = Arrays.asList(setTypeIds.split(","));
        }
        ConditionEntity typeEntity = new ConditionEntity();
        typeEntity.setTitle("\u7ed3\u7b97\u65b9\u5f0f");
        typeEntity.setMapName(CONDITION_SETTTYPE);
        typeEntity.setViewType(2);
        typeEntity.setMultiple(true);
        typeEntity.setExpand(isExpand);
        List<ConditionItemEntity> items = new ArrayList<>();
        // The leading id -1 item is never checked here and offsets the settlement types by one
        // position.
        ConditionItemEntity item = new ConditionItemEntity();
        item.setId(-1);
        item.setName("\u5168\u90e8\u65b9\u5f0f");
        items.add(item);
        for (SettTypeFilterEntity filter : settTypeFilters) {
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getId());
            conditionItemEntity.setName(filter.getName());
            if (strings != null) {
                // For example, "4" checks only the type with id 4, while "-1,4" checks none.
                if (!strings.contains("-1") && strings.contains(String.valueOf(conditionItemEntity.getId()))) {
                    conditionItemEntity.setCheck(true);
                }
            }
            items.add(conditionItemEntity);
        }
        typeEntity.setItemList(items);
        return typeEntity;
    }

    // 获取签收情况
    public static ConditionEntity getConfirmStateList(List<ConfirmFilterEntity> confirmFilters, Integer confirmType, boolean isExpand) {
        // The selection is a single Integer compared with Objects.equals, and no id -1 item is
        // added, so item positions match confirmFilters indices.
        ConditionEntity confirmEntity = new ConditionEntity();
        confirmEntity.setTitle("\u7b7e\u6536\u4e0e\u7ed3\u7b97");
        confirmEntity.setMapName(CONDITION_CONFIRM);
        confirmEntity.setViewType(2);
        confirmEntity.setExpand(isExpand);

        List<ConditionItemEntity> confirmItems = new ArrayList<>();
        for (int i = 0; i < confirmFilters.size(); i++) {
            ConfirmFilterEntity filter=confirmFilters.get(i);
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getConfirmType());
            conditionItemEntity.setName(filter.getConfirmStr());
            // A null confirmType checks nothing and leaves the current position as ConditionEntity
            // sets it; if several filters share the type, each is checked and the last index
            // becomes the current position.
            if (confirmType != null) {
                if (Objects.equals(confirmType, filter.getConfirmType())) {
                    conditionItemEntity.setCheck(true);
                    confirmEntity.setCurrentPosition(i);
                }
            }
            confirmItems.add(conditionItemEntity);
        }
        confirmEntity.setItemList(confirmItems);
        return confirmEntity;
    }

    // 获取结算状态
    public static ConditionEntity getSettlementStateList(List<SettStateFilterEntity> settFilters, String issus, boolean isExpand) {
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(issus)) {
            strings = Arrays.asList(issus.split(","));
        }
        ConditionEntity writeOffEntity = new ConditionEntity();
        writeOffEntity.setTitle("\u7ed3\u7b97\u72b6\u6001");
        writeOffEntity.setMapName(CONDITION_SETTSTATE);
        writeOffEntity.setViewType(1);
        // Although the section is marked single choice, every listed id is still checked, so "1,2"
        // checks both matching states.
        writeOffEntity.setMultiple(false);
        writeOffEntity.setExpand(isExpand);
        List<ConditionItemEntity> settStates = new ArrayList<>();
        // Stays -1 when nothing matches or the selection contains "-1"; otherwise it ends as the
        // index of the last checked state, which has no leading item to offset it.
        int settPositon = -1;
        for (int i = 0; i < settFilters.size(); i++) {
            SettStateFilterEntity filter = settFilters.get(i);
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getSettState());
            conditionItemEntity.setName(filter.getSettStr());
            if (strings != null) {
                if (!strings.contains("-1") && strings.contains(String.valueOf(conditionItemEntity.getId()))) {
                    conditionItemEntity.setCheck(true);
                    settPositon = i;
                }
            }
            settStates.add(conditionItemEntity);

        }
        writeOffEntity.setItemList(settStates);
        writeOffEntity.setCurrentPosition(settPositon);
        return writeOffEntity;
    }

    // 获取展示情况
    public static ConditionEntity getDelState(List<DelStateFilterEntity> issus, String lossIds, boolean isExpand) {
        // Same selection parsing as getRouteList, matched against each filter's del state.
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(lossIds)) {
            strings = Arrays.asList(lossIds.split(","));
        }
        ConditionEntity lossEntity = new ConditionEntity();
        lossEntity.setTitle("\u5c55\u793a\u65b9\u5f0f");
        lossEntity.setMapName(CONDITION_DELSTATE);
        lossEntity.setViewType(2);
        lossEntity.setMultiple(true);
        lossEntity.setExpand(isExpand);
        List<ConditionItemEntity> litems = new ArrayList<>();
        // The id -1 item leads the list and is never checked here, so del states start at position
        // 1.
        ConditionItemEntity litem = new ConditionItemEntity();
        litem.setId(-1);
        litem.setName("\u5168\u90e8\u95e8\u5e97");
        litems.add(litem);
        for (DelStateFilterEntity filter : issus) {
            ConditionItemEntity conditionItemEntity = new ConditionItemEntity();
            conditionItemEntity.setId(filter.getDelState());
            conditionItemEntity.setName(filter.getDelStr());
            if (strings != null) {
                // With "0,2" the states 0 and 2 are checked; "-1" in the string leaves all of them
                // unchecked.
                if (!strings.contains("-1") && strings.contains(String.valueOf(conditionItemEntity.getId()))) {
                    conditionItemEntity.setCheck(true);
                }
            }
            litems.add(conditionItemEntity);
        }
        lossEntity.setItemList(litems);
        return lossEntity;
    }


    /**
     * Returns null for text that Utils.isNumber rejects, which getConfirmStateList treats as no
     * selection; for accepted text that is not a valid int, Integer.valueOf throws
     * NumberFormatException.
     */
    public static Integer getConfirmType(String confirmType) {
        if (Utils.isNumber(confirmType)) {
            return Integer.valueOf(confirmType);
        } else {
            return null;
        }
    }

}
