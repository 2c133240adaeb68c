/*
 * Wraps an inflated activity_mazi_bg tree and exposes its three id-tagged LinearLayouts as fields;
 * there are no variables or expressions to evaluate. The inflate overloads either delegate to
 * DataBindingUtil or inflate the layout with no parent and pass it to bind, which checks the
 * root's tag before constructing. The constructor fills the fields from an indexed view array and
 * calls invalidateAll. executeBindings later clears the dirty flag that hasPendingBindings reads
 * under the same lock.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_mazi_bg: the root view, the views with ids that its screen uses.
 */
public class ActivityMaziBgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, so ll_h, ll_m
     * and ll_phone take slots 1 to 3, the indexes the constructor casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_h, 1);
        sViewsWithIds.put(R.id.ll_m, 2);
        sViewsWithIds.put(R.id.ll_phone, 3);
    }
    // views
    public final android.widget.LinearLayout llH;
    public final android.widget.LinearLayout llM;
    public final android.widget.LinearLayout llPhone;
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityMaziBgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llH = (android.widget.LinearLayout) bindings[1];
        this.llM = (android.widget.LinearLayout) bindings[2];
        this.llPhone = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial mDirtyFlags of -1 into 0x1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        // No variables exist, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll arriving
        // afterwards sets them again rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMaziBgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaziBgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMaziBgBinding>inflate(inflater, R.layout.activity_mazi_bg, root, attachToRoot, bindingComponent);
    }
    public static ActivityMaziBgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaziBgBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mazi_bg, null, false), bindingComponent);
    }
    public static ActivityMaziBgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaziBgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different tag, or with no tag, throws a RuntimeException that reports the
        // tag found.
        if (!"layout/activity_mazi_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaziBgBinding(bindingComponent, view);
    }
}
