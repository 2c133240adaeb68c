/*
 * Wraps the view tree inflated from fragment_my_like_anonymouss, keeping just its root
 * LinearLayout, as the layout maps no child ids. An instance comes from the static inflate or bind
 * methods: bind checks the root's layout marker tag, and the constructor maps the tree, replaces
 * that tag with this binding and requests a binding pass. Because nothing is bound or observed,
 * the dirty flag only tells whether that pass has yet to run.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FragmentMyLikeAnonymoussBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no descendant view is exposed by id, so mapBindings fills only slot 0, the
     * root, matching the length of 1 passed below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * Initial -1L has every bit set, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyLikeAnonymoussBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The walk yields a single slot, the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind looked for, freeing the plain tag after binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field assignment so the root reference exists before any pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set from here, under the same lock that executeBindings uses to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags, whether -1L or 0x1, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id lands in default and false is returned.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no notice is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags together under the lock; no view changes follow.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyLikeAnonymoussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymoussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyLikeAnonymoussBinding>inflate(inflater, com.vellevia.R.layout.fragment_my_like_anonymouss, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyLikeAnonymoussBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymoussBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my_like_anonymouss, null, false), bindingComponent);
    }

    public static FragmentMyLikeAnonymoussBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymoussBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including a null tag, makes bind throw
        // RuntimeException.
        if (!"layout/fragment_my_like_anonymouss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLikeAnonymoussBinding(bindingComponent, view);
    }
}
