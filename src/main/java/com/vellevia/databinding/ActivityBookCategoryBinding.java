/*
 * Holds direct references to the views of a layout that has a toolbar, an app bar, three tab rows
 * and two recycler lists, so callers can reach them without lookups. There are no variables or
 * observed fields: setVariable rejects every id, onFieldChange never asks for a rebind, and
 * executeBindings only clears the dirty flag. Instances come from the static inflate and bind
 * methods, and bind checks the root view's tag first.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

public class ActivityBookCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final TextView back;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final XRecyclerView2 recyclerList;
    public final RecyclerView recyclerList2;
    public final TabLayout tab;
    public final TabLayout tab2;
    public final TabLayout tab3;
    public final LinearLayout toolbar;
    public final TextView tvNumber;
    private final RelativeLayout mboundView0;
    /**
     * The starting value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout includes no other bound layouts.
        sIncludes = null;
        // Maps each view id to its binding slot, 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.recycler_list2, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.tab2, 8);
        sViewsWithIds.put(R.id.tab3, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
    }

    public ActivityBookCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable values are tracked.
        super(bindingComponent, root, 0);
        // Slot 0 is the tagged root and slots 1 to 10 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.back = (TextView) bindings[2];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.recyclerList = (XRecyclerView2) bindings[10];
        this.recyclerList2 = (RecyclerView) bindings[6];
        this.tab = (TabLayout) bindings[7];
        this.tab2 = (TabLayout) bindings[8];
        this.tab3 = (TabLayout) bindings[9];
        this.toolbar = (LinearLayout) bindings[1];
        this.tvNumber = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no view depends on any value.
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag makes hasPendingBindings return false; there is nothing to write to
        // the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityBookCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_book_category under the given parent through the library.
        return DataBindingUtil.<ActivityBookCategoryBinding>inflate(inflater, R.layout.activity_book_category, root, attachToRoot, bindingComponent);
    }
    public static ActivityBookCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches the view, then binds the result.
        return bind(inflater.inflate(R.layout.activity_book_category, null, false), bindingComponent);
    }
    public static ActivityBookCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_book_category carries this tag; any other view throws
        // a RuntimeException that quotes the tag it actually found.
        if (!"layout/activity_book_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookCategoryBinding(bindingComponent, view);
    }
}
