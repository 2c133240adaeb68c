/*
 * Binding for drawablelayout_write that only exposes views: a status-bar placeholder View and a
 * RecyclerView under a LinearLayout root. With no bound expressions, executeBindings only clears
 * the dirty flags, and setVariable accepts id 22 without storing anything. The constructor maps
 * the view tree through a fixed slot table and marks the binding invalid, and the static inflate
 * and bind methods create instances.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class DrawablelayoutWriteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slots 1 and 2 of the mapBindings array; slot 0 is the root, found through
     * its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.recycler_list, 2);
    }
    // views
    public final android.view.View fakeStatusBar;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerList;
    /**
     * Starts with every bit set; bit 0x1 marks the ActivityMyWriteBinding field and 0x2 a full
     * invalidate.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, Object variable) {
        // variableId values are the generated BR ids
        boolean variableSet = true;
            // Returns true for id 22 without storing a value, and false for every other id so the
            // caller can tell it was not taken.
            if (22 == variableId) {
                // accepted but not used by this layout
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBinding(ActivityMyWriteBinding Binding) {
            // not used, ignore
    }
    public ActivityMyWriteBinding getBinding() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observation slot; an unknown slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((ActivityMyWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change, field id 0, marks the binding dirty; other property
            // ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the whole pass, since no view depends on a variable;
        // afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public DrawablelayoutWriteBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observation slots, matching the single onFieldChange case.
        super(bindingComponent, root, 1);
        // Three slots: root 0, status-bar view 1, list 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root; setRootTag then stores
        // this binding on it.
        this.mboundView0.setTag(null);
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so a first pass runs.
        invalidateAll();
    }

    public static DrawablelayoutWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutWriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DrawablelayoutWriteBinding>inflate(inflater, R.layout.drawablelayout_write, root, attachToRoot, bindingComponent);
    }
    public static DrawablelayoutWriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutWriteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.drawablelayout_write, null, false), bindingComponent);
    }
    public static DrawablelayoutWriteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DrawablelayoutWriteBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or with no tag, throws RuntimeException instead
        // of being bound.
        if (!"layout/drawablelayout_write_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawablelayoutWriteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): binding
        flag 1 (0x2l): invalidate all
    flag mapping end*/
}
