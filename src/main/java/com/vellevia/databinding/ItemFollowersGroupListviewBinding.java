/*
 * Binds a row that shows a Group's roleName in the zhiwei text view and exposes an XRecyclerView
 * that no binding expression touches. Replacing the group or changing its fields sets dirty bits
 * and requests a rebind; executeBindings clears the bits and rewrites the text. Instances come
 * from the inflate overloads or from bind, which checks the root view's tag first.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Group;

public class ItemFollowersGroupListviewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indexes for views found by id rather than by binding tag; it is
     * filled in the static block.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found by id and never set by executeBindings; it is left for callers to configure.
     */
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    public final android.widget.TextView zhiwei;
    // variables
    private Group mGroup;

    /**
     * Bits: 0x1 is a new or wholly changed group, 0x2 is a change to group field 338, and 0x4 is a
     * full refresh. It is only touched under this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemFollowersGroupListviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observable slot 0, used for the group.
        super(bindingComponent, root, 1);
        // 3 views: the root at index 0, zhiwei at 1, and the recycler at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No tag is cleared here, because this view was located by id, not by tag.
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        this.zhiwei = (android.widget.TextView) bindings[1];
        this.zhiwei.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the only mask, 0x7, so a full refresh rewrites the text.
                mDirtyFlags = 0x4L;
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
        // Only id 126 is accepted; every other id returns false.
        if (126 == variableId) {
            setGroup((Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(Group group) {
        // Moves the slot-0 listener to the new group so its field changes reach onFieldChange.
        updateRegistration(0, group);
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public Group getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((Group) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroup(Group group, int fieldId) {
        // Field id 0 (whole object) and 338 each mark the text dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits atomically, so changes arriving during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupRoleName = null;
        com.vellevia.module.friend.ui.fragment.activity.mvp.model.Group group = mGroup;

        // Every bit used (0x1, 0x2, 0x4) is in 0x7, so any pending change rereads roleName. A null
        // group leaves it null, and null text is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (group != null) {
                    // read group.roleName
                    groupRoleName = group.getRoleName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zhiwei, groupRoleName);
        }
    }

    public static ItemFollowersGroupListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowersGroupListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFollowersGroupListviewBinding>inflate(inflater, com.vellevia.R.layout.item_followers_group_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemFollowersGroupListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowersGroupListviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.item_followers_group_listview, null, false), bindingComponent);
    }
    public static ItemFollowersGroupListviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFollowersGroupListviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_followers_group_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowersGroupListviewBinding(bindingComponent, view);
    }
    static {
        // Registers R.id.x_recycler_view at index 2, which matches the cast to XRecyclerView in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 2);
    }
}
