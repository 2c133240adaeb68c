// Stand-in for the NetEase video effects (com.netease.vcloud), which are not served.
package com.netease.vcloud.video.effect;

public class VideoEffect {
    public enum FilterType {
        clean, tender, brooklyn, nature, healthy, pixar, whiten
    }
}
