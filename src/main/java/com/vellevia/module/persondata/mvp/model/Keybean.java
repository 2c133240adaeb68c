/*
 * Serializable wrapper around one list of strings named payload, exposed by a getter only.
 */
package com.vellevia.module.persondata.mvp.model;

import java.io.Serializable;
import java.util.List;

public class Keybean implements Serializable {
    private List<String> payload;

    public List<String> getPayload() {
        return payload;
    }
}
