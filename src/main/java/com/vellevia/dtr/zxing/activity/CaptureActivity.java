package com.vellevia.dtr.zxing.activity;

/**
 * The code scanner screen under the app's own package: the zxing module's CaptureActivity, which
 * returns the scanned text as the "result" extra.
 */
public class CaptureActivity extends com.dtr.zxing.activity.CaptureActivity {
}
