// Stand-in for AndroidEventBus (org.simple.eventbus): thread a @Subscriber method runs on.
package org.simple.eventbus;

/**
 * The library also has ASYNC.
 */
public enum ThreadMode {
    /** On the main thread: directly when posted there, else through the main looper. */
    MAIN,
    /** Directly on the posting thread. */
    POST
}
