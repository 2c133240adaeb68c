package com.vellevia.response;

import com.vellevia.bean.Community;

import java.io.Serializable;

/**
 * Serializable community entry with id, coordinates, name, logo and join flag behind private
 * getters and setters. toCommunity builds a Community bean from part of these values.
 */
public class NearByCommunity implements Serializable{

	private static final long serialVersionUID = -7856626402057780479L;
	private int communityid;
	private double longitude;// 经度
	/**
	 * Capitalised field name; outside code sees it only through getLatitude and setLatitude.
	 */
	private double Latitude;// 纬度
	private String communityName;
	private String communitylogn;
	private int isJoin;


	public int getCommunityid() {
		return communityid;
	}

	public void setCommunityid(int communityid) {
		this.communityid = communityid;
	}
	
	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		// Parameter and field differ only in case, so the plain name already means the field.
		Latitude = latitude;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getCommunitylogn() {
		return communitylogn;
	}

	public void setCommunitylogn(String communitylogn) {
		this.communitylogn = communitylogn;
	}

	public int getIsJoin() {
		return isJoin;
	}

	public void setIsJoin(int isJoin) {
		this.isJoin = isJoin;
	}

	/**
	 * Copies id, name, join flag and the logo, which goes into imgurl. Longitude and latitude are
	 * not carried over, so the resulting Community has no location. MyCommunity.toCommunity
	 * differs, placing its logo in backgroundImg.
	 */
	public Community toCommunity() {
		Community ret = new Community();
		ret.communityid = communityid;
		ret.communityname = communityName;
		ret.imgurl = communitylogn;
		ret.isJoin = isJoin;

		return ret;
	}
}
