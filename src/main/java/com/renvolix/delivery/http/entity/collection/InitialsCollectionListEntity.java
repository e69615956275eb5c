package com.renvolix.delivery.http.entity.collection;

import java.io.Serializable;
import java.util.List;

/**
 * The restaurants awaiting collection whose names start with one initial; dsk may be null.
 */
public class InitialsCollectionListEntity implements Serializable {

    private String initials;
    private List<HomeCollectionListBean> dsk;

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public List<HomeCollectionListBean> getDsk() {
        return dsk;
    }

    public void setDsk(List<HomeCollectionListBean> dsk) {
        this.dsk = dsk;
    }
}
