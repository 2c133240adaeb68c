package com.vellevia.response;

/**
 * Reply whose int flag gives registration and certification state; a flag that was never set reads
 * as 0.
 */
public class ResponseAlreadyReg extends BaseResponse
{
	private static final long serialVersionUID = -8257975484816276930L;
	
	/**
	 * -1 没有注册 0 注册了未认证 1注册了已认证 2认证了待审核
	 */
	public int flag;
}
