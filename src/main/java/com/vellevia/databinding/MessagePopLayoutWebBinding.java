/*
 * Generated data-binding class for the message_pop_layout_web layout. The constructor maps the
 * inflated tree into ten view slots and exposes the root and nine child views as fields. One
 * observed field, local slot 0, holds an ActivityMaziMessageBinding: its field 0 changing sets
 * dirty flag 0x1, while invalidateAll sets 0x2. executeBindings only reads and clears those flags,
 * so no view values are written. Static inflate and bind overloads build instances after checking
 * the root view's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

public class MessagePopLayoutWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root, which is why the numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_hu, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.im_sc, 4);
        sViewsWithIds.put(R.id.tv_tishi, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.tv_twteh, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.cencel, 9);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; every
     * read and write of it below happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    public final android.widget.ImageView cencel;
    public final android.widget.ImageView imHu;
    public final android.widget.ImageView imSc;
    public final android.widget.LinearLayout llShare;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvCopy;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvTishi;
    public final android.widget.TextView tvTwteh;

    public MessagePopLayoutWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, the localFieldId 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        // 10 is the slot count: the root in slot 0 plus the nine ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cencel = (android.widget.ImageView) bindings[9];
        this.imHu = (android.widget.ImageView) bindings[1];
        this.imSc = (android.widget.ImageView) bindings[4];
        this.llShare = (android.widget.LinearLayout) bindings[6];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read it.
        this.rlRoot.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[2];
        this.tvCopy = (android.widget.TextView) bindings[3];
        this.tvSave = (android.widget.TextView) bindings[8];
        this.tvTishi = (android.widget.TextView) bindings[5];
        this.tvTwteh = (android.widget.TextView) bindings[7];
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing, so a pending 0x1 is dropped;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 returns true, and any other id returns false; the passed object is not
     * stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (22 == variableId) {
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The argument is not kept, so getBinding returns null whatever is passed here.
     */
    public void setBinding(com.vellevia.databinding.ActivityMaziMessageBinding Binding) {
    }
    public com.vellevia.databinding.ActivityMaziMessageBinding getBinding() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered, through the 1 in the super call; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ActivityMaziMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: fieldId 0 turns flags 0x2 into 0x3 and returns true; any other fieldId leaves the
     * flags as they are and returns false.
     */
    private boolean onChangeBinding(com.vellevia.databinding.ActivityMaziMessageBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so hasPendingBindings reports false
        // afterwards; the copied value is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MessagePopLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which adds the new view to root when attachToRoot is true.
     */
    public static MessagePopLayoutWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessagePopLayoutWebBinding>inflate(inflater, R.layout.message_pop_layout_web, root, attachToRoot, bindingComponent);
    }
    public static MessagePopLayoutWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's layout_ attributes have no parent to apply to,
     * then binds the result directly.
     */
    public static MessagePopLayoutWebBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_pop_layout_web, null, false), bindingComponent);
    }
    public static MessagePopLayoutWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessagePopLayoutWebBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail too; a view inflated from any other
        // layout throws here.
        if (!"layout/message_pop_layout_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessagePopLayoutWebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
