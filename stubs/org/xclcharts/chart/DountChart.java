// Stand-in for XCL-Charts' org.xclcharts.chart.DountChart: a ring chart with one arc per PieData, sized by
// its share of the total, a hole of the inner radius and the centre text.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.renderer.XChart;

import java.util.List;

public class DountChart extends XChart {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PieData> dataSource;
    private String centerText;
    private float innerRadius = 0.8f;

    public DountChart() {
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(28);
        innerPaint.setColor(0xFFFFFFFF);
    }

    public void setDataSource(List<PieData> dataSource) {
        this.dataSource = dataSource;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public Paint getCenterTextPaint() {
        return centerTextPaint;
    }

    public Paint getInnerPaint() {
        return innerPaint;
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }

    @Override
    public boolean render(Canvas canvas) {
        if (applyBackgroundColor) {
            paint.setColor(backgroundColor);
            canvas.drawRect(0, 0, width, height, paint);
        }
        RectF area = plotArea();
        float radius = Math.min(area.width(), area.height()) / 2, cx = area.centerX(), cy = area.centerY();
        if (dataSource == null || radius <= 0) return false;
        double total = 0;
        for (PieData d : dataSource) total += d.percentage;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = 0;
        for (int i = 0; total > 0 && i < dataSource.size(); i++) {
            PieData d = dataSource.get(i);
            float sweep = (float) (360 * d.percentage / total);
            paint.setColor(d.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            // The legend is only each slice's key written in its own colour down the plot's left
            // edge, 30 px apart, and no slice's label is drawn; XCL-Charts draws a legend of
            // colour marks with their texts, and labels by the slices.
            if (plotLegend.isShow()) canvas.drawText(d.key, area.left, area.top + 30 * i, paint);
            start += sweep;
        }
        canvas.drawCircle(cx, cy, radius * innerRadius, innerPaint);
        if (centerText != null) {
            String[] lines = centerText.split("\n");
            float lineHeight = centerTextPaint.getTextSize() * 1.2f, y = cy - lineHeight * (lines.length - 1) / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y + centerTextPaint.getTextSize() / 3, centerTextPaint);
                y += lineHeight;
            }
        }
        return true;
    }
}
