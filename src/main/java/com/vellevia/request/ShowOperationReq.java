package com.vellevia.request;

public class ShowOperationReq {
//	【参数】 String token : 用户令牌
//[参数] Int topicid：话题id
//[参数] Int productid：被转换的产品id，可选，如果传则为隐藏或播出商品
//[参数] Int operactiontype 操作类型：1播出商品 2隐藏商品 3删除商品 4发起周圈 5回退周圈 6播出话题 7隐藏话题 8删除话题
//[参数] Int flag Type==4，delete与退回，-1删除，1退回
//[参数] Int showtype 1话题，2商品
//[参数] communityid  小组id
	
	public String token;
	public int topicid;
	/**
	 * Left as 0 when unset; the notes above mark it as optional.
	 */
	public int productid;
	/**
	 * 操作内容 1拒绝 3隐藏 4撤回 6隐藏
	 */
	public int operactiontype;
	/**
	 * Only meaningful when operactiontype is 4, according to the parameter notes above.
	 */
	public int flag;
	public int showtype;
	public int communityid;
	@Override
	public String toString() {
		return "ShowOperationReq [token=" + token + ", topicid=" + topicid + ", productid=" + productid
				+ ", operactiontype=" + operactiontype + ", flag=" + flag + ", showtype=" + showtype + ", communityid="
				+ communityid + "]";
	}
	
}
