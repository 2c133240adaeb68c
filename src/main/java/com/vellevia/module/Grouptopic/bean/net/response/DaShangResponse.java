/*
 * Wraps a reply that carries a list of DaShangRecord entries and a total kept as a String. total
 * is public and has no setter, so it is filled by direct field access.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class DaShangResponse extends BaseRequestCheck implements Serializable {
    public String total;
    private List<DaShangRecord> result;

    public String getTotal() {
        return total;
    }

    public List<DaShangRecord> getResult() {
        return result;
    }

    public void setResult(List<DaShangRecord> result) {
        this.result = result;
    }
}
