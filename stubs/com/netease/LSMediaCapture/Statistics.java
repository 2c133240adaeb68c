// Stand-in for the NetEase live-streaming SDK (com.netease.LSMediaCapture), which is not served: no camera,
// encoder or stream server is used; each step reports its "finished" message to the handler on the main thread.
package com.netease.LSMediaCapture;

/** Sending figures; nothing is sent, so they stay 0. */
public class Statistics {
    public int videoEncodeFrameRate;
    public int videoRealSendBitRate;
    public int audioRealSendBitRate;
    public int totalRealSendBitRate;
    public int networkLevel;
    public int videoEncodeWidth;
    public int videoEncodeHeight;
}
