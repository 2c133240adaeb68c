package com.vellevia.module.bigdata.model;

import java.util.List;

public class AddtoshelfBean {

    private List<String> buids;
    private String token;

    public void setBuids(List<String> buids) {
        this.buids = buids;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
