/*
 * Report on a topic, with an enumkey value and a free-text speak field.
 */
package com.vellevia.request;

public class SaveReport {
	public String token;
	public int userid;
	public int topicid;
	public int enumkey;
	public String speak;
}
