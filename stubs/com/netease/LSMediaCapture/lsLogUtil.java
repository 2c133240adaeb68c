// Stand-in for the NetEase live-streaming SDK (com.netease.LSMediaCapture), which is not served: no camera,
// encoder or stream server is used; each step reports its "finished" message to the handler on the main thread.
package com.netease.LSMediaCapture;

public class lsLogUtil {
    public enum LogLevel {
        INFO
    }
}
