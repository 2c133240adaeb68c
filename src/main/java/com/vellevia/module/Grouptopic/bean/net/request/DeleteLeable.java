/*
 * Plain holder for token, userid and lableid, with no accessors or binding.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

public class DeleteLeable {

    public String token;
    public String userid;
    public String lableid;


}
