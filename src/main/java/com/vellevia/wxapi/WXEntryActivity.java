/*
 * Activity that takes all its WeChat callback handling unchanged from the Umeng base class.
 */
package com.vellevia.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
