// Stand-in for the video module's com.android.video.FullVideoActivity: plays the "video" topic's video full
// screen from "position" (ms) and returns the position reached as the "position" result extra.
package com.android.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.android.video.widget.MediaHelp;
import com.android.video.widget.VideoSuperPlayer;
import com.vellevia.bean.TopicInfo;

public class FullVideoActivity extends Activity {
    private VideoSuperPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        player = new VideoSuperPlayer(this);
        setContentView(player);
        TopicInfo info = (TopicInfo) getIntent().getSerializableExtra("video");
        player.setVideoPlayCallback(new VideoSuperPlayer.VideoPlayCallbackImpl() {
            @Override
            public void onCloseVideo() {
                finish();
            }

            @Override
            public void onSwitchPageType() {
                finish();
            }

            @Override
            public void onPlayFinish() {
                finish();
            }
        });
        player.loadAndPlay(MediaHelp.getInstance(), info.getVideourl(), getIntent().getIntExtra("position", 0), true);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("position", player.getCurrentPosition()));
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaHelp.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaHelp.resume();
    }
}
