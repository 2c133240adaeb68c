/*
 * Generated binding for the top_view_community layout, holding only its root LinearLayout and no
 * observed fields. Variable id 285 is accepted but its value is not stored, field changes are
 * ignored, and executeBindings only clears the dirty flags, so nothing is written to the view.
 * Static inflate and bind methods create an instance after the layout tag check.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class TopViewCommunityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no child views are mapped by id; only the root is bound.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    private final android.widget.LinearLayout mboundView0;

    public TopViewCommunityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // One slot only: the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind and mapBindings have already read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2 and then schedules a rebind.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 285 returns true; the passed object is not kept, so getPresenter still
            // returns null.
            if (285 == variableId) {
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter Presenter) {
    }
    public com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, after which hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TopViewCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TopViewCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopViewCommunityBinding>inflate(inflater, R.layout.top_view_community, root, attachToRoot, bindingComponent);
    }
    public static TopViewCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TopViewCommunityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result directly.
        return bind(inflater.inflate(R.layout.top_view_community, null, false), bindingComponent);
    }
    public static TopViewCommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TopViewCommunityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Literal equals also rejects a null tag; a view from another layout throws.
        if (!"layout/top_view_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopViewCommunityBinding(bindingComponent, view);
    }
}
