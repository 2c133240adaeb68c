// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.YAxis: the colour of a side's labels.
package com.github.mikephil.charting.components;

public class YAxis {
    public int textColor = 0xFF000000;

    public void setTextColor(int color) { textColor = color; }
}
