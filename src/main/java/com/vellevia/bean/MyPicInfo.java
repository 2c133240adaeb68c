/*
 * Serializable record of one picture: its id, owner user id, text and image URL.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class MyPicInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String userid;
	public String content;
	public String imageurl;

	/**
	 * Leaves imageurl out of the printed text.
	 */
	@Override
	public String toString() {
		return "MyPicInfo [id=" + id + ", userId=" + userid + ", content="
				+ content + "]";
	}

}
