package com.vellevia.response;

import com.vellevia.bean.Community;

public class MyCommunity
{
	/**
	 * communityid is an int here, while contributionvalue is a String.
	 */
	private int communityid;
	private String communitylogn;
	private String communityName;
	private String contributionvalue;
	private String userName;
	
	
	/**    
	 * @return the communityid    
	 */
	
	public int getCommunityid()
	{
		return communityid;
	}
	/**    
	 * @param communityid the communityid to set    
	 */
	
	public void setCommunityid(int communityid)
	{
		this.communityid = communityid;
	}
	/**    
	 * @return the communitylogn    
	 */
	
	public String getCommunitylogn()
	{
		return communitylogn;
	}
	/**    
	 * @param communitylogn the communitylogn to set    
	 */
	
	public void setCommunitylogn(String communitylogn)
	{
		this.communitylogn = communitylogn;
	}
	/**    
	 * @return the communityName    
	 */
	
	public String getCommunityName()
	{
		return communityName;
	}
	/**    
	 * @param communityName the communityName to set    
	 */
	
	public void setCommunityName(String communityName)
	{
		this.communityName = communityName;
	}
	/**    
	 * @return the contributionvalue    
	 */
	
	public String getContributionvalue()
	{
		return contributionvalue;
	}
	/**    
	 * @param contributionvalue the contributionvalue to set    
	 */
	
	public void setContributionvalue(String contributionvalue)
	{
		this.contributionvalue = contributionvalue;
	}
	/**    
	 * @return the userName    
	 */
	
	public String getUserName()
	{
		return userName;
	}
	/**    
	 * @param userName the userName to set    
	 */
	
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	
	/**
	 * Returns only the name, or null when no name is set.
	 */
	@Override
	public String toString()
	{
		return communityName;
	}
	
	
	/**
	 * Copies id, name and logo only. The logo goes into backgroundImg, while
	 * NearByCommunity.toCommunity puts its logo into imgurl. contributionvalue and userName are
	 * dropped.
	 */
	public Community toCommunity()
	{
		Community community = new Community();
		community.communityid = communityid;
		community.communityname = this.communityName;
		community.backgroundImg = this.communitylogn;
		return community;
	}
	
}
