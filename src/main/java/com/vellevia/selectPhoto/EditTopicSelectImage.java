/*
 * Points the shared picker at EditTopic's image list, allows at most nine picks, and returns to
 * EditTopic.
 */
package com.vellevia.selectPhoto;

import com.vellevia.ui.activity.EditTopic;

/**
 * 选择图片
 */
public class EditTopicSelectImage extends SelectPhoto {

	protected void set_imglist() {
		imagePathList = EditTopic.imagePathList;
		MAX = 9;
		mClass = EditTopic.class;
	}
}
