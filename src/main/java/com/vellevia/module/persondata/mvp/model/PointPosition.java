/*
 * Plain request holder with public community, user, role and target-user ids plus a token. It has
 * no defaults and no behavior.
 */
package com.vellevia.module.persondata.mvp.model;

public class PointPosition {
    /*
    社群id
    */
    public int communityid;
    /*
              用户id
    */
    public String userid;
    /*
      角色id

*/
    public int roleid;
    /*
    需要查看的用户id
    */
    public int to_uid;
    public String token;
}
