/*
 * Holds typed references to the views of the activity_invitation_user layout: a toolbar, a tab
 * layout, a view pager and the root layout. The constructor maps the tree once through
 * mapBindings, casts each array slot into its field and marks the binding dirty. The layout has no
 * variables, so executeBindings only clears the flag, and nothing here links the tab layout to the
 * pager. inflate and bind are the ways to get an instance.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_invitation_user: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityInvitationUserBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots by id are toolbar 1, tab 2 and viewpager 3. The constructor reads each field from
        // its own slot, not in field order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tab;
    public final com.widget.ProjectToolbar toolbar;
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityInvitationUserBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag before setRootTag stores the binding on the root in its place.
        this.mboundView0.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings is true until the next executeBindings.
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

    /**
     * Reads the flags and zeroes them under this object's lock, so an invalidateAll from another
     * thread cannot slip in between the read and the reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityInvitationUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvitationUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInvitationUserBinding>inflate(inflater, R.layout.activity_invitation_user, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvitationUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, leaving attachment and layout params to the caller, then
     * validates the tag in bind.
     */
    public static ActivityInvitationUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invitation_user, null, false), bindingComponent);
    }
    public static ActivityInvitationUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvitationUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view bound from any other layout fails here with a RuntimeException naming its tag.
        if (!"layout/activity_invitation_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvitationUserBinding(bindingComponent, view);
    }
}
