// Stand-in for the org.simple.eventbus library (AndroidEventBus, not served here): the threads a
// subscriber method can be called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread; at once when the post already runs there. */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
