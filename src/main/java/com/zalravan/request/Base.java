/*
 * Serializable root of requests, giving each subclass the caller's token and user id.
 */
package com.zalravan.request;

import java.io.Serializable;

public class Base implements Serializable {

    private static final long serialVersionUID = 4001990395267811388L;

    public String token;
    public String userid;

}
