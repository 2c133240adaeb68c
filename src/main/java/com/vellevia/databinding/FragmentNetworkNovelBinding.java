/*
 * Gives typed access to the views of fragment_network_novel. The id table sends each view to a
 * fixed slot of one array, and the constructor casts those slots into final fields. No layouts are
 * included and no variables or expressions are bound, so the dirty flag only tracks whether a
 * rebind was requested, and executeBindings has nothing to apply. Instances come from the inflate
 * overloads or from bind, which checks the root's layout tag first.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentNetworkNovelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the seven ids take slots 1 to 7; for example,
        // im_search goes to 6.
        sViewsWithIds.put(com.vellevia.R.id.fake_status_bar, 1);
        sViewsWithIds.put(com.vellevia.R.id.ll_title, 2);
        sViewsWithIds.put(com.vellevia.R.id.im_code, 3);
        sViewsWithIds.put(com.vellevia.R.id.tv_title, 4);
        sViewsWithIds.put(com.vellevia.R.id.ll_guanzhu, 5);
        sViewsWithIds.put(com.vellevia.R.id.im_search, 6);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 7);
    }
    // views
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imCode;
    public final android.widget.ImageView imSearch;
    public final android.widget.LinearLayout llGuanzhu;
    public final android.widget.LinearLayout llTitle;
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.TextView tvTitle;

    public FragmentNetworkNovelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // A cast that does not match the view type in the XML throws a ClassCastException while
        // the binding is being built.
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.imCode = (android.widget.ImageView) bindings[3];
        this.imSearch = (android.widget.ImageView) bindings[6];
        this.llGuanzhu = (android.widget.LinearLayout) bindings[5];
        this.llTitle = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[4];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this call lowers them to 1
        // and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; the library decides when it actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the super call, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the same lock invalidateAll uses, which ends the pending
        // state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentNetworkNovelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNetworkNovelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the XML layout parameters of the root are ignored; bind validates the
        // tag.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_network_novel, null, false), bindingComponent);
    }
    public static FragmentNetworkNovelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNetworkNovelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates into the given parent, optionally attaches the result, and returns
        // this binding for it.
        return android.databinding.DataBindingUtil.<FragmentNetworkNovelBinding>inflate(inflater, com.vellevia.R.layout.fragment_network_novel, root, attachToRoot, bindingComponent);
    }
    public static FragmentNetworkNovelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNetworkNovelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws, and the message
        // includes the tag that was found.
        if (!"layout/fragment_network_novel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNetworkNovelBinding(bindingComponent, view);
    }


}
