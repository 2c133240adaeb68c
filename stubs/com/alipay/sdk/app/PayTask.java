// Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment can be made here, so every
// payment answers unpaid (resultStatus 6001, cancelled by the user). Only a test's own call to setPaidForTest
// makes the next payment answer paid (9000). The merchant's server asks Alipay whether an order was paid
// (alipay.trade.query): isPaid answers it from the payments answered paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    private static volatile boolean sPaidForTest;
    private static final Set<String> sPaidTrades = ConcurrentHashMap.newKeySet();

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
        for (String pair : orderInfo.split("&")) {
            if (paid && pair.startsWith("out_trade_no=")) {
                sPaidTrades.add(pair.substring("out_trade_no=".length()));
            }
        }
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }

    /** alipay.trade.query as the merchant's server asks it: whether the order out_trade_no was paid. */
    public static boolean isPaid(String outTradeNo) {
        return sPaidTrades.contains(outTradeNo);
    }
}
