/*
 * Wraps the activity_find_popularworks layout: the constructor maps the root and one recycler view
 * into a two-slot array and exposes the recycler as a field. The one variable, presenter, is
 * stored by setPresenter, either directly or through setVariable with its BR id. setPresenter sets
 * dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets the separate
 * bit 0x2. executeBindings only clears these bits, and hasPendingBindings reports whether any
 * remain. Static inflate and bind methods create instances, and bind refuses views whose tag does
 * not name this layout.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_find_popularworks: the root view, the views with ids that its screen
 * uses, and the variables presenter, which are stored for its screen.
 */
public class ActivityFindPopularworksBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler takes slot 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.find_recycler_view, 1);
    }
    // views
    public final com.jcodecraeer.xrecyclerview.XRecyclerView findRecyclerView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.vellevia.module.find.mvp.presenter.PopularWorksPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFindPopularworksBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the recycler view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.findRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which carried the layout name checked in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the presenter bit 0x1. If setPresenter runs next, the
                // flags read 0x3 until executeBindings clears them.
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
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // The cast is unchecked, so an object of another type under this id throws
            // ClassCastException. Any other id falls through and returns false without touching
            // the binding.
            case com.vellevia.BR.presenter :
                setPresenter((com.vellevia.module.find.mvp.presenter.PopularWorksPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(com.vellevia.module.find.mvp.presenter.PopularWorksPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that presenter changed, then schedules
        // executeBindings.
        notifyPropertyChanged(com.vellevia.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the monitor, which makes hasPendingBindings false
            // until the next setPresenter or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFindPopularworksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPopularworksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFindPopularworksBinding>inflate(inflater, R.layout.activity_find_popularworks, root, attachToRoot, bindingComponent);
    }
    public static ActivityFindPopularworksBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPopularworksBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then requires the tag check in bind to
        // pass.
        return bind(inflater.inflate(R.layout.activity_find_popularworks, null, false), bindingComponent);
    }
    public static ActivityFindPopularworksBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFindPopularworksBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag throws, with the tag found shown in the message.
        if (!"layout/activity_find_popularworks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPopularworksBinding(bindingComponent, view);
    }
}
