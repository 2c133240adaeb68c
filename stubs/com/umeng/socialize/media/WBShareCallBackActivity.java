// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. No app to sign in with is
// installed here, so each sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/** Where Weibo returns after a share; the stand-in sends shares without starting it, so there is nothing to hand on. */
public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
