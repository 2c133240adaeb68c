// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. No app to sign in with is
// installed here, so each sign-in reports an error to its listener, as the SDK does then.
package com.umeng.socialize.net.utils;

public class Base64 {
    public static byte[] decodeBase64(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
