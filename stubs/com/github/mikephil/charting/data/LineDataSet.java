// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.data.LineDataSet: one line's entries and looks.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public float lineWidth = 1f, circleSize = 4f, cubicIntensity = 0.2f, valueTextSize = 9f;
    public int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, highLightColor = 0xFFBB7373, fillColor = 0xFF8CEAFF;
    public int valueTextColor = 0xFF000000;
    public boolean drawCircles = true, drawCubic, drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setCircleSize(float size) { circleSize = size; }

    public void setColor(int color) { this.color = color; }

    public void setCircleColor(int color) { circleColor = color; }

    /**
     * The colour is only stored, because this stub's LineChart draws no highlight. MPAndroidChart
     * draws the highlight of a touched value in this colour.
     */
    public void setHighLightColor(int color) { highLightColor = color; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawCubic(boolean enabled) { drawCubic = enabled; }

    public void setCubicIntensity(float intensity) { cubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setFillColor(int color) { fillColor = color; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public void setValueTextSize(float size) { valueTextSize = size; }
}
