/*
 * Binds the activity_community_fans layout to a CommunityFansPresenter, whose TextWatcher is
 * attached to the search input. setPresenter stores the presenter, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. When either bit is set, executeBindings reads the watcher from
 * the presenter and adds it to fansInputSearch. The presenter is not registered for observation,
 * so changes inside it do not mark the binding dirty; only a new setPresenter call or
 * invalidateAll does. The static table gives the views found by id slots in the array that
 * mapBindings returns, which the constructor casts into fields.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCommunityFansBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slot 0 is the root, slot 1 the search input, and slots 2
        // to 6 the views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 2);
        sViewsWithIds.put(com.vellevia.R.id.recycleview_fans, 3);
        sViewsWithIds.put(com.vellevia.R.id.recycleview_fans_search, 4);
        sViewsWithIds.put(com.vellevia.R.id.morecommunity_nodata, 5);
        sViewsWithIds.put(com.vellevia.R.id.iv_nodata, 6);
    }

    // views
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.ClearEditText fansInputSearch;
    @NonNull
    public final android.widget.ImageView ivNodata;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout morecommunityNodata;
    @NonNull
    public final com.vellevia.util.RBCallbkRecyclerView recycleviewFans;
    @NonNull
    public final com.vellevia.util.RBCallbkRecyclerView recycleviewFansSearch;
    @NonNull
    public final com.vellevia.util.TitleView titleView;
    // variables
    @Nullable
    private com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter mPresenter;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a presenter set by another thread
        // during this pass stays pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter presenter = mPresenter;
        android.text.TextWatcher textWatcher = null;

        // The mask 0x3 covers a presenter replacement (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter, textWatcher stays null and that null is what gets passed
                // to the input.
                if (presenter != null) {
                    // read presenter::textWatcher
                    textWatcher = presenter.getTextWatcher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // addTextChangedListener adds to the view's listener list and does not remove earlier
            // watchers, so each pass with 0x1 or 0x2 set adds the current watcher once more.
            this.fansInputSearch.addTextChangedListener(textWatcher);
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
        // Id 285 stores the presenter through setPresenter. Any other id returns false.
        if (285 == variableId) {
            setPresenter((com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter Presenter) {
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 285 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.communitys.mvp.presenter.CommunityFansPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits and still passes the 0x3 mask, so the
                // watcher is read and added again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ActivityCommunityFansBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots, matching the five ids in sViewsWithIds plus the root and the search input.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fansInputSearch = (com.vellevia.cg.app.lib.view.widget.ClearEditText) bindings[1];
        // Clears the tag on the search input once its slot has been filled.
        this.fansInputSearch.setTag(null);
        this.ivNodata = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.morecommunityNodata = (android.widget.RelativeLayout) bindings[5];
        this.recycleviewFans = (com.vellevia.util.RBCallbkRecyclerView) bindings[3];
        this.recycleviewFansSearch = (com.vellevia.util.RBCallbkRecyclerView) bindings[4];
        this.titleView = (com.vellevia.util.TitleView) bindings[2];
        setRootTag(root);
        // Schedules a first pass; until a presenter is set, that pass adds a null watcher.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public static ActivityCommunityFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its own lookup.
        return android.databinding.DataBindingUtil.<ActivityCommunityFansBinding>inflate(inflater, com.vellevia.R.layout.activity_community_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityFansBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_community_fans, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityFansBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFansBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; otherwise a RuntimeException
        // reports the actual tag.
        if (!"layout/activity_community_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
