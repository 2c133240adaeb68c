// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common), whose served class fails bytecode
// verification under Robolectric ("Expecting a stackmap frame"): an analytics service, not rebuilt; events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
    }
}
