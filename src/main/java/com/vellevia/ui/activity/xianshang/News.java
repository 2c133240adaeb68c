/*
 * Holds one picture's path with an optional description, file name and Base64 description;
 * toString prints all of these except the Base64 field.
 */
package com.vellevia.ui.activity.xianshang;

public class News {
	public  String imagepath;
	public  String desc;
	//图片标示
	public String fileName;
	public String desc_base64;
	public News() {
		super();
	}
	public News(String imagepath, String desc) {
		this.imagepath = imagepath;
		this.desc = desc;
	}
	public News(String imagepath) {
		this.imagepath = imagepath;
	}
	@Override
	public String toString() {
		return "News [imagepath=" + imagepath + ", desc=" + desc + ", fileName="
				+ fileName + "]";
	}
	
	
}
