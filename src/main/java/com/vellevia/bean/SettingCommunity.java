package com.vellevia.bean;

import java.io.Serializable;

/**
 * 社区设置
 *
 */
public class SettingCommunity implements Serializable{

	/**
	 * 社区类型，如：小说、九阴真经
	 */
	public String communitytype;
	/**
	 * 社区LOGO
	 */
	public String communitylogn;
	/**
	 * 细分小说男频
	 */
	public String communitysegmentation;
	/**
	 * 社区类型数据标牌ID
	 */
	public String communitytypeid;
	/**
	 * 细分小说数据标牌ID
	 */
	public String communitytypenichesid;
	/**
	 * 社区介绍
	 */
	public String communityIntroduction;
	/**
	 * 社区口号
	 */
	public String communitySlogan;
	/**
	 * 社区名称
	 */
	public String communityName;
}
