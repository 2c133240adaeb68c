/*
 * Holds direct references to the create-book-list layout's views, found by id, for the screen code
 * to use. Nothing is bound from data, so setVariable and onFieldChange always return false and
 * executeBindings only clears the dirty flags. Instances come from the inflate and bind factories,
 * which require the root to carry this layout's tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityCreateBookListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the 9 id-looked-up views its slot, 1 to 9; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etBookName;
    public final EditText etSummary;
    public final LinearLayout llBookType;
    public final ImageView toolbarBack;
    public final TextView toolbarText;
    public final TextView toolbarTitle;
    public final TextView tvBookName;
    public final TextView tvBookType;
    public final TextView tvSummary;
    /**
     * Starts with all bits set, then invalidateAll sets it to 0x1; hasPendingBindings stays true
     * until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.et_book_name, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.ll_book_type, 6);
        sViewsWithIds.put(R.id.tv_book_type, 7);
        sViewsWithIds.put(R.id.tv_summary, 8);
        sViewsWithIds.put(R.id.et_summary, 9);
    }

    public ActivityCreateBookListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // The 10 slots are the root plus the 9 views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etBookName = (EditText)bindings[4];
        this.etSummary = (EditText)bindings[9];
        this.llBookType = (LinearLayout)bindings[6];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root's binding tag is cleared; the others are found by id.
        this.mboundView0.setTag(null);
        this.toolbarBack = (ImageView)bindings[1];
        this.toolbarText = (TextView)bindings[3];
        this.toolbarTitle = (TextView)bindings[2];
        this.tvBookName = (TextView)bindings[5];
        this.tvBookType = (TextView)bindings[7];
        this.tvSummary = (TextView)bindings[8];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variable ids exist for this layout, so every call returns false.
            return variableSet;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all the pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    public static ActivityCreateBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the view is added to
        // it.
        return DataBindingUtil.<ActivityCreateBookListBinding>inflate(inflater, R.layout.activity_create_book_list,
                                root, attachToRoot, bindingComponent);
    }
    public static ActivityCreateBookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_create_book_list, null, false), bindingComponent);
    }
    public static ActivityCreateBookListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateBookListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails with RuntimeException before a binding is built.
        if (!"layout/activity_create_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateBookListBinding(bindingComponent, view);
    }
}
