/*
 * Reply pairing a SettingCommunity bean with a SettingCommunitySet bean.
 */
package com.vellevia.response;

import com.vellevia.bean.SettingCommunity;
import com.vellevia.bean.SettingCommunitySet;

public class ResponseGroupDataSetting extends BaseResponse
{
	public SettingCommunity community;
	public SettingCommunitySet setting;
}
