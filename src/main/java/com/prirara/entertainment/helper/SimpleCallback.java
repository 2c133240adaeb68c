/*
 * One-method callback that reports a success flag with a typed result.
 */
package com.prirara.entertainment.helper;

public interface SimpleCallback<T> {

    public void onResult(boolean success, T result);

}
