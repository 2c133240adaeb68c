/*
 * Response to a community join: a status code, a message and one JoinedCommunity result describing
 * the community and the caller's place in it. Every field is public with no accessors. Nearly all
 * values are strings, including counts, levels and flags, so callers parse them themselves. The
 * nested class adds only a toString for logging.
 */
package com.zalravan.Bean;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.io.Serializable;

public class ResponseCommunityJoin extends BaseResponse {

    /**
     * status : 1
     * message : 操作成功！
     */

    public int status;
    /**
     * status and message are declared here directly; the sample above shows status 1 with a
     * success message.
     */
    public String message;
    /**
     * communityAmount : 0
     * number : 0
     * communityheat :
     * sex : 0
     * communitylogn : 0.0
     * createusersex : 0
     * contributionlevel :
     * topictitle :
     * contributionvalue : null
     * certifiedname : 一本
     * accessquantity : 0
     * ranking : 0
     * isonline : 0
     * workquantity : 0
     * topicNum : 2
     * contributionvalueranking : 0
     * news :
     */

    public JoinedCommunity result;

    /**
     * A non-static inner class, so creating one outside parsing needs an enclosing instance, as in
     * outer.new JoinedCommunity().
     */
    public class JoinedCommunity implements Serializable {
        public String communityAmount;//社团金币数量
        public String createuserid;//社团创建者的用户Id
        public String rolename;//你在社团中的身份名字
        public String number;// 社团需要的等级  和名字
        public String userid;//你的用户ID
        public String headurl;// 你的头像
        public String communityheat;// 社团热度
        public String sex;// 性别
        /**
         * communitylogn is a string even though the sample shows 0.0, so it is not a number until
         * parsed.
         */
        public String communitylogn;
        public String createusersex;
        public String communityname;//社团名字
        public String contributionlevel;
        public String chatroomid;
        public String topictitle;
        /**
         * contributionvalue may arrive as null, as in the sample, so callers must check it before
         * use.
         */
        public String contributionvalue;
        public String certifiedname;//你的身份
        public String accessquantity;
        public String ranking;
        /**
         * isonline is the only int in the class; if never set it stays 0, while unset string
         * fields stay null.
         */
        public int isonline;
        public String workquantity;
        public String topicNum;//帖子数量
        public String contributionvalueranking;
        public String username;// 你的昵称
        public String news;
        public String communityid;//社团ID
        public String createuserName;//社团创建者的昵称
        public String wealthGrade;
        /**
         * Any true/false meaning in these charge fields is carried as text, so compare with
         * "true".equals(...) rather than a boolean test.
         */
        public String charge; //  是否是收费社区
        public String ischargetime;//  社团收费信息是否修改  true未修改 false 修改
        public String ischarge;//  修改之前是否完成缴费  true 完成
        public String energycharge;//  社团能量收费信息  true 收费
        /**
         * The level thresholds for posting and chatting are strings; parse them before comparing
         * against a user's level.
         */
        public String createtopiclevel;//  lv多少点数  可以发帖
        public String chatroomlevel;//lv多少点数 可以聊天
        public String friendnum; //朋友数量   群成员数
        public String groupLogo; // 团队头像
        public String groupnumber;

        @Override
        public String toString() {
            // Lists fields in an order of its own, not declaration order, and quotes all but
            // isonline; keep it in step when adding fields so logs stay complete.
            return "JoinedCommunity{" +
                    "communityid='" + communityid + '\'' +
                    ", communityname='" + communityname + '\'' +
                    ", communityheat='" + communityheat + '\'' +
                    ", number='" + number + '\'' +
                    ", topicNum='" + topicNum + '\'' +
                    ", headurl='" + headurl + '\'' +
                    ", communitylogn='" + communitylogn + '\'' +
                    ", certifiedname='" + certifiedname + '\'' +
                    ", userid='" + userid + '\'' +
                    ", username='" + username + '\'' +
                    ", communityAmount='" + communityAmount + '\'' +
                    ", createuserid='" + createuserid + '\'' +
                    ", workquantity='" + workquantity + '\'' +
                    ", accessquantity='" + accessquantity + '\'' +
                    ", groupnumber='" + groupnumber + '\'' +
                    ", groupLogo='" + groupLogo + '\'' +
                    ", contributionvalue='" + contributionvalue + '\'' +
                    ", sex='" + sex + '\'' +
                    ", ranking='" + ranking + '\'' +
                    ", contributionvalueranking='" + contributionvalueranking + '\'' +
                    ", topictitle='" + topictitle + '\'' +
                    ", isonline=" + isonline +
                    ", chatroomid='" + chatroomid + '\'' +
                    ", friendnum='" + friendnum + '\'' +
                    ", rolename='" + rolename + '\'' +
                    ", contributionlevel='" + contributionlevel + '\'' +
                    ", wealthGrade='" + wealthGrade + '\'' +
                    ", createusersex='" + createusersex + '\'' +
                    ", charge='" + charge + '\'' +
                    ", ischargetime='" + ischargetime + '\'' +
                    ", ischarge='" + ischarge + '\'' +
                    ", energycharge='" + energycharge + '\'' +
                    ", createtopiclevel='" + createtopiclevel + '\'' +
                    ", chatroomlevel='" + chatroomlevel + '\'' +
                    ", news='" + news + '\'' +
                    ", createuserName='" + createuserName + '\'' +
                    '}';
        }
    }


}
