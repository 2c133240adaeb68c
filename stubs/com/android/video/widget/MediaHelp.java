// Stand-in for the video module's com.android.video.widget.MediaHelp: the one shared MediaPlayer of the app.
package com.android.video.widget;

import android.media.MediaPlayer;

public class MediaHelp {
    private static MediaPlayer instance;
    private static boolean pausedByUs;

    public static MediaPlayer getInstance() {
        if (instance == null) instance = new MediaPlayer();
        return instance;
    }

    static boolean isCurrent(MediaPlayer player) {
        return player != null && player == instance;
    }

    public static void pause() {
        if (instance != null && instance.isPlaying()) {
            instance.pause();
            pausedByUs = true;
        }
    }

    public static void resume() {
        if (instance != null && pausedByUs) {
            instance.start();
            pausedByUs = false;
        }
    }

    public static void release() {
        if (instance != null) {
            instance.release();
            instance = null;
            pausedByUs = false;
        }
    }
}
