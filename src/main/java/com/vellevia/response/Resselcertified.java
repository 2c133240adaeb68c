/*
 * Returns two certification answers, both kept as Strings, inside a non-static inner result class.
 */
package com.vellevia.response;

public class Resselcertified extends BaseResponse {

	public CertiFiedResult result;

	public class CertiFiedResult {
		public String WhetherCertified;
		public String WhetherCreator;
	}
}
