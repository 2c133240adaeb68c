/*
 * Photo picker built on SelectPhoto that points its selection list and limit at
 * PhotoWallActivity's static ones and names that activity as its target class. It also finishes on
 * the first Back press.
 */
package com.vellevia.module.photo_wall.ui.activity;

import android.view.KeyEvent;

import com.vellevia.module.photo.SelectPhoto;

import java.util.Timer;
import java.util.TimerTask;

public class PhotoActivity extends SelectPhoto {
    private Boolean isQuit = false;
    private Timer timer = new Timer();

    @Override
    protected void set_imglist() {
        imagePathList = PhotoWallActivity.imagePathList;
        MAX = PhotoWallActivity.MAX;
        mClass = PhotoWallActivity.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press sets isQuit and finishes the screen. A TimerTask clears isQuit
        // after 2000 ms on the timer's own thread, and returning false leaves the event
        // unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isQuit) {
            isQuit = true;
            PhotoActivity.this.finish();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    isQuit = false;

                }
            };
            timer.schedule(task, 2000);
        }
        return false;

    }
}
