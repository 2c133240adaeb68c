package com.vellevia.cg.app.lib.net;

import java.io.Serializable;

/**
 * An answer of the community API: a status (200 on success) and the result.
 */
public class Response<T> implements Serializable {

    private int status;
    private T result;

    public int getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
