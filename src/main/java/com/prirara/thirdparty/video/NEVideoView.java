/*
 * Plays a stream address on this surface with MediaPlayer, opening it only once both setVideoPath
 * and surfaceCreated have happened, in either order. Each open releases the previous player, and
 * destroying the surface releases it too. A recreated surface therefore reopens the stream from
 * the stored path. The mute flag and the listeners are kept on the view and applied to each new
 * player.
 */
package com.prirara.thirdparty.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface a live stream plays on. It plays through Android's MediaPlayer (the stream player
 * SDK of the original build is not available); the player starts once both the address and the
 * surface are there.
 */
public class NEVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private MediaPlayer player;
    private String path;
    /**
     * Stored here so that a player made later starts with the same volume.
     */
    private boolean mute;
    private boolean surfaceReady;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;

    public NEVideoView(Context context) {
        this(context, null);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVideoPath(String path) {
        this.path = path;
        openIfReady();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
        }
    }

    /**
     * Called from both setVideoPath and surfaceCreated; whichever of the two comes second is the
     * call that opens the player.
     */
    private void openIfReady() {
        if (!surfaceReady || path == null) {
            return;
        }
        // Frees any current player first, so a second setVideoPath switches streams rather than
        // keeping two players.
        release();
        player = new MediaPlayer();
        try {
            player.setDisplay(getHolder());
            player.setDataSource(path);
            player.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts as soon as preparation ends, and only then is the caller's
                    // listener told.
                    mp.start();
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(mp);
                    }
                }
            });
            player.setOnErrorListener(onErrorListener);
            player.prepareAsync();
        } catch (Exception e) {
            if (onErrorListener != null) {
                onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Stops playing and frees the player. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before release, so a setVideoPath that arrives while there is no surface only
        // stores the path.
        surfaceReady = false;
        release();
    }
}
