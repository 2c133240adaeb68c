/*
 * Configures the shared photo picker for new topics, allowing at most nine photos and targeting
 * AddNewTopic, and handles the back key with a flag that a Timer clears after two seconds.
 */
package com.vellevia.module.Grouptopic.ui;

import android.view.KeyEvent;

import com.vellevia.module.photo.SelectPhoto;

import java.util.Timer;
import java.util.TimerTask;

public class AddTopicPhoto extends SelectPhoto{
    private Boolean isQuit = false;
    private Timer timer = new Timer();
    @Override
    protected void set_imglist() {
        MAX = 9;
        mClass =AddNewTopic.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isQuit) {
                isQuit = true;
                finish();
                TimerTask task = null;
                task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // isQuit blocks repeat handling until this task clears it 2000 ms later; onDestroy
                // cancels the Timer, which drops any reset still pending.
                timer.schedule(task, 2000);
            }
        }
        return false;
    }
}
