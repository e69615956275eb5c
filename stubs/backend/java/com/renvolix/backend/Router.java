/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Maps "METHOD path" to a
 * handler. Paths are written as in the Retrofit interfaces, without the leading slash
 * ("api/login/smsLogin"). get/post/put/delete need a valid token; open(...) does not.
 */
package com.renvolix.backend;

import java.util.Map;
import java.util.TreeMap;

public final class Router {

    static final class Route {
        final String method;
        final String path;
        final Handler handler;
        final boolean needsToken;
        final String owner;

        Route(String method, String path, Handler handler, boolean needsToken, String owner) {
            this.method = method;
            this.path = path;
            this.handler = handler;
            this.needsToken = needsToken;
            this.owner = owner;
        }
    }

    private final Map<String, Route> routes = new TreeMap<>();
    private String owner = "?";

    void setOwner(String owner) {
        this.owner = owner;
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler, true);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler, true);
    }

    public void put(String path, Handler handler) {
        add("PUT", path, handler, true);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler, true);
    }

    /** An endpoint that answers without a token (login, SMS, version...). */
    public void open(String method, String path, Handler handler) {
        add(method, path, handler, false);
    }

    private void add(String method, String path, Handler handler, boolean needsToken) {
        String key = key(method, path);
        Route old = routes.get(key);
        if (old != null) {
            throw new IllegalStateException(key + " is registered twice: by " + old.owner + " and " + owner);
        }
        routes.put(key, new Route(method.toUpperCase(), normalize(path), handler, needsToken, owner));
    }

    Route find(String method, String path) {
        return routes.get(key(method, path));
    }

    public boolean has(String method, String path) {
        return routes.containsKey(key(method, path));
    }

    /** Every "METHOD path" known, sorted. */
    public Iterable<String> keys() {
        return routes.keySet();
    }

    private static String key(String method, String path) {
        return method.toUpperCase() + " " + normalize(path);
    }

    /** "/api/x " and "api/x" are the same path. */
    static String normalize(String path) {
        String p = path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.trim();
    }
}
