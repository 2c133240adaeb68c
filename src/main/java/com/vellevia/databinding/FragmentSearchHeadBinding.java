/*
 * Binds the fragment_search_head layout and sends clicks on its inner LinearLayout to an
 * OnFindSearch handler held in one variable. The constructor creates a single click callback that
 * calls back into _internalCallbackOnClick, and executeBindings attaches it to the view on the
 * first, fully invalidated pass. The handler is read when the click happens, not when it is bound,
 * so setSearch only needs to store it and flag the change.
 */
package com.vellevia.databinding;

import android.view.View;

public class FragmentSearchHeadBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_search is found by id, in slot 2; the root in slot 0 and the inner layout in
        // slot 1 are collected from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.tv_search, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout searchRl;
    public final android.widget.TextView tvSearch;
    // variables
    private com.vellevia.module.find.inter.OnFindSearch mSearch;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Bit 0x1 marks a new search handler and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    public FragmentSearchHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchRl = (android.widget.RelativeLayout) bindings[0];
        this.searchRl.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 340 is the only one accepted; a value of another type throws
            // ClassCastException in the cast.
            case 340 :
                setSearch((com.vellevia.module.find.inter.OnFindSearch) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so replacing it sets bit 0x1 and schedules a rebind, while
     * executeBindings acts only on bit 0x2.
     */
    public void setSearch(com.vellevia.module.find.inter.OnFindSearch Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    public com.vellevia.module.find.inter.OnFindSearch getSearch() {
        return mSearch;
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
            mDirtyFlags = 0;
        }
        com.vellevia.module.find.inter.OnFindSearch search = mSearch;
        // The listener is attached only when bit 0x2 is set, which happens after invalidateAll;
        // because clicks read mSearch when they happen, a later setSearch takes effect without
        // reattaching the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback47);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // search != null
        boolean searchJavaLangObjectNull = false;
        // search
        com.vellevia.module.find.inter.OnFindSearch search = mSearch;



        // With no handler set the click is dropped; otherwise the clicked view is passed on.
        searchJavaLangObjectNull = (search) != (null);
        if (searchJavaLangObjectNull) {



            search.onFindSearch(callbackArg_0);
        }
    }
    public static FragmentSearchHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSearchHeadBinding>inflate(inflater, com.vellevia.R.layout.fragment_search_head, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchHeadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_search_head, null, false), bindingComponent);
    }
    public static FragmentSearchHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that was not inflated from this layout, or was already bound, fails with a
        // RuntimeException naming its tag.
        if (!"layout/fragment_search_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchHeadBinding(bindingComponent, view);
    }
}
