/*
 * Holds one entry's icon, name and dot flag; the constructor sets only the icon and the name.
 */
package com.renvolix.delivery.mvp.my.reportForm.entity;

import com.renvolix.delivery.base.BaseEntity;

import java.io.Serializable;

/**
 * An entry of the Mine tab: icon, name and whether a dot marks news.
 */
public class MineIcon extends BaseEntity<MineIcon> implements Serializable {
    private int icon;
    private String name;
    /**
     * Starts false because the constructor leaves it unset; call setShowDot to show the dot.
     */
    private boolean showDot;

    public MineIcon(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }
}
