/*
 * Reply typed on a list of Community that also has its own community list and an isjiaru int
 * beside the inherited result. It offers plain getters and setters and a toString.
 */
package com.vellevia.response;

import com.vellevia.bean.Community;

import java.util.ArrayList;

public class CommunityRet extends BaseRet<ArrayList<Community>> {
	private static final long serialVersionUID = 5606574154478911548L;
	public ArrayList<Community> community;
	/**
	 * Plain int, so it reads 0 when no value was set.
	 */
	public int isjiaru;

	public ArrayList<Community> getCommunity() {
		return community;
	}

	public void setCommunity(ArrayList<Community> community) {
		this.community = community;
	}

	public int getIsjiaru() {
		return isjiaru;
	}

	public void setIsjiaru(int isjiaru) {
		this.isjiaru = isjiaru;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// Prints only community and isjiaru; status, message and the inherited result are left
		// out.
		return "CommunityRet [community=" + community + ", isjiaru=" + isjiaru
				+ "]";
	}

}
