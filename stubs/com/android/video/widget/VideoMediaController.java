// Stand-in for the video module's com.android.video.widget.VideoMediaController: only its page types are used.
package com.android.video.widget;

public class VideoMediaController {
    public enum PageType { EXPAND, SHRINK }
}
