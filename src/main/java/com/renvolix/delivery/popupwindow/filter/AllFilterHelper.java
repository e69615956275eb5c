/*
 * Static builders turn server option lists, or fixed option sets, into ConditionEntity sections
 * for a filter popup. Each builder sets a title, a key from the constants below through
 * setMapName, view type 1 or 2, the selection mode, the expand state and a fresh list of
 * ConditionItemEntity. Every builder that enables multiple selection puts an item with id -1 first
 * as the "all" entry. Some builders also take the caller's current selection, pre-check the
 * matching items, record the checked index with setCurrentPosition and force the section open. No
 * state is shared between calls, and each call builds new objects.
 */
package com.renvolix.delivery.popupwindow.filter;

import android.text.TextUtils;

import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettStateFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DelStateFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/***
 * 筛选条件构建
 * **/

public class AllFilterHelper {
    /**
     * Keys handed to setMapName by the builders below; each builder uses its own key, so a section
     * can be told apart by it. Several of these keys are not used in this class.
     */
    public static String GENERATYPE_FILTER = "generaType";
    public static String INREPOSTATE_FILTER = "inrepoState";
    public static String ORDERSTATE_FILTER = "orderState";//订单状态

    public static String PAYTYPE_FILTER = "payType";
    public static String RESNAME = "resName";

    public static String ROUTE_FILTER = "RouteFilter";
    public static String SINGLE_ROUTE_FILTER = "SINGLE_RouteFilter";//单选线路
    public static String CONDITION_TBTYPE = "TbType";//货品类型
    public static String CATEGORY_FILTER = "CategoryFilter";
    public static String YWZG_FILTER = "YWZG";//业务主管
    public static String YWZG_MUTI_FILTER = "YWZGS";//多选业务主管
    public static String PSZT_FILTER = "PSZT";//配送状态
    public static String PSY_FILTER = "PSY";//配送员
    public static String JBR_FILTER = "jbr";//经办人
    public static String JKR_FILTER = "jkr";//缴款人
    public static String JSZH_FILTER = "jszh";//结算账户
    public static String CONDITION_CONFIRM = "ConfirmFilter";//签收与结算
    public static String CONDITION_SETTSTATE = "SettStateFilter";//结算状态
    public static String CONDITION_DELSTATE = "DelStateFilter";//门店状态
    public static String CONDITION_DELIVERY = "DeliveryFilter";//配送类型
    public static String YJZT_FILTER = "YJZT";//预警状态
    public static String DJZT_FILTER = "DJZT_FILTER";//冻结状态
    public static String JSFS_FILTER = "JSFS";//结算方式

    public static int PSYJ = 1;
    public static int PSD = 2;
    public static int SKXQ = 3;
    public static int BD = 11;

    public static int ALL = 0;

    public final static int SETTTYPE = 2;
    public final static int REST_TYPE = 3;//门店类型
    public final static int DIFFERENCE = 4;
    public final static int TB_TYPE = 5;
    public final static int YSHZ_TYPE = 6;
    public final static int JZHZ_TYPE = 7;
    public final static int SKD_TYPE = 8;
    public final static int RESTORDER_TYPE = 9;
    public final static int DCBB = 10;//单车报表


    public static String PSD_DDZT_FILTER = "PSD_DDZT";//订单状态
    public static String PSD_PSQK_FILTER = "PSD_PSQK";//配送情况
    public static String PSD_QSJS_FILTER = "PSD_QSJS";//签收与结算
    public static String PSD_PSDJ_FILTER = "PSD_PSDJ";//单价
    public static String PSD_LX_FILTER = "PSD_PSDLX";//类型

    public static String SKD_LX_FILTER = "SKD_SKDLX";//订单类型
    public static String SKD_DDLY_FILTER = "SKD_DDLYDLX";//订单来源
    public static String SKD_SKFS_FILTER = "SKD_SKFSDLX";//收款方式


