/*
 * Custom ChartView that draws a donut chart with three coloured segments and a fixed grey caption
 * in the centre. Construction fills the shared lPieData list with placeholder values and
 * configures the chart. onSizeChanged keeps the chart range equal to the view size, and update
 * replaces the three values and asks for a redraw. render and bindChart hand the single DountChart
 * to the ChartView base.
 */
package com.vellevia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.DountChart;
import org.xclcharts.chart.PieData;
import org.xclcharts.renderer.XChart;
import org.xclcharts.view.ChartView;

public class RingView extends ChartView {

	private String TAG = "DountChart01View";
	// 环形图
	private DountChart chart = new DountChart();

	LinkedList<PieData> lPieData = new LinkedList<PieData>();

	public RingView(Context context) {
		super(context);
		initView(context);
	}

	public RingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		chartDataSet();
		chartRender(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// 图所占范围大小
		chart.setChartRange(w, h);
	}

	private void chartRender(Context context) {
		try {
			int sWidth = ScreenUtils.getScreenWidth(context);
			// The left and right padding come out equal when dip2px(200) is twice dip2px(100). For
			// example, width 1080 with values 300 and 600 gives 540 - 300 = 240 on the left and
			// 1080 - 240 - 600 = 240 on the right.
			int left = sWidth / 2
					- DensityUtils.dip2px(context, 100);
			int top = DensityUtils.dip2px(context, 53);
			int right = sWidth
					- left
					- DensityUtils.dip2px(context, 200);
			int bottom = DensityUtils.dip2px(context, 27);
			// 设置绘图区默认缩进px值,留置空间显示Title,Left,Right,Bottom等
			chart.setPadding(left, top, right, bottom);
			chart.setDataSource(lPieData);
			chart.setCenterText("良好习惯\n请保持哦");
			chart.getCenterTextPaint().setColor(Color.rgb(143, 143, 143));
			// 隐藏图例
			chart.getPlotLegend().hide();

			// 禁用缩放和平移
			chart.disableScale();
			chart.disablePanMode();
			// 设置背景色
			chart.setApplyBackgroundColor(true);
			chart.setBackgroundColor(Color.rgb(255, 255, 255));
			chart.getInnerPaint().setColor(Color.rgb(255, 255, 255));
			chart.setInnerRadius(0.6f);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}
	}

	private void chartDataSet() {
		// In the placeholders the free segment starts at 100 and the other two at 0, so the ring
		// is a single segment until update is called.
		lPieData.add(new PieData("youqu", "", 0.0, Color.rgb(234, 199, 93)));
		lPieData.add(new PieData("qili", "", 0.0, Color.rgb(255, 122, 123)));
		lPieData.add(new PieData("free", "", 100.0, Color.rgb(133, 197, 242)));
	}

	@Override
	public void render(Canvas canvas) {
		// Rendering errors are logged and swallowed, so drawing continues without throwing.
		try {
			chart.render(canvas);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}

	}

	@Override
	public List<XChart> bindChart() {
		List<XChart> lst = new ArrayList<XChart>();
		lst.add(chart);
		return lst;
	}
	
	/**
	 * Rebuilds all three segments in the same order and colours as the placeholders. It then sets
	 * the list as the data source again before invalidate triggers a redraw.
	 */
	public void update(int youqu,int clear,int free)
	{
		lPieData.clear();
		lPieData.add(new PieData("youqu", "", youqu, Color.rgb(234, 199, 93)));
		lPieData.add(new PieData("qili", "", clear, Color.rgb(255, 122, 123)));
		lPieData.add(new PieData("free", "", free, Color.rgb(133, 197, 242)));
		chart.setDataSource(lPieData);
		this.invalidate();
	}

}
