// Stand-in for the MagicWindow SDK (com.zxinsight), which is not served.
package com.zxinsight;

public class MagicWindowSDK {
    private static final MLink mLink = new MLink();

    public static MLink getMLink() {
        return mLink;
    }
}
