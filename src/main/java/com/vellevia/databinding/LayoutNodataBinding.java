/*
 * Exposes the empty-state layout, a container holding an image and two text views, as typed fields
 * for callers to fill in. Variable ids 21 and 285 are accepted, but nothing is stored: getBind and
 * getPresenter both return null, and executeBindings only clears the flags. Nothing bound here
 * ever changes a view. The factories follow the same inflate, tag-check and construct path as the
 * other bindings.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class LayoutNodataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three child views slots 1 to 3 by id; the root container sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_nodata, 1);
        sViewsWithIds.put(R.id.tv_nodata, 2);
        sViewsWithIds.put(R.id.tv_nodata2, 3);
    }

    // views
    public final android.widget.ImageView ivNodata;
    public final android.widget.RelativeLayout rlNodata;
    public final android.widget.TextView tvNodata;
    public final android.widget.TextView tvNodata2;

    /**
     * Always returns null, and setBind ignores its argument.
     */
    public ActivityShowBinding getBind() {
        return null;
    }

    public void setBind(ActivityShowBinding Bind) {
    }

    private long mDirtyFlags = -1L;

    public LayoutNodataBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved, and onFieldChange expects it to be an
        // ActivityShowBinding at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivNodata = (android.widget.ImageView) bindings[1];
        this.rlNodata = (android.widget.RelativeLayout) bindings[0];
        this.rlNodata.setTag(null);
        this.tvNodata = (android.widget.TextView) bindings[2];
        this.tvNodata2 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No mask in executeBindings tests 0x4, so this bit only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // accepted, but not bound to any view in this layout
            case 21:
            case 285:
                break;
            default:
                // Any other id returns false, so the caller knows this binding did not take the
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is discarded, and getPresenter always returns null.
     */
    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter Presenter) {
    }

    public com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBind((ActivityShowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, which executeBindings does not read, so the change only marks the
     * binding as pending.
     */
    private boolean onChangeBind(ActivityShowBinding Bind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under one lock; no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutNodataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNodataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNodataBinding>inflate(inflater, com.vellevia.R.layout.layout_nodata, root, attachToRoot, bindingComponent);
    }
    public static LayoutNodataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNodataBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.layout_nodata, null, false), bindingComponent);
    }
    public static LayoutNodataBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutNodataBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact layout tag, null included, is rejected with a
        // RuntimeException.
        if (!"layout/layout_nodata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNodataBinding(bindingComponent, view);
    }
}
