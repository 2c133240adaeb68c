package com.zalravan.uikit.business.uinfo;

import com.zalravan.uikit.api.NimUIKit;

/**
 * User display helpers of the chat screens.
 */
public class UserInfoHelper {
    public static String getUserDisplayName(String account) {
        return NimUIKit.getUserDisplayName(account);
    }
}
