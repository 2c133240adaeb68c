/*
 * Connects the acticity_my_bookshelf layout's views to public final fields: four TextViews, two
 * ImageViews, a LinearLayout, the list and the toolbar, plus a private root. Creation goes from an
 * inflate overload through bind or DataBindingUtil to the constructor. The constructor asks
 * mapBindings for a 10-slot array keyed by sViewsWithIds and casts each slot into its field. The
 * dirty flag is the only state that changes after construction, and a rebind pass just clears it
 * because the layout binds no variables.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class ActicityMyBookshelfBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view ID with its slot number, from 1 for the toolbar up to 9 for the
     * list. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.ll_imorli, 6);
        sViewsWithIds.put(R.id.im_image, 7);
        sViewsWithIds.put(R.id.im_list, 8);
        sViewsWithIds.put(R.id.recycler_list, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView imImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imList;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llImorli;
    /**
     * Root LinearLayout held privately from slot 0. The constructor clears its tag after mapping.
     */
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    @android.support.annotation.NonNull
    public final com.widget.ProjectToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAdd;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDelete;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelect;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observable fields to super. Each cast assumes the view under that ID has the
     * declared class, and a mismatch throws ClassCastException.
     */
    public ActicityMyBookshelfBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 10 leaves room for slot 9, the largest index sViewsWithIds assigns, since the
        // array is indexed by slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imImage = (android.widget.ImageView) bindings[7];
        this.imList = (android.widget.ImageView) bindings[8];
        this.llImorli = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that mapping has read it.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[9];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvAdd = (android.widget.TextView) bindings[3];
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvSelect = (android.widget.TextView) bindings[4];
        // Records this binding on the root so it can be retrieved from the root later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flag with 1 while holding the lock, then schedules a pass. Repeated calls
     * before that pass leave the same single bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever the flag is non-zero: from construction until the first
     * executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declines every variable by returning false. The ID and value are never used.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * With no observed fields there is nothing to mark dirty, so the answer is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag atomically under the lock. The pass ends there with no view
     * changes.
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
    public static ActicityMyBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which attaches the tree to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActicityMyBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActicityMyBookshelfBinding>inflate(inflater, R.layout.acticity_my_bookshelf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActicityMyBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, then binds the tree.
     */
    @NonNull
    public static ActicityMyBookshelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.acticity_my_bookshelf, null, false), bindingComponent);
    }
    @NonNull
    public static ActicityMyBookshelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not "layout/acticity_my_bookshelf_0". A missing tag also
     * throws, because equals on null is false.
     */
    @NonNull
    public static ActicityMyBookshelfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/acticity_my_bookshelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActicityMyBookshelfBinding(bindingComponent, view);
    }
}
