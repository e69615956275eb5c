package com.renvolix.delivery.http.entity.collection;

import java.io.Serializable;

/**
 * One option of a collection-list filter group. key names the filter the group sets (settType,
 * confirmType or source), value is the code sent for it (empty for "all") and name is the label;
 * choose is 1 for the selected option of its group.
 */
public class CollectionParamsListEntity implements Serializable {

    private String key;
    /**
     * Sent as it is; an empty value means no filter for this key.
     */
    private String value;
    private String name;
    /**
     * 0 for an unselected option.
     */
    private int choose;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
