/*
 * Serializable holder for one comment: its id, author id, picture and name, activity id, text,
 * date and image URL, all public strings.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class CommentList implements Serializable{
  private static final long serialVersionUID = 1L;
	public String id;
  public String userid;
  public String userpic;
  public String activityId;
  public String content;
  public String name;
  public String createdate;
  public String imageurl;
  
public CommentList() {
	super();
}

/**
 * Prints every field except imageurl, under the label ObjList.
 */
@Override
public String toString() {
	return "ObjList [id=" + id + ", userId=" + userid + ", userpic="
			+ userpic + ", activityId=" + activityId + ", content="
			+ content + ", name=" + name + ", createDate="
			+ createdate + "]";
}
 
}
