/*
 * Gives the friend module its own BR class whose property ids are the app-wide ints, so a bean
 * here that notifies, say, BR.userName sends exactly the value the app's bindings compare against.
 */
package com.vellevia.module.friend;

/**
 * Binding property ids used by the friend beans: the same ids as com.vellevia.BR, which the
 * binding classes listen on.
 */
public class BR {
    /**
     * Each name must match a field of com.vellevia.BR exactly, spelling included, because its
     * value is read from that field; a new bindable property has to exist there before it can be
     * aliased here.
     */
    public static final int age = com.vellevia.BR.age;
    public static final int amount = com.vellevia.BR.amount;
    public static final int birthday = com.vellevia.BR.birthday;
    public static final int certifiedname = com.vellevia.BR.certifiedname;
    public static final int communityuser = com.vellevia.BR.communityuser;
    public static final int contributeName = com.vellevia.BR.contributeName;
    public static final int createtime = com.vellevia.BR.createtime;
    public static final int flag = com.vellevia.BR.flag;
    public static final int friendid = com.vellevia.BR.friendid;
    public static final int friendsmesssageid = com.vellevia.BR.friendsmesssageid;
    public static final int gagtime = com.vellevia.BR.gagtime;
    public static final int gagtype = com.vellevia.BR.gagtype;
    public static final int headurl = com.vellevia.BR.headurl;
    public static final int list = com.vellevia.BR.list;
    public static final int message = com.vellevia.BR.message;
    public static final int messagecontent = com.vellevia.BR.messagecontent;
    public static final int messagedatetime = com.vellevia.BR.messagedatetime;
    public static final int result = com.vellevia.BR.result;
    public static final int roleName = com.vellevia.BR.roleName;
    public static final int roleid = com.vellevia.BR.roleid;
    public static final int sex = com.vellevia.BR.sex;
    public static final int short_header = com.vellevia.BR.short_header;
    public static final int status = com.vellevia.BR.status;
    public static final int token = com.vellevia.BR.token;
    public static final int userName = com.vellevia.BR.userName;
    public static final int usercertified = com.vellevia.BR.usercertified;
    public static final int userid = com.vellevia.BR.userid;
    public static final int wealthGrade = com.vellevia.BR.wealthGrade;
    public static final int wealthsystem = com.vellevia.BR.wealthsystem;
    public static final int wealthvalue = com.vellevia.BR.wealthvalue;
    /**
     * Only the names listed exist here; a bean in this module that notifies any other property
     * must use com.vellevia.BR directly.
     */
    public static final int whetherthegag = com.vellevia.BR.whetherthegag;
}
