// Stand-in for the support library's android.support.v7.app.NotificationCompat (gone from 28.0.0): its Builder is
// the support-v4 NotificationCompat.Builder.
package android.support.v7.app;

import android.content.Context;

public class NotificationCompat {
    public static class Builder extends android.support.v4.app.NotificationCompat.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
