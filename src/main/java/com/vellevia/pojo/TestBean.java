/*
 * Bindable bean holding one text value, exposed as the content property through getContent and
 * setContent while the field itself is mContent.
 */
package com.vellevia.pojo;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.pojo.BaseBean;

public class TestBean extends BaseBean {
    private String mContent;

    public TestBean() {
        super();
    }

    /**
     * Sets the field directly, so no change notification fires at construction.
     */
    public TestBean(String mContent) {
        this.mContent = mContent;
    }

    @Bindable
    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    	notifyPropertyChanged(75);
    }

    @Override
    public String toString() {
        return "TestBean{" +
                "mContent='" + mContent + '\'' +
                "} " + super.toString();
    }
}
