/*
 * A one-shot wrapper. A null content looks the same as one already handled, since both make
 * getContentIfNotHandled return null.
 */
package com.dratelio.common.event;

/**
 * Wraps a value sent through LiveData so that it is handled once: getContentIfNotHandled gives
 * the content the first time and null after, peekContent always gives it.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Synchronized so that two callers never both get the content.
     */
    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
