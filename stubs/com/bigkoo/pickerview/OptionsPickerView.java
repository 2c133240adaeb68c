// Stand-in for Android-PickerView 3.x's com.bigkoo.pickerview.OptionsPickerView: a bottom dialog with up to three
// linked wheels (NumberPickers); returnData() or the confirm button hands the chosen positions to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final LinearLayout root;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    OptionsPickerView(Builder b) {
        listener = b.listener;
        root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(b.context).inflate(b.layoutRes, root, false);
            root.addView(custom);
            if (b.customListener != null) b.customListener.customLayout(custom);
        } else {
            // The built-in bar here has only a title and a confirm button. The library's default
            // bar also has a cancel button.
            LinearLayout bar = new LinearLayout(b.context);
            TextView title = new TextView(b.context);
            title.setText(b.title);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView submit = new TextView(b.context);
            submit.setText("确定");
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(submit);
            root.addView(bar);
        }
        LinearLayout row = new LinearLayout(b.context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(b.context);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(level + 1));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        // The picker is shown in a Dialog window here. By default, the library adds its picker
        // view to the activity's content view instead.
        dialog = new Dialog(b.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0);
    }

    /** Shows the items of wheel level (and the levels after it) for the positions chosen before it. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> items = i == 0 ? options1
                    : i == 1 ? (options2 == null || options2.size() <= wheels[0].getValue() ? null : options2.get(wheels[0].getValue()))
                    : (options3 == null || options3.size() <= wheels[0].getValue()
                    || options3.get(wheels[0].getValue()).size() <= wheels[1].getValue()
                    ? null : options3.get(wheels[0].getValue()).get(wheels[1].getValue()));
            NumberPicker w = wheels[i];
            w.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
            if (items == null || items.isEmpty()) continue;
            String[] names = new String[items.size()];
            for (int k = 0; k < names.length; k++) names[k] = String.valueOf(items.get(k));
            w.setDisplayedValues(null);
            w.setMinValue(0);
            w.setMaxValue(names.length - 1);
            w.setDisplayedValues(names);
            w.setValue(Math.min(w.getValue(), names.length - 1));
        }
    }

    public void setSelectOptions(int option1) {
        // Before setPicker, this wheel's range is 0 to 0, so NumberPicker clamps the value to 0
        // and the choice is lost. The library keeps the option and applies it when setPicker runs.
        wheels[0].setValue(option1);
        fill(1);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        int o2 = wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0;
        int o3 = wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0;
        listener.onOptionsSelect(wheels[0].getValue(), o2, o3, root);
    }
}
