/*
 * Lets the user pick a year, month and day from three bottom popups that each show a wheel list,
 * shows each choice in its label, then opens GroupQueryRecordListAct with the community id and the
 * chosen date. initView builds all three popups once. Confirming a year or month rebuilds the day
 * popup so its list matches that month's length, and it pulls back a day already chosen if that
 * day no longer fits. The chosen values live in mYear, mMonth and mDay, which start at 0, and
 * onClick either shows a popup or packs them into a Bundle.
 */
package com.vellevia.ui.activity.groupmanager;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.NumberPicker;
import com.vellevia.view.WheelView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 查询打赏记录
 */
public class QueryRewardRecordAct extends BaseActivity {

    @ViewInject(R.id.btn_next)
    Button btn_next;

    @ViewInject(R.id.et_year)
    TextView et_year;
    @ViewInject(R.id.et_month)
    TextView et_month;
    @ViewInject(R.id.et_day)
    TextView et_day;

    private LayoutInflater layoutInflater;

    /**
     * Read from the "communityid" extra in initView and passed on unchanged as an int under the
     * same key.
     */
    private int mCommunityid;

    /**
     * Selected date parts; each stays 0 until its popup's OK is tapped, and mMonth is 1-based as
     * shown on the wheel.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_query_reward_record;
    }

    @Override
    protected void initView() {

        addLeftReturnMenu();
        mCommunityid = getIntent().getExtras().getInt("communityid");
        // Must be set before the int_pop_* calls below, since each of them inflates its layout
        // through it.
        layoutInflater = LayoutInflater.from(context);
        // The popups are built here so that onClick has a non-null popup to show for each picker.
        int_pop_years();
        int_pop_month();
        int_pop_day();
    }

    @Override
    protected void initData() {

    }

    private PopupWindow popyear;

    /**
     * Builds the year popup with years 2015 through 2029 on the wheel, since the loop stops before
     * 2030.
     */
    void int_pop_years() {
        View contentView = layoutInflater.inflate(R.layout.popupwindow_time_select, null);
        popyear = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popyear.setBackgroundDrawable(new BitmapDrawable());
        popyear.setOutsideTouchable(true);
        popyear.setFocusable(true);
        final WheelView wva = (WheelView) contentView.findViewById(R.id.main_wv);
        wva.setOffset(1);
        ArrayList<String> listyear = new ArrayList<String>();
        for (int i = 2015; i < 2030; i++) {
            listyear.add(String.valueOf(i));

        }
        wva.setItems(listyear);
        TextView info_tv = (TextView) contentView.findViewById(R.id.info_tv);
        info_tv.setText("请选择年");
        // Tapping the popup's root view closes it without changing the selection.
        contentView.findViewById(R.id.root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popyear.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel items are the year strings added above, so parseInt gets a four-digit
                // year.
                mYear = Integer.parseInt(wva.getSeletedItem());
                et_year.setText(String.valueOf(mYear));
                popyear.dismiss();
                // rebuild the day list for the selected year
                int_pop_day();
            }
        });
    }

    private PopupWindow popmonth;

    /**
     * Same layout and handlers as the year popup, with months 1 to 12 on the wheel.
     */
    void int_pop_month() {
        View contentView = layoutInflater.inflate(R.layout.popupwindow_time_select, null);
        popmonth = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
        popmonth.setBackgroundDrawable(new BitmapDrawable());
        popmonth.setOutsideTouchable(true);
        popmonth.setFocusable(true);
        final WheelView wva = (WheelView) contentView.findViewById(R.id.main_wv);
        wva.setOffset(1);
        ArrayList<String> listyear = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            listyear.add(String.valueOf(i));
        }
        wva.setItems(listyear);
        TextView info_tv = (TextView) contentView.findViewById(R.id.info_tv);
        info_tv.setText("请选择月");
        contentView.findViewById(R.id.root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popmonth.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonth = Integer.parseInt(wva.getSeletedItem());
                et_month.setText(String.valueOf(mMonth));
                popmonth.dismiss();
                // rebuild the day list for the selected month
                int_pop_day();
            }
        });
    }

    private PopupWindow popday;

    /**
     * Replaces popday with a fresh popup on each call, sized to the current mYear and mMonth, so
     * onClick always shows the one built last.
     */
    void int_pop_day() {
        View contentView = layoutInflater.inflate(R.layout.popupwindow_time_select, null);
        popday = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
        popday.setBackgroundDrawable(new BitmapDrawable());
        popday.setOutsideTouchable(true);
        popday.setFocusable(true);

        Calendar time = Calendar.getInstance();
        // clear() resets every field so only the year and month set below decide the result, not
        // the current date or time.
        time.clear();
        time.set(Calendar.YEAR, mYear);
        // Calendar months are 0-based, so the 1-based mMonth is shifted down; e.g. year 2024,
        // month 2 sets MONTH to 1 and getActualMaximum gives 29.
        time.set(Calendar.MONTH, mMonth - 1);
        int day = time.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Keeps an earlier day valid for the new month: with mDay 31 and February 2024 it becomes
        // 29, and the label is updated to match.
        if (mDay > day) {
            mDay = day;
            et_day.setText(String.valueOf(mDay));
        }
        final WheelView wva = (WheelView) contentView.findViewById(R.id.main_wv);
        wva.setOffset(1);
        ArrayList<String> listyear = new ArrayList<String>();
        // Lists 1 through day inclusive, e.g. 1 to 30 for a 30-day month.
        for (int i = 1; i < day + 1; i++) {
            listyear.add(String.valueOf(i));
        }
        wva.setItems(listyear);
        TextView info_tv = (TextView) contentView.findViewById(R.id.info_tv);
        info_tv.setText("请选择日");
        contentView.findViewById(R.id.root).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popday.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDay = Integer.parseInt(wva.getSeletedItem());
                et_day.setText(String.valueOf(mDay));
                popday.dismiss();
            }
        });
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12"; a negative value is also under 10 and
     * gets a leading "0".
     */
    private NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            String buff;
            if (value < 10) {
                buff = "0" + value;
            } else {
                buff = "" + value;
            }
            return buff;
        }
    };

    /**
     * xUtils routes clicks on every listed id here; the switch acts only on the four named ids.
     */
    @OnClick({ R.id.select_year, R.id.select_month, R.id.select_day, R.id.btn_next, 2131166183 })
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.select_year:
            popyear.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            break;
        case R.id.select_month:
            popmonth.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            break;
        case R.id.select_day:
            popday.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            break;
        case R.id.btn_next:
            // Only the year label is checked; month and day are sent as they stand, so one never
            // chosen goes out as "0".
            if (et_year.getText().toString().equals("")) {
                ToastUtil.showShort(context, "请选择查询条件");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("communityid", mCommunityid);
            // The date parts go as plain strings without zero padding, so month 3 is sent as "3".
            bundle.putString("year", mYear + "");
            bundle.putString("month", mMonth + "");
            bundle.putString("day", mDay + "");
            IntentUtil.gotoActivity(context, GroupQueryRecordListAct.class, bundle);
            break;
        }

    }

}
