/*
 * Holds collection lists in four groups, one of them split by initials. getInitialsCount,
 * getInitials and getRestaurant give two-level access into that grouped list, group index first,
 * then the child index within the group.
 */
package com.renvolix.delivery.http.entity.collection;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionListEntity extends BaseEntity<CollectionListEntity> implements Serializable {

    private List<InitialsCollectionListEntity> dskzm;
    private List<HomeCollectionListBean> djz;
    private List<HomeCollectionListBean> yjz;
    private List<HomeCollectionListBean> orderList;



    public List<InitialsCollectionListEntity> getDskzm() {
        return dskzm;
    }

    public void setDskzm(List<InitialsCollectionListEntity> dskzm) {
        this.dskzm = dskzm;
    }


    public List<HomeCollectionListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<HomeCollectionListBean> orderList) {
        this.orderList = orderList;
    }

    public List<HomeCollectionListBean> getDjz() {
        return djz;
    }

    public void setDjz(List<HomeCollectionListBean> djz) {
        this.djz = djz;
    }

    public List<HomeCollectionListBean> getYjz() {
        return yjz;
    }

    public void setYjz(List<HomeCollectionListBean> yjz) {
        this.yjz = yjz;
    }

    /**
     * Has no null check: with dskzm null this throws. Call it only for positions below
     * getInitialsCount.
     */
    public String getInitials(int position) {
        return dskzm.get(position).getInitials();
    }


    /**
     * Returns 0 for a null list, so callers can treat absent data as empty.
     */
    public int getInitialsCount() {
        return dskzm != null ? dskzm.size() : 0;
    }


    /**
     * A null dskzm or a null group gives null. An index out of range still throws from List.get,
     * and so does a group whose getDsk() result is null.
     */
    public HomeCollectionListBean getRestaurant(int groupPosition, int childPosition) {
        if (dskzm == null){
            return null;
        }
        InitialsCollectionListEntity group = dskzm.get(groupPosition);
        if(group != null){
            return group.getDsk().get(childPosition);
        }
        return null;
    }

    @Override
    public String toString() {
        return "CollectionListEntity{" +
                "dskzm=" + dskzm +
                ", djz=" + djz +
                ", yjz=" + yjz +
                ", orderList=" + orderList +
                "}";
    }
}
