/*
 * Reply describing one community. It holds ids, names, the creator, creation time, heat, ranking,
 * member count, profile, slogan, image, two certification ints, topic count, avatar, type names
 * and a charge-request string. Every field is public and also has a getter and setter that only
 * read or write it, so field access and accessors are interchangeable. toString lists all own
 * fields.
 */
package com.vellevia.response;

public class ResponseGroupDetail extends BaseResponse{

	public String communityid;
	public String communityname;
	public String createUser;// 创建者名字
	public String createtime;
	/**
	 * Float, so it reads 0.0 when no value was set. Ranking and topicNumber look numeric but are
	 * strings and need parsing before any arithmetic.
	 */
	public float heat;
	public String ranking;
	/**
	 * Int member count, unlike the string topicNumber; unset reads as 0.
	 */
	public int number;
	public String profile;
	public String slogan;
	public String imgurl;
	/**
	 * Both certification values are plain ints that read 0 when unset; nothing here maps them to
	 * meanings.
	 */
	public int usercertified;
	public int commcertified;
	public String createuserid;
	public String topicNumber;
	public String headurl;
	public String typeName;
	public String communitytypenichesname;
	public String authenticationheader;// 收费请求标识

	/**
	 * These accessors add no checks, copying or trimming, so a null communityid stays null.
	 */
	public String getCommunityid() {
		return communityid;
	}
	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}
	public String getCommunityname() {
		return communityname;
	}
	public void setCommunityname(String communityname) {
		this.communityname = communityname;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	/**
	 * Returns the stored float unchanged, with no rounding, so 12.5 comes back as 12.5.
	 */
	public float getHeat() {
		return heat;
	}
	public void setHeat(float heat) {
		this.heat = heat;
	}
	public String getRanking() {
		return ranking;
	}
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	/**
	 * Returns 0 when the reply carried no member count, which callers cannot tell apart from an
	 * empty community.
	 */
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public String getProfile() {
		return profile;
	}
	public void setProfile(String profile) {
		this.profile = profile;
	}
	public String getSlogan() {
		return slogan;
	}
	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}
	/**    
	 * @return the imgurl    
	 */

	public String getImgurl()
	{
		return imgurl;
	}
	/**    
	 * @param imgurl the imgurl to set    
	 */

	public void setImgurl(String imgurl)
	{
		this.imgurl = imgurl;
	}
	/**    
	 * @return the usercertified    
	 */

	public int getUsercertified()
	{
		return usercertified;
	}
	/**    
	 * @param usercertified the usercertified to set    
	 */

	public void setUsercertified(int usercertified)
	{
		this.usercertified = usercertified;
	}
	/**    
	 * @return the commcertified    
	 */

	public int getCommcertified()
	{
		return commcertified;
	}
	/**    
	 * @param commcertified the commcertified to set    
	 */

	public void setCommcertified(int commcertified)
	{
		this.commcertified = commcertified;
	}
	/**    
	 * @return the createuserid    
	 */

	public String getCreateuserid()
	{
		return createuserid;
	}
	/**    
	 * @param createuserid the createuserid to set    
	 */

	public void setCreateuserid(String createuserid)
	{
		this.createuserid = createuserid;
	}
	/**    
	 * @return the topicNumber    
	 */

	public String getTopicNumber()
	{
		return topicNumber;
	}
	/**    
	 * @param topicNumber the topicNumber to set    
	 */

	public void setTopicNumber(String topicNumber)
	{
		this.topicNumber = topicNumber;
	}
	/**    
	 * @return the headurl    
	 */

	public String getHeadurl()
	{
		return headurl;
	}
	/**    
	 * @param headurl the headurl to set    
	 */

	public void setHeadurl(String headurl)
	{
		this.headurl = headurl;
	}
	/**    
	 * @return the typeName    
	 */

	public String getTypeName()
	{
		return typeName;
	}
	/**    
	 * @param typeName the typeName to set    
	 */

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}
	/**    
	 * @return the communitytypenichesname    
	 */

	public String getCommunitytypenichesname()
	{
		return communitytypenichesname;
	}
	/**    
	 * @param communitytypenichesname the communitytypenichesname to set    
	 */

	public void setCommunitytypenichesname(String communitytypenichesname)
	{
		this.communitytypenichesname = communitytypenichesname;
	}
	/**    
	 * @return the authenticationheader    
	 */
	
	public String getAuthenticationheader()
	{
		// Only returns the stored string; nothing in this class sends or checks it.
		return authenticationheader;
	}
	/**    
	 * @param authenticationheader the authenticationheader to set    
	 */
	
	public void setAuthenticationheader(String authenticationheader)
	{
		// Only stores the value; any later request that uses it has to read it back through the
		// getter or the field.
		this.authenticationheader = authenticationheader;
	}
	@Override
	public String toString()
	{
		// Prints each own field in declaration order, with heat as a float such as 12.5 and null
		// strings as "null". The inherited status and message are not included, so a log line from
		// this method does not show the reply code.
		return "ResponseGroupDetail [communityid=" + communityid
				+ ", communityname=" + communityname + ", createUser="
				+ createUser + ", createtime=" + createtime + ", heat=" + heat
				+ ", ranking=" + ranking + ", number=" + number + ", profile="
				+ profile + ", slogan=" + slogan + ", imgurl=" + imgurl
				+ ", usercertified=" + usercertified + ", commcertified="
				+ commcertified + ", createuserid=" + createuserid
				+ ", topicNumber=" + topicNumber + ", headurl=" + headurl
				+ ", typeName=" + typeName + ", communitytypenichesname="
				+ communitytypenichesname + ", authenticationheader="
				+ authenticationheader + "]";
	}

	
	
}
