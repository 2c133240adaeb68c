/*
 * Wraps the home page payload in a response that inherits its status and message from
 * BaseRequestCheck, with result holding the VelleviaHomePageBean. Only setResult notifies bound
 * views.
 */
package com.vellevia.module.home.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean;
import com.vellevia.util.BaseRequestCheck;

public class VelleviaHomeResponse extends BaseRequestCheck {

    public VelleviaHomePageBean        result;

    @Bindable
    public VelleviaHomePageBean getResult() {
        return result;
    }

    public void setResult(VelleviaHomePageBean result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Override
    public String toString() {
        // Builds the text from the inherited message and status fields directly, without calling
        // super.toString().
        return "VelleviaHomeResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", result=" + result +
                '}';
    }
}
