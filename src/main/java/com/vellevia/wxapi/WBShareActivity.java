/*
 * Activity that takes all its Weibo share callback handling unchanged from the Umeng base class.
 */
package com.vellevia.wxapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
