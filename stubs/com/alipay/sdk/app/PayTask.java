// Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment can be made here, so every
// payment answers unpaid (resultStatus 6001, cancelled by the user). Only a test's own call to setPaidForTest
// makes the next payment answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment answers paid. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = sPaidForTest;
        sPaidForTest = false;
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
