/*
 * Maps the my-attention layout's views into fields: a toolbar, a search row with an edit box and
 * icons, and a list view. There are no binding variables or listeners, so setVariable and
 * onFieldChange always report false and executeBindings only clears the dirty flag. The static
 * inflate and bind overloads are the entry points; each one ends in bind or in
 * DataBindingUtil.inflate with R.layout.activity_my_attention, which leads to the constructor.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class ActivityMyAttentionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view ID maps to a slot in the bindings array; slot 0 is left for the root, which is
        // found by its binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_seach, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.im_search, 6);
        sViewsWithIds.put(R.id.recycler_list, 7);
    }
    // views
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView imSearch;
    public final android.widget.ImageView ivSeach;
    public final android.widget.LinearLayout llSearch;
    private final android.widget.LinearLayout rootLayout;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.TextView tvSearch;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x1
     * this binding uses.
     */
    private long mDirtyFlags = -1;

    public ActivityMyAttentionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7; the array index in each cast below must match the number given to
        // that ID above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.imSearch = (android.widget.ImageView) bindings[6];
        this.ivSeach = (android.widget.ImageView) bindings[4];
        this.llSearch = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[7];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvSearch = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Schedules a first binding pass, which here only resets the flag.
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
            // True between invalidateAll and the next executeBindings, since after construction
            // the flag is only ever 0x1 or 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll is either consumed
        // now or left set for the next pass; nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyAttentionBinding>inflate(inflater, R.layout.activity_my_attention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_attention, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyAttentionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAttentionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // before construction.
        if (!"layout/activity_my_attention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAttentionBinding(bindingComponent, view);
    }
   
}
