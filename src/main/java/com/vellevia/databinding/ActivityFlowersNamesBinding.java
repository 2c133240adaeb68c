/*
 * Exposes the close image and text views of the flowers-names layout as typed fields, looked up
 * once when the binding is built. Nothing is data-bound: setVariable and onFieldChange always
 * return false, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActivityFlowersNamesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 1 to 5 of the bindings array are found by these view ids; slot 0 holds mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_close, 1);
        sViewsWithIds.put(R.id.tv_namey, 2);
        sViewsWithIds.put(R.id.tv_wenhao, 3);
        sViewsWithIds.put(R.id.tv_namen, 4);
        sViewsWithIds.put(R.id.tv_subit, 5);
    }

    /**
     * Nonzero while a pass is pending; it starts as all ones and is reset to 0x1 by the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView imClose;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvNamen;
    public final android.widget.TextView tvNamey;
    public final android.widget.TextView tvSubit;
    public final android.widget.TextView tvWenhao;

    public ActivityFlowersNamesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots; only mboundView0 is located by a binding tag, which
        // setTag(null) clears after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imClose = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNamen = (android.widget.TextView) bindings[4];
        this.tvNamey = (android.widget.TextView) bindings[2];
        this.tvSubit = (android.widget.TextView) bindings[5];
        this.tvWenhao = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFlowersNamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowersNamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFlowersNamesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_flowers_names, root, attachToRoot, bindingComponent);
    }

    public static ActivityFlowersNamesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowersNamesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_flowers_names, null, false), bindingComponent);
    }

    public static ActivityFlowersNamesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowersNamesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout throws a RuntimeException here rather than failing later on a
        // cast.
        if (!"layout/activity_flowers_names_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowersNamesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
