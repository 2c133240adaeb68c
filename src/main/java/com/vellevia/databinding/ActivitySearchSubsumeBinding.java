/*
 * Binds the search-subsume layout's views to typed fields. It holds no variables, so its only real
 * work is mapping the inflated tree in the constructor. mDirtyFlags has one bit: invalidateAll
 * sets it, and executeBindings takes and clears it without updating any view. hasPendingBindings
 * reports that bit until the pass runs. Instances come from the static inflate and bind factories,
 * which reject a root view whose tag does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.vellevia.R;

public class ActivitySearchSubsumeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id a slot from 1 to 8 in the array mapBindings fills. Slot 0 is the
     * root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_seach, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.ll_recycler, 7);
        sViewsWithIds.put(R.id.recycler_list, 8);
    }
    // views
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView ivSeach;
    public final android.widget.LinearLayout llRecycler;
    private final android.widget.LinearLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.support.design.widget.TabLayout tab;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView tvSearch;
    public final android.support.v4.view.ViewPager viewpager;
    /**
     * Starts with all bits set and is narrowed to 0x1 by the constructor's invalidateAll. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchSubsumeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root at 0 and the eight ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.ivSeach = (android.widget.ImageView) bindings[3];
        this.llRecycler = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found through their ids in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[8];
        this.tab = (android.support.design.widget.TabLayout) bindings[5];
        this.toolbarBack = (android.widget.ImageView) bindings[1];
        this.tvSearch = (android.widget.TextView) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Sets the single bit, so the first pass clears it and hasPendingBindings then returns
        // false.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is rejected and the value is ignored, whatever
        // its type.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flag under the lock is all this pass does. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySearchSubsumeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSubsumeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchSubsumeBinding>inflate(inflater, com.vellevia.R.layout.activity_search_subsume, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchSubsumeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSubsumeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so attaching getRoot() is left to the caller.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_search_subsume, null, false), bindingComponent);
    }
    public static ActivitySearchSubsumeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchSubsumeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag compares unequal to the literal and reaches the exception instead of a
        // NullPointerException, with null in the message.
        if (!"layout/activity_search_subsume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchSubsumeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
