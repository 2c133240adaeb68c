/*
 * Points the shared picker at AddNewTopic's image list, allows at most nine picks, and returns to
 * AddNewTopic.
 */
package com.vellevia.selectPhoto;

import com.vellevia.ui.activity.AddNewTopic;

/**
 * 选择图片
 */
public class AddTopicSelectImage extends SelectPhoto {

	protected void set_imglist() {
		imagePathList = AddNewTopic.imagePathList;
		MAX = 9;
		mClass = AddNewTopic.class;
	}
}
