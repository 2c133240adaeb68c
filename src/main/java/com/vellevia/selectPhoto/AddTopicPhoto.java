/*
 * Points the shared picker at AddNewTopic's image list, allows at most nine picks, and returns to
 * AddNewTopic. It also closes the picker on back, with a two-second guard against repeated
 * presses.
 */
package com.vellevia.selectPhoto;

import android.view.KeyEvent;

import com.vellevia.ui.activity.AddNewTopic;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 选择图片
 */
public class AddTopicPhoto extends SelectPhoto {

	private Boolean isQuit = false;
	private Timer timer = new Timer();

	protected void set_imglist() {
		imagePathList = AddNewTopic.imagePathList;
		MAX = 9;
		mClass = AddNewTopic.class;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer discards a pending reset task.
		timer.cancel();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes the activity and sets isQuit. The timer clears the flag
		// after 2000 ms, so any press inside that window skips this branch.
		if (keyCode == KeyEvent.KEYCODE_BACK && !isQuit) {
			isQuit = true;
			finish();
			TimerTask task = null;
			task = new TimerTask() {
				@Override
				public void run() {
					// 取消退出
					isQuit = false;

				}
			};
			timer.schedule(task, 2000);
		}
		return false;
	}
}
