/*
 * Unchecked exception with the fixed message "Failed to get profile proxy".
 */
package com.vellevia.cg.app.lib.rx.buluetooth;

public class GetProfileProxyException extends RuntimeException {
    public GetProfileProxyException() {
        super("Failed to get profile proxy");
    }
}