    /**
     * Builds the multi-select goods-type section: the "-1" all entry first, then one item per
     * input entry in list order, with nothing pre-checked. Ids are stored as strings in idStr
     * through toString, so a null id throws NullPointerException.
     */
    public static ConditionEntity getTbTypeList(List<TbTypeFilterEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("货品类型");
        entity.setMapName(CONDITION_TBTYPE);
        entity.setViewType(1);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        // "-1" is the same value that getSettlementStateList and getDelState look for in a
        // selection string.
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setIdStr("-1");
        allEntity.setName("全部类型");
        itemList.add(allEntity);
        for (TbTypeFilterEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setIdStr(temp.getId().toString());
            tempEntity.setName(temp.getTypeName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;

    }

    /**
     * Returns the string as an Integer only when Utils.isNumber accepts it, otherwise null; for
     * example "2" gives 2. A null result makes getConfirmStateList pre-check nothing.
     */
    public static Integer getConfirmType(String confirmType) {
        if (Utils.isNumber(confirmType)) {
            return Integer.valueOf(confirmType);
        }

        return null;
    }

    /**
     * Builds the sign-and-settle section from server entries and pre-checks the entry whose
     * confirm type equals confirmType. setMultiple is never called here, so the selection mode is
     * whatever ConditionEntity defaults to.
     */
    public static ConditionEntity getConfirmStateList(List<ConfirmFilterEntity> list, Integer confirmType, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("签收与结算");
        entity.setMapName(CONDITION_CONFIRM);
        entity.setViewType(2);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ConfirmFilterEntity temp = list.get(i);
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setId(temp.getConfirmType());
            tempEntity.setName(temp.getConfirmStr());
            // The explicit null test matters because Objects.equals(null, null) is true: without
            // it, a null confirmType would check every entry whose confirm type is also null.
            if (confirmType != null && Objects.equals(confirmType,temp.getConfirmType())) {
                tempEntity.setCheck(true);
                // If several entries match, the last index wins; if none match, currentPosition is
                // left unset.
                entity.setCurrentPosition(i);
            }
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;
    }

    /**
     * settState is a comma-separated list of ids from an earlier selection, such as "1,3".
     * Matching items are pre-checked and the section is forced open.
     */
    public static ConditionEntity getSettlementStateList(List<SettStateFilterEntity> list, String settState, boolean isExpand) {
        List<String> delays = new ArrayList<>();
        // Null or empty input keeps the empty list, so no item is pre-checked and count stays -1.
        if (!TextUtils.isEmpty(settState)) {
            delays = Arrays.asList(settState.split(","));
        }

        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("结算状态");
        entity.setMapName(CONDITION_SETTSTATE);
        entity.setViewType(1);
        entity.setMultiple(false);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        int count = -1;
        for (int i = 0; i < list.size(); i++) {
            SettStateFilterEntity temp = list.get(i);
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setId(temp.getSettState());
            tempEntity.setName(temp.getSettStr());
            // Ids are compared in text form through String.valueOf. If "-1" appears anywhere in
            // the selection, no item is checked at all. The delays null test can never fail,
            // because delays is always assigned a list.
            if (delays != null && !delays.contains("-1") && delays.contains(String.valueOf(tempEntity.getId()))) {
                tempEntity.setCheck(true);
                // Opening the section whenever a prior selection matched keeps the checked item
                // visible, even if isExpand was false.
                entity.setExpand(true);
                // count keeps the last matching index. With entries whose ids are 1, 2, 3 and
                // settState "2,3", items 1 and 2 are both checked and count ends at 2; with no
                // match it stays -1.
                count = i;
            }
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);
        entity.setCurrentPosition(count);

        return entity;
    }

    /**
     * Same selection parsing as getSettlementStateList, but the section is multi-select and has an
     * "all" item. Neither expand state nor currentPosition changes here.
     */
    public static ConditionEntity getDelState(List<DelStateFilterEntity> list, String delState, boolean isExpand) {
        List<String> delays = new ArrayList<>();
        if (!TextUtils.isEmpty(delState)) {
            delays = Arrays.asList(delState.split(","));
        }

        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("展示方式");
        entity.setMapName(CONDITION_DELSTATE);
        entity.setViewType(2);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        // The all item uses an int id of -1, not the idStr used by the other "all" entries, and it
        // is never pre-checked, not even when delState contains "-1".
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setId(-1);
        allEntity.setName("全部门店");
        itemList.add(allEntity);
        for (DelStateFilterEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setId(temp.getDelState());
            tempEntity.setName(temp.getDelStr());
            // A "-1" anywhere in delState leaves every server item unchecked, which matches the
            // rule in getSettlementStateList.
            if (!delays.contains("-1") && delays.contains(String.valueOf(tempEntity.getId()))) {
                tempEntity.setCheck(true);
            }
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed single-select section with two items, id 0 and id 1, always in that order and with
     * none checked.
     */
    public static ConditionEntity getResStatus(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("预警状态");
        entity.setMapName(YJZT_FILTER);
        entity.setViewType(1);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity entity1 = new ConditionItemEntity();
        entity1.setId(0);
        entity1.setName("异常");

        ConditionItemEntity entity2 = new ConditionItemEntity();
        entity2.setId(1);
        entity2.setName("正常");

        itemList.add(entity1);
        itemList.add(entity2);

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed single-select status section with int ids 20 and 30, built through the two-argument
     * constructor.
     */
    public static ConditionEntity getPSZT(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("配送状态");
        entity.setMapName(PSZT_FILTER);
        entity.setViewType(1);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();

        itemList.add(new ConditionItemEntity(20, "未配送"));
        itemList.add(new ConditionItemEntity(30, "已配送"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Multi-select route section: the "-1" all entry, then the routes with ids converted to idStr.
     * Compare getSingleRouteList, which stores int ids under a different key.
     */
    public static ConditionEntity getRouteList(List<RouteFilterEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("配送路线");
        entity.setViewType(1);
        entity.setMapName(ROUTE_FILTER);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setIdStr("-1");
        allEntity.setName("全部路线");
        itemList.add(allEntity);
        for (RouteFilterEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setIdStr(temp.getId().toString());
            tempEntity.setName(temp.getRouteName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;

    }

    /**
     * code is the previously chosen idStr, "0" or "1". Null or any other value leaves both items
     * unchecked and currentPosition at -1.
     */
    public static ConditionEntity getDJZTList(String code, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("冻结状态");
        entity.setMapName(DJZT_FILTER);
        entity.setViewType(1);
        entity.setMultiple(false);
        entity.setExpand(isExpand);
        int i = -1;
        int j = 0;
        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity("0", "冻结"));
        itemList.add(new ConditionItemEntity("1", "正常"));

        // j counts the loop position so the matching index can go to setCurrentPosition. For code
        // "1", the second item is checked, i becomes 1 and the section is forced open.
        for (ConditionItemEntity temp : itemList) {
            if (code != null && code.equals(temp.getIdStr())) {
                temp.setCheck(true);
                i = j;
                entity.setExpand(true);
            }
            j++;
        }

        entity.setItemList(itemList);
        entity.setCurrentPosition(i);

        return entity;
    }

    /**
     * One builder serves both modes. isMultiple chooses the map key, the selection mode and
     * whether an "all" entry is added.
     */
    public static ConditionEntity getYWZG(List<DirectorFilterListEntity> list, boolean isMultiple, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("业务主管");
        // Single and multi selections get different keys, so the results of the two modes are kept
        // apart.
        if (isMultiple) {
            entity.setMapName(YWZG_MUTI_FILTER);
        } else {
            entity.setMapName(YWZG_FILTER);
        }
        entity.setViewType(1);
        entity.setMultiple(isMultiple);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity allEntity = new ConditionItemEntity();
        // allEntity is built in both modes but only added in multi mode, so the single-select list
        // holds only the server entries.
        if (isMultiple) {
            allEntity.setIdStr("-1");
            allEntity.setName("全部");
            itemList.add(allEntity);
        }
        for (DirectorFilterListEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            // getId is passed to setIdStr as it is, without conversion.
            tempEntity.setIdStr(temp.getId());
            tempEntity.setName(temp.getUserName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Same shape as the multi-select form of getYWZG, from the same entity type, but with its own
     * key and "all" label.
     */
    public static ConditionEntity getPSY(List<DirectorFilterListEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("配送员");
        entity.setMapName(PSY_FILTER);
        entity.setViewType(1);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setIdStr("-1");
        allEntity.setName("全部配送员");
        itemList.add(allEntity);
        for (DirectorFilterListEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setIdStr(temp.getId());
            tempEntity.setName(temp.getUserName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;
    }

    public static ConditionEntity getJSFSList(List<SettTypeFilterEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("结算方式");
        entity.setMapName(JSFS_FILTER);
        entity.setViewType(2);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setIdStr("-1");
        allEntity.setName("全部方式");
        itemList.add(allEntity);
        for (SettTypeFilterEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            // Concatenating with "" turns whatever getId returns into text; a null id becomes the
            // string "null".
            tempEntity.setIdStr(temp.getId() + "");
            tempEntity.setName(temp.getName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed multi-select order-state section with string ids. The "-1" all entry comes first, then
     * 30, 40, 60.
     */
    public static ConditionEntity getPSDZT(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("订单状态");
        entity.setMapName(PSD_DDZT_FILTER);
        entity.setViewType(2);
        entity.setMultiple(true);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity("-1", "全部"));
        itemList.add(new ConditionItemEntity("30", "待结算"));
        itemList.add(new ConditionItemEntity("40", "结算中"));
        itemList.add(new ConditionItemEntity("60", "已完成"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * The "-1" all entry is added only when isMutiple is true, which follows the rule that every
     * multi-select section leads with it.
     */
    public static ConditionEntity getPSQK(boolean isMutiple, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("配送情况");
        entity.setMapName(PSD_PSQK_FILTER);
        entity.setViewType(2);
        entity.setMultiple(isMutiple);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        if (isMutiple) {
            itemList.add(new ConditionItemEntity(-1, "全部"));
        }
        itemList.add(new ConditionItemEntity(1, "含退还"));
        itemList.add(new ConditionItemEntity(2, "含赠送"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Same items as getConfirmStateList, but single-select, stored under PSD_QSJS_FILTER and with
     * nothing pre-checked.
     */
    public static ConditionEntity getQSJS(List<ConfirmFilterEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("签收与结算");
        entity.setMapName(PSD_QSJS_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();

        for (ConfirmFilterEntity db : list) {
            ConditionItemEntity temp = new ConditionItemEntity();
            temp.setId(db.getConfirmType());
            temp.setName(db.getConfirmStr());

            itemList.add(temp);
        }

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Only the first item (id 1) takes its checked state from isCheck. The id 0 item always starts
     * unchecked.
     */
    public static ConditionEntity getPSDJ(boolean isCheck, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("单价");
        entity.setMapName(PSD_PSDJ_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity temp = new ConditionItemEntity(1, "未知价格");
        temp.setCheck(isCheck);
        itemList.add(temp);
        itemList.add(new ConditionItemEntity(0, "已知价格"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed single-select type section with int ids 0 and 10.
     */
    public static ConditionEntity getPSDLX(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("类型");
        entity.setMapName(PSD_LX_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity(0, "配送单"));
        itemList.add(new ConditionItemEntity(10, "补单"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed single-select order-type section with int ids 1 and 2.
     */
    public static ConditionEntity getDDLX(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("订单类型");
        entity.setMapName(SKD_LX_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity(1, "配送单"));
        itemList.add(new ConditionItemEntity(2, "结算单"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * The isExpand parameter comes before the selection string here, which is the reverse of the
     * list-based builders. skfs pre-checks the item whose id it names, so "1" checks only the
     * second item.
     */
    public static ConditionEntity getSKFS(boolean isExpand,String skfs) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("收款方式");
        entity.setMapName(SKD_SKFS_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        // The isEmpty test keeps a null skfs from reaching equals. Matching is exact text, so " 0"
        // or "00" checks nothing.
        itemList.add(new ConditionItemEntity(0, "线下收款",(!TextUtils.isEmpty(skfs) && skfs.equals("0"))));
        itemList.add(new ConditionItemEntity(1, "小程序收款",(!TextUtils.isEmpty(skfs) && skfs.equals("1")))  );

        entity.setItemList(itemList);

        return entity;
    }
    /**
     * Single-select, yet it includes a "-1" entry that is checked when ddly is exactly "-1"; "2"
     * checks the second item instead.
     */
    public static ConditionEntity getDDLY(boolean isExpand,String ddly) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("订单来源");
        entity.setMapName(SKD_DDLY_FILTER);
        entity.setViewType(2);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity(-1, "全部",(!TextUtils.isEmpty(ddly) && ddly.equals("-1"))));
        itemList.add(new ConditionItemEntity(2, "后台分配",(!TextUtils.isEmpty(ddly) && ddly.equals("2"))));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Fixed single-select order-state section with int ids 0, 100, 200 and 300, none checked.
     */
    public static ConditionEntity getDDZT(boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("订单状态");
        entity.setMapName(ORDERSTATE_FILTER);
        entity.setViewType(1);
        entity.setMultiple(false);
        entity.setExpand(isExpand);

        List<ConditionItemEntity> itemList = new ArrayList<>();
        itemList.add(new ConditionItemEntity(0, "待支付"));
        itemList.add(new ConditionItemEntity(100, "配送中"));
        itemList.add(new ConditionItemEntity(200, "已完成"));
        itemList.add(new ConditionItemEntity(300, "已取消"));

        entity.setItemList(itemList);

        return entity;
    }

    /**
     * Single-select route section: int ids go through setId rather than idStr, there is no "all"
     * entry, and it uses a key separate from the multi-select route section.
     */
    public static ConditionEntity getSingleRouteList(List<RouteFilterEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("配送路线");
        entity.setViewType(1);
        entity.setMapName(SINGLE_ROUTE_FILTER);
        entity.setMultiple(false);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        new ConditionItemEntity();
        for (RouteFilterEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setId(temp.getId());
            tempEntity.setName(temp.getRouteName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;

    }

    /**
     * Multi-select store-category section: the "-1" all entry, then one item per category, with
     * getRcId turned into idStr by concatenation, so a null id becomes "null".
     */
    public static ConditionEntity getCategoryList(List<RestCategoryEntity> list, boolean isExpand) {
        ConditionEntity entity = new ConditionEntity();
        entity.setTitle("门店分类");
        entity.setViewType(1);
        entity.setMapName(CATEGORY_FILTER);
        entity.setMultiple(true);
        entity.setExpand(isExpand);
        List<ConditionItemEntity> itemList = new ArrayList<>();
        ConditionItemEntity allEntity = new ConditionItemEntity();
        allEntity.setIdStr("-1");
        allEntity.setName("全部类型");
        itemList.add(allEntity);
        for (RestCategoryEntity temp : list) {
            ConditionItemEntity tempEntity = new ConditionItemEntity();
            tempEntity.setIdStr(temp.getRcId() + "");
            tempEntity.setName(temp.getName());
            itemList.add(tempEntity);
        }
        entity.setItemList(itemList);

        return entity;

    }

}
