package com.prirara.thirdparty.live;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps a broadcast alive while the live room is in the background; the live
 * player stops it when the broadcast is reset. It offers no binding.
 */
public class AlertService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
