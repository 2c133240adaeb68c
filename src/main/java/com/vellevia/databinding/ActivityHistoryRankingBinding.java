/*
 * Holds the history-ranking layout's root RelativeLayout, exposed as the public field root, plus
 * six views found by id, among them a title bar, a back image and an XRecyclerView2 list. With no
 * variables or observed fields, the only state is mDirtyFlags, set to 0x1 by invalidateAll and
 * cleared in executeBindings. Static inflate overloads go through DataBindingUtil or bind, and
 * bind checks the root tag before constructing.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHistoryRankingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6; slot 0 is the root, giving the 7 slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.fake_status_bar, 1);
        sViewsWithIds.put(com.vellevia.R.id.rl_title, 2);
        sViewsWithIds.put(com.vellevia.R.id.toolbar_back, 3);
        sViewsWithIds.put(com.vellevia.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 5);
        sViewsWithIds.put(com.vellevia.R.id.im_head, 6);
    }
    // views
    public final android.widget.RelativeLayout fakeStatusBar;
    public final android.widget.ImageView imHead;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RelativeLayout rlTitle;
    /**
     * Filled from slot 0, the root of the inflated layout.
     */
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView toolbarTitle;

    /**
     * All bits set until the constructor's invalidateAll overwrites the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 must stay one above the highest slot in sViewsWithIds, otherwise the casts
        // below index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.widget.RelativeLayout) bindings[1];
        this.imHead = (android.widget.ImageView) bindings[6];
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[5];
        this.rlTitle = (android.widget.RelativeLayout) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Here this.root is the field; the layout tag on that view is cleared so a later static
        // bind on it fails.
        this.root.setTag(null);
        this.toolbarBack = (android.widget.ImageView) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[4];
        // The unqualified root is the constructor's View parameter, which shadows the field of the
        // same name.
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
            // Reports pending work from construction, or after any invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false for every id.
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
            // Taking and zeroing the flags under the lock is all this pass does; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityHistoryRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryRankingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_history_ranking, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_history_ranking, null, false), bindingComponent);
    }
    public static ActivityHistoryRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag compares unequal and throws just like a wrong one.
        if (!"layout/activity_history_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryRankingBinding(bindingComponent, view);
    }
}
