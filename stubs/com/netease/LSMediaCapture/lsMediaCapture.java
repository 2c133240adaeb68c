// Stand-in for the NetEase live-streaming SDK (com.netease.LSMediaCapture), which is not served: no camera,
// encoder or stream server is used; each step reports its "finished" message to the handler on the main thread.
package com.netease.LSMediaCapture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;

/**
 * Tracks only whether preview and stream are on. Each finished code is posted to the handler set
 * in LsMediaCapturePara, and the stop calls report only after the matching start has run.
 */
public class lsMediaCapture {
    /** The message codes the handler gets. */
    public static final int MSG_START_PREVIEW_FINISHED = 23, MSG_START_LIVESTREAMING_FINISHED = 24,
            MSG_STOP_LIVESTREAMING_FINISHED = 25, MSG_STOP_VIDEO_CAPTURE_FINISHED = 26,
            MSG_URL_FORMAT_NOT_RIGHT = 41, MSG_URL_IS_EMPTY = 42;

    public enum StreamType { AV, AUDIO }

    public enum FormatType { RTMP }

    public enum VideoQuality { SUPER }

    public static class LsMediaCapturePara {
        lsMessageHandler handler;

        public void setContext(Activity activity) {
        }

        public void setMessageHandler(lsMessageHandler handler) {
            this.handler = handler;
        }

        public void setLogLevel(lsLogUtil.LogLevel level) {
        }

        public void setUploadLog(boolean upload) {
        }
    }

    public static class LiveStreamingPara {
        private StreamType streamType = StreamType.AV;

        public StreamType getStreamType() {
            return streamType;
        }

        public void setStreamType(StreamType streamType) {
            this.streamType = streamType;
        }

        public void setFormatType(FormatType formatType) {
        }

        public void setRecordPath(String path) {
        }

        public void setQosOn(boolean on) {
        }
    }

    private final LsMediaCapturePara para;
    private boolean previewing;
    private boolean streaming;

    public lsMediaCapture(LsMediaCapturePara para) {
        this.para = para;
    }

    /**
     * The post runs after the calling method returns, even on the main thread. The handler is read
     * when the message runs, so a code is dropped if no handler is set by then.
     */
    private void report(final int what) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (para.handler != null) {
                    para.handler.handleMessage(what, null);
                }
            }
        });
    }

    public void startVideoPreview(NeteaseView view, boolean frontCamera, boolean focus, VideoQuality quality, boolean scale16x9) {
        previewing = true;
        report(MSG_START_PREVIEW_FINISHED);
    }

    public void stopVideoPreview() {
        if (previewing) {
            previewing = false;
            report(MSG_STOP_VIDEO_CAPTURE_FINISHED);
        }
    }

    public void destroyVideoPreview() {
        previewing = false;
    }

    /** Only an rtmp:// address can take the stream. */
    public boolean initLiveStream(LiveStreamingPara para, String url) {
        if (url == null || url.isEmpty()) {
            report(MSG_URL_IS_EMPTY);
            return false;
        }
        if (!url.startsWith("rtmp://")) {
            report(MSG_URL_FORMAT_NOT_RIGHT);
            return false;
        }
        return true;
    }

    public void startLiveStreaming() {
        streaming = true;
        report(MSG_START_LIVESTREAMING_FINISHED);
    }

    public void stopLiveStreaming() {
        if (streaming) {
            streaming = false;
            report(MSG_STOP_LIVESTREAMING_FINISHED);
        }
    }

    public void uninitLsMediaCapture(boolean keepPreview) {
        streaming = false;
        previewing = keepPreview && previewing;
    }

    public void switchCamera() {
    }

    public void setBeautyLevel(int level) {
    }

    public void setFilterStrength(float strength) {
    }

    public void setFilterType(VideoEffect.FilterType type) {
    }

    public void pauseVideoLiveStream() {
    }

    public void resumeVideoLiveStream() {
    }

    public void pauseAudioLiveStream() {
    }

    public void resumeAudioLiveStream() {
    }

    public void backgroundVideoEncode() {
    }

    public void resumeVideoEncode() {
    }

    public void backgroundAudioEncode() {
    }

    public void resumeAudioEncode() {
    }
}
