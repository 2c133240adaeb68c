/*
 * Wraps the fragment_mydetail_wealth layout so callers get typed references to its views instead
 * of looking each one up by id. The static tables tell mapBindings which slot of one array each
 * view lands in, and the constructor casts each slot into a final field. The layout also includes
 * layout_loading, and its binding is held as a child, so invalidation, pending checks and
 * execution are all passed on to it. No variables or expressions are bound here, so the dirty flag
 * only records that a rebind was requested.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMydetailWealthBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 for the root, 1 for the included loading layout, and 2 through 8
        // for the seven views with ids below. This count must match the one passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 0 and its binding goes to slot 1, so
        // bindings[1] holds a LayoutLoadingBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {com.vellevia.R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.top_rl, 2);
        sViewsWithIds.put(com.vellevia.R.id.tv_1, 3);
        sViewsWithIds.put(com.vellevia.R.id.tv_my, 4);
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 5);
        sViewsWithIds.put(com.vellevia.R.id.nodata, 6);
        sViewsWithIds.put(com.vellevia.R.id.iv_nodata, 7);
        sViewsWithIds.put(com.vellevia.R.id.tv_nodata, 8);
    }
    // views
    public final android.widget.ImageView ivNodata;
    private final com.vellevia.databinding.LayoutLoadingBinding mboundView0;
    private final android.widget.RelativeLayout mboundView01;
    public final android.widget.RelativeLayout nodata;
    public final android.widget.RelativeLayout topRl;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvMy;
    public final android.widget.TextView tvNodata;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;

    public FragmentMydetailWealthBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills the array by the slot numbers in the static tables;
        // for example, the view with id tv_my lands in bindings[4] and becomes tvMy.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivNodata = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (com.vellevia.databinding.LayoutLoadingBinding) bindings[1];
        // Each cast must match the view type declared in the XML, or construction fails with a
        // ClassCastException.
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView01.setTag(null);
        this.nodata = (android.widget.RelativeLayout) bindings[6];
        this.topRl = (android.widget.RelativeLayout) bindings[2];
        this.tv1 = (android.widget.TextView) bindings[3];
        this.tvMy = (android.widget.TextView) bindings[4];
        this.tvNodata = (android.widget.TextView) bindings[8];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after every field is set. The field initializer has already run before this body,
        // so this call lowers the flags from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own flags, so it must be invalidated too or its views
        // would not rebind.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false and the variable is never
        // applied.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses, so an
        // invalidation that arrives after the swap stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included layout's bindings are the only ones to run; this class has none of its own.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentMydetailWealthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailWealthBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent passed, the root's layout parameters from the XML are not applied; bind
        // then checks the tag.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_mydetail_wealth, null, false), bindingComponent);
    }
    public static FragmentMydetailWealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailWealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMydetailWealthBinding>inflate(inflater, com.vellevia.R.layout.fragment_mydetail_wealth, root, attachToRoot, bindingComponent);
    }
    public static FragmentMydetailWealthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailWealthBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag string. Any other view, including the root of a
        // different layout, is rejected here.
        if (!"layout/fragment_mydetail_wealth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMydetailWealthBinding(bindingComponent, view);
    }


}
