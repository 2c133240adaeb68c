// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.components.Legend: how LineChart draws the legend.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { SQUARE, CIRCLE }

    public enum LegendPosition { BELOW_CHART_LEFT }

    public LegendForm form = LegendForm.SQUARE;
    public float formSize = 8f;
    public int textColor = 0xFF000000;

    public void setForm(LegendForm form) { this.form = form; }

    public void setFormSize(float size) { formSize = size; }

    public void setTextColor(int color) { textColor = color; }

    /** The stand-in always draws the legend below the chart on the left. */
    public void setPosition(LegendPosition position) { }
}
