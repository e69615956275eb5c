package com.renvolix.delivery.mvp.my.restaurant.status;

/**
 * 权限的名称
 */
public class AuthHelper {
    //新增商家检测
    public static final String ADD_RES_CHECK = "ADD_RES_CHECK";
    //修改商家价格的权限
    public static final String EDIT_PRICE = "EDIT_PRICE";
    //修改商家的名字
    public static final String EDIT_NAME = "EDIT_NAME";
    //修改有无桌号
    public static final String EDIT_HAVE_TB_NUM = "EDIT_HAVE_TB_NUM";
    //修改商家类型
    public static final String EDIT_RES_TYPE = "EDIT_RES_TYPE";
    //修改商家结算方式
    public static final String UPDATE_EDIT_SETT = "UPDATE_EDIT_SETT";

}
