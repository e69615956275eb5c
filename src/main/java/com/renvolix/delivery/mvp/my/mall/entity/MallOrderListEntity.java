/*
 * Bean holding one page of results for MallOrderListModel.getMallOrderListList: a list of
 * MallOrderEntity orders and a list of MallOrderCountEntity id and orderDelState pairs.
 */
package com.renvolix.delivery.mvp.my.mall.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

public class MallOrderListEntity extends BaseEntity<MallOrderListEntity> {

    /**
     * Both lists are null until set, and the getters return the stored lists themselves rather
     * than copies.
     */
    private List<MallOrderEntity> mallDeliveryOrderList;
    private List<MallOrderCountEntity> mallDeliveryOrderCountList;


    public List<MallOrderEntity> getMallDeliveryOrderList() {
        return mallDeliveryOrderList;
    }

    public void setMallDeliveryOrderList(List<MallOrderEntity> mallDeliveryOrderList) {
        this.mallDeliveryOrderList = mallDeliveryOrderList;
    }

    public List<MallOrderCountEntity> getMallDeliveryOrderCountList() {
        return mallDeliveryOrderCountList;
    }

    public void setMallDeliveryOrderCountList(List<MallOrderCountEntity> mallDeliveryOrderCountList) {
        this.mallDeliveryOrderCountList = mallDeliveryOrderCountList;
    }
}
