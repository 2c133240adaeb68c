/*
 * Binds the activity_community_detail layout, which holds a recycler and a toolbar, and declares a
 * response variable that it never stores. No view update depends on the flags, so executeBindings
 * only takes and clears them under the lock. One local field slot is reserved, and onFieldChange
 * routes slot 0 to onChangeResponse, which marks bit 0x1. setResponse itself does nothing, so the
 * shown code never registers any object in that slot.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCommunityDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the views found by id take slots 1 and 2, and slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 1);
        sViewsWithIds.put(com.vellevia.R.id.tool_bar, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.Toolbar toolBar;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock resets the pending state; no view is updated from these bits.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work depends only on this binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 326 returns true without storing anything. Any other id returns false.
        if (326 == variableId) {
            // the response variable is accepted but not bound by this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter does nothing and the getter always returns null.
     */
    public void setResponse(@Nullable com.vellevia.module.home.bean.net.response.CommunityHomePageResponse Response) {
    }
    @Nullable
    public com.vellevia.module.home.bean.net.response.CommunityHomePageResponse getResponse() {
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits with the flag that stands for a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ActivityCommunityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves local field slot 0, which onFieldChange routes to
        // onChangeResponse.
        super(bindingComponent, root, 1);
        // Three slots: the root, the recycler and the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; the recycler and toolbar keep theirs.
        this.rootLayout.setTag(null);
        this.toolBar = (com.vellevia.cg.app.lib.view.widget.Toolbar) bindings[2];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        // Leaves 0x2 pending and requests the first pass.
        invalidateAll();
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1. Any other field id returns false, so
     * that change is not treated as affecting this layout.
     */
    private boolean onChangeResponse(com.vellevia.module.home.bean.net.response.CommunityHomePageResponse Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.home.bean.net.response.CommunityHomePageResponse) object, fieldId);
        }
        return false;
    }


    @NonNull
    public static ActivityCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its own lookup.
        return android.databinding.DataBindingUtil.<ActivityCommunityDetailBinding>inflate(inflater, com.vellevia.R.layout.activity_community_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_community_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; otherwise a RuntimeException
        // reports the actual tag.
        if (!"layout/activity_community_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
