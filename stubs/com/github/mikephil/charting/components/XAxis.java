// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.XAxis: how LineChart draws x labels.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition position = XAxisPosition.TOP;
    public boolean drawGridLines = true;
    public int spaceBetweenLabels = 4, textColor = 0xFF000000;

    public void setPosition(XAxisPosition position) { this.position = position; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    /**
     * Used as a fixed step: every (characters + 1)-th label is drawn. MPAndroidChart reserves that
     * many characters of space per label and skips labels to fit the width.
     */
    public void setSpaceBetweenLabels(int characters) { spaceBetweenLabels = characters; }

    public void setTextColor(int color) { textColor = color; }
}
