/*
 * Holds the int codes for the outcome of adding a restaurant, 0 add, 1 bind and 2 exist, as shared
 * constants.
 */
package com.renvolix.delivery.mvp.my.restaurant.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新增
 * 绑定
 * 已存在
 */

public class AddRestaurantStatusHelper {

    //新增
    public static final int REST_ADD = 0;

    //绑定
    public static final int REST_BIND = 1;

    //已存在
    public static final int REST_EXIST = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface AddRestaurantStatus{}
}
