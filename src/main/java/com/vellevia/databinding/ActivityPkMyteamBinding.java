/*
 * Binds the activity_pk_myteam layout to a ViewDataBinding that exposes its ViewPager as a public
 * final field next to the LinearLayout root. The static id table gives the pager slot 1 of the
 * array mapBindings fills, and the constructor casts it from there. No variables or observed
 * fields exist, so the only state is a dirty-flag long written by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_pk_myteam: the root view, the views with ids that its screen uses.
 */
public class ActivityPkMyteamBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the pager takes slot 1.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPkMyteamBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 2 covers the root and the single id-mapped pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root held the layout tag; once it is cleared, bind would refuse this view.
        this.mboundView0.setTag(null);
        // If the view with this id is not a ViewPager, the cast throws ClassCastException.
        this.viewpager = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; starting from -1 the binding is already pending before
                // this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so both -1 and 0x1 return true until executeBindings clears
            // them.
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
        // The super constructor received 0 local fields, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock invalidateAll takes keeps an invalidation from being
        // lost between read and reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPkMyteamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPkMyteamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating against root applies its layout params; attachToRoot decides whether the view
        // is added to it.
        return android.databinding.DataBindingUtil.<ActivityPkMyteamBinding>inflate(inflater, R.layout.activity_pk_myteam, root, attachToRoot, bindingComponent);
    }
    public static ActivityPkMyteamBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPkMyteamBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so no container params apply; bind then runs the tag check.
        return bind(inflater.inflate(R.layout.activity_pk_myteam, null, false), bindingComponent);
    }
    public static ActivityPkMyteamBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPkMyteamBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag that is null or names another layout throws here; a null view throws
        // NullPointerException from getTag.
        if (!"layout/activity_pk_myteam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPkMyteamBinding(bindingComponent, view);
    }
}
