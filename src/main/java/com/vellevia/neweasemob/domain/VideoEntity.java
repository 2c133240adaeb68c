/*
 * Plain holder for one video's title, file path, duration, ID and size.
 */
package com.vellevia.neweasemob.domain;

public class VideoEntity {

	public String title;
	public String filePath;
	public int duration;
	public int ID;
	public int size;
	
}
