/*
 * Binds the activity_common_list layout, which has no bound expressions of its own. Each rebind
 * pass only clears this binding's flags and hands pending work to the included loading layout's
 * binding. setVariable accepts two presenter ids without storing anything, and nothing is
 * observed, so field changes never mark it dirty. The static tables give the views and the
 * included layout slots in the array that mapBindings returns, which the constructor casts into
 * fields.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityCommonListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: 0 is the root, 1 the content layout, 2 the included loading layout,
        // and 3 to 7 the views found by id, matching the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The loading layout is included inside the view in slot 1 and its binding lands in slot
        // 2.
        sIncludes.setIncludes(1,
                new String[]{"layout_loading"},
                new int[]{2},
                new int[]{com.vellevia.R.layout.layout_loading});
        // The title, recycler, empty-state container, image and text are found by resource id and
        // placed in slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 3);
        sViewsWithIds.put(com.vellevia.R.id.x_recycler_view, 4);
        sViewsWithIds.put(com.vellevia.R.id.nodata, 5);
        sViewsWithIds.put(com.vellevia.R.id.iv_nodata, 6);
        sViewsWithIds.put(com.vellevia.R.id.tv_nodata, 7);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivNodata;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final LayoutLoadingBinding loadingBinding;
    @NonNull
    public final android.widget.RelativeLayout nodata;
    @Nullable
    public final com.vellevia.util.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvNodata;
    @Nullable
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // runtime
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view update depends on these bits, so taking and clearing them under the lock only
        // resets the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's work is the only view work done on each pass.
        loadingBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's own flags are non-zero or when the included loading
        // binding still has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 82 and 108 return true but change nothing. Any other id returns false.
        if (82 == variableId || 108 == variableId) {
            // the presenter variables are accepted but not bound by this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both presenter setters do nothing and both getters always return null.
     */
    public void setFpresenter(@Nullable com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter Fpresenter) {
    }
    @Nullable
    public com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter getFpresenter() {
        return null;
    }
    public void setCpresenter(@Nullable com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgpresenter Cpresenter) {
    }
    @Nullable
    public com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgpresenter getCpresenter() {
        return null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's only flag. Assigning it rather than ORing it leaves
                // exactly that bit pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed on the next pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    public ActivityCommonListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // The 8 here must match the slot count in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivNodata = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root and the content layout once their slots have been filled.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingBinding = (LayoutLoadingBinding) bindings[2];
        this.nodata = (android.widget.RelativeLayout) bindings[5];
        this.titleView = (com.vellevia.util.TitleView) bindings[3];
        this.tvNodata = (android.widget.TextView) bindings[7];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        setRootTag(root);
        // Schedules a first pass, so that the included loading binding also runs its initial
        // bindings.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its own lookup.
        return android.databinding.DataBindingUtil.<ActivityCommonListBinding>inflate(inflater, com.vellevia.R.layout.activity_common_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_common_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommonListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; otherwise a RuntimeException
        // reports the actual tag.
        if (!"layout/activity_common_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
