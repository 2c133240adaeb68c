/*
 * Reply with a status and a list of ranking entries, each made of id, name and grade strings.
 */
package com.vellevia.module.communitys.bean.net.response;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

/**
 * 社团贡献值排名
 */
public class CommunityContribution extends BaseResponse {
    private static final long serialVersionUID = 2315285838017240236L;
    public int status;
    public ArrayList<ContributionResult> result;

    /**
     * Not static, so an entry can only be created with an enclosing instance.
     */
    public class ContributionResult {
        public String contributionid;
        public String contributionName;
        public String contributionGrade;

    }

}
