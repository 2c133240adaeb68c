// Stand-in for MPAndroidChart 2.x's com.github.mikephil.charting.charts.LineChart: draws the given lines over
// labelled x and y axes, with optional grid, fill, circles, values, legend and an x reveal animation.
// Touch, drag and zoom are not provided; their setters only record the wish.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;
    private String description = "Description", noDataTextDescription;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = 0xFFF0F0F0;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setDescription(String description) { this.description = description; }

    public void setNoDataTextDescription(String text) { noDataTextDescription = text; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }

    /**
     * These four setters ignore their argument, and this stub's chart handles no touches at all;
     * in MPAndroidChart they turn touch, dragging, scaling and pinch zoom on or off.
     */
    public void setTouchEnabled(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(anim -> {
            phaseX = (float) anim.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(10 * dp);
        paint.setStyle(Paint.Style.FILL);
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (data != null) for (LineDataSet set : data.dataSets) for (Entry e : set.entries) {
            min = Math.min(min, e.getVal());
            max = Math.max(max, e.getVal());
        }
        if (data == null || min > max) {
            paint.setColor(0xFFF7BD33);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            if (noDataTextDescription != null)
                canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + 14 * dp, paint);
            return;
        }
        // The scale runs only from the lowest to the highest value, or over one unit when all
        // values are equal. MPAndroidChart 2.x by default starts its y axes at zero and leaves
        // space above the data.
        if (max == min) max = min + 1;
        boolean bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM;
        RectF r = new RectF(36 * dp, (bottom ? 10 : 24) * dp, getWidth() - 36 * dp, getHeight() - (bottom ? 44 : 30) * dp);
        int n = Math.max(1, data.xVals.size() - 1);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(r, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.xVals.size(); i += xAxis.spaceBetweenLabels + 1) {
            float x = r.left + r.width() * i / n;
            paint.setColor(xAxis.textColor);
            canvas.drawText(data.xVals.get(i), x, bottom ? r.bottom + 14 * dp : r.top - 6 * dp, paint);
            if (xAxis.drawGridLines) {
                paint.setColor(0x40000000);
                canvas.drawLine(x, r.top, x, r.bottom, paint);
            }
        }
        for (int i = 0; i <= 4; i++) {
            String label = String.format("%.1f", min + (max - min) * i / 4);
            float y = r.bottom - r.height() * i / 4 + 4 * dp;
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(axisLeft.textColor);
            canvas.drawText(label, r.left - 4 * dp, y, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(axisRight.textColor);
            canvas.drawText(label, r.right + 4 * dp, y, paint);
        }
        float legendX = 8 * dp;
        for (LineDataSet set : data.dataSets) {
            Path line = new Path();
            float px = 0, py = 0, firstX = 0;
            int drawn = 0;
            for (Entry e : set.entries) {
                if (e.getXIndex() > phaseX * n) break;
                float x = r.left + r.width() * e.getXIndex() / n, y = r.bottom - r.height() * (e.getVal() - min) / (max - min);
                if (drawn == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else if (set.drawCubic) {
                    float d = (x - px) * set.cubicIntensity;
                    line.cubicTo(px + d, py, x - d, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                px = x;
                py = y;
                drawn++;
            }
            if (drawn > 0 && set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(px, r.bottom);
                fill.lineTo(firstX, r.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * dp);
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < drawn; i++) {
                Entry e = set.entries.get(i);
                float x = r.left + r.width() * e.getXIndex() / n, y = r.bottom - r.height() * (e.getVal() - min) / (max - min);
                if (set.drawCircles && set.circleSize > 0) {
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(x, y, set.circleSize * dp, paint);
                }
                paint.setColor(set.valueTextColor);
                paint.setTextSize(set.valueTextSize * dp);
                // Every drawn entry gets its value printed here. MPAndroidChart prints values only
                // while the chart holds fewer entries than its visible-count limit, which is 100
                // by default.
                canvas.drawText(String.format("%.1f", e.getVal()), x, y - 5 * dp, paint);
            }
            paint.setTextSize(10 * dp);
            paint.setTextAlign(Paint.Align.LEFT);
            float form = legend.formSize * dp, ly = getHeight() - 8 * dp;
            paint.setColor(set.color);
            if (legend.form == Legend.LegendForm.CIRCLE) canvas.drawCircle(legendX + form / 2, ly - 4 * dp, form / 2, paint);
            else canvas.drawRect(legendX, ly - 4 * dp - form / 2, legendX + form, ly - 4 * dp + form / 2, paint);
            legendX += form + (form > 0 ? 4 * dp : 0);
            paint.setColor(legend.textColor);
            canvas.drawText(set.label, legendX, ly, paint);
            legendX += paint.measureText(set.label) + 12 * dp;
        }
        if (description != null && !description.isEmpty()) {
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - 8 * dp, getHeight() - 8 * dp, paint);
        }
    }
}
