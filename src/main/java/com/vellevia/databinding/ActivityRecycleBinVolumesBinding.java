/*
 * Keeps typed references to the toolbar and the four text views of the
 * activity_recycle_bin_volumes layout. Callers create an instance with the static inflate or bind
 * methods. Each path ends in bind or in DataBindingUtil, which checks the root view's tag and then
 * runs the constructor. The constructor reads the tagged views out of a six-slot array produced by
 * mapBindings, stores them in the public fields and flags the binding dirty. The layout has no
 * bound expressions, so executeBindings has nothing to apply beyond clearing that flag.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_recycle_bin_volumes: the root view, the views with ids that its
 * screen uses.
 */
public class ActivityRecycleBinVolumesBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1, because mapBindings reserves slot 0 for the root view. For
        // example, tv_number lands in slot 3 and becomes tvNumber.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityRecycleBinVolumesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 6 must cover the highest index registered above, which is 5, plus one. A
        // smaller size would leave no room for a mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the root has been used once mapping is done, so it is cleared.
        this.mboundView0.setTag(null);
        // A ClassCastException here means the layout's view with this id is not a ProjectToolbar.
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Leaves a pending rebind, so executeBindings runs once before the binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and a single bit is all this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that invalidateAll and executeBindings use to write the
        // flag.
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
        // Nothing is observed, since the super call passes 0, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the whole effect of a rebind for this layout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityRecycleBinVolumesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecycleBinVolumesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRecycleBinVolumesBinding>inflate(inflater, R.layout.activity_recycle_bin_volumes, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecycleBinVolumesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecycleBinVolumesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent returns the layout root itself, so bind can check its tag.
        return bind(inflater.inflate(R.layout.activity_recycle_bin_volumes, null, false), bindingComponent);
    }
    public static ActivityRecycleBinVolumesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecycleBinVolumesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view or a view from another layout fails this check and throws a
        // RuntimeException.
        if (!"layout/activity_recycle_bin_volumes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecycleBinVolumesBinding(bindingComponent, view);
    }
}
