package com.renvolix.delivery.mvp.my.restaurant.entity;

import java.io.Serializable;

/**
 * What the address search screen starts from: its title and the restaurant's current position
 * and city (any of them may be empty for a new restaurant).
 */
public class AddressEntity implements Serializable {

    private String title;
    /**
     * Position kept as text, as the restaurant holds it. The search screen parses it and opens an
     * empty list when it isn't a number.
     */
    private String lat;
    private String lon;
    private String cityName;

    public AddressEntity(String title, String lat, String lon, String cityName) {
        this.title = title;
        this.lat = lat;
        this.lon = lon;
        this.cityName = cityName;
    }

    public String getTitle() {
        return title;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getCityName() {
        return cityName;
    }
}
