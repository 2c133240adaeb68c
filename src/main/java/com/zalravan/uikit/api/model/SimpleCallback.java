package com.zalravan.uikit.api.model;

/**
 * The answer of a UI-kit query: whether it succeeded, its result and the SDK's code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
