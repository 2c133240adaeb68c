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
        webSettings.setJavaScriptEnabled(true);// 设置运行JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        this.loadUrl("file:///android_asset/echarts.html");
    }

    public void refreshEchartsWithOption(GsonOption option) {
        if (option != null){
            String optionString = option.toString();
            Log.i("wangyi",optionString);
            optionString = "{\"tooltip\":{\"trigger\":\"axis\",\"axisPointer\":{\"type\":\"cross\",\"crossStyle\":{\"color\":\"#999\"}}},\"grid\":{\"left\":\"0\",\"right\":\"0\",\"bottom\":\"5%\",\"containLabel\":true},\"legend\":{\"data\":[\"推荐量\",\"推荐增量\"],\"right\":\"0\"},\"xAxis\":{\"data\":[\"2019-06-24\",\"2019-06-25\",\"2019-06-26\",\"2019-06-27\",\"2019-06-28\",\"2019-06-29\",\"2019-06-30\",\"2019-07-01\",\"2019-07-02\",\"2019-07-03\",\"2019-07-04\",\"2019-07-05\",\"2019-07-06\",\"2019-07-07\",\"2019-07-08\",\"2019-07-09\",\"2019-07-10\",\"2019-07-11\",\"2019-07-12\",\"2019-07-13\",\"2019-07-14\",\"2019-07-15\",\"2019-07-16\",\"2019-07-17\",\"2019-07-18\",\"2019-07-19\",\"2019-07-20\",\"2019-07-25\",\"2019-07-26\",\"2019-07-27\",\"2019-07-28\",\"2019-07-29\",\"2019-07-30\",\"2019-07-31\",\"2019-08-01\",\"2019-08-02\",\"2019-08-03\",\"2019-08-04\",\"2019-08-05\",\"2019-08-06\",\"2019-08-07\",\"2019-08-08\",\"2019-08-09\",\"2019-08-10\",\"2019-08-11\",\"2019-08-12\",\"2019-08-13\",\"2019-08-14\",\"2019-08-15\",\"2019-08-16\",\"2019-08-17\",\"2019-08-18\",\"2019-08-19\",\"2019-08-20\",\"2019-08-21\",\"2019-08-22\",\"2019-08-23\"],\"type\":\"category\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\",\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},\"yAxis\":[{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}}],\"series\":[{\"name\":\"推荐量\",\"type\":\"line\",\"symbolSize\":6,\"showAllSymbol\":false,\"smooth\":true,\"itemStyle\":{\"normal\":{\"color\":\"#ff7033\",\"lineStyle\":{\"width\":4}}},\"data\":[158,190,250,316,423,646,925,1283,1579,1933,2161,2553,2886,3395,4020,4448,4852,5367,5690,6151,6661,7199,7677,8258,8714,9185,9596,12700,12900,13500,14000,14700,15400,16100,16900,17800,19100,20099,21600,23600,25900,27799,29700,31600,33700,35900,38500,41000,43000,45100,48400,50400,52000,53400,54800,55900,57100]},{\"name\":\"推荐增量\",\"type\":\"bar\",\"yAxisIndex\":1,\"itemStyle\":{\"normal\":{\"color\":\"#fdf2ef\"},\"emphasis\":{\"color\":\"#fdf2ef\"}},\"data\":[32,60,66,107,223,279,358,296,354,228,392,333,509,625,428,404,515,323,461,510,538,478,581,456,471,411,3104,200,600,500,700,700,700,800,900,1300,999,1501,2000,2300,1899,1901,1900,2100,2200,2600,2500,2000,2100,3300,2000,1600,1400,1400,1100,1200,0]}]}";
            Log.i("wangyi",optionString);
            String callbackFnName = "javascript:loadEcharts('" + optionString + "')";
            this.loadUrl(callbackFnName);
        }
    }
    public void refreshEchartsWithOption(String option) {
            String callbackFnName = "javascript:loadEcharts('" + option + "')";
            this.loadUrl(callbackFnName);

    }
    public void refreshEchartsWithOption(List<String> dataX, List<Double> dataY1, List<Double> dataY2 ,List<String> name,boolean flag1,boolean flag2) {

       String option="{\"tooltip\":{\"trigger\":\"axis\",\"axisPointer\":{\"type\":\"cross\",\"crossStyle\":{\"color\":\"#999\"}}},\"grid\":{\"left\":\"0\",\"right\":\"0\",\"bottom\":\"2%\",\"containLabel\":true},\"legend\":{\"data\":"+new Gson().toJson(name)+",\"right\":\"0\"},\"xAxis\":{\"data\":"+new Gson().toJson(dataX)+",\"type\":\"category\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\",\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},\"yAxis\":[{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}},{\"type\":\"value\",\"splitLine\":{\"show\":true,\"lineStyle\":{\"color\":[\"#f2f0f0\"],\"width\":1,\"type\":\"solid\"}},\"axisLabel\":{\"show\":true,\"textStyle\":{\"color\":\"#999999\"}},\"axisLine\":{\"show\":true,\"lineStyle\":{\"color\":\"#f2f0f0\"}}}],\"series\":[{\"name\":\""+name.get(0)+"\",\"type\":\"line\",\"symbolSize\":6,\"showAllSymbol\":false,\"smooth\":true,\"itemStyle\":{\"normal\":{\"color\":\"#ff7033\",\"lineStyle\":{\"width\":4}}},\"data\":"+new Gson().toJson(dataY1)+"},{\"name\":\""+name.get(1)+"\",\"type\":\"bar\",\"yAxisIndex\":1,\"itemStyle\":{\"normal\":{\"color\":\"#fdf2ef\"},\"emphasis\":{\"color\":\"#fdf2ef\"}},\"data\": "+new Gson().toJson(dataY2)+"}]}";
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
        if(flag1){
            ecChartBean.getYAxis().get(0).getAxisLabel().setFormatter("{value} 万");
        }
        if(flag2){
            ecChartBean.getYAxis().get(1).getAxisLabel().setFormatter("{value} 万");
        }

        option=new Gson().toJson(ecChartBean);
        String callbackFnName = "javascript:loadEcharts('" + option + "')";
        this.loadUrl(callbackFnName);

    }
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
        Log.i("wangyi",option);
        String callbackFnName = "javascript:loadEcharts('" + option + "')";
        this.loadUrl(callbackFnName);

    }
}
