/*
 * One statistics point: a date and a count, both kept as text.
 */
package com.vellevia.bean;

public class GroupDataResult {
	public String statisticsdate;//统计日期
	public String statisticsNum;//统计数量
}
