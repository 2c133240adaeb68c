package com.vellevia.mazi.model;

/**
 * Data that ReaderPersenter passes around (kept as JSON with Gson where stored).
 */
public class RefreshToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
