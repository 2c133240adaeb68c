/*
 * Serializable record of whether a community belongs to a person or a company, with the matching
 * identity or licence details.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class CommunityBelong implements Serializable {

    private static final long serialVersionUID = -7420996154283935531L;
    public int communitybelongs=1;//用户属于什么，1表示个人，2表示公司
    public String name="";//自然人的名字
    public String idnumber="";//自然人证件
    public String businesslicense="";//营业执照号

}
