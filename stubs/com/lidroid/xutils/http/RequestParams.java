// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams: query string parameters and a body entity.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's RequestParams also takes body parameters and headers. Here there is only the query
 * list and one body entity.
 */
public class RequestParams {
    private final List<NameValuePair> queryStringParams = new ArrayList<>();
    private HttpEntity bodyEntity;

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new BasicNameValuePair(name, value));
    }

    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public HttpEntity getBodyEntity() {
        return bodyEntity;
    }

    /** The url with the query string parameters appended, UTF-8 encoded. */
    public String appendQuery(String url) {
        StringBuilder sb = new StringBuilder(url);
        try {
            for (NameValuePair p : queryStringParams) {
                sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                        .append(p.getValue() == null ? "" : URLEncoder.encode(p.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
