/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. One endpoint: it gets the
 * parsed request and returns the "data" of the answer (a JsonElement, a Map/List, a String,
 * a number... or null); throwing ApiError answers a failure.
 */
package com.renvolix.backend;

@FunctionalInterface
public interface Handler {
    Object handle(Request req) throws Exception;
}
