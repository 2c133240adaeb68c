/*
 * Binds the activity_choujiang layout, which holds a TitleView, a ProgressBar and a WebView under
 * a private LinearLayout root. Inflate and bind methods lead to the constructor. It fills four
 * slots through mapBindings and casts them into fields. setVariable recognises one id and returns
 * true for it, while the presenter accessors keep no value. The dirty flag is shared under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.vellevia.R;
import com.vellevia.module.home.mvp.presenter.ChoujiangPresenter;
import com.vellevia.util.TitleView;

public class ActivityChoujiangBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to array slot; 1 to 3 are used because slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final WebView homeWebview;
    private final LinearLayout mboundView0;
    public final ProgressBar progressBar1;
    public final TitleView titleView;
    /**
     * All bits set at construction, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.progressBar1, 2);
        sViewsWithIds.put(R.id.home_webview, 3);
    }

    public ActivityChoujiangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped views, which is one more than the highest
        // index, 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        homeWebview = (WebView) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        progressBar1 = (ProgressBar) bindings[2];
        titleView = (TitleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks pending with a nonzero value; the rebind is requested once the lock is
            // released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only by the default branch, so one id yields true and any
        // other yields false.
        boolean variableSet = true;
        switch (variableId) {
            // presenter variable: accepted but not used by this layout
            case 285:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The body is empty, so the passed presenter is not stored.
     */
    public void setPresenter(ChoujiangPresenter presenter) {
    }

    public ChoujiangPresenter getPresenter() {
        // Returns null whatever setPresenter received.
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityChoujiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoujiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and attaches only when attachToRoot is true.
        return DataBindingUtil.<ActivityChoujiangBinding>inflate(inflater, R.layout.activity_choujiang, root, attachToRoot, bindingComponent);
    }

    public static ActivityChoujiangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoujiangBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_choujiang, null, false), bindingComponent);
    }

    public static ActivityChoujiangBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoujiangBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws and puts the tag in the message.
        if (!"layout/activity_choujiang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChoujiangBinding(bindingComponent, view);
    }

}
