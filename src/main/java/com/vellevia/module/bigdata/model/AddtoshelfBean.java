package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Request body of {@code datamodule/taoshu/book/addtoshelf}, {@code datamodule/taoshu/book/addtoshelf/del}, {@code datamodule/taoshu/book/attention}, {@code datamodule/taoshu/book/attention/del}.
 */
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
