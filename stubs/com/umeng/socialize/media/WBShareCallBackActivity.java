// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. No app to share to or
// sign in with is installed here, so each share and sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/** Where Weibo returns after a share; none was started, so there is nothing to hand on. */
public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
