package com.zalravan.uikit.eventbus;

/**
 * Asks the live room to mute (true) or unmute (false) the stream it plays.
 */
public class PlayEvent {
    private final boolean falg;

    public PlayEvent(boolean falg) {
        this.falg = falg;
    }

    public boolean getFalg() {
        return falg;
    }
}
