package com.vellevia.cg.app.lib.net;

import java.io.Serializable;

/**
 * An answer of which only the status is read.
 */
public class Response<T> implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
