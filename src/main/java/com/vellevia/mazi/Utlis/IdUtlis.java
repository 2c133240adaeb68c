/*
 * Returns a new random UUID as its standard 36-character hyphenated string.
 */
package com.vellevia.mazi.Utlis;

import java.util.UUID;

public class IdUtlis {
    public static String getUUID(){
        return UUID.randomUUID().toString();
    }

}
