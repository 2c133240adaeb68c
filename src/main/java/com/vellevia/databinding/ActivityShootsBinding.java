/*
 * Gives typed access to the activity_shoots layout, whose only bound view is its LinearLayout
 * root. It declares no variables and observes nothing, so setVariable and onFieldChange always
 * return false, and executeBindings only clears the dirty flags. The static inflate and bind
 * methods create it, and bind first checks the root's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellevia.R;

public class ActivityShootsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityShootsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since this layout watches no object.
        super(bindingComponent, root, 0);
        // One slot, holding the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because a full refresh is the only kind of update this binding
                // has.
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
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused, which tells the caller that the variable is not part
            // of this layout.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to write to views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    public static ActivityShootsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShootsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShootsBinding>inflate(inflater, R.layout.activity_shoots, root, attachToRoot, bindingComponent);
    }
    public static ActivityShootsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShootsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shoots, null, false), bindingComponent);
    }
    public static ActivityShootsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShootsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root not inflated from activity_shoots, because the constructor expects a
        // LinearLayout at slot 0.
        if (!"layout/activity_shoots_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShootsBinding(bindingComponent, view);
    }
}
