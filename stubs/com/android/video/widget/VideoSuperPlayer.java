// Stand-in for the video module's com.android.video.widget.VideoSuperPlayer: plays a video URL with the given
// MediaPlayer on a SurfaceView, pauses and resumes on a tap, and offers close and full-screen buttons that go
// to the VideoPlayCallbackImpl, which also hears when playback ends.
package com.android.video.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;

public class VideoSuperPlayer extends FrameLayout {
    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }

    private final SurfaceView surface;
    private final TextView expand;
    private MediaPlayer player;
    private VideoPlayCallbackImpl callback;

    public VideoSuperPlayer(Context context) {
        this(context, null);
    }

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (MediaHelp.isCurrent(player)) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (MediaHelp.isCurrent(player)) player.setDisplay(null);
            }
        });
        surface.setOnClickListener(v -> {
            if (!MediaHelp.isCurrent(player)) return;
            if (player.isPlaying()) player.pause();
            else player.start();
        });
        TextView close = button(context, "关闭", Gravity.TOP | Gravity.END);
        close.setOnClickListener(v -> {
            if (callback != null) callback.onCloseVideo();
        });
        expand = button(context, "全屏", Gravity.BOTTOM | Gravity.END);
        expand.setOnClickListener(v -> {
            if (callback != null) callback.onSwitchPageType();
        });
    }

    private TextView button(Context context, String text, int gravity) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(0xFFFFFFFF);
        b.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return b;
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl callback) {
        this.callback = callback;
    }

    public void setPageType(VideoMediaController.PageType pageType) {
        expand.setText(pageType == VideoMediaController.PageType.EXPAND ? "退出全屏" : "全屏");
    }

    /** Plays url from seekTime (ms); expanded tells whether the player fills the screen. */
    public void loadAndPlay(MediaPlayer mediaPlayer, String url, final int seekTime, boolean expanded) {
        player = mediaPlayer;
        setPageType(expanded ? VideoMediaController.PageType.EXPAND : VideoMediaController.PageType.SHRINK);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
        } catch (IOException | IllegalArgumentException e) {
            if (callback != null) callback.onPlayFinish();
            return;
        }
        if (surface.getHolder().getSurface() != null && surface.getHolder().getSurface().isValid())
            mediaPlayer.setDisplay(surface.getHolder());
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.seekTo(seekTime);
            mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (callback != null) callback.onPlayFinish();
        });
        mediaPlayer.prepareAsync();
    }

    public int getCurrentPosition() {
        return MediaHelp.isCurrent(player) ? player.getCurrentPosition() : 0;
    }

    public void close() {
        if (MediaHelp.isCurrent(player)) player.reset();
        player = null;
    }
}
