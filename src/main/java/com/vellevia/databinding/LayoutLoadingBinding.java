/*
 * Exposes the loading layout's views as typed fields, so callers can show the loading animation,
 * the failure message and the retry control without looking views up. The static factories either
 * inflate the layout or wrap an existing view, check the root's layout tag, and then build the
 * binding. The constructor maps the view tree once into an eight-slot array and casts each slot to
 * its field. The layout has no variables, so the dirty flag only records the one pending full
 * refresh, and executeBindings just clears it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class LayoutLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array (slots 1 to 7). This lets mapBindings
     * find these views by id; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_loading, 1);
        sViewsWithIds.put(R.id.load_animation, 2);
        sViewsWithIds.put(R.id.tuichu, 3);
        sViewsWithIds.put(R.id.rl_loadfail, 4);
        sViewsWithIds.put(R.id.load_fail, 5);
        sViewsWithIds.put(R.id.tv_loadfail, 6);
        sViewsWithIds.put(R.id.load_retry, 7);
    }
    // views
    public final android.widget.ImageView loadAnimation;
    public final android.widget.ImageView loadFail;
    public final android.widget.TextView loadRetry;
    public final com.vellevia.cg.app.lib.view.widget.LoadingFrameLayout loadingView;
    public final android.widget.RelativeLayout rlLoadfail;
    public final android.widget.RelativeLayout rlLoading;
    public final android.widget.TextView tuichu;
    public final android.widget.TextView tvLoadfail;

    /**
     * -1 marks every bit dirty until the constructor's call to invalidateAll narrows it to the
     * single bit this class uses.
     */
    private long mDirtyFlags = -1L;
    public LayoutLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root plus the seven id-mapped views, so each index cast below must
        // match the slot given in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.loadAnimation = (android.widget.ImageView) bindings[2];
        this.loadFail = (android.widget.ImageView) bindings[5];
        this.loadRetry = (android.widget.TextView) bindings[7];
        this.loadingView = (com.vellevia.cg.app.lib.view.widget.LoadingFrameLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag links
        // the root to this binding.
        this.loadingView.setTag(null);
        this.rlLoadfail = (android.widget.RelativeLayout) bindings[4];
        this.rlLoading = (android.widget.RelativeLayout) bindings[1];
        this.tuichu = (android.widget.TextView) bindings[3];
        this.tvLoadfail = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs even though
        // nothing is bound.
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
            // Reports pending work from invalidateAll until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every id is rejected and false is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a flag set while this runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLoadingBinding>inflate(inflater, com.vellevia.R.layout.layout_loading, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return bind(inflater.inflate(com.vellevia.R.layout.layout_loading, null, false), bindingComponent);
    }
    public static LayoutLoadingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoadingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact layout tag throws a RuntimeException, including a null tag
        // or a view from another layout.
        if (!"layout/layout_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoadingBinding(bindingComponent, view);
    }
}
