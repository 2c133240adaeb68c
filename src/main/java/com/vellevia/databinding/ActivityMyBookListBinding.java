/*
 * Holds typed references to the my-book-list layout's toolbar, header row, TabLayout, ViewPager
 * and add image. It declares no variables or listeners, so after construction the binding
 * machinery only sets and clears a single dirty bit. Callers get an instance through the static
 * inflate or bind overloads, which all funnel into bind or DataBindingUtil.inflate for
 * R.layout.activity_my_book_list before the constructor maps the views.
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

public class ActivityMyBookListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are reached by view ID; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_c, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.im_add, 5);
    }
    // views
    public final android.widget.ImageView imAdd;
    public final android.widget.LinearLayout llC;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.design.widget.TabLayout tab;
    public final com.widget.ProjectToolbar toolbar;
    public final android.support.v4.view.ViewPager viewpager;
    /**
     * The -1 is overwritten with 0x1 by invalidateAll in the constructor, so later reads only ever
     * see 0x1 or 0.
     */
    private long mDirtyFlags = -1;

    public ActivityMyBookListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; a layout change that alters a view's type breaks the matching cast
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imAdd = (android.widget.ImageView) bindings[5];
        this.llC = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root is reached by tag here, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that, with no bound expressions, does nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, including ids that other bindings in this package accept.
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
        // The lock pairs with invalidateAll and hasPendingBindings so the read-and-clear is atomic
        // with respect to them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyBookListBinding>inflate(inflater, R.layout.activity_my_book_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBookListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the result via bind.
        return bind(inflater.inflate(R.layout.activity_my_book_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBookListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBookListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch, including a missing tag, raises RuntimeException naming the tag found.
        if (!"layout/activity_my_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBookListBinding(bindingComponent, view);
    }
   
}
