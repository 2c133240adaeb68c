/*
 * Shows a community's statistics for one metric picked by type (1 members, 2 topics, 3 heat):
 * yesterday's added count, a running total and a line chart. The constructor labels the two
 * figures and calls requestdata. Its GET callback parses a GroupDateResp. A status-200 response
 * with at least one entry goes through getLineData, which turns each dated entry into a month.day
 * label and a point, then showChart, which styles and draws it, then Init_ui, which writes the two
 * numbers.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.GroupDataResult;
import com.vellevia.fragment.BaseView;
import com.vellevia.response.GroupDateResp;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class GroupDataSettingMemberView extends BaseView{

	@ViewInject(R.id.chart1)
	private LineChart mLineChart;
	/**
	 * Community whose statistics are requested; set before requestdata runs because the query
	 * sends it.
	 */
	private int mCommunityid;
	@ViewInject(R.id.yesterady_add_tv)
	private TextView yesterady_add_tv;
	@ViewInject(R.id.totaltitle)
	private TextView totaltitle;
	@ViewInject(R.id.addtitle)
	private TextView addtitle;
	@ViewInject(R.id.sum_people_tv)
	private TextView sum_people_tv;


	/**
	 * Any exception from labelling or starting the request is swallowed, so a failure here leaves
	 * the view blank instead of crashing its host.
	 */
	public GroupDataSettingMemberView(Context context,int type,int commid) {
		super(context, 5);
		mCommunityid = commid;

		try {
			// A type outside 1–3 sets no titles but is still sent to the server as statisticstype.
			switch(type)
			{
			case 1:
				addtitle.setText("昨日新增（成员）");
				totaltitle.setText("累计成员");
				break;
			case 2:
				addtitle.setText("昨日新增（话题）");
				totaltitle.setText("累计话题");
				break;
			case 3:
				addtitle.setText("昨日新增（热度）");
				totaltitle.setText("累计热度");
				break;
			}
			requestdata(type);
		} catch (Exception e) {
		}

	}

	/**
	 * Views are configured in the constructor, so nothing is done here.
	 */
	@Override
	public void initView() {
	}
	/**
	 * Draws a static chart on the given background colour. Touch, drag and zoom are all turned
	 * off, so the chart is display-only.
	 */
	@SuppressWarnings("deprecation")
	private void showChart(LineChart lineChart, LineData lineData, int color) {
		lineChart.setDescription("");
		lineChart.setNoDataTextDescription("");
		lineChart.setDrawGridBackground(false);
		lineChart.setGridBackgroundColor(Color.WHITE);
		lineChart.setTouchEnabled(false);
		lineChart.setDragEnabled(false);
		lineChart.setScaleEnabled(false);
		lineChart.setPinchZoom(false);

		// 获取x轴线
		XAxis xAxis = lineChart.getXAxis();
		// 设置x轴的位置(默认在顶部)
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setSpaceBetweenLabels(2);
		xAxis.setTextColor(Color.rgb(204, 204, 204));

		YAxis yAxisLeft = lineChart.getAxisLeft();
		yAxisLeft.setTextColor(Color.rgb(204, 204, 204));

		YAxis yAxisright = lineChart.getAxisRight();
		yAxisright.setTextColor(Color.rgb(204, 204, 204));

		// The data is attached after axis styling; the animation below then replays it.
		lineChart.setBackgroundColor(color);
		lineChart.setData(lineData);
		Legend mLegend = lineChart.getLegend();
		mLegend.setForm(Legend.LegendForm.CIRCLE);
		// A form size of 0 hides the legend marker, and the data set's label is empty, so the
		// legend shows effectively nothing.
		mLegend.setFormSize(0);
		mLegend.setTextColor(Color.rgb(255, 255, 255));

		// Reveals the line left to right over 2500 milliseconds.
		lineChart.animateX(2500);
	}

	/**
	 * 加载数据与样式
	 */
	private LineData getLineData(GroupDateResp response) {
		// Each result entry gives one x label and one point, keyed by its index i, so labels and
		// points share positions.
		ArrayList<String> xValues = new ArrayList<String>();
		ArrayList<Entry> yValues = new ArrayList<Entry>();
		int count =response.result.size();
		for(int i=0;i<count;i++)
		{
			try {
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				Calendar cal = Calendar.getInstance();
				cal.setTime(formatter.parse(response.result.get(i).statisticsdate));
				// Calendar months are zero-based, so one is added to get the usual month number.
				// Neither part is zero-padded.
				int month = cal.get(Calendar.MONTH) + 1;
				int day=cal.get(Calendar.DAY_OF_MONTH);
				xValues.add(month+"."+day);
				// The label is already added when this parse runs, so a bad number leaves one
				// label with no point before the loop stops.
				float dd = (Float.parseFloat(response.result.get(i).statisticsNum));
				// The second Entry argument is the x index that ties this value to xValues at the
				// same position.
				yValues.add(new Entry(dd, i));
			} catch (Exception e) {
				// 遇到无法解析的数据时停止
				break;
			}
		}
		// y轴的数据集合
		LineDataSet lineDataSet = new LineDataSet(yValues, "");
		// 设置曲线宽度
		lineDataSet.setLineWidth(1.75f);
		// 设置曲线上小圆点半径
		lineDataSet.setCircleSize(3f);
		// 设置曲线颜色
		lineDataSet.setColor(Color.rgb(255, 160, 85));
		lineDataSet.setCircleColor(Color.WHITE);
		lineDataSet.setHighLightColor(Color.WHITE);
		lineDataSet.setDrawCircles(false);
		// Draws a smoothed curve instead of straight segments; 0.6 sets how strongly it bends
		// between points.
		lineDataSet.setDrawCubic(true);
		lineDataSet.setCubicIntensity(0.6f);

		lineDataSet.setDrawFilled(true);
		lineDataSet.setFillColor(Color.rgb(255, 229, 248));
		// 显示值颜色
		lineDataSet.setValueTextColor(Color.rgb(255, 160, 85));
		lineDataSet.setValueTextSize(8f);
		ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
		lineDataSets.add(lineDataSet);
		// The single data set is paired with the month.day labels built above.
		return new LineData(xValues, lineDataSets);
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	/**
	 * Type 3 shows both values as they arrive. Other types cast to int first, dropping any
	 * fraction, so 12.9 shows as 12.
	 */
	void Init_ui(GroupDateResp response,int type)
	{
		if(type==3)
		{
			yesterady_add_tv.setText(response.yesterdayNum+"");
			sum_people_tv.setText(response.resultSum+"");
		}
		else
		{
			yesterady_add_tv.setText(((int)(response.yesterdayNum))+"");
			sum_people_tv.setText(((int)(response.resultSum))+"");
		}
	}
	/**
	 * Fetches the statistics for the given type and fills the chart and labels when they come
	 * back.
	 */
	public void requestdata(final int type) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		// The same type that chose the titles selects which statistic the server returns.
		param.addQueryStringParameter("statisticstype", type+"");
		param.addQueryStringParameter("communityid", mCommunityid+"");
		MyHttpUtils.get(context,"https://api.example/api.php?r=communitymanage/seldatastatistics",
				param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingView();
				if (result != null) {
					LogUtil.i(context, result);
					try {
						GroupDateResp response = gson.fromJson(result,
								GroupDateResp.class);
						 // A non-200 status hands the response to checkToken, which gets the host
						 // activity.
						 if (response.status == 200) {
							 ArrayList<GroupDataResult> activityList = response.result;
							// An empty or missing result list draws no chart and leaves both
							// numbers unset.
							if (activityList == null
									|| activityList.size() == 0) {
							} else {
								LineData mLineData = getLineData(response);
								showChart(mLineChart, mLineData, Color.rgb(51,
										51, 51));
								Init_ui(response,type);
							}
						} else {
							response.checkToken(getActivity());
						}
					} catch (Exception e) {
						// Any parse or drawing error is logged and reported with a short failure
						// toast.
						LogUtil.i(context, e.toString());
						Toast.makeText(context, "数据加载失败", Toast.LENGTH_SHORT).show();
					}
				} 
			}			
		});
	}


}
