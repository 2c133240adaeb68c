// Stand-in for XCL-Charts' org.xclcharts.view.ChartView: a view that draws itself through render(Canvas);
// subclasses name their charts in bindChart().
package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.renderer.XChart;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {
    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public List<XChart> bindChart() {
        return new ArrayList<>();
    }

    public void render(Canvas canvas) {
        for (XChart chart : bindChart()) chart.render(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }
}
