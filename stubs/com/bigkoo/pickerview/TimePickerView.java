// Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.TimePickerView: a bottom dialog with a date
// picker limited to the given range; confirm hands the chosen date to the listener. The looks setters
// (labels, colours, sizes) of the library's wheels have nothing to style here.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date, start, end;
        private int cancelColor = 0xFF999999, submitColor = 0xFF333333;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) { return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }

        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public Builder setDividerColor(int color) { return this; }

        public Builder setTextColorCenter(int color) { return this; }

        public Builder setTextColorOut(int color) { return this; }

        public Builder setContentSize(int size) { return this; }

        public Builder setLineSpacingMultiplier(float multiplier) { return this; }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Dialog dialog;

    TimePickerView(final Builder b) {
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        final DatePicker picker = new DatePicker(b.context);
        if (b.start != null) picker.setMinDate(b.start.getTimeInMillis());
        if (b.end != null) picker.setMaxDate(b.end.getTimeInMillis());
        Calendar d = b.date != null ? b.date : Calendar.getInstance();
        picker.updateDate(d.get(Calendar.YEAR), d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH));
        LinearLayout bar = new LinearLayout(b.context);
        TextView cancel = new TextView(b.context);
        cancel.setText("取消");
        cancel.setTextColor(b.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView submit = new TextView(b.context);
        submit.setText("确定");
        submit.setTextColor(b.submitColor);
        submit.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            b.listener.onTimeSelect(c.getTime(), v);
            dismiss();
        });
        bar.addView(submit);
        root.addView(bar);
        root.addView(picker);
        // The picker is shown in a Dialog window here. By default, the library adds its picker
        // view to the activity's content view instead.
        dialog = new Dialog(b.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
