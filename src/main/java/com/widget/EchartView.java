/*
 * A WebView that draws ECharts charts by loading a local echarts.html asset and handing option
 * JSON to its loadEcharts JavaScript function. Each refresh overload ends by loading a javascript:
 * URL that calls loadEcharts with the option text inside single quotes. The list-based overloads
 * fill a fixed line-plus-bar template, parse it into an EcChartBean and reformat the x-axis dates.
 * They then set series data and names on the bean and serialize it back to JSON.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellevia.module.bigdata.model.EcChartBean;
import com.github.abel533.echarts.json.GsonOption;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EchartView extends WebView {
    private static final String TAG = EchartView.class.getSimpleName();
    /**
     * These patterns turn x-axis values from yyyy-MM-dd into MM.dd labels, dropping the year.
     */
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM.dd");
    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EchartView(Context context) {
        this(context, null);
    }

    public EchartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化
     */
    private void init() {
        WebSettings webSettings = getSettings();
        // JavaScript must be enabled, or the page script and the later javascript: URLs do
        // nothing.
        webSettings.setJavaScriptEnabled(true);// 设置运行JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // The page is loaded once at construction. Every refresh reuses it and only passes in a
        // new chart option.
        this.loadUrl("file:///android_asset/echarts.html");
    }

    public void refreshEchartsWithOption(GsonOption option) {
        // A null option is ignored. Otherwise the option's toString JSON is logged and sent to the
        // page.
        if (option != null){
            String optionString = option.toString();
            Log.i("wangyi",optionString);
            Log.i("wangyi",optionString);
            String callbackFnName = "javascript:loadEcharts('" + optionString + "')";
            this.loadUrl(callbackFnName);
        }
    }
    /**
     * The string is passed on as is, so it must already be option JSON that the page accepts.
     */
    public void refreshEchartsWithOption(String option) {
            String callbackFnName = "javascript:loadEcharts('" + option + "')";
            this.loadUrl(callbackFnName);

    }
    /**
     * Builds a smoothed line series from dataY1 on the left y axis and a bar series from dataY2 on
     * the right axis (yAxisIndex 1). name needs at least two entries, because entries 0 and 1 name
     * the two series; fewer throws IndexOutOfBoundsException. flag1 and flag2 add a unit suffix to
     * the left and right axis labels respectively.
     */
    public void refreshEchartsWithOption(List<String> dataX, List<Double> dataY1, List<Double> dataY2 ,List<String> name,boolean flag1,boolean flag2) {

       // The template already holds the caller's names, raw x values and data. The values are set
       // again on the parsed bean below, and the re-serialized bean, not this string, is what
       // reaches the page.
       String option="{\"tooltip\":{\"trigger\":\"axis\",\"axisPointer\":{\"type\":\"cross\",\"crossStyle\":{\"color\":\"#999\"}}},\"grid\":{\"left\":\"0\",\"right\":\"0\",\"bottom\":\"2%\",\"containLabel\":true},\"legend\":{\"data\":"+new Gson().toJson(name)+",\"right\":\"0\"},\"xAxis\":{\"data\":"+new Gson().toJson(dataX)+",\"type\":\"category\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\",\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},\"yAxis\":[{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}}],\"series\":[{\"name\":\""+name.get(0)+"\",\"type\":\"line\",\"symbolSize\":6,\"showAllSymbol\":false,\"smooth\":true,\"itemStyle\":{\"normal\":{\"color\":\"#ff7033\",\"lineStyle\":{\"width\":4}}},\"data\":"+new Gson().toJson(dataY1)+"},{\"name\":\""+name.get(1)+"\",\"type\":\"bar\",\"yAxisIndex\":1,\"itemStyle\":{\"normal\":{\"color\":\"#fdf2ef\"},\"emphasis\":{\"color\":\"#fdf2ef\"}},\"data\": "+new Gson().toJson(dataY2)+"}]}";
        EcChartBean ecChartBean = new Gson().fromJson(option, EcChartBean.class);
        ecChartBean.getLegend().setData(name);
        List<String> list=new ArrayList<>();
        // Entries that do not parse as yyyy-MM-dd have their stack trace printed and are skipped,
        // so the label list can end up shorter than the data lists.
        for (int i = 0; i < dataX.size(); i++) {
            try {
                list.add(format2.format(format1.parse(dataX.get(i))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Replaces the raw dates that came in through the template with the reformatted labels.
        ecChartBean.getXAxis().setData(list);
        ecChartBean.getSeries().get(0).setData(dataY1);
        ecChartBean.getSeries().get(0).setName(name.get(0));
        ecChartBean.getSeries().get(1).setData(dataY2);
        ecChartBean.getSeries().get(1).setName(name.get(1));
        if(flag1){
            // The ECharts formatter puts each tick value in place of {value}, followed by the
            // suffix.
            ecChartBean.getYAxis().get(0).getAxisLabel().setFormatter("{value} 万");
        }
        if(flag2){
            ecChartBean.getYAxis().get(1).getAxisLabel().setFormatter("{value} 万");
        }

        // Serialized from the bean, so only what EcChartBean holds reaches the page.
        option=new Gson().toJson(ecChartBean);
        String callbackFnName = "javascript:loadEcharts('" + option + "')";
        this.loadUrl(callbackFnName);

    }
    /**
     * Draws the same chart as the six-argument overload but without axis-label suffixes. The only
     * template difference is a 5% bottom grid margin instead of 2%.
     */
    public void refreshEchartsWithOption(List<String> dataX, List<Double> dataY1, List<Double> dataY2 ,List<String> name) {

        String option="{\"tooltip\":{\"trigger\":\"axis\",\"axisPointer\":{\"type\":\"cross\",\"crossStyle\":{\"color\":\"#999\"}}},\"grid\":{\"left\":\"0\",\"right\":\"0\",\"bottom\":\"5%\",\"containLabel\":true},\"legend\":{\"data\":"+new Gson().toJson(name)+",\"right\":\"0\"},\"xAxis\":{\"data\":"+new Gson().toJson(dataX)+",\"type\":\"category\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\",\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},\"yAxis\":[{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}}],\"series\":[{\"name\":\""+name.get(0)+"\",\"type\":\"line\",\"symbolSize\":6,\"showAllSymbol\":false,\"smooth\":true,\"itemStyle\":{\"normal\":{\"color\":\"#ff7033\",\"lineStyle\":{\"width\":4}}},\"data\":"+new Gson().toJson(dataY1)+"},{\"name\":\""+name.get(1)+"\",\"type\":\"bar\",\"yAxisIndex\":1,\"itemStyle\":{\"normal\":{\"color\":\"#fdf2ef\"},\"emphasis\":{\"color\":\"#fdf2ef\"}},\"data\": "+new Gson().toJson(dataY2)+"}]}";
        EcChartBean ecChartBean = new Gson().fromJson(option, EcChartBean.class);
        ecChartBean.getLegend().setData(name);
        List<String> list=new ArrayList<>();
        for (int i = 0; i < dataX.size(); i++) {
            try {
                list.add(format2.format(format1.parse(dataX.get(i))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        ecChartBean.getXAxis().setData(list);
         ecChartBean.getSeries().get(0).setData(dataY1);
        ecChartBean.getSeries().get(0).setName(name.get(0));
        ecChartBean.getSeries().get(1).setData(dataY2);
        ecChartBean.getSeries().get(1).setName(name.get(1));
        option=new Gson().toJson(ecChartBean);
        // Logs the final option JSON at info level before sending it.
        Log.i("wangyi",option);
        String callbackFnName = "javascript:loadEcharts('" + option + "')";
        this.loadUrl(callbackFnName);

    }
}
