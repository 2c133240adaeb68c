/*
 * Shows a dialog with a custom progress bar, a power text, a power-total text and a button, and
 * lets the caller read and write those values and receive button clicks. onCreate inflates the
 * layout, then binds the views and wires the button events. The setters and getters can be used
 * only after the dialog has been created. The texts on screen are the only place the values are
 * kept, so each getter parses back what its setter wrote.
 */
package com.vellevia.module.communitys.chongneng;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;

/**
 * 充能按钮对话框
 */
public class ChongnengDialog extends AlertDialog {

    private MyProgressBar bar;
    private TextView tv_power;
    private TextView tv_power_sum;
    /**
     * Public so callers can reach the button view directly; it stays null until initView runs
     * during onCreate.
     */
    public TextView chongneng_btn;
    private OnPowerMaxListener onPowerMaxListener;
    private OnChongNengClickListener onChongNengClickListener;

    public ChongnengDialog(Context context, int theme) {
        super(context, theme);
    }

    public ChongnengDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chongneng_dialog);
        // initView must run before initEvent, because initEvent attaches listeners to the button
        // that initView looks up.
        initView();
        initEvent();
    }

    public void initView() {
        bar = (MyProgressBar) findViewById(R.id.chongneng_progressbar);
        tv_power_sum = (TextView) findViewById(R.id.tv_power_sum);
        tv_power = (TextView) findViewById(R.id.tv_power);
        chongneng_btn = (TextView) findViewById(R.id.chongneng_btn);
    }

    private void initEvent() {
        chongneng_btn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Dims the button to half opacity while it is pressed, and restores full opacity
                // on release or cancel.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chongneng_btn.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        chongneng_btn.setAlpha(1.0f);
                        break;
                }

                // Returning false leaves the touch unconsumed, so the click listener set below
                // still receives the tap.
                return false;
            }
        });
        chongneng_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener given to setOnChongNengClickListener, so one must be set
                // before the button can be tapped.
                onChongNengClickListener.clickChongNeng();
            }
        });
    }

    /* 设置进度 */
    public void setProgress(int progress) {
        bar.setProgress(progress);
    }

    /* 获取进度 */
    public int getProgress() {
        return bar.getProgress();
    }

    /* 设置能量值 */
    public void setPower(int power) {
        tv_power.setText(power + "能量值");
    }

    /* 获取能量值 */
    public int getPower() {
        // Removes the suffix that setPower appends and parses the rest: setPower(30) shows "30能量值"
        // and this returns 30. Text in any other form throws NumberFormatException.
        return Integer.parseInt(tv_power.getText().toString().replace("能量值", ""));
    }

    /* 设置能量值总和 */
    public void setPowerSum(int powerSum) {
        tv_power_sum.setText(powerSum + "");
    }

    /* 获取能量值总和 */
    public int getPowerSum() {
        // Parses the bare number that setPowerSum wrote; an empty or non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(tv_power_sum.getText().toString());
    }

    /**
     * 当能量值达到最大值时触发该事件
     */
    public interface OnPowerMaxListener {
        /* 执行事件 */
        public void doPowerMaxEvent();
    }

    /**
     * 设置接口当能量值达到最大值时候触发该事件
     */
    public void setOnPowerMaxListener(OnPowerMaxListener onPowerMaxListener) {
        this.onPowerMaxListener = onPowerMaxListener;
    }

    public interface OnChongNengClickListener {
        /* 执行事件 */
        public void clickChongNeng();
    }

    public void setOnChongNengClickListener(OnChongNengClickListener onChongNengClickListener) {
        this.onChongNengClickListener = onChongNengClickListener;
    }
}
