package com.renvolix.common.http.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters kept as text under the names the server reads; toMap gives them to a
 * Retrofit query map. put returns this, typed as the caller's subclass, so setters can chain.
 */
public class RequestParam {

    /**
     * HashMap, so parameter order is not kept, and a key set twice keeps only its last value.
     */
    private final Map<String, String> mParams = new HashMap<>();

    /**
     * Stores the value as text. A null value is not sent: it removes the key instead, because a
     * Retrofit query map refuses null values.
     */
    @SuppressWarnings("unchecked")
    protected <T extends RequestParam> T put(String key, Object value) {
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, String.valueOf(value));
        }
        // Unchecked cast: the caller's T must be this object's class or a supertype of it, or the
        // assignment at the call site throws ClassCastException.
        return (T) this;
    }

    /**
     * The value stored under the key, or null when none is.
     */
    protected String get(String key) {
        return mParams.get(key);
    }

    /**
     * A copy of the parameters, for a Retrofit query map.
     */
    public Map<String, String> toMap() {
        // Changes to the returned map do not reach this object, and later puts do not change a map
        // already handed out.
        return new HashMap<>(mParams);
    }

    /**
     * Copies every parameter of the other object over this one's; keys the other lacks keep
     * their values here.
     */
    public void copyOf(RequestParam other) {
        // A null other throws NullPointerException.
        mParams.putAll(other.mParams);
    }
}
