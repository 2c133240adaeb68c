/*
 * Body for the editcontributionsystem call. It has plain public fields and no binding setters or
 * notifications.
 */
package com.vellevia.module.communitys.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Editcontributionsystem extends BaseResponse {
    public int contributionid;
    public String contributionName;
    public String token;
}
