/*
 * Reply carrying an energy-coin count string and an int charge field.
 */
package com.vellevia.response;

public class ChongNengResult extends BaseResponse
{
	/**
	 * 能量币
	 */
	public String  numberpacks;
	
	/**
	 * 可以充能量币
	 */
	public int charge;
}
