package com.prirara.im.config;

/**
 * The viewer's player settings.
 */
public class UserPreferences {
    /** Low delay: the live room plays the stream as close to live as it can. */
    public static final int PLAYER_STRATEGY_LOW_DELAY = 0;

    public static int getPlayerStrategy() {
        return PLAYER_STRATEGY_LOW_DELAY;
    }
}
