/*
 * Builds an ECharts GsonOption that plots yAxis as a line series and zAxis as a bar series over
 * the categories in xAxis, with an axis-triggered tooltip and two toolbox features.
 */
package com.vellevia.util;

import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.feature.Feature;
import com.github.abel533.echarts.json.GsonOption;
import com.github.abel533.echarts.series.Bar;
import com.github.abel533.echarts.series.Line;

public class EchartOptionUtil {
	public static GsonOption getLineChartOptions(Object[] xAxis,Object[] yAxis,Object[] zAxis) {
		GsonOption option = new GsonOption();
		option.title("折线图");
		// The legend entries match the series names set below, which ties each legend item to its
		// series.
		option.legend("销量", "zxzx");
		Feature feature = new Feature();
		feature.setTitle("asdasd");

		Feature feature2 = new Feature();
		feature2.setTitle("asdasdqwe");

		option.toolbox().feature(feature,feature2);
		option.tooltip().trigger(Trigger.axis);
		ValueAxis valueAxis = new ValueAxis();
		option.yAxis(valueAxis);
		CategoryAxis categorxAxis = new CategoryAxis();
		categorxAxis.axisLine().onZero(false);
		// boundaryGap(true) places each category in the middle of its band rather than on a tick,
		// and onZero(false) keeps the x axis line from moving to the y value zero.
		categorxAxis.boundaryGap(true);
		categorxAxis.data(xAxis);
		option.xAxis(categorxAxis);

		Line line1 = new Line();

		line1.smooth(false).name("销量").data(yAxis)
		.itemStyle().normal().lineStyle().shadowColor("rgba(0,0,0,0.4)");

		Bar bar = new Bar();
		bar.name("zxzx").data(zAxis).itemStyle().normal().shadowColor("rgba(0,0,0,0.4)");
		option.series(line1,bar);
		return option;
	}
}
