/*
 * Binds the activity_mazi_bg_set layout. It finds the layout's 11 identified views, among them two
 * SeekBars, two ImageViews and a toolbar, in one pass and exposes them as public final fields.
 * Each static inflation method ends either in DataBindingUtil.inflate or in bind, which checks the
 * root's layout tag before the constructor runs. The layout has no variables or expressions, so
 * the binding keeps only one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class ActivityMaziBgSetBinding extends ViewDataBinding {
    /**
     * This layout has no include tags, so no included bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the identified views and slot 0 holds the root, so mapBindings is given a
     * size of 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.activity_main, 2);
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.im1, 4);
        sViewsWithIds.put(R.id.im2, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.seekbar2, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv_btn, 11);
    }
    // views
    public final android.widget.RelativeLayout activityMain;
    public final android.widget.TextView bg;
    public final android.widget.ImageView im1;
    public final android.widget.ImageView im2;
    /**
     * This is the root LinearLayout in slot 0, located by its layout tag rather than by an id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.SeekBar seekbar;
    public final android.widget.SeekBar seekbar2;
    public final android.widget.RelativeLayout sv;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.TextView tv;
    public final android.widget.TextView tv2;
    public final android.widget.TextView tvBtn;
    /**
     * Starts at -1L until invalidateAll in the constructor sets 0x1. It is read and reset only
     * under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ActivityMaziBgSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots hold the root plus the eleven ids. An id missing from the inflated layout
        // leaves its field null, and a view of the wrong class makes its cast throw below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.RelativeLayout) bindings[2];
        this.bg = (android.widget.TextView) bindings[6];
        this.im1 = (android.widget.ImageView) bindings[4];
        this.im2 = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag makes any later bind on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.seekbar = (android.widget.SeekBar) bindings[7];
        this.seekbar2 = (android.widget.SeekBar) bindings[9];
        this.sv = (android.widget.RelativeLayout) bindings[3];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tv = (android.widget.TextView) bindings[8];
        this.tv2 = (android.widget.TextView) bindings[10];
        this.tvBtn = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports pending work from invalidateAll until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No variables exist in this layout, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMaziBgSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziBgSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMaziBgSetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mazi_bg_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaziBgSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the tag check still applies.
     */
    @NonNull
    public static ActivityMaziBgSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mazi_bg_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaziBgSetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziBgSetBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view with any other tag, including a null tag or the tag left on a root
        // that is already bound.
        if (!"layout/activity_mazi_bg_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaziBgSetBinding(bindingComponent, view);
    }
}
