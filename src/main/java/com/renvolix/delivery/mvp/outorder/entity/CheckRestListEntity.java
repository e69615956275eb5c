/*
 * Response entity that splits restaurants into a flat nearby list and groups keyed by initials,
 * with count and lookup helpers for drawing an indexed, sectioned list.
 */
package com.renvolix.delivery.mvp.outorder.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.util.List;

/**
 * Description:检测寄出商户
 * <p>
 */

public class CheckRestListEntity extends BaseEntity<CheckRestListEntity> {


    private List<OutRestEntity> nearbyRestaurants;
    private List<OutRestListEntity> initialsRestaurants;


    public List<OutRestEntity> getNearbyRestaurants() {
        return nearbyRestaurants;
    }

    public void setNearbyRestaurants(List<OutRestEntity> nearbyRestaurants) {
        this.nearbyRestaurants = nearbyRestaurants;
    }

    public List<OutRestListEntity> getInitialsRestaurants() {
        return initialsRestaurants;
    }

    public void setInitialsRestaurants(List<OutRestListEntity> initialsRestaurants) {
        this.initialsRestaurants = initialsRestaurants;
    }

    /**
     * Both count helpers treat a null list as empty and return 0.
     */
    public int getNearbyCount() {
        return nearbyRestaurants == null ? 0 : nearbyRestaurants.size();
    }

    /**
     * Unlike the counts, this has no null guard, so call it only with index below
     * getInitialsCount().
     */
    public String getInitials(int index) {
        return initialsRestaurants.get(index).getInitials();
    }

    public int getInitialsCount() {
        return initialsRestaurants != null ? initialsRestaurants.size() : 0;
    }

    /**
     * Returns null when the groups list or the chosen group is null; for index 1, position 0 it
     * gives the first restaurant of the second group, and out-of-range indexes throw.
     */
    public OutRestEntity getRestaurant(int index, int position) {
        if (initialsRestaurants == null) {
            return null;
        }

        OutRestListEntity resList = initialsRestaurants.get(index);
        return resList != null ? resList.getRestaurants().get(position) : null;
    }
}
