/*
 * Wraps a server reply whose result is a list of CommunitysDynamic items, adding that list to what
 * BaseRequestCheck holds. result stays null if no list was set.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class CommunityTopicResponse extends BaseRequestCheck implements Serializable {
    private List<CommunitysDynamic> result;

    public List<CommunitysDynamic> getResult() {
        return result;
    }

    public void setResult(List<CommunitysDynamic> result) {
        this.result = result;
    }
}
