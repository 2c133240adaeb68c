package com.vellevia.base;

import java.io.Serializable;

/**
 * The envelope of the backend's answers: a status ("200" on success), a message, and the result.
 */
public class ApiResponse<T> implements Serializable {

    private String status;
    private String message;
    private T result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
