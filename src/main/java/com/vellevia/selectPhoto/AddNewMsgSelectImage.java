/*
 * Points the shared picker at AddNewMsgAct's image list, allows at most nine picks, and makes
 * AddNewMsgAct the screen it returns to.
 */
package com.vellevia.selectPhoto;

import com.vellevia.ui.activity.groupmanager.AddNewMsgAct;

/**
 * 选择图片
 */
public class AddNewMsgSelectImage extends SelectPhoto {

	protected void set_imglist() {
		imagePathList = AddNewMsgAct.imagePathList;
		MAX = 9;
		mClass = AddNewMsgAct.class;
	}
}
