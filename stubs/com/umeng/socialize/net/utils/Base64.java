// Stand-in for the Umeng share SDK 6.x (com.umeng.socialize), which is not served. Each share is taken as sent to
// its platform: its listener hears the success, and UMShareAPI keeps the last share sent. A sign-in is answered as the
// platform's app answers when its user agrees: this device's account on that platform (an id made from the platform
// and the device's ANDROID_ID) with its profile (name, picture, gender).
package com.umeng.socialize.net.utils;

public class Base64 {
    public static byte[] decodeBase64(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
