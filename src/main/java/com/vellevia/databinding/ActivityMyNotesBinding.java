/*
 * Exposes the my-notes layout's views as fields: a title bar, a PagerSlidingTabStrip over a
 * ViewPager, and a header area with two text views and an image. No variables, expressions or
 * listeners are bound, so the binding lifecycle here reduces to setting one dirty bit and clearing
 * it on the next pass. Instances come from the static inflate and bind overloads, each of which
 * reaches bind or DataBindingUtil.inflate for R.layout.activity_my_notes.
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

public class ActivityMyNotesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs take slots 1 to 8 in the order listed, which is not the order of the fields; slot 0
        // is the root.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.psts_tab, 2);
        sViewsWithIds.put(R.id.vp_topicmessage, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.heid, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.imageView5, 8);
    }
    // views
    public final android.widget.RelativeLayout heid;
    public final android.widget.ImageView imageView5;
    public final android.widget.LinearLayout llHead;
    private final android.widget.RelativeLayout rootLayout;
    public final com.vellevia.util.PagerSlidingTabStrip pstsTab;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final com.vellevia.util.TitleView titleView;
    public final android.support.v4.view.ViewPager vpTopicmessage;
    private long mDirtyFlags = -1;

    public ActivityMyNotesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 to 8, one per ID above plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.heid = (android.widget.RelativeLayout) bindings[6];
        this.imageView5 = (android.widget.ImageView) bindings[8];
        this.llHead = (android.widget.LinearLayout) bindings[7];
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the sibling
        // bindings, so this cast must follow the layout's top element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pstsTab = (com.vellevia.util.PagerSlidingTabStrip) bindings[2];
        this.textView5 = (android.widget.TextView) bindings[5];
        // textView6 comes from slot 4 and textView5 from slot 5, matching the table above;
        // swapping the indices would swap the two fields.
        this.textView6 = (android.widget.TextView) bindings[4];
        this.titleView = (com.vellevia.util.TitleView) bindings[1];
        this.vpTopicmessage = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // The first rebind it schedules has nothing to apply beyond clearing the flag.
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
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and zeroed under the same lock that invalidateAll uses, so a
        // concurrent invalidation is either handled now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyNotesBinding>inflate(inflater, R.layout.activity_my_notes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_my_notes, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyNotesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyNotesBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view from another layout: only this exact tag passes,
        // otherwise a RuntimeException names the tag found.
        if (!"layout/activity_my_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyNotesBinding(bindingComponent, view);
    }
   
}
