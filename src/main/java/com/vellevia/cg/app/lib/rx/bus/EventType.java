/*
 * Pairs a long event code with a generic payload in a mutable holder that starts at 0 and null.
 * Serialization works only when the payload is serializable, and toString prints both values.
 */
package com.vellevia.cg.app.lib.rx.bus;

import java.io.Serializable;

public class EventType<T> implements Serializable {

    private long mEventCode;
    private T mEvent;

    public long getEventCode() {
        return mEventCode;
    }

    public void setEventCode(long eventCode) {
        mEventCode = eventCode;
    }

    public T getEvent() {
        return mEvent;
    }

    public void setEvent(T event) {
        mEvent = event;
    }

    @Override
    public String toString() {
        return "EventType{" +
                "mEventCode=" + mEventCode +
                ", mEvent=" + mEvent +
                '}';
    }
}
