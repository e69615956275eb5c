package com.renvolix.delivery.http.entity;

import java.io.Serializable;

/**
 * Answer of the common file upload: the address of the uploaded file.
 */
public class UpLoadResponseEntity implements Serializable {

    private String url;
    /**
     * Set by the app after an answer arrives, to tell which upload it was (e.g. 1 image, 2 video).
     */
    private int type;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    /**
     * type stays 0 until the app sets it.
     */
    public void setType(int type) {
        this.type = type;
    }
}
