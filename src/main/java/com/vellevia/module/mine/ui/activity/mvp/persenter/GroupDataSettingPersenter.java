/*
 * Fetches a community statistics series and draws it as a line chart. initView stores the binding,
 * starts the request, and for type "1" changes the titles. requestData cancels any earlier
 * request, sends the token, user id, statistic type and community id, and in onNext keeps the
 * result only on status 200. It drops a point whose date repeats the one just before it, then
 * builds the LineData, styles the chart and binds the bean to the layout. The flage field is
 * written by getLineData and read by showChart, so getLineData must run first, as it does in
 * onNext.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityDataSeetingViewBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.HeatBean;
import com.vellevia.module.mine.ui.activity.mvp.view.GroupDataSettingView;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupDataSettingPersenter extends BasePresenter<GroupDataSettingView> {


    /**
     * Set true once any point has a nonzero value; nothing in this class clears it, so once set it
     * stays true for this presenter's lifetime.
     */
    boolean flage = false;
    private ActivityDataSeetingViewBinding mBinding;
    private Subscription mSubscription;

    public GroupDataSettingPersenter(GroupDataSettingView view) {
        super(view);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * The request is started before the titles change; only type_tag "1" retitles the screen, and
     * other types keep the layout's titles. type_tag must not be null because equals is called on
     * it.
     */
    public void initView(ActivityDataSeetingViewBinding activity, String communityid, String type_tag) {
        this.mBinding = activity;
        requestData(activity, communityid, type_tag);

        if (type_tag.equals("1")) {
            activity.totaltitle.setText("成员统计");
            activity.titleView.setTitle("成员统计");
        }
    }

    public void requestData(final ActivityDataSeetingViewBinding activity, String communityid, String type_tag) {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancelling first means a slower earlier response cannot overwrite the chart for the new
        // arguments.
        stopmSubscription();
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("statisticstype", type_tag);
        map.put("communityid", communityid);
        MineApiService apiService = HttpUtil.getApiService(MineApiService.class);
        mSubscription = apiService.getzhexian(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HeatBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no chart data is set; only the text view gets the empty
                        // message.
                        activity.tvShuju.setText("暂无数据");
                    }

                    @Override
                    public void onNext(HeatBean heatBean) {

                        // A non-200 status leaves this list empty, so the chart is drawn with only
                        // the trailing zero point that getLineData appends.
                        List<HeatBean.ResultBean> list = new ArrayList<HeatBean.ResultBean>();
                        CheackToken.checkToken(getView().getActivity(), heatBean.getStatus());
                        if (heatBean.getStatus() == 200) {
                            // The first item is always kept; each later item is kept only if its
                            // date differs from the item just before it. For example, dates A, A,
                            // B, A become A, B, A, so only adjacent repeats are removed.
                            for (int i = 0; i < heatBean.getResult().size(); i++) {
                                if (i != 0) {
                                    Log.i("dayyy1", "day" + heatBean.getResult().get(i).getStatisticsdate());
                                    if (!heatBean.getResult().get(i).getStatisticsdate().equals(heatBean.getResult().get(i - 1).getStatisticsdate())) {
                                        list.add(heatBean.getResult().get(i));
                                    }
                                } else {
                                    list.add(heatBean.getResult().get(i));
                                }
                            }
                        }
                        // Replacing the result lets both the chart and the data-bound layout see
                        // the filtered list.
                        heatBean.setResult(list);
                        LineData mLineData = getLineData(heatBean);
                        showChart(activity.chart1, mLineData, Color.rgb(51, 51, 51));
                        activity.setHeatBean(heatBean);
                    }
                });
    }

    /**
     * Relies on flage already computed by getLineData. When it is true the chart is made visible;
     * otherwise only the text view gets the empty message, and the chart's visibility is left as
     * it was.
     */
    private void showChart(LineChart lineChart, LineData lineData, int color) {

        if (flage) {
            mBinding.chart1.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvShuju.setText("暂无数据");

        }


        lineChart.setDescription("");
        lineChart.setNoDataTextDescription("暂无热度");
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(R.drawable.jbshape);

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setTextColor(Color.rgb(204, 204, 204));
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.rgb(204, 204, 204));
        YAxis rightAxia = lineChart.getAxisRight();
        rightAxia.setTextColor(Color.rgb(204, 204, 204));
        lineChart.setBackgroundResource(R.drawable.jbshape);
        lineChart.setData(lineData);

        Legend mLegend = lineChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        // A form size of 0 hides the legend's marker shape.
        mLegend.setFormSize(0f);
        mLegend.setTextColor(Color.rgb(255, 255, 255));
        lineChart.animateX(2500);

    }

    /**
     * Each point gets an x label "month-day" and an entry at its list position. A parsed month of
     * 3 and day of 7 gives the label "3-7", with no zero padding. If a date fails to parse, the
     * catch ends the loop: earlier points are kept and the trailing zero point is not added.
     */
    private LineData getLineData(HeatBean response) {

        ArrayList<String> xValues = new ArrayList<String>();

        ArrayList<Entry> yValues = new ArrayList<Entry>();
        int count = response.getResult().size();
        try {
            for (int i = 0; i < count; i++) {
                SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
                Calendar data = Calendar.getInstance();
                data.setTime(format.parse(response.getResult().get(i).getStatisticsdate()));
                int year = data.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1.
                int month = data.get(Calendar.MONTH) + 1;
                int day = data.get(Calendar.DATE);
                Log.i("dayyy", "" + day);
                xValues.add(month + "-" + day);
                float value = response.getResult().get(i).getStatisticsNum();
                // A float zero prints as "0.0", so any nonzero value sets flage.
                if (!("" + value).equals("0.0")) {
                    flage = true;
                }
                yValues.add(new Entry(value, i));
            }
            // After the real points, an extra "0" label and a zero-valued entry at the next x
            // index are appended.
            String zeroLabel = "0";
            xValues.add(zeroLabel);
            yValues.add(new Entry(0, count));
        } catch (Exception e) {

        }
        LineDataSet lineDataSet = new LineDataSet(yValues,
                "");
        lineDataSet.setLineWidth(1.75f);
        lineDataSet.setCircleSize(0f);
        lineDataSet.setColor(Color.rgb(255, 160, 85));
        // Circles are turned off, so the zero circle size set above has no visible effect.
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCubic(false);
        lineDataSet.setCubicIntensity(0.6f);
        lineDataSet.setValueTextColor(Color.rgb(255, 255, 255));
        lineDataSet.setValueTextSize(8f);
        ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
        lineDataSets.add(lineDataSet);
        return new LineData(xValues, lineDataSets);
    }

    /**
     * Unsubscribes and clears the field so the null check works for the next call.
     */
    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }


}
