/*
 * Standalone holder where every field, including userid, is a String; it does not extend Base.
 */
package com.vellevia.request;

public class UserBankCard {
	//html 页面的 提交数据（提示：注意将 *号处 根据  数据库获取字段及默认实际要求填写）
	public String  token ;
	public String  userid      ;
	public String  boundBankCard; 
	public String  phone ;        
	public String  idNumber   ;                            
	public String  name   ;  
	public String  openanaccount  ; 
	
	
}
