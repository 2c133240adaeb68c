package com.vellevia.base;

import java.io.Serializable;

/**
 * The envelope of the backend's answers: a status ("200" on success), a message, and the result.
 */
public class ApiResponse<T> implements Serializable {

    public String status;
    public String message;
    public T result;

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
