/*
 * Envelope of an int status, a message and a result that is a plain list of strings. The list
 * reference is stored and returned without copying and is null until set.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;
import java.util.List;

public class LiveShowBean implements Serializable {
    private int status;
    private String message;
    private List<String> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
