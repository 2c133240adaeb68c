/*
 * Gift kinds, each with a fixed integer code; typeOfValue maps a code back to its constant.
 */
package com.prirara.entertainment.constant;

public enum GiftType {
    UNKNOWN(-1),

    ROSE(0), // 0
    CHOCOLATE(1), // 1
    BEAR(2), // 2
    ICECREAM(3), // 3
    ICECREAMS(4), // 4
    ;

    private int value;

    private GiftType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order, so 3 returns ICECREAM, while an unmatched code such as 7 falls
     * through to UNKNOWN.
     */
    public static GiftType typeOfValue(int type) {
        for (GiftType chatType : values()) {
            if (chatType.getValue() == type) {
                return chatType;
            }
        }
        return UNKNOWN;
    }
}
