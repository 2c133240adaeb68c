/*
 * Carries four order strings, from seller and partner ids to the notify URL and trade number, next
 * to the status fields.
 */
package com.vellevia.response;

public class Responsebuildorder extends BaseResponse {

	public String seller_id;
	public String partner;
	public String notify_url;
	public String out_trade_no;

	private static final long serialVersionUID = 2835458757929523631L;

}
