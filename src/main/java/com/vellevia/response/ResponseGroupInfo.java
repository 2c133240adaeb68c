/*
 * Reply with one Community bean and a single Modular, not a list.
 */
package com.vellevia.response;

import com.vellevia.bean.Community;
import com.vellevia.bean.Modular;

public class ResponseGroupInfo extends BaseResponse{

	public Community community;
	public Modular modular;

}
