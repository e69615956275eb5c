/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. One area's endpoints.
 * Every class in this folder whose name ends in "Endpoints" and that implements this interface
 * (with a public no-argument constructor) is found at start and asked to register its handlers.
 */
package com.renvolix.backend;

public interface Endpoints {
    void register(Router router);
}
