// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener: gets the custom layout's view.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
