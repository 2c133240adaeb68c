// Stand-in for XCL-Charts' org.xclcharts.renderer.XChart: a chart's range, padding, background and legend.
// The stand-in charts neither zoom nor pan, so disableScale/disablePanMode have nothing to turn off.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.xclcharts.renderer.plot.PlotLegend;

public abstract class XChart {
    protected float width, height, paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected boolean applyBackgroundColor;
    protected int backgroundColor = 0xFFFFFFFF;
    protected final PlotLegend plotLegend = new PlotLegend();

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    public void disableScale() {
    }

    public void disablePanMode() {
    }

    /** The area inside the padding. */
    protected RectF plotArea() {
        return new RectF(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
    }

    public abstract boolean render(Canvas canvas);
}
