/*
 * Maps bracketed emoticon tags to image names through a static table filled when the class loads.
 */
package com.vellevia.util.weiboutlis;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Emoticons {





    public static Map<String,String> emojiMap = new HashMap<String,String>();

    static {

        emojiMap.put("[转发]", "zhuanfa_small");
    }


    /**
     * Returns null both for unknown tags and for tags mapped to an empty string, so callers need
     * only a null check.
     */
    public static String getImgName(String index) {
        String  imgName = emojiMap.get(index);
        if (TextUtils.isEmpty(imgName)){
            imgName = null;
        }
        return imgName;
    }

}
