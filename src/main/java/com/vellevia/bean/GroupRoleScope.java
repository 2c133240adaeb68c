/*
 * Holds a scope id and one public string per setting or management right, such as background,
 * logo, slogan, profile, topics, chat room, member audit, statistics and products. Every right is
 * kept as text, so callers compare string values rather than booleans.
 */
package com.vellevia.bean;

public class GroupRoleScope {
    public String scopeid;
    public String backgroundSetting;
    public String logoSetting;
    public String sloganSetting;
    public String profileSetting;
    public String topProducts;
    public String topmanagement;
    public String topicmanagement;
    public String deletemanagement;
    public String chatroommanagement;
    public String gagmanagement;

    public String memberaudit;
    public String appointments;
    public String mssmessage;
    public String heatStatisticalre;
    public String memberStatisticalre;
    public String topicStatistics;

    public String titleSetting;
    public String releasedProducts;
    public String deleteProducts;
    public String raise;//发起筹款
}
