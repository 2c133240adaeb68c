package com.prirara.thirdparty.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plays the live room's stream on its video view: the loading animation shows until the stream
 * plays, and a failure is shown in the status text.
 */
public class VideoPlayer {
    private final NEVideoView videoView;
    private final String url;
    private final VideoPlayerProxy proxy;
    private final ImageView loadViews;
    private final TextView statusText;
    private final View statusLayout;

    /**
     * @param controller   not used: the live room has no playback controls
     * @param strategy     the buffering strategy (UserPreferences.getPlayerStrategy())
     * @param scaleMode    how the picture fills the view (the room passes 3, fill)
     */
    public VideoPlayer(Context context, NEVideoView videoView, View controller, String url, int strategy,
                       VideoPlayerProxy proxy, int scaleMode, ImageView loadViews, TextView statusText, View statusLayout) {
        this.videoView = videoView;
        this.url = url;
        this.proxy = proxy;
        this.loadViews = loadViews;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
    }

    public void openVideo() {
        if (loadViews != null) {
            loadViews.setVisibility(View.VISIBLE);
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (loadViews != null) {
                    loadViews.setVisibility(View.GONE);
                }
                if (statusLayout != null) {
                    statusLayout.setVisibility(View.GONE);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (loadViews != null) {
                    loadViews.setVisibility(View.GONE);
                }
                if (statusText != null && (proxy == null || !proxy.isDisconnected())) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("直播加载失败");
                }
                return true;
            }
        });
        videoView.setVideoPath(url);
    }

    public void resetVideo() {
        videoView.release();
    }

    /** What the player asks of its screen. */
    public interface VideoPlayerProxy {
        boolean isDisconnected();
    }
}
