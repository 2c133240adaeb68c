/*
 * Holds version details as five Serializable String fields, with a toString that lists all five.
 */
package com.vellevia.response;

import java.io.Serializable;

public class VersionInfos implements Serializable {

	public String remark;
	public String versionname;
	public String lastcode;
	public String downloadaddr;
	public String log;

	@Override
	public String toString() {
		return "VersionInfos [remark=" + remark
				+ ", versionname=" + versionname + ", lastcode=" + lastcode
				+ ", downloadaddr=" + downloadaddr + ", log=" + log + "]";
	}
	

}
