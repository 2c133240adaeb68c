/*
 * Reply typed on a list of GroupDataResult that adds a total figure and a yesterday figure as
 * floats.
 */
package com.vellevia.response;

import com.vellevia.bean.GroupDataResult;

import java.util.ArrayList;

public class GroupDateResp extends BaseRet<ArrayList<GroupDataResult>>
{

    public float resultSum; // 总体
    public float yesterdayNum;// 昨天
}
