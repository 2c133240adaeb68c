/*
 * Binds the monthly report layout's views to fields but takes no data variables: setVariable
 * rejects every id, no field is observed and executeBindings only clears the dirty flags. The
 * static inflate and bind methods create instances, with bind checking the root's tag before the
 * constructor maps the six views into fields.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActivityMonthlyReportBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 5 of the bindings array to views found by id; slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.fake_status_bar, 4);
        sViewsWithIds.put(R.id.web_instruction, 5);
    }
    // views
    public final android.widget.RelativeLayout fakeStatusBar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ScrollView sv;
    public final com.widget.ProjectToolbar toolbar;
    public final android.view.View view;
    public final android.webkit.WebView webInstruction;

    public ActivityMonthlyReportBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared; the five views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.sv = (android.widget.ScrollView) bindings[3];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.view = (android.view.View) bindings[2];
        this.webInstruction = (android.webkit.WebView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings never tests the flags, only
                // clears them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are accepted, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, every change event is ignored and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityMonthlyReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthlyReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMonthlyReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_monthly_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityMonthlyReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthlyReportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_monthly_report, null, false), bindingComponent);
    }

    public static ActivityMonthlyReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMonthlyReportBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws before a binding is built.
        if (!"layout/activity_monthly_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMonthlyReportBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
