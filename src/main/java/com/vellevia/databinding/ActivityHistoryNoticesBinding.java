/*
 * Binds the history-notices layout, which exposes no views by id and declares no variables, so
 * only the root LinearLayout is held. Rebinding is pure flag bookkeeping: invalidateAll sets bit
 * 0x1 and executeBindings clears it, with the static inflate and bind factories as the ways to
 * build an instance.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHistoryNoticesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: no included layouts and no views by id, so mapBindings fills only the root
        // slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHistoryNoticesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // A single slot, index 0, holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that the static bind checks for.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityHistoryNoticesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryNoticesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_history_notices, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryNoticesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent before the tag check in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_history_notices, null, false), bindingComponent);
    }
    public static ActivityHistoryNoticesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any tag other than this layout's marker, a null tag included.
        if (!"layout/activity_history_notices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryNoticesBinding(bindingComponent, view);
    }
}
