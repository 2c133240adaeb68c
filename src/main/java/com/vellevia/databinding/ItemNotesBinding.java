/*
 * Binding for a list-item layout whose only bound view is its root, so it holds no data and writes
 * nothing to its views. It keeps the standard dirty-flag cycle: invalidateAll sets the single bit,
 * and executeBindings just clears it. Instances come from the static inflate and bind methods, and
 * bind rejects a view whose tag does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellevia.R;

public class ItemNotesBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemNotesBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observed objects, and mapBindings looks for a single view, the root.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; it keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for id 281 so the caller treats the variable as handled, and false for
            // any other id.
            switch (variableId) {
        
            // the position variable is accepted but not used by this layout
            case 281 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Discards its argument; getPosition returns null whatever was set.
     */
    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNotesBinding>inflate(inflater, com.vellevia.R.layout.item_notes, root, attachToRoot, bindingComponent);
    }
    public static ItemNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNotesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.item_notes, null, false), bindingComponent);
    }
    public static ItemNotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNotesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws.
        if (!"layout/item_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNotesBinding(bindingComponent, view);
    }
}
