/*
 * Holds typed references to the six ID-bearing views of the acticity_guan_books layout and to its
 * root LinearLayout. The inflate overloads end in bind or DataBindingUtil, and bind checks the
 * root tag before the constructor maps the tree into slots. A single dirty bit, guarded by the
 * instance lock, tracks whether a pass is pending. No variables are bound, so a pass has no view
 * effects.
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

public class ActicityGuanBooksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource ID to slot: the toolbar takes slot 1 and the list takes slot 6. Slot 0 is left for
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.recycler_list, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    @android.support.annotation.NonNull
    public final com.widget.ProjectToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDelete;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDesc;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelect;
    /**
     * Root view from slot 0. Its layout tag is cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The local field count given to super is 0, since nothing is observed. A view of the wrong
     * class at a mapped ID fails at its cast.
     */
    public ActicityGuanBooksBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover indices 0 to 6, the highest slot in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already used the tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[6];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvSelect = (android.widget.TextView) bindings[4];
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 1 dirty under the lock before requesting a pass, so hasPendingBindings reports
     * true until the pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag counts as pending, including the all-ones value the field starts with.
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
     * There are no variables to set, so the result is false for every ID.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No fields are observed, so false is returned for every report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 inside the lock. No views are updated after that.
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
    public static ActicityGuanBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root is still passed to the inflater but the tree is not added to
     * it.
     */
    @NonNull
    public static ActicityGuanBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActicityGuanBooksBinding>inflate(inflater, R.layout.acticity_guan_books, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActicityGuanBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through the tag check in bind.
     */
    @NonNull
    public static ActicityGuanBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.acticity_guan_books, null, false), bindingComponent);
    }
    @NonNull
    public static ActicityGuanBooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must be exactly "layout/acticity_guan_books_0". Any other tag, or none, throws a
     * RuntimeException that includes the tag found.
     */
    @NonNull
    public static ActicityGuanBooksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/acticity_guan_books_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActicityGuanBooksBinding(bindingComponent, view);
    }
}
