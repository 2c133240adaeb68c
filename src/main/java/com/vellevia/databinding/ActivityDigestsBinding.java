/*
 * Holds the views of the activity_digests layout, including an included loading layout. Two
 * variables, response and presenter, are declared: setVariable accepts their ids but stores
 * nothing, and both getters return null. Invalidation, pending checks and execution are all passed
 * on to the included loading binding, which is the only part that does binding work. mDirtyFlags
 * is set and cleared, but no view in this layout is written from it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityDigestsBinding extends ViewDataBinding {


    /**
     * Seven slots: the root is at 0, the included loading layout at 1 and the id-located views at
     * 2 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is registered under root slot 0, so its binding is stored at index 1, which
        // the constructor reads into mboundView0.
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {1}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.x_recycler_view, 3);
        sViewsWithIds.put(R.id.nodata, 4);
        sViewsWithIds.put(R.id.iv_nodata, 5);
        sViewsWithIds.put(R.id.tv_nodata, 6);
    }

    public final ImageView ivNodata;
    public final RelativeLayout nodata;
    public final TitleView titleView;
    public final TextView tvNodata;
    public final XRecyclerView xRecyclerView;
    private final LayoutLoadingBinding mboundView0;
    private final RelativeLayout mboundView01;

    /**
     * Starting at -1 marks everything pending until the constructor's invalidateAll sets the value
     * to 0x4.
     */
    private long mDirtyFlags = -1;

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // presenter and response are declared but not bound in the layout
            case 285 :
            // Both ids return true with nothing stored, so callers see them as variables this
            // layout knows.
            case 326 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The argument is ignored, and getResponse returns null whatever was passed.
     */
    public void setResponse(com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean Response) {
    }
    public com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean getResponse() {
        return null;
    }

    /**
     * The argument is ignored, and getPresenter returns null whatever was passed.
     */
    public void setPresenter(com.vellevia.module.home.mvp.presenter.DigestPersenter Presenter) {
    }
    public com.vellevia.module.home.mvp.presenter.DigestPersenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single observable slot reserved by the constructor's super
                // call, and it is treated as a response object.
                return onChangeResponse((com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.home.bean.net.response.sub.VelleviaHomePageBean Response, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        // Any property id other than 0 is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared so hasPendingBindings reports false afterwards. Only
            // the included layout's bindings then run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mboundView0.executePendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit here.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated directly.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included loading layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ActivityDigestsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, the one onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNodata = (ImageView) bindings[5];
        this.mboundView0 = (LayoutLoadingBinding) bindings[1];
        this.mboundView01 = (RelativeLayout) bindings[0];
        // The root's lookup tag is cleared once mapBindings has used it.
        this.mboundView01.setTag(null);
        this.nodata = (RelativeLayout) bindings[4];
        this.titleView = (TitleView) bindings[2];
        this.tvNodata = (TextView) bindings[6];
        this.xRecyclerView = (XRecyclerView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the included layout is bound on the
        // first pass.
        invalidateAll();
    }
    public static ActivityDigestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDigestsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates this binding type for
        // R.layout.activity_digests.
        return DataBindingUtil.<ActivityDigestsBinding>inflate(inflater, R.layout.activity_digests, root, attachToRoot, bindingComponent);
    }
    public static ActivityDigestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDigestsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_digests, null, false), bindingComponent);
    }
    public static ActivityDigestsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDigestsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_digests_0" is accepted, and any other view throws a
        // RuntimeException.
        if (!"layout/activity_digests_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDigestsBinding(bindingComponent, view);
    }

}
