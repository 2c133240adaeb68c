package com.vellevia.base.net;

/**
 * A failed request as AbsAPICallback hands it on: the cause, and the text to show the user.
 */
public class ApiException extends Exception {

    private final String displayMessage;

    public ApiException(Throwable cause, String displayMessage) {
        super(cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
