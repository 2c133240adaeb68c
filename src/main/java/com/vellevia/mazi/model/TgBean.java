/*
 * Carries the contribution book data request: subject, pen name, personal info and mail, a list of
 * addresses, a sign, a list of refer-site ids, two type strings, a hash key and content.
 * Implementing Serializable lets the whole object pass through Java serialization.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of contribution/book/data (postBookData) on MaZiApiService; the fields are named as
 * the JSON.
 */
public class TgBean implements Serializable {
    private String subject;
    private String pen_name;
    private String per_info;
    private String per_mail;
    /**
     * Both lists are stored and returned as the same object, so a caller who changes a list after
     * setting it also changes what gets sent.
     */
    private List<String> addresses;
    private String sign;
    private List<Integer> refer_sites;
    /**
     * type and type2 are Strings here, unlike the int type fields of the other beans, so they are
     * sent as JSON strings.
     */
    private String type;
    private String type2;
    /**
     * Under Gson's defaults any field left null, hash_key included, is omitted from the body
     * rather than sent as null.
     */
    private String hash_key;
    private String content;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPen_name() {
        return pen_name;
    }

    public void setPen_name(String pen_name) {
        this.pen_name = pen_name;
    }

    public String getPer_info() {
        return per_info;
    }

    public void setPer_info(String per_info) {
        this.per_info = per_info;
    }

    public String getPer_mail() {
        return per_mail;
    }

    public void setPer_mail(String per_mail) {
        this.per_mail = per_mail;
    }

    public List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<Integer> getRefer_sites() {
        return refer_sites;
    }

    public void setRefer_sites(List<Integer> refer_sites) {
        this.refer_sites = refer_sites;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getHash_key() {
        return hash_key;
    }

    public void setHash_key(String hash_key) {
        this.hash_key = hash_key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
