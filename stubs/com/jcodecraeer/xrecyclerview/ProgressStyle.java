// Stand-in for the XRecyclerView library's com.jcodecraeer.xrecyclerview.ProgressStyle: indicator style ids.
package com.jcodecraeer.xrecyclerview;

public class ProgressStyle {
    public static final int BallSpinFadeLoader = 22;
}
