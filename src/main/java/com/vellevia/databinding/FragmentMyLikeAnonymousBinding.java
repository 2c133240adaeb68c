/*
 * Wraps the view tree inflated from fragment_my_like_anonymous and keeps only its root
 * LinearLayout, since no child view is mapped by id. The static inflate and bind methods yield an
 * instance; bind checks the root's layout tag, then the constructor maps the tree, moves the
 * root's tag over to this binding and schedules a pass. With no variables and no observed fields,
 * the dirty flag only shows whether that pass is still pending.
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

public class FragmentMyLikeAnonymousBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is exposed; mapBindings then fills only slot 0 with the root,
     * which fits the array length of 1 in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    /**
     * -1L keeps hasPendingBindings true until the first binding pass sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyLikeAnonymousBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns a one-slot array whose only entry is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag that bind checked, so the root's plain tag no longer
        // carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root field is set, marking bit 0x1 dirty and requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag word, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused and false is returned.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so change notices always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock, which ends the pending state; no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyLikeAnonymousBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymousBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyLikeAnonymousBinding>inflate(inflater, com.vellevia.R.layout.fragment_my_like_anonymous, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyLikeAnonymousBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymousBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes the result through the tag check
        // in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my_like_anonymous, null, false), bindingComponent);
    }

    public static FragmentMyLikeAnonymousBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyLikeAnonymousBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root whose tag is not this layout's marker, including a
        // null tag or one already replaced by the constructor.
        if (!"layout/fragment_my_like_anonymous_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLikeAnonymousBinding(bindingComponent, view);
    }
}
