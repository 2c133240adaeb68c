package com.vellevia.request;

public class Updaterolescope {
	/**
	 * Carries only a token, with no userid field.
	 */
	public  String token;
    /**
     * scopeid selects the scope; each int field below holds one permission setting, and all
     * default to 0 when unset.
     */
    public int  scopeid;        
    /** 头像设置*/
    public int  logoSetting     ;   
    /** 口号设置*/
    public int  sloganSetting  ;   
    /** 头衔设置 */
    public int  titleSetting   ;  
    /** 资料设置*/
    public int  profileSetting ;   
    /** 背景设置*/
    public int  backgroundSetting  ;
    /** 置顶话题*/
    public int  topmanagement   ;  
    /** 话题管理*/
    public int  topicmanagement ;  
    /** 话题删除*/
    public int  deletemanagement;  
    /** 禁言管理*/
    public int  gagmanagement    ; 
    /** 成员审核*/
    public int  memberaudit ;
    /** 数据*/
    public int  mssmessage ;       
    /** 话题统计*/
    public int  topicStatistics ;     
    /** 成员统计 */
    public int  memberStatisticalre  ; 
    /** 热点统计 */
    public int  heatStatisticalre  ; 
    /** 聊天室管理 */
    public int  chatroommanagement  ;
    /** 置顶商品*/
    public int   topProducts  ;    
    /** 发布商品*/
    public int   releasedProducts ; 
    /** 删除商品*/
    public int   deleteProducts  ;
    /** 任命*/
    public int   appointments ; 
    /** 打赏显示 raise*/
    public int    raise;
}
