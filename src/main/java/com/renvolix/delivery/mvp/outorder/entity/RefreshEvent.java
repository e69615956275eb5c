package com.renvolix.delivery.mvp.outorder.entity;

import java.io.Serializable;

/**
 *
 * 刷新排序页面
 */

public class RefreshEvent implements Serializable {
}
