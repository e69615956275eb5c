/*
 * Turns the app's print entities into PrintInfo objects, each holding an ordered list of
 * PrintLineInfo rows. The entities cover delivery orders, receipts, settlements, reconciliation
 * previews, stock counts and simple order summaries. Each public static load method builds its own
 * list by appending header rows, bold section titles, quantity blocks, totals and dividers, then
 * stores it on a fresh PrintInfo, in some layouts together with signature and QR values.
 * Per-category quantity blocks come from one of two helpers, chosen by the caller from the sign
 * type. getDeliveryNum packs labelled values into three- and two-column rows through
 * getMultiNumberLine and getMultiLine, while getLongDeliveryNum gives each value its own row. The
 * class holds no state, so calls can come in any order, but loadSettlementData writes back into
 * the entity it is given.
 */
package com.renvolix.delivery.mvp.print;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.delivery.DeliveryOrderDetailEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.my.entity.PdTypeEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintTypesDetailEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementTimeEntity;
import com.renvolix.delivery.mvp.settlement.entity.SignTypesActualCountEntity;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Every member is static and the class has no fields; each call creates its own list and
 * PrintInfo, so nothing is shared between results.
 */
public class PrintsDetailsManager {
    /**
     * 配送订单
     */
    public static PrintInfo loadDeliveryData(Context context, DeliveryPrintEntity entity) {
        // Builds a delivery slip: company header, phone, driver, restaurant with settlement type,
        // an optional print counter, then per-category quantity blocks, totals, money rows and any
        // receipts attached to the delivery. A null entity yields a PrintInfo holding an empty
        // line list and none of the extra signature values, instead of an exception. Once the
        // entity is non-null, the Context is dereferenced for almost every label, so it must be
        // non-null.
        Log.d("AAAA", "PrintsDetailsManager--loadDeliveryData");
        PrintInfo printInfo = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        if (entity == null) {
            printInfo.setPrintLineInfoList(list);
            return printInfo;
        }
        // The leading blank row and the blank row after the bold title give spacing. Most layouts
        // in this class open with this same header sequence, so a header change has to be copied
        // into each load method that uses it.
        PrintLineInfo blankLineInfo = new PrintLineInfo();
        list.add(blankLineInfo);
        PrintLineInfo titleLineInfo = new PrintLineInfo(entity.getDisName(), true);
        list.add(titleLineInfo);
        list.add(new PrintLineInfo());
        // Phone and driver lines concatenate raw getter values after their labels, so a null value
        // prints as the text null.
        PrintLineInfo disPhoneLineInfo = new PrintLineInfo(context.getString(R.string.print_company_phone) + entity.getDisPhone());
        list.add(disPhoneLineInfo);
        PrintLineInfo delLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_person) + entity.getDelName() + "—" + entity.getDelPhone());
        list.add(delLineInfo);
        // The settlement type is inserted through String.format into the print_rest_sett resource.
        // The restaurant name is printed exactly as returned here, whereas loadDeliveryReceiptData
        // and loadDelOrderData pass it through Utils.getRestName first.
        String restInfoStr = context.getString(R.string.print_rest) + entity.getResName() + String.format(context.getString(R.string.print_rest_sett), entity.getResSettType());
        PrintLineInfo restInfoLineInfo = new PrintLineInfo(restInfoStr);
        list.add(restInfoLineInfo);
        // The counter line appears only for a positive print count, so an entity reporting 0
        // prints without it; a count of 2 prints a line ending in 第2次.
        if (entity.getPrintNum()>0) {
            PrintLineInfo printNum = new PrintLineInfo("打印次数：第"+entity.getPrintNum()+"次");
            list.add(printNum);
        }
        list.add(new PrintLineInfo());
        PrintLineInfo deliveryInfoLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_order), true);
        list.add(deliveryInfoLineInfo);
        // When Utils.isEmpty reports the category list empty, the whole block is skipped. That
        // includes totals, money, the month row, order number and delivery time, leaving only the
        // bold section title before any receipt section.
        if (!Utils.isEmpty(entity.getTypes())) {
            for (PrintTypesDetailEntity types : entity.getTypes()) {
                list.add(new PrintLineInfo());
                PrintLineInfo typeNameLineInfo = new PrintLineInfo(types.getTbTypeName());
                list.add(typeNameLineInfo);
                // Sign type 1 uses the one-value-per-row layout of getLongDeliveryNum; any other
                // value packs the same values into multi-column rows through getDeliveryNum. Both
                // receive the same four display flags from the entity, so a category shows the
                // same items either way, only arranged differently.
                if (entity.getSignType() == 1) {
                    list.addAll(getLongDeliveryNum(context, types, entity.isShowMoneyView(),entity.isShowDanJia(),entity.isXiaopiaoShowTs(),entity.isShowBZJL()));
                } else {
                    list.addAll(getDeliveryNum(context, types, entity.isShowMoneyView(),entity.isShowDanJia(),entity.isXiaopiaoShowTs(),entity.isShowBZJL()));
                }
            }
            PrintLineInfo dividerLineInfo = new PrintLineInfo(getDivider());
            list.add(dividerLineInfo);
            //合计
            String packagingUnit = entity.getPackagingUnit()==null? "":entity.getPackagingUnit();//箱
            String measurementUnit = entity.getMeasurementUnit()==null? "":entity.getMeasurementUnit();//件
            // Totals follow the same split: sign type 1 puts actual total and store total on
            // separate rows, other sign types make them title and content of one row. Within each,
            // isXiaopiaoShowTs adds the T count in parentheses and isShowBZJL adds the units,
            // giving four text variants. For example, with both on, a formatted count of 3, a T
            // count of 12 and units 箱 and 件, the text after the label reads 3箱(12件).
            if (entity.getSignType() == 1) {
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit +"("+entity.getAllActualCountNumT()+measurementUnit+")");
                        list.add(actualTotalLineInfo);
                    }else {
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + "("+entity.getAllActualCountNumT()+")");
                        list.add(actualTotalLineInfo);
                    }
                }else {
                    if(entity.isShowBZJL()){
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit);
                        list.add(actualTotalLineInfo);
                    }else {
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()));
                        list.add(actualTotalLineInfo);
                    }
                }
                PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.all_have_num) + " " + Utils.getStringForNumber(entity.getHaveTbNum()));
                list.add(haveNumLineInfo);
            } else {
                // The row is created empty and filled by setters because the actual total becomes
                // its title and the store total its content, giving one two-column row.
                PrintLineInfo haveNumLineInfo = new PrintLineInfo();
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit +"("+entity.getAllActualCountNumT()+measurementUnit+")");
                    }else {
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) +"("+entity.getAllActualCountNumT()+")");
                    }
                }else {
                    if(entity.isShowBZJL()){
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit);
                    }else {
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) );
                    }
                }

                haveNumLineInfo.setContent(context.getString(R.string.all_have_num) + " " + Utils.getStringForNumber(entity.getHaveTbNum()));
                list.add(haveNumLineInfo);
            }
            // Money rows print only when the money view is enabled, and the unsettled-balance row
            // additionally needs isShowWeiJie. Turning the money view off therefore hides both,
            // whatever the second flag says.
            if (entity.isShowMoneyView()) {
                PrintLineInfo priceLineInfo = new PrintLineInfo(context.getString(R.string.print_tb_price) + " " + entity.getAllPrice());
                list.add(priceLineInfo);
                if (entity.isShowWeiJie()) {
                    PrintLineInfo wjLineInfo = new PrintLineInfo(context.getString(R.string.order_price_detail_unsett) + " " + entity.getResWjjePrice());
                    list.add(wjLineInfo);
                }
            }
            // The month row appears only when getXiaopiaoShowByss equals exactly 1. It uses the
            // same four unit and T-count variants as the actual total, built from the month counts
            // instead.
            if (entity.getXiaopiaoShowByss()==1){
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) + packagingUnit+"("+entity.getMonthCountNumT()+measurementUnit+")");
                        list.add(haveNumLineInfo);
                    }else {
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) + "("+entity.getMonthCountNumT()+")");
                        list.add(haveNumLineInfo);
                    }
                }else {
                    if(entity.isShowBZJL()){
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) + packagingUnit);
                        list.add(haveNumLineInfo);
                    }else {
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()));
                        list.add(haveNumLineInfo);
                    }
                }

            }
            // Order number and delivery time close the delivery block. They sit inside the
            // category check, so a delivery without categories prints neither.
            PrintLineInfo deliveryNoLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_no) + entity.getOrderSn());
            list.add(deliveryNoLineInfo);
            PrintLineInfo deliveryTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_time) + entity.getReceivingTime());
            list.add(deliveryTimeLineInfo);
        }
        // Receipts attached to the delivery are printed after the delivery block even when that
        // block had no categories. A divider and bold title open the section once, and every
        // receipt ends with its own divider, so n receipts give n+1 dividers in this section.
        if (!Utils.isEmpty(entity.getSkList())) {
            PrintLineInfo dividerLineInfo = new PrintLineInfo(getDivider());
            list.add(dividerLineInfo);
            PrintLineInfo receiptInfoLineInfo = new PrintLineInfo(context.getString(R.string.receipt_title), true);
            list.add(receiptInfoLineInfo);
            for (DeliveryReceiptPrintEntity receiptsList : entity.getSkList()) {
                // Sign type 1 prints total and discount on separate rows, while other sign types
                // pair them on one row. The discount is printed here even when zero, whereas
                // loadDeliveryReceiptData leaves out a discount of exactly 0.
                if (entity.getSignType() == 1) {
                    PrintLineInfo allPriceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "%s %s",
                            context.getString(R.string.print_all_order), "" + receiptsList.getAllPrice()));
                    list.add(allPriceLineInfo);
                    PrintLineInfo discountPriceFullLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "%s %s",
                            context.getString(R.string.print_discount_money), "" + receiptsList.getDiscountPrice()));
                    list.add(discountPriceFullLineInfo);
                } else {
                    // For non-1 sign types, total and discount become title and content of a
                    // single row, matching the two-column style of the totals above.
                    PrintLineInfo allPriceLineInfo = new PrintLineInfo();
                    allPriceLineInfo.setTitle(String.format(Locale.CHINA, "%s %s",
                            context.getString(R.string.print_all_order), "" + receiptsList.getAllPrice()));
                    allPriceLineInfo.setContent(String.format(Locale.CHINA, "%s %s",
                            context.getString(R.string.print_discount_money), "" + receiptsList.getDiscountPrice()));
                    list.add(allPriceLineInfo);
                }
                PrintLineInfo skPriceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "%s %s",
                        context.getString(R.string.print_ys_money), "" + receiptsList.getSkPrice()));
                list.add(skPriceLineInfo);
                // Each receipt's number and time come from its own entry in getSkList, not from
                // the delivery entity.
                PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_no) + receiptsList.getSkOrderSn());
                list.add(skNoLineInfo);
                PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_time) + receiptsList.getSkTime());
                list.add(skTimeLineInfo);
                // The variable is reused, but each iteration adds a new divider object to the
                // list.
                dividerLineInfo = new PrintLineInfo(getDivider());
                list.add(dividerLineInfo);
            }
        }
        // The four extra values from getSignImg, getSignResCtzsQrCode, getWxCtXcxSkm and
        // getSignBottomContent are copied unchanged onto PrintInfo beside the line list. They are
        // not turned into rows here.
        printInfo.setPrintLineInfoList(list);
        printInfo.setSignImg(entity.getSignImg());
        printInfo.setSignResCtzsQrCode(entity.getSignResCtzsQrCode());
        printInfo.setWxCtXcxSkm(entity.getWxCtXcxSkm());
        printInfo.setSignBottomContent(entity.getSignBottomContent());


        return printInfo;
    }

    /**
     * 收款单
     */
    public static PrintInfo loadDeliveryReceiptData(Context context, DeliveryReceiptPrintEntity entity) {
        // Prints one receipt or refund together with the delivery it belongs to. The header and
        // delivery block match loadDeliveryData, followed by a single payment section. There is no
        // null check on the entity, so entity and context must both be non-null. The restaurant
        // name goes through Utils.getRestName.
        Log.d("AAAA", "PrintsDetailsManager--loadDeliveryReceiptData");
        PrintInfo printInfo = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo blankLineInfo = new PrintLineInfo();
        list.add(blankLineInfo);
        PrintLineInfo titleLineInfo = new PrintLineInfo(entity.getDisName(), true);
        list.add(titleLineInfo);
        list.add(new PrintLineInfo());
        PrintLineInfo disPhoneLineInfo = new PrintLineInfo(context.getString(R.string.print_company_phone) + entity.getDisPhone());
        list.add(disPhoneLineInfo);
        PrintLineInfo delLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_person) + entity.getDelName() + "—" + entity.getDelPhone());
        list.add(delLineInfo);
        String restInfoStr = context.getString(R.string.print_rest) + Utils.getRestName(entity.getResName()) + String.format(context.getString(R.string.print_rest_sett), entity.getResSettType());
        PrintLineInfo restInfoLineInfo = new PrintLineInfo(restInfoStr);
        list.add(restInfoLineInfo);
        if (entity.getPrintNum()>0) {
            PrintLineInfo printNum = new PrintLineInfo("打印次数：第"+entity.getPrintNum()+"次");
            list.add(printNum);
        }
        list.add(new PrintLineInfo());
        PrintLineInfo deliveryInfoLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_order), true);
        list.add(deliveryInfoLineInfo);
        // The delivery block repeats loadDeliveryData step for step, reading the same getters from
        // this entity. A change to one layout should be mirrored in the other to keep the two
        // slips consistent.
        if (!Utils.isEmpty(entity.getTypes())) {
            for (PrintTypesDetailEntity types : entity.getTypes()) {
                list.add(new PrintLineInfo());
                PrintLineInfo typeNameLineInfo = new PrintLineInfo(types.getTbTypeName());
                list.add(typeNameLineInfo);
                if (entity.getSignType() == 1) {
                    list.addAll(getLongDeliveryNum(context, types, entity.isShowMoneyView(),entity.isShowDanJia(),entity.isXiaopiaoShowTs(),entity.isShowBZJL()));
                } else {
                    list.addAll(getDeliveryNum(context, types, entity.isShowMoneyView(),entity.isShowDanJia(),entity.isXiaopiaoShowTs(),entity.isShowBZJL()));
                }
            }
            PrintLineInfo dividerLineInfo = new PrintLineInfo(getDivider());
            list.add(dividerLineInfo);
            //合计
            String packagingUnit = entity.getPackagingUnit()==null? "":entity.getPackagingUnit();//箱
            String measurementUnit = entity.getMeasurementUnit()==null? "":entity.getMeasurementUnit();//件
            if (entity.getSignType() == 1) {
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit +"("+entity.getAllActualCountNumT()+measurementUnit+")");
                        list.add(actualTotalLineInfo);
                    }else {
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + "("+entity.getAllActualCountNumT()+")");
                        list.add(actualTotalLineInfo);
                    }
                }else {
                    if(entity.isShowBZJL()){
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit);
                                list.add(actualTotalLineInfo);
                    }else {
                        PrintLineInfo actualTotalLineInfo = new PrintLineInfo(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()));
                                list.add(actualTotalLineInfo);
                    }
                }
                PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.all_have_num) + " " + Utils.getStringForNumber(entity.getHaveTbNum()));
                list.add(haveNumLineInfo);
            } else {
                PrintLineInfo haveNumLineInfo = new PrintLineInfo();
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit +"("+entity.getAllActualCountNumT()+measurementUnit+")");
                    }else {
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) +"("+entity.getAllActualCountNumT()+")");
                    }
                }else {
                    if(entity.isShowBZJL()){
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) + packagingUnit);
                    }else {
                        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()) );
                    }
                }
                haveNumLineInfo.setContent(context.getString(R.string.all_have_num) + " " + Utils.getStringForNumber(entity.getHaveTbNum()));
                list.add(haveNumLineInfo);
            }
            if (entity.isShowMoneyView()) {
                PrintLineInfo priceLineInfo = new PrintLineInfo(context.getString(R.string.print_tb_price) + " " + entity.getAllPrice());
                list.add(priceLineInfo);
                if (entity.isShowWeiJie()) {
                    PrintLineInfo wjLineInfo = new PrintLineInfo(context.getString(R.string.order_price_detail_unsett) + " " + entity.getResWjjePrice());
                    list.add(wjLineInfo);
                }
            }
            if (entity.getXiaopiaoShowByss()==1){
                if (entity.isXiaopiaoShowTs()){
                    if(entity.isShowBZJL()){
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) + packagingUnit+"("+entity.getMonthCountNumT()+measurementUnit+")");
                        list.add(haveNumLineInfo);
                    }else {
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) +"("+entity.getMonthCountNumT()+")");
                        list.add(haveNumLineInfo);
                    }
                }else {
                    if(entity.isShowBZJL()){
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) + packagingUnit);
                        list.add(haveNumLineInfo);
                    }else {
                        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) );
                        list.add(haveNumLineInfo);
                    }
                }

            }
            PrintLineInfo deliveryNoLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_no) + entity.getOrderSn());
            list.add(deliveryNoLineInfo);
            PrintLineInfo deliveryTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_time) + entity.getReceivingTime());
            list.add(deliveryTimeLineInfo);
        }
        // The payment section starts after a blank row. A total of zero or more is treated as a
        // receipt, while a negative total switches the title, number label and time label to their
        // drawback resources. The same test is repeated for the footer, so title and footer always
        // agree.
        list.add(new PrintLineInfo());
        if (entity.getAllPrice() >= 0) {
            PrintLineInfo receiptInfoLineInfo = new PrintLineInfo(context.getString(R.string.receipt_title), true);
            list.add(receiptInfoLineInfo);
        } else {
            PrintLineInfo receiptInfoLineInfo = new PrintLineInfo(context.getString(R.string.drawback_order), true);
            list.add(receiptInfoLineInfo);
        }
        // Sign type 1 prints one value per row; other sign types send the values through
        // getMultiLine in pairs, and both branches leave out a discount of exactly 0. For example,
        // with a discount, three items give two rows: total beside discount, then the received
        // amount alone. Without a discount, total and received amount share one row.
        if (entity.getSignType() == 1) {
            PrintLineInfo allPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_all_order) + " " + entity.getAllPrice());
            list.add(allPriceLineInfo);
            if (entity.getDiscountPrice() != 0) {
                PrintLineInfo discountPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_discount_money) + " " + entity.getDiscountPrice());
                list.add(discountPriceLineInfo);
            }
            PrintLineInfo skPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_ys_money) + " " + entity.getSkPrice());
            list.add(skPriceLineInfo);
        } else {
            List<PrintMultiInfo> printMuiltiInfos = new ArrayList<>();
            printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_all_order), "" + entity.getAllPrice()));
            if (entity.getDiscountPrice() != 0) {
                printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_discount_money), "" + entity.getDiscountPrice()));
            }
            printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_ys_money), "" + entity.getSkPrice()));
            list.addAll(getMultiLine(printMuiltiInfos));
        }

        // Number and time come from getSkOrderSn and getSkTime in both branches; only the labels
        // change with the sign of the total.
        if (entity.getAllPrice() >= 0) {
            PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_no) + entity.getSkOrderSn());
            list.add(skNoLineInfo);
            PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_time) + entity.getSkTime());
            list.add(skTimeLineInfo);
        } else {
            PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_drawback_no) + entity.getSkOrderSn());
            list.add(skNoLineInfo);
            PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_drawback_time) + entity.getSkTime());
            list.add(skTimeLineInfo);
        }
        printInfo.setPrintLineInfoList(list);
        printInfo.setSignImg(entity.getSignImg());
        printInfo.setSignResCtzsQrCode(entity.getSignResCtzsQrCode());
        printInfo.setWxCtXcxSkm(entity.getWxCtXcxSkm());
        printInfo.setSignBottomContent(entity.getSignBottomContent());
        return printInfo;
    }

    /**
     * Builds a reconciliation preview from printHelpEntity.getSkPrewPrintEntity(), taking its
     * display flags from printHelpEntity itself. Neither argument is null-checked, and getTypes
     * and getPsOrders are iterated directly, so both lists must be non-null. Labels here are
     * literal text rather than string resources, and no signature or QR data is set on the result.
     */
    public static PrintInfo loadSKPrew(Context context, PrintHelpEntity printHelpEntity) {
        PrintInfo printInfo = new PrintInfo();
        ReckoningResultEntity entity = printHelpEntity.getSkPrewPrintEntity();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo blankLineInfo = new PrintLineInfo();
        list.add(blankLineInfo);
        list.add(new PrintLineInfo(entity.getCompanyName(), true));//标题
        list.add(new PrintLineInfo());
        // getSettTypeStr supplies ready-made text for the settlement-type format, where the other
        // layouts pass the entity's raw settlement type.
        PrintLineInfo restInfoLineINfo = new PrintLineInfo(context.getString(R.string.print_rest) + entity.getRestaurantName() + String.format(context.getString(R.string.print_rest_sett), entity.getSettTypeStr()));
        list.add(restInfoLineINfo);
        PrintLineInfo allPiceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "整单 %s", entity.getAllPrice()));
        list.add(allPiceLineInfo);
        // Discount and ws amounts are converted with BigDecimalUtils.getDouble and shown only when
        // greater than zero, so zero or negative values are hidden.
        if (BigDecimalUtils.getDouble(entity.getDiscountPrice()) > 0) {
            PrintLineInfo disPriceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "优惠 %s", entity.getDiscountPrice()));
            list.add(disPriceLineInfo);
        }
        // With a positive ws amount, received and ws values share one row separated by four
        // spaces; otherwise the row holds only the received amount.
        if (BigDecimalUtils.getDouble(entity.getWsPrice()) > 0) {//如果有未收
            PrintLineInfo wsAndSkPriceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "实收 %s", entity.getSsAllPrice())
                    + "    " + String.format(Locale.CHINA, "未收 %s", entity.getWsPrice()));
            list.add(wsAndSkPriceLineInfo);
        } else {
            PrintLineInfo wsAndSkPriceLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "实收 %s", entity.getSsAllPrice()));
            list.add(wsAndSkPriceLineInfo);
        }
        PrintLineInfo psTimeLineInfo = new PrintLineInfo(String.format(Locale.CHINA, "配送时间：%s", entity.getPsTime()));
        list.add(psTimeLineInfo);
        PrintLineInfo dividerLIneInfo = new PrintLineInfo(getDivider());
        list.add(dividerLIneInfo);
        PrintLineInfo typeInfoLineINfo = new PrintLineInfo("货品总计", true);
        list.add(typeInfoLineINfo);
        list.add(new PrintLineInfo());
        // Each goods row is the category name and actual quantity sum, followed by optional unit
        // price and amount, each introduced by four spaces. With both flags off, only name and
        // quantity appear.
        for (SignTypesActualCountEntity types : entity.getTypes()) {
            String priceAll = "";
            if (printHelpEntity.isShowDanjia()) {
                priceAll = priceAll + "    单价：" + types.getTbPrice();
            }
            if (printHelpEntity.isShowHPJE()) {
                priceAll = priceAll + "    金额：" + types.getAllPrice();
            }
            PrintLineInfo typeNameLineINfo = new PrintLineInfo(types.getTbTypeName() + "    实送：" + types.getActualCountNumSum() + priceAll);
            list.add(typeNameLineINfo);
        }
        list.add(new PrintLineInfo(getDivider()));
        // Totals are accumulated in long while the per-order rows are printed, so the summary row
        // always equals the sum of the rows above it. The 召回 and 退净 totals are kept as separate
        // pairs. For example, orders with 召回 values 1/0 and 2/1 total 3/1.
        long allActualNum = 0;
        long allActualNumTaoshu = 0;
        long allBackCountNum = 0;
        long allBackCountNumTaoshu = 0;
        long allBackZCountNum = 0;
        long allBackZCountNumTaoshu = 0;
        for (DeliveryOrderDetailEntity types : entity.getPsOrders()) {
            allActualNum += types.getActualCountNum();
            allActualNumTaoshu += types.getActualCountNumTaoshu();
            allBackCountNum += types.getBackCountNum();
            allBackCountNumTaoshu += types.getBackTCountNum();
            allBackZCountNum += types.getBackZCountNum();
            allBackZCountNumTaoshu += types.getBackZTCountNum();
            // isShowTs only adds the order's T count in parentheses after the actual count. The 召回
            // and 退净 pairs print in both branches.
            if (printHelpEntity.isShowTs()) {
                PrintLineInfo psOrderLineInfo = new PrintLineInfo(types.getCreateDate() + " 实送" + types.getActualCountNum() + "(" + types.getActualCountNumTaoshu() + ") 召回" + types.getBackZCountNum() + "/" + types.getBackZTCountNum() + " 退净" + types.getBackCountNum() + "/" + types.getBackTCountNum());

                list.add(psOrderLineInfo);

            } else {
                PrintLineInfo psOrderLineInfo = new PrintLineInfo(types.getCreateDate() + " 实送" + types.getActualCountNum() + " 召回" + types.getBackZCountNum() + "/" + types.getBackZTCountNum() + " 退净" + types.getBackCountNum() + "/" + types.getBackTCountNum());

                list.add(psOrderLineInfo);
            }
        }
        // The summary row follows the same rule as the order rows: the parenthesised T total
        // appears only when isShowTs is set.
        if (printHelpEntity.isShowTs()) {
            PrintLineInfo allNumLineInfo = new PrintLineInfo("合计  实送" + (allActualNum) + "(" + allActualNumTaoshu + ") 召回" + allBackZCountNum + "/" + allBackZCountNumTaoshu + " 退净" + allBackCountNum + "/" + allBackCountNumTaoshu);
            list.add(allNumLineInfo);
        } else {
            PrintLineInfo allNumLineInfo = new PrintLineInfo("合计  实送" + (allActualNum) + " 召回" + allBackZCountNum + "/" + allBackZCountNumTaoshu + " 退净" + allBackCountNum + "/" + allBackCountNumTaoshu);
            list.add(allNumLineInfo);
        }
        printInfo.setPrintLineInfoList(list);
        return printInfo;
    }

    /**
     * 配送单打印
     */
    public static PrintInfo loadDelOrderData(final Context context, DelOrderPrintEntity param) {
        // Prints a batch of delivery orders, each headed by its creation time. They are followed
        // by pre-built total strings, a one-row category summary, three fixed two-column total
        // rows and optional money rows. Each order's signature image is embedded as its own row
        // instead of being set on the PrintInfo.
        PrintInfo info = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo space = new PrintLineInfo();
        list.add(space);
        final String disName = param.getDisName();
        PrintLineInfo disNameLine = new PrintLineInfo(disName, true);
        list.add(disNameLine);
        list.add(new PrintLineInfo());
        final String disPhone = context.getString(R.string.print_company_phone) + param.getDisPhone();
        PrintLineInfo disPhoneLine = new PrintLineInfo(disPhone);
        list.add(disPhoneLine);
        String delInfo = context.getString(R.string.print_delivery_person) + param.getDelName() + "—" + param.getDelPhone();
        PrintLineInfo delLine = new PrintLineInfo(delInfo);
        list.add(delLine);
        String resInfo = context.getString(R.string.print_rest) + Utils.getRestName(param.getResName()) + String.format(context.getString(R.string.print_rest_sett), param.getResSettType());
        PrintLineInfo resLine = new PrintLineInfo(resInfo);
        list.add(resLine);
        list.add(new PrintLineInfo());
        String deliveryTitle = context.getString(R.string.print_delivery_order);
        PrintLineInfo deliveryTitleLine = new PrintLineInfo(deliveryTitle, true);
        list.add(deliveryTitleLine);
        // When getOrders is empty, no per-order rows or dividers appear and the slip goes straight
        // from the section title to the totals.
        List<SettlementTimeEntity> dels = param.getOrders();
        if (!Utils.isEmpty(dels)) {
            // Each order prints its creation time, then a name row and a quantity block per
            // category. getTypes is iterated without an emptiness check, so every order needs a
            // non-null type list.
            for (SettlementTimeEntity entity : dels) {
                String createTime = entity.getCreateTime();
                PrintLineInfo createTimeLine = new PrintLineInfo(createTime);
                list.add(createTimeLine);
                List<PrintTypesDetailEntity> types = entity.getTypes();
                for (PrintTypesDetailEntity type : types) {
                    String typeInfo = type.getTbTypeName();
                    PrintLineInfo typeInfoLine = new PrintLineInfo(typeInfo);
                    list.add(typeInfoLine);
                    boolean showMoneyView = param.isShowMoneyView();
                    boolean showDanJia = param.isShowDanJia();
                    // The T-count and unit flags are fixed off for this layout, so quantities
                    // print as bare numbers whatever units the category carries.
                    boolean showTs = false;
                    boolean showBzjl = false;
                    List<PrintLineInfo> numberLineList = getDeliveryNum(context, type, showMoneyView, showDanJia,showTs,showBzjl);
                    list.addAll(numberLineList);
                }
                // An image row is added only when the flag is on and TextUtils.isEmpty reports the
                // order's image string non-empty. The row is built with the constructor that takes
                // the flag and the image.
                if (param.isShowSignImg() && !TextUtils.isEmpty(entity.getSignImg())) {
                    PrintLineInfo signImg = new PrintLineInfo(param.isShowSignImg(), entity.getSignImg());
                    list.add(signImg);
                }
                PrintLineInfo divider = new PrintLineInfo(getDivider());
                list.add(divider);
            }

        }
        // Strings from getHjList are printed verbatim, one per row, followed by a single divider.
        // When the list is null or empty, neither the rows nor the divider appear.
        if (param.getHjList() != null && param.getHjList().size() > 0) {
            for (int i = 0; i < param.getHjList().size(); i++) {
                String hj = param.getHjList().get(i);
                PrintLineInfo info2 = new PrintLineInfo(hj);
                list.add(info2);
            }
            String divider = getDivider();
            PrintLineInfo dividerLine = new PrintLineInfo(divider);
            list.add(dividerLine);
        }
        List<SignTypesActualCountEntity> countEntities = param.getTypes();
        if (!Utils.isEmpty(countEntities)) {
            // Category summaries are joined into one row. The length check puts no spacing before
            // the first entry and six spaces before each later one, so two categories give name1
            // count1, six spaces, then name2 count2.
            StringBuffer stringBuffer = new StringBuffer();
            for (SignTypesActualCountEntity item : countEntities) {
                if (stringBuffer.length() == 0) {
                    stringBuffer.append(item.getTbTypeName() + " " + item.getActualCountNumSum());
                } else {
                    stringBuffer.append("      " + item.getTbTypeName() + " " + item.getActualCountNumSum());
                }
            }
            PrintLineInfo info2 = new PrintLineInfo(stringBuffer.toString());
            list.add(info2);
        }
        // Six totals are laid out as three two-column rows: actual and present, recovery and 退净,
        // 召回 and store total. The 退净 and 召回 values are printed raw as slash-joined pairs, while
        // the others pass through Utils.getStringForNumber.
        PrintLineInfo infoA = new PrintLineInfo();
        infoA.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(param.getAllActualCountNum()));
        infoA.setContent("赠送合计 " + Utils.getStringForNumber(param.getPresentNum()));
        PrintLineInfo infoB = new PrintLineInfo();
        infoB.setTitle("回收合计 " + Utils.getStringForNumber(param.getTwRecoveryNum()));
        infoB.setContent("退净合计 " + param.getBackCountNum() + "/" + param.getBackTCountNum());
        PrintLineInfo infoC = new PrintLineInfo();
        infoC.setTitle("召回合计 " + param.getBackZCountNum() + "/" + param.getBackZTCountNum());
        infoC.setContent("总店存合计 " + Utils.getStringForNumber(param.getHaveTbNum()));
        list.add(infoA);
        list.add(infoB);
        list.add(infoC);
        //设置显示价格
        if (param.isShowMoneyView()) {
            // Money rows pair the price total with other charges, then the grand total with the
            // receivable amount. When isShowYSJE is off, the second row has only a title.
            PrintLineInfo infoD = new PrintLineInfo();
            infoD.setTitle(context.getString(R.string.print_tb_price) + " " + param.getCjPrice());
            infoD.setContent("其他收费金额 " + param.getAllOtherItemPrice());
            PrintLineInfo infoE = new PrintLineInfo();
            infoE.setTitle("合计金额 " + param.getAllPrice());
            if (param.isShowYSJE()) {
                infoE.setContent("应收金额 " + param.getYsAllPrice());
            }
            list.add(infoD);
            list.add(infoE);
            if (param.isShowWeiJie()) {
                String wjje = "累计未结 " + param.getResWjjePrice();
                PrintLineInfo wjjeLine = new PrintLineInfo(wjje);
                list.add(wjjeLine);
            }
        }
        // A trailing blank row finishes the slip, and no signature value is set on the PrintInfo
        // itself.
        list.add(new PrintLineInfo());
        info.setPrintLineInfoList(list);
        return info;
    }

    /**
     * 简单订单
     */
    public static PrintInfo loadSimpleOrder(Context context, SimpleOrderPreEntity param) {
        // Prints a period summary for one restaurant: date range, delivery and recovery totals,
        // per-type store counts, the payable amount, then a date, delivery and payable table. All
        // labels are literal text, and the Context parameter is not read.
        PrintInfo info = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo space = new PrintLineInfo();
        list.add(space);
        list.add(new PrintLineInfo(param.getResName(), true));
        list.add(new PrintLineInfo(param.getStartDate() + "至" + param.getEndDate()));
        list.add(new PrintLineInfo(getDivider()));
        // The bold 合计 title introduces the total rows, each showing its Xs value followed by its
        // Ts value in parentheses.
        list.add(new PrintLineInfo("合计", true));
        list.add(new PrintLineInfo("配送：" + param.getPsXs() + "(" + param.getPsTs() + ")"));
        list.add(new PrintLineInfo("回收：" + param.getHsXs() + "(" + param.getHsTs() + ")"));
        // The store-count header is always printed. Its per-type rows, indented by five spaces,
        // follow only when getDcs is non-empty.
        list.add(new PrintLineInfo("店存："));
        List<SimpleOrderPreEntity.DcsBean> dcs = param.getDcs();
        if (!Utils.isEmpty(dcs)) {
            for (int i = 0; i < dcs.size(); i++) {
                list.add(new PrintLineInfo("     " + dcs.get(i).getTypeName() + "：" + dcs.get(i).getNumXs() + "(" + dcs.get(i).getNumTs() + ")"));
            }
        }
        // The payable amount is printed with the 元 suffix appended as text after the value.
        list.add(new PrintLineInfo("应付：" + param.getYfPrice() + "元"));
        list.add(new PrintLineInfo(getDivider()));
        // The table header and each data row use the five-argument constructor with its fourth
        // flag true. The fifth flag is true for the header and false for data rows. The trailing
        // spaces inside the header labels pad the column titles.
        list.add(new PrintLineInfo("日期         ", "配送 ", "应付 ", true, true));
        list.add(new PrintLineInfo(getDivider()));

        List<SimpleOrderPreEntity.ListBean> listBeans = param.getList();
        // A null list prints the table header with no rows; an empty list gives the same result
        // through the loop bound.
        if (null != listBeans) {
            for (int i = 0; i < listBeans.size(); i++) {
                SimpleOrderPreEntity.ListBean bean = listBeans.get(i);
                list.add(new PrintLineInfo(bean.getDate(), bean.getPsXs(), bean.getYfPrice(), true, false));
            }
        }
        list.add(new PrintLineInfo());//空一行
        info.setPrintLineInfoList(list);
        return info;
    }

    /**
     * 结算订单
     * 每个订单的首个品类名称前拼接订单日期
     */
    public static PrintInfo loadSettlementData(Context context, SettlementPrintEntity entity) {
        // Prints a settlement: a header without print counter, the settled delivery orders,
        // optional total strings, quantity and money totals, then the settlement payment block.
        // Orders whose type list is empty are skipped entirely, divider included. The only extra
        // PrintInfo value set is the signature image.
        PrintInfo printInfo = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo blankLineInfo = new PrintLineInfo();
        list.add(blankLineInfo);
        PrintLineInfo titleLineInfo = new PrintLineInfo(entity.getDisName(), true);
        list.add(titleLineInfo);
        list.add(new PrintLineInfo());
        PrintLineInfo disPhoneLineInfo = new PrintLineInfo(context.getString(R.string.print_company_phone) + entity.getDisPhone());
        list.add(disPhoneLineInfo);
        PrintLineInfo delLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_person) + entity.getDelName() + "—" + entity.getDelPhone());
        list.add(delLineInfo);
        String restInfoStr = context.getString(R.string.print_rest) + entity.getResName() + String.format(context.getString(R.string.print_rest_sett), entity.getResSettType());
        PrintLineInfo restInfoLineInfo = new PrintLineInfo(restInfoStr);
        list.add(restInfoLineInfo);
        list.add(new PrintLineInfo());
        PrintLineInfo deliveryInfoLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_order), true);
        list.add(deliveryInfoLineInfo);
        if (!Utils.isEmpty(entity.getOrders())) {
            for (int i = 0; i < entity.getOrders().size(); i++) {
                SettlementTimeEntity timeEntity = entity.getOrders().get(i);
                if (Utils.isEmpty(timeEntity.getTypes())) {
                    continue;
                }
                // The prefix is written into the caller's entity through setTbTypeName. The
                // contains check stops the time from being prepended again when the same entity is
                // printed twice: time T and name N become TN once, and a later call leaves TN
                // unchanged. Both the first type's name and the creation time must be non-null,
                // because contains is called on one with the other.
                PrintTypesDetailEntity printTypesDetailEntity = timeEntity.getTypes().get(0);
                String tbTypeName = printTypesDetailEntity.getTbTypeName();
                if (!tbTypeName.contains(timeEntity.getCreateTime())) {
                    printTypesDetailEntity.setTbTypeName(timeEntity.getCreateTime() + printTypesDetailEntity.getTbTypeName());
                }
                // Unlike loadDeliveryData, no blank row separates categories. The unit and T-count
                // flags are fixed off, so quantities are plain numbers in the compact multi-column
                // layout.
                for (PrintTypesDetailEntity types : timeEntity.getTypes()) {
                    PrintLineInfo typeNameLineInfo = new PrintLineInfo(types.getTbTypeName());
                    list.add(typeNameLineInfo);
                    list.addAll(getDeliveryNum(context, types, entity.isShowMoneyView(), entity.isShowDanJia(),false,false));
                }

                PrintLineInfo dividerLineInfo = new PrintLineInfo(getDivider());
                list.add(dividerLineInfo);
            }
        }

        // Pre-built total strings print one per row with a closing divider, and are skipped
        // together when getHjList is null or empty.
        if (entity.getHjList() != null && entity.getHjList().size() > 0) {
            for (int i = 0; i < entity.getHjList().size(); i++) {
                String hj = entity.getHjList().get(i);
                PrintLineInfo info2 = new PrintLineInfo(hj);
                list.add(info2);
            }
            String divider = getDivider();
            PrintLineInfo dividerLine = new PrintLineInfo(divider);
            list.add(dividerLine);
        }

        //合计
        PrintLineInfo haveNumLineInfo = new PrintLineInfo();
        haveNumLineInfo.setTitle(context.getString(R.string.actual_total) + " " + Utils.getStringForNumber(entity.getAllActualCountNum()));
        haveNumLineInfo.setContent(context.getString(R.string.all_have_num) + " " + Utils.getStringForNumber(entity.getHaveTbNum()));
        list.add(haveNumLineInfo);
        if (entity.isShowMoneyView()) {//显示价格
            PrintLineInfo priceLineInfo = new PrintLineInfo(context.getString(R.string.print_tb_price) + " " + entity.getAllPrice());
            list.add(priceLineInfo);
            if (entity.isShowWeiJie()) {
                PrintLineInfo wjLineInfo = new PrintLineInfo(context.getString(R.string.order_price_detail_unsett) + " " + entity.getResWjjePrice());
                list.add(wjLineInfo);
            }
        }
        // The month row uses the same getXiaopiaoShowByss == 1 test as the delivery slips but
        // prints only the formatted month count.
        if (entity.getXiaopiaoShowByss()==1){
            PrintLineInfo haveNumLineInfo2 = new PrintLineInfo(context.getString(R.string.print_actual_num_month) + " " + Utils.getStringForNumber(entity.getMonthCountNum()) );
            list.add(haveNumLineInfo2);
        }
        list.add(new PrintLineInfo());
        PrintLineInfo settlementInfoLineInfo = new PrintLineInfo(context.getString(R.string.settlement_order), true);
        list.add(settlementInfoLineInfo);
        // The discount becomes the content of the total row only when non-zero; otherwise the row
        // has just a title. The pay_wb row likewise appears only for a non-zero getXwbPrice.
        PrintLineInfo allPriceLineInfo = new PrintLineInfo();
        allPriceLineInfo.setTitle(context.getString(R.string.print_all_order) + " " + entity.getAllPrice());
        if (entity.getDiscountPrice() != 0) {
            allPriceLineInfo.setContent(context.getString(R.string.print_discount_money) + " " + entity.getDiscountPrice());
        }
        list.add(allPriceLineInfo);
        if (entity.getXwbPrice() != 0) {
            PrintLineInfo xwbLineInfo = new PrintLineInfo(context.getString(R.string.pay_wb) + " " + entity.getXwbPrice());
            list.add(xwbLineInfo);
        }
        // The received row reads getSsAllPrice, and the number and time rows use the settlement
        // labels with getOrderSn and getPayTime.
        PrintLineInfo skPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_ys_money) + " " + entity.getSsAllPrice());
        list.add(skPriceLineInfo);
        PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_settlement_no) + entity.getOrderSn());
        list.add(skNoLineInfo);
        PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_settlement_time) + entity.getPayTime());
        list.add(skTimeLineInfo);
        printInfo.setPrintLineInfoList(list);
        printInfo.setSignImg(entity.getSignImg());
        return printInfo;
    }

    /**
     * 收款单
     */
    public static PrintInfo loadReceiptData(Context context, ReceiptPrintEntity entity) {
        // Prints a standalone receipt or refund. The settlement type is shown through
        // SettlementStatusHelper.getStatusName rather than as the raw value, and the arrangement
        // of the amounts depends on getLinkType.
        PrintInfo printInfo = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        PrintLineInfo blankLineInfo = new PrintLineInfo();
        list.add(blankLineInfo);
        PrintLineInfo titleLineInfo = new PrintLineInfo(entity.getDisName(), true);
        list.add(titleLineInfo);
        list.add(new PrintLineInfo());

        PrintLineInfo disPhoneLineInfo = new PrintLineInfo(context.getString(R.string.print_company_phone) + entity.getDisPhone());
        list.add(disPhoneLineInfo);

        PrintLineInfo delLineInfo = new PrintLineInfo(context.getString(R.string.print_delivery_person) + entity.getDelName() + "—" + entity.getDelPhone());
        list.add(delLineInfo);

        String restInfoStr = context.getString(R.string.print_rest) + entity.getResName() + String.format(context.getString(R.string.print_rest_sett), SettlementStatusHelper.getStatusName(context, entity.getResSettType()));
        PrintLineInfo restInfoLineInfo = new PrintLineInfo(restInfoStr);
        list.add(restInfoLineInfo);

        // As in the delivery slips, the print-counter line is added only for a positive print
        // count.
        if (entity.getPrintNum()>0) {
            PrintLineInfo printNum = new PrintLineInfo("打印次数：第"+entity.getPrintNum()+"次");
            list.add(printNum);
        }

        list.add(new PrintLineInfo());
        // As in loadDeliveryReceiptData, a total of zero or more selects the receipt labels and a
        // negative total the drawback labels. The same test is made again for the footer.
        if (entity.getAllPrice() >= 0) {
            PrintLineInfo receiptInfoLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_order), true);
            list.add(receiptInfoLineInfo);
        } else {
            PrintLineInfo receiptInfoLineInfo = new PrintLineInfo(context.getString(R.string.print_drawback_order), true);
            list.add(receiptInfoLineInfo);
        }

        // If getLinkType returns null, Objects.equals yields false and the else branch runs
        // instead of throwing. Link type 1 prints the total, a non-zero discount under the
        // print_bc_discount label, and the amount, one per row.
        if (Objects.equals(entity.getLinkType(), 1)) {
            PrintLineInfo allPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_all_order) + " " + entity.getAllPrice());
            list.add(allPriceLineInfo);
            if (entity.getDiscountPrice() != 0) {
                PrintLineInfo discountPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_bc_discount) + " " + entity.getDiscountPrice());
                list.add(discountPriceLineInfo);
            }
            PrintLineInfo allPriceFullLineInfo = new PrintLineInfo(context.getString(R.string.print_money) + " " + entity.getSkPrice());
            list.add(allPriceFullLineInfo);
        } else {
            // Other link types collect up to five items, leaving out ws, discount and sy amounts
            // that equal zero, and pair them through getMultiLine. With all five present, the rows
            // are total beside ws, discount beside amount, then sy alone. With only total and
            // amount, they share one row.
            List<PrintMultiInfo> printMuiltiInfos = new ArrayList<>();
            printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_all_order), "" + entity.getAllPrice()));
            if (entity.getWsPrice() != 0) {
                printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_ws_money), "" + entity.getWsPrice()));
            }
            if (entity.getDiscountPrice() != 0) {
                printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_discount_money), "" + entity.getDiscountPrice()));
            }
            printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_money), "" + entity.getSkPrice()));
            if (entity.getSyPrice() != 0) {
                printMuiltiInfos.add(new PrintMultiInfo(context.getString(R.string.print_sy_money), "" + entity.getSyPrice()));
            }
            list.addAll(getMultiLine(printMuiltiInfos));
            // The unsettled row here depends only on isShowWeiJie, with no money-view flag. The
            // settlement number appears only when getJsOrderSn is non-empty, and neither row is
            // printed for link type 1.
            if (entity.isShowWeiJie()) {
                PrintLineInfo wsPriceLineInfo = new PrintLineInfo(context.getString(R.string.order_price_detail_unsett) + " " + entity.getResWjjePrice());
                list.add(wsPriceLineInfo);
            }
            if (!TextUtils.isEmpty(entity.getJsOrderSn())) {
                PrintLineInfo deliveryNoLineInfo = new PrintLineInfo(context.getString(R.string.print_settlement_no) + entity.getJsOrderSn());
                list.add(deliveryNoLineInfo);
            }
        }
        // Number and time rows read getOrderSn and getCreateTime in both branches; only their
        // labels follow the sign of the total.
        if (entity.getAllPrice() >= 0) {
            PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_no) + entity.getOrderSn());
            list.add(skNoLineInfo);
            PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_receipt_time) + entity.getCreateTime());
            list.add(skTimeLineInfo);
        } else {
            PrintLineInfo skNoLineInfo = new PrintLineInfo(context.getString(R.string.print_drawback_no) + entity.getOrderSn());
            list.add(skNoLineInfo);
            PrintLineInfo skTimeLineInfo = new PrintLineInfo(context.getString(R.string.print_drawback_time) + entity.getCreateTime());
            list.add(skTimeLineInfo);
        }

        printInfo.setPrintLineInfoList(list);
        printInfo.setSignImg(entity.getSignImg());
        return printInfo;
    }

    /**
     * Prints a stock-count sheet: per-type 应存, 盘点 and 盈亏 values, their totals, a signature image
     * row, the 经办人 name and the count date. A null entity returns a PrintInfo on which no line
     * list has been set.
     */
    public static PrintInfo loadDCPDSign(Context context, PreStoreManageEntity entity) {
        PrintInfo printInfo = new PrintInfo();
        List<PrintLineInfo> list = new ArrayList<>();
        if (entity != null) {
            PrintLineInfo blankLineInfo = new PrintLineInfo();
            list.add(blankLineInfo);
            PrintLineInfo titleLineInfo = new PrintLineInfo(entity.getDisName(), true);
            list.add(titleLineInfo);
            list.add(new PrintLineInfo());
            PrintLineInfo disPhoneLineInfo = new PrintLineInfo(context.getString(R.string.print_company_phone) + entity.getDisPhone());
            list.add(disPhoneLineInfo);
            String restInfoStr = context.getString(R.string.print_rest) + entity.getResName() + String.format(context.getString(R.string.print_rest_sett), entity.getResSettType());
            PrintLineInfo restInfoLineInfo = new PrintLineInfo(restInfoStr);
            list.add(restInfoLineInfo);
            list.add(new PrintLineInfo());
            PrintLineInfo deliveryInfoLineInfo = new PrintLineInfo("盘点明细", true);
            list.add(deliveryInfoLineInfo);
            if (!Utils.isEmpty(entity.getTypes())) {
                // Each type's three values are concatenated with fixed spacing and no number
                // formatting, so they print exactly as the getters return them.
                for (PdTypeEntity types : entity.getTypes()) {
                    PrintLineInfo typeNameLineInfo = new PrintLineInfo(types.getTypeName() + "   应存" + types.getYcl() + "  盘点" + types.getPdl() + "  盈亏" + types.getYkl());
                    list.add(typeNameLineInfo);
                }
            }
            // The total row is printed even when the type list is empty. It uses the sums supplied
            // by the entity rather than adding up the rows above.
            PrintLineInfo typeNameLineInfo = new PrintLineInfo("总计   应存" + entity.getYclSum() + "  盘点" + entity.getPdlSum() + "  盈亏" + entity.getYklSum());
            list.add(typeNameLineInfo);
            list.add(new PrintLineInfo());
            // The image row is always added with its flag true, whatever getSignImg returns,
            // followed by a divider that separates it from the 经办人 and date rows.
            PrintLineInfo signImg = new PrintLineInfo(true, entity.getSignImg());
            list.add(signImg);
            PrintLineInfo dividerLineInfo = new PrintLineInfo(getDivider());
            list.add(dividerLineInfo);
            PrintLineInfo jbrText = new PrintLineInfo("经办人：    " + entity.getJbrName());
            list.add(jbrText);
            PrintLineInfo pdDateText = new PrintLineInfo("盘点日期：  " + entity.getPdDate());
            list.add(pdDateText);
            list.add(new PrintLineInfo());
            printInfo.setPrintLineInfoList(list);
        }
        return printInfo;
    }

    /**
     * Builds the compact quantity block for one category. Up to five labelled counts plus the
     * store count are packed three per row by getMultiNumberLine, then the optional unit price and
     * amount two per row by getMultiLine. The two display flags choose among four text variants:
     * showTs adds each count's T value in parentheses, and showBzjl appends the units.
     */
    private static List<PrintLineInfo> getDeliveryNum(Context context, PrintTypesDetailEntity printTypesDetailEntity, boolean showMoneyView, boolean showDanJia, boolean showTs, boolean showBzjl) {
        List<PrintLineInfo> list = new ArrayList<>();
        List<PrintMultiInfo> printDeliveryNumInfos = new ArrayList<>();
        // Units come from the category itself, with null replaced by an empty string so that
        // concatenation never prints null.
        String packagingUnit = printTypesDetailEntity.getPackagingUnit()==null? "":printTypesDetailEntity.getPackagingUnit();//箱
        String measurementUnit = printTypesDetailEntity.getMeasurementUnit()==null? "":printTypesDetailEntity.getMeasurementUnit();//件
        if(showTs){
            if(showBzjl){
                // Actual, present and recovery counts get a cell only when Utils.isLessEqualsZero
                // reports false for them, so zero counts leave no gap in the row.
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_actual_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+packagingUnit+"("+printTypesDetailEntity.getActualCountNumT()+measurementUnit+")"));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_present_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+packagingUnit+"("+printTypesDetailEntity.getPresentNumT()+measurementUnit+")"));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_recovery_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+packagingUnit+"("+printTypesDetailEntity.getTwRecoveryNumT()+measurementUnit+")"));
                }
                // The 召回 (back_tz) and 退净 (back_tj) cells appear when either member of their pair
                // passes the same test, and print both members raw as first/second. With both
                // flags off, a first count of 2 and a second of 0 give the value 2/0. With showTs
                // the first member also carries its own T value in parentheses, but the second
                // member never gets units.
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tz), printTypesDetailEntity.getBackZCountNum()+packagingUnit+"("+printTypesDetailEntity.getBackZCountNumT()+measurementUnit+")" + "/" + printTypesDetailEntity.getBackZTCountNum()));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tj), printTypesDetailEntity.getBackCountNum()+packagingUnit+"("+printTypesDetailEntity.getBackCountNumT()+measurementUnit+")"  + "/" + printTypesDetailEntity.getBackTCountNum()));
                }
            }else{
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_actual_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+"("+printTypesDetailEntity.getActualCountNumT()+")"));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_present_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+"("+printTypesDetailEntity.getPresentNumT()+")"));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_recovery_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+"("+printTypesDetailEntity.getTwRecoveryNumT()+")"));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tz), printTypesDetailEntity.getBackZCountNum()+"("+printTypesDetailEntity.getBackZCountNumT()+")" + "/" + printTypesDetailEntity.getBackZTCountNum()));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tj), printTypesDetailEntity.getBackCountNum()+"("+printTypesDetailEntity.getBackCountNumT()+")"  + "/" + printTypesDetailEntity.getBackTCountNum()));
                }
            }

        }else{
            if(showBzjl){
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_actual_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+packagingUnit));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_present_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+packagingUnit));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_recovery_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+packagingUnit));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tz), printTypesDetailEntity.getBackZCountNum()+packagingUnit+ "/" + printTypesDetailEntity.getBackZTCountNum()));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tj), printTypesDetailEntity.getBackCountNum()+packagingUnit  + "/" + printTypesDetailEntity.getBackTCountNum()));
                }

            }else{
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_actual_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_present_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_recovery_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tz), printTypesDetailEntity.getBackZCountNum() + "/" + printTypesDetailEntity.getBackZTCountNum()));
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.back_tj), printTypesDetailEntity.getBackCountNum() + "/" + printTypesDetailEntity.getBackTCountNum()));
                }

            }


        }
        // The store count is always added, so the block is never empty. With no other counts it is
        // one row holding only that cell; with all five counts it is two full rows of three.
        printDeliveryNumInfos.add(new PrintMultiInfo(context.getString(R.string.delivery_have_num), "" + Utils.getStringForNumber(printTypesDetailEntity.getHaveTbNum())));
        list.addAll(getMultiNumberLine(printDeliveryNumInfos));
        // Price rows need showMoneyView. With showDanJia, unit price and amount share one row;
        // without it, the amount alone becomes the row title.
        if (showMoneyView) {
            List<PrintMultiInfo> printPriceInfos = new ArrayList<>();
            if(showDanJia){
                printPriceInfos.add(new PrintMultiInfo(context.getString(R.string.print_price), "" + printTypesDetailEntity.getTbPrice()));
            }
            printPriceInfos.add(new PrintMultiInfo(context.getString(R.string.print_tb_money), "" + printTypesDetailEntity.getAllPrice()));
            list.addAll(getMultiLine(printPriceInfos));
        }
        return list;
    }

    /**
     * 数量明细，每项单独一行
     */
    private static List<PrintLineInfo> getLongDeliveryNum(Context context, PrintTypesDetailEntity printTypesDetailEntity, boolean showMoneyView, boolean showDanJia, boolean showTs, boolean showBzjl) {
        // Uses exactly the same show conditions and text variants as getDeliveryNum, but appends
        // each value as its own full row with a space after the label. The two helpers must change
        // together so that sign type 1 and the other sign types show the same items.
        List<PrintLineInfo> list = new ArrayList<>();
        String packagingUnit = printTypesDetailEntity.getPackagingUnit()==null? "":printTypesDetailEntity.getPackagingUnit();//箱
        String measurementUnit = printTypesDetailEntity.getMeasurementUnit()==null? "":printTypesDetailEntity.getMeasurementUnit();//件
        if(showTs){
            if(showBzjl){
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_actual_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+packagingUnit+"("+printTypesDetailEntity.getActualCountNumT()+measurementUnit+")");
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_present_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+packagingUnit+"("+printTypesDetailEntity.getPresentNumT()+measurementUnit+")");
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_recovery_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+packagingUnit+"("+printTypesDetailEntity.getTwRecoveryNumT()+measurementUnit+")");
                    list.add(deliveryNumLineInfo);
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    PrintLineInfo zhLineInfo = new PrintLineInfo(context.getString(R.string.back_tz) + " " + printTypesDetailEntity.getBackZCountNum()+packagingUnit+"("+printTypesDetailEntity.getBackZCountNumT()+measurementUnit+")" + "/" + printTypesDetailEntity.getBackZTCountNum());
                    list.add(zhLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    PrintLineInfo djLineInfo = new PrintLineInfo(context.getString(R.string.back_tj) + " " + printTypesDetailEntity.getBackCountNum()+packagingUnit+"("+printTypesDetailEntity.getBackCountNumT()+measurementUnit+")" + "/" + printTypesDetailEntity.getBackTCountNum());
                    list.add(djLineInfo);
                }
            }else {
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_actual_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+"("+printTypesDetailEntity.getActualCountNumT()+")");
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_present_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+"("+printTypesDetailEntity.getPresentNumT()+")");
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_recovery_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+"("+printTypesDetailEntity.getTwRecoveryNumT()+")");
                    list.add(deliveryNumLineInfo);
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    PrintLineInfo zhLineInfo = new PrintLineInfo(context.getString(R.string.back_tz) + " " + printTypesDetailEntity.getBackZCountNum()+"("+printTypesDetailEntity.getBackZCountNumT()+")" + "/" + printTypesDetailEntity.getBackZTCountNum());
                    list.add(zhLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    PrintLineInfo djLineInfo = new PrintLineInfo(context.getString(R.string.back_tj) + " " + printTypesDetailEntity.getBackCountNum()+"("+printTypesDetailEntity.getBackCountNumT()+")" + "/" + printTypesDetailEntity.getBackTCountNum());
                    list.add(djLineInfo);
                }


            }

        }else {
            if(showBzjl){
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_actual_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum())+packagingUnit);
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_present_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum())+packagingUnit);
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_recovery_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum())+packagingUnit);
                    list.add(deliveryNumLineInfo);
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    PrintLineInfo zhLineInfo = new PrintLineInfo(context.getString(R.string.back_tz) + " " + printTypesDetailEntity.getBackZCountNum()+packagingUnit + "/" + printTypesDetailEntity.getBackZTCountNum());
                    list.add(zhLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    PrintLineInfo djLineInfo = new PrintLineInfo(context.getString(R.string.back_tj) + " " + printTypesDetailEntity.getBackCountNum()+packagingUnit + "/" + printTypesDetailEntity.getBackTCountNum());
                    list.add(djLineInfo);
                }

            }else {
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getActualCountNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_actual_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getActualCountNum()));
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getPresentNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_present_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getPresentNum()));
                    list.add(deliveryNumLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getTwRecoveryNum())) {
                    PrintLineInfo deliveryNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_recovery_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getTwRecoveryNum()));
                    list.add(deliveryNumLineInfo);
                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackZCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackZTCountNum())) {
                    PrintLineInfo zhLineInfo = new PrintLineInfo(context.getString(R.string.back_tz) + " " + printTypesDetailEntity.getBackZCountNum() + "/" + printTypesDetailEntity.getBackZTCountNum());
                    list.add(zhLineInfo);

                }
                if (!Utils.isLessEqualsZero(printTypesDetailEntity.getBackCountNum()) || !Utils.isLessEqualsZero(printTypesDetailEntity.getBackTCountNum())) {
                    PrintLineInfo djLineInfo = new PrintLineInfo(context.getString(R.string.back_tj) + " " + printTypesDetailEntity.getBackCountNum() + "/" + printTypesDetailEntity.getBackTCountNum());
                    list.add(djLineInfo);
                }


            }


        }

        // The store row is always added here too. The price rows follow the same two flags as in
        // getDeliveryNum, each on its own row.
        PrintLineInfo haveNumLineInfo = new PrintLineInfo(context.getString(R.string.delivery_have_num) + " " + Utils.getStringForNumber(printTypesDetailEntity.getHaveTbNum()));
        list.add(haveNumLineInfo);
        if (showMoneyView) {
            if(showDanJia){
                PrintLineInfo priceLineInfo = new PrintLineInfo(context.getString(R.string.print_price) + " " + printTypesDetailEntity.getTbPrice());
                list.add(priceLineInfo);
            }
            PrintLineInfo tbPriceLineInfo = new PrintLineInfo(context.getString(R.string.print_tb_money) + " " + printTypesDetailEntity.getAllPrice());
            list.add(tbPriceLineInfo);
        }
        return list;
    }

    /**
     * 获取打印中两列数据行
     */
    private static List<PrintLineInfo> getMultiLine(List<PrintMultiInfo> printMuiltiInfos) {
        // Walks the items two at a time: the item at i becomes the row title and the item at i+1,
        // if present, the content. An odd count leaves the last row with a title only. For 3
        // items, i=0 builds a row from items 0 and 1, and i=2 a row from item 2. An empty list
        // returns no rows.
        List<PrintLineInfo> list = new ArrayList<>();
        for (int i = 0; i < printMuiltiInfos.size(); i += 2) {
            PrintMultiInfo item = printMuiltiInfos.get(i);
            PrintLineInfo info = new PrintLineInfo();
            info.setTitle(item.getTitle() + " " + item.getContent());
            // The check i < size - 1 confirms that a partner item exists at i + 1 before it is
            // read.
            if (i < printMuiltiInfos.size() - 1) {
                PrintMultiInfo item2 = printMuiltiInfos.get(i + 1);
                info.setContent(item2.getTitle() + " " + item2.getContent());
            }
            list.add(info);
        }
        return list;
    }

    /**
     * Groups items three per row, marks each row as three-column, and fills title, content and
     * last content from positions i, i+1 and i+2 when they exist. For 4 items, i=0 fills all three
     * fields and i=3 gives a row with only a title. For 5 items, the second row has a title and
     * content.
     */
    private static List<PrintLineInfo> getMultiNumberLine(List<PrintMultiInfo> printMuiltiInfos) {
        List<PrintLineInfo> list = new ArrayList<>();
        for (int i = 0; i < printMuiltiInfos.size(); i += 3) {
            PrintMultiInfo item = printMuiltiInfos.get(i);
            PrintLineInfo info = new PrintLineInfo();
            // This flag is what distinguishes these rows from the two-column rows of getMultiLine,
            // which never sets it.
            info.setThreeRow(true);
            info.setTitle(item.getTitle() + " " + item.getContent());
            if (i < printMuiltiInfos.size() - 1) {
                PrintMultiInfo item2 = printMuiltiInfos.get(i + 1);
                info.setContent(item2.getTitle() + " " + item2.getContent());
            }
            // The check i < size - 2 guards the third item. In a final group of one or two items,
            // the missing fields are simply left unset.
            if (i < printMuiltiInfos.size() - 2) {
                PrintMultiInfo item3 = printMuiltiInfos.get(i + 2);
                info.setLastContent(item3.getTitle() + " " + item3.getContent());
            }
            list.add(info);
        }
        return list;
    }

    /**
     * Every divider in this class comes from here, so changing this string changes the width of
     * the dividers in every layout at once.
     */
    private static String getDivider() {
        return "—————————————————";
    }
}
