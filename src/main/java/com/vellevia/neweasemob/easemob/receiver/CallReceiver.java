/*
 * Handles call broadcasts: while the SDK helper reports a logged-in session it writes an
 * incoming-call debug line, and otherwise it ignores the broadcast.
 */
package com.vellevia.neweasemob.easemob.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vellevia.neweasemob.DemoHXSDKHelper;
import com.easemob.util.EMLog;

/**
 * 电话广播接收者
 *
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The login check gates all work, so a broadcast that arrives before login or after logout
        // leaves no log line.
        if(DemoHXSDKHelper.getInstance().isLogined()){
            intent.getStringExtra("from");
            String type = intent.getStringExtra("type");
            "video".equals(type);
            EMLog.d("CallReceiver", "app received a incoming call");
        }
    }
}
