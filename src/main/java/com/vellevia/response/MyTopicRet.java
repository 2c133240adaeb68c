/*
 * Reply whose typed result is a MyTopicStat and whose topic field lists TopicInfo entries.
 */
package com.vellevia.response;

import com.vellevia.bean.MyTopicStat;
import com.vellevia.bean.TopicInfo;

import java.util.ArrayList;

/**
 * 我的 -- 我的话题
 */
public class MyTopicRet extends BaseRet<MyTopicStat>
{
    /**
     * Same number as MyCommunityRet's, which causes no clash because each class checks only its
     * own.
     */
    private static final long serialVersionUID = -1592685913133143839L;
    
	public ArrayList<TopicInfo> topic;
	
}
