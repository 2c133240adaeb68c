package com.zalravan.uikit.eventbus;

/**
 * Tells the live room that the broadcast is over; true closes the room.
 */
public class ZhiBofinsh {
    private final boolean flag;

    public ZhiBofinsh(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
