/*
 * Plays a TopicInfo's video in a landscape, full-screen, title-less window, passing loadAndPlay
 * the topic's stored player_current_position. Switching page type, finishing playback or closing
 * the video all end the activity through the overridden finish. That finish writes the player's
 * current position back into the TopicInfo and posts the object on the default EventBus inside an
 * EventBusBean. Pausing and resuming the activity call the static MediaHelp pause and resume.
 */
package com.vellevia.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.android.video.widget.MediaHelp;
import com.android.video.widget.VideoMediaController;
import com.android.video.widget.VideoSuperPlayer;
import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.ui.activity.model.TopicInfo;

import org.greenrobot.eventbus.EventBus;

public class FullVideoActivity extends Activity {
    public static final String TOPIC_INFO = "topic_info";
    protected TopicInfo mTopicInfo;
    protected VideoSuperPlayer mVideoSuperPlayer;

    /**
     * Launches with no TopicInfo extra, so onCreate finishes the activity immediately.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FullVideoActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, TopicInfo topicInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TOPIC_INFO, topicInfo);
        start(context, bundle);
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FullVideoActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must be called before setContentView, which is why the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_full);
        // The intent must carry a TopicInfo under TOPIC_INFO; without one the activity closes.
        mTopicInfo = (TopicInfo) getIntent().getSerializableExtra(TOPIC_INFO);
        if (mTopicInfo == null) {
            // Calls super.finish rather than finish, because the overridden finish reads
            // mVideoSuperPlayer and mTopicInfo, and both are still null on this path.
            super.finish();
            return;
        }
        mVideoSuperPlayer = (VideoSuperPlayer) findViewById(R.id.video);
        mVideoSuperPlayer.loadAndPlay(MediaHelp.getInstance(), mTopicInfo.getVideourl(), mTopicInfo.getPlayer_current_position(), true);
        mVideoSuperPlayer.setPageType(VideoMediaController.PageType.EXPAND);
        // All three callbacks go to closeVideo. It ends the activity through the overridden
        // finish, so each exit path posts the updated TopicInfo.
        mVideoSuperPlayer.setVideoPlayCallback(new VideoSuperPlayer.VideoPlayCallbackImpl() {
            @Override
            public void onSwitchPageType() {
                closeVideo();
            }

            @Override
            public void onPlayFinish() {
                closeVideo();
            }

            @Override
            public void onCloseVideo() {
                closeVideo();
            }

            private void closeVideo() {
                FullVideoActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        // The position is stored before posting, so the TopicInfo in the event carries the point
        // where playback stopped. onCreate reads that same field as the loadAndPlay start point.
        int currPosition = mVideoSuperPlayer.getCurrentPosition();
        mTopicInfo.setPlayer_current_position(currPosition);
        // 8001: tells listeners the topic info (playback position) was updated
        EventBusBean<TopicInfo> mEventBusBean = new EventBusBean<>(8001);
        mEventBusBean.setData(mTopicInfo);
        EventBus.getDefault().post(mEventBusBean);
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume go through the static MediaHelp calls rather than through
        // mVideoSuperPlayer.
        MediaHelp.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaHelp.resume();
    }
}
