package com.vellevia.request;

/**
 * 使用位置信息获取 PointId 的请求实体
 * 
 *
 */
public class ObtainPoint extends Base {
	
	/**
	 * 经度
	 */
	public double longitude;
	/**
	 * 纬度
	 */
	public double Latitude;
}
