/*
 * Holds typed references to the views of the activity_manger_book_label layout: a flow tag layout,
 * an add text and the root layout. mapBindings fills a three-slot array from the id table, the
 * constructor casts each slot into its field, and the binding starts dirty. With no variables,
 * every rebind only clears the flag. Nothing here fills the tags or sets a click on the add text.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_manger_book_label: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityMangerBookLabelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots by id are flow tag 1 and add text 2; with the root in slot 0, the array length is
        // 3.
        sViewsWithIds.put(R.id.flow_tag, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
    }
    // views
    public final com.widget.flowtaglayout.FlowTagLayout2 flowTag;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAdd;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityMangerBookLabelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // A field is null if its id is absent from the inflated tree.
        this.flowTag = (com.widget.flowtaglayout.FlowTagLayout2) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the single pending bit and requests the first rebind.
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
     * True whenever the flag is nonzero; only executeBindings sets it back to 0.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
        return false;
    }

    /**
     * No observables are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag under the lock; there are no expressions to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMangerBookLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and creates the binding.
     */
    public static ActivityMangerBookLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMangerBookLabelBinding>inflate(inflater, R.layout.activity_manger_book_label, root, attachToRoot, bindingComponent);
    }
    public static ActivityMangerBookLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the view to bind, which checks the tag.
     */
    public static ActivityMangerBookLabelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_manger_book_label, null, false), bindingComponent);
    }
    public static ActivityMangerBookLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMangerBookLabelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, throws here.
        if (!"layout/activity_manger_book_label_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMangerBookLabelBinding(bindingComponent, view);
    }
}
