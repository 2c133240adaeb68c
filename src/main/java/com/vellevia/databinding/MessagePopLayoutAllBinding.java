/*
 * Binds a layout with a RelativeLayout root and three child views with ids: an image and two text
 * views. It also stores a single variable holding another binding object. The constructor maps all
 * four views into one array by slot, stores the binding on the root and marks it dirty. setBinding
 * stores the variable, sets bit 0x1 under the object lock, notifies listeners and asks for a
 * rebind, and executeBindings then takes and clears the mask. The static inflate and bind methods
 * create instances after a tag check.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout message_pop_layout_all: the root view, the views with ids that its screen
 * uses, and the variables binding, which are stored for its screen.
 */
public class MessagePopLayoutAllBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three child ids slots 1 to 3 in the mapped array, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cencel, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
    }
    // views
    public final android.widget.ImageView cencel;
    /**
     * Unlike the other layouts here, the root is exposed as a public field instead of a private
     * one.
     */
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvCopy;
    // variables
    private com.vellevia.databinding.ActivityHistoryNoticeBinding mBinding;
    // dirty flag
    private long mDirtyFlags = -1;

    public MessagePopLayoutAllBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 4 slots: the root at slot 0 plus the three id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cencel = (android.widget.ImageView) bindings[1];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, so this view cannot be bound a second time through bind.
        this.rlRoot.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[2];
        this.tvCopy = (android.widget.TextView) bindings[3];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Starts a first pass with the refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies just above the variable's bit 0x1, so a refresh is kept separate from a
                // variable change. Assigning it replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that setBinding and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the binding id is accepted, and any other id returns false. A value that is not of
        // the expected binding type throws ClassCastException, while null passes the cast.
        switch(variableId) {
            case com.vellevia.BR.binding :
                setBinding((com.vellevia.databinding.ActivityHistoryNoticeBinding) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the given binding, which may be null, and sets bit 0x1. For example, after
     * invalidateAll has left 0x2, the mask becomes 0x3.
     */
    public void setBinding(com.vellevia.databinding.ActivityHistoryNoticeBinding binding) {
        this.mBinding = binding;
        synchronized(this) {
            // The OR keeps the refresh bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified only after the field is stored, so they read the new value.
        notifyPropertyChanged(com.vellevia.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. After this, hasPendingBindings
            // returns false until the next setter or invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MessagePopLayoutAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessagePopLayoutAllBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.message_pop_layout_all, attaching it to root only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<MessagePopLayoutAllBinding>inflate(inflater, R.layout.message_pop_layout_all, root, attachToRoot, bindingComponent);
    }
    public static MessagePopLayoutAllBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessagePopLayoutAllBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the detached tree to bind.
        return bind(inflater.inflate(R.layout.message_pop_layout_all, null, false), bindingComponent);
    }
    public static MessagePopLayoutAllBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessagePopLayoutAllBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message shows what was found.
        if (!"layout/message_pop_layout_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessagePopLayoutAllBinding(bindingComponent, view);
    }
}
