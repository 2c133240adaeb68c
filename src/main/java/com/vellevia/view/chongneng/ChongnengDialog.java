/*
 * Shows a dialog with a progress bar, a current-power label, a total-power label and a button. The
 * views are looked up only in onCreate, so every setter and getter needs the dialog to have been
 * created by show() first. Values are stored only as view text, and the getters parse that text
 * back to ints. Pressing the button dims it until release or cancel. A click is passed on to the
 * OnChongNengClickListener.
 */
package com.vellevia.view.chongneng;

import com.vellevia.module.communitys.chongneng.MyProgressBar;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;

/**
 * 充能ProgressBar组合控件Dialog
 *
 */
public class ChongnengDialog extends AlertDialog {

    /**
     * Found in initView; all progress reads and writes go straight to this bar.
     */
    private MyProgressBar bar;
    private TextView tv_power_sum;
    private TextView tv_power;
    public TextView chongneng_btn;
    private OnPowerMaxListener onPowerMaxListener;
    private OnChongNengClickListener onChongNengClickListener;

    public ChongnengDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chongneng_dialog);
        // Must run before initEvent, which attaches listeners to chongneng_btn and needs it to be
        // non-null.
        initView();
        initEvent();
    }

    public void initView() {
        bar = (MyProgressBar) findViewById(R.id.chongneng_progressbar);
        tv_power_sum = (TextView) findViewById(R.id.tv_power_sum);
        tv_power = (TextView) findViewById(R.id.tv_power);
        chongneng_btn = (TextView) findViewById(R.id.chongneng_btn);
    }

    /**
     * 给按钮设置监听
     */
    private void initEvent() {
        chongneng_btn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chongneng_btn.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                    // Cancel restores full opacity too, so a gesture taken over by a parent does
                    // not leave the button dimmed.
                    case MotionEvent.ACTION_CANCEL:
                        chongneng_btn.setAlpha(1);
                        break;

                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and the click listener below still fires.
                return false;
            }
        });

        chongneng_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setOnChongNengClickListener must be called before the first click, or this call
                // hits a null field.
                onChongNengClickListener.clickChongNeng();
            }
        });
    }

    /**
     * 设置进度条
     *
     */
    public void setProgress(int progress) {
        bar.setProgress(progress);
    }

    /**
     * 获取进度　
     *
     */
    public int getProgress() {
        return bar.getProgress();
    }

    /**
     * 设置当前能量值
     *
     */
    public void setPower(int power) {
        // Stores the value with a text suffix, for example setPower(30) shows "30能量值"; getPower
        // strips that suffix to read 30 back.
        tv_power.setText(power + "能量值");
    }

    /**
     * 获取当前能量值
     *
     */
    public int getPower() {
        // Throws NumberFormatException if the label holds anything other than an integer plus the
        // suffix, for example if setPower was never called.
        return Integer.parseInt(tv_power.getText().toString().replace("能量值", ""));
    }

    /**
     * 设置理论最大能量值
     *
     */
    public void setPowerSum(int powerSum) {
        // Appending "" makes this a String; passing the int itself would pick the setText overload
        // that treats it as a string resource id.
        tv_power_sum.setText(powerSum + "");
    }

    /**
     * 获取理论最大能量值
     *
     */
    public int getPowerSum() {
        return Integer.parseInt(tv_power_sum.getText().toString());
    }

    /**
     * 首次满能量事件接口
     *
     */
    public interface OnPowerMaxListener {
        void doPowerMaxEvent();
    }

    /**
     * 设置首次满能量事件
     *
     */
    public void setOnPowerMaxListener(OnPowerMaxListener onPowerMaxListener) {
        this.onPowerMaxListener = onPowerMaxListener;
    }

    public interface OnChongNengClickListener {
        void clickChongNeng();
    }

    public void setOnChongNengClickListener(OnChongNengClickListener onChongNengClickListener) {
        this.onChongNengClickListener = onChongNengClickListener;
    }

}
