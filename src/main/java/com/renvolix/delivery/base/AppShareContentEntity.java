package com.renvolix.delivery.base;

import java.io.Serializable;

/**
 * What the backend gives to share: a title, a description and a logo image.
 */
public class AppShareContentEntity implements Serializable {

    /**
     * There is no serialVersionUID, so the serialized form follows the field set; adding or
     * changing fields stops copies serialized earlier from being read.
     */
    private String title;
    private String description;
    private String logo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
