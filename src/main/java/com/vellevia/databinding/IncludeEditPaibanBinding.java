/*
 * Holds typed references to the views of the include_edit_paiban layout and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. The constructor lets mapBindings fill an array of
 * views, with the root in slot 0 and the eight ids of the static table in slots 1–8, then casts
 * each slot into its field. executeBindings evaluates nothing; it only clears the pending flags,
 * so what callers get from an instance is the view references. Instances come from the inflate
 * overloads or from bind, which checks the root's layout tag before constructing.
 */
package com.vellevia.databinding;

import com.vellevia.R;

public class IncludeEditPaibanBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array; the root is not listed because
     * mapBindings puts it in slot 0.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.im_paiban_left, 1);
        sViewsWithIds.put(R.id.im_paiban_middle, 2);
        sViewsWithIds.put(R.id.im_paiban_right, 3);
        sViewsWithIds.put(R.id.bt_line_minus, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
        sViewsWithIds.put(R.id.bt_line_plus, 6);
        sViewsWithIds.put(R.id.check_paiban1, 7);
        sViewsWithIds.put(R.id.check_paiban2, 8);
    }
    // views
    public final android.widget.RelativeLayout btLineMinus;
    public final android.widget.RelativeLayout btLinePlus;
    public final android.widget.CheckBox checkPaiban1;
    public final android.widget.CheckBox checkPaiban2;
    public final android.widget.ImageView imPaibanLeft;
    public final android.widget.ImageView imPaibanMiddle;
    public final android.widget.ImageView imPaibanRight;
    public final android.widget.LinearLayout includeEditPaibanp;
    public final android.widget.TextView tvLine;

    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeEditPaibanBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument gives the base class one observed-object slot, the slot that
        // onFieldChange handles as 0.
        super(bindingComponent, root, 1);
        // Nine slots, the root plus eight ids; this count and the table above must grow together,
        // or the casts below read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btLineMinus = (android.widget.RelativeLayout) bindings[4];
        this.btLinePlus = (android.widget.RelativeLayout) bindings[6];
        this.checkPaiban1 = (android.widget.CheckBox) bindings[7];
        this.checkPaiban2 = (android.widget.CheckBox) bindings[8];
        this.imPaibanLeft = (android.widget.ImageView) bindings[1];
        this.imPaibanMiddle = (android.widget.ImageView) bindings[2];
        this.imPaibanRight = (android.widget.ImageView) bindings[3];
        this.includeEditPaibanp = (android.widget.LinearLayout) bindings[0];
        this.includeEditPaibanp.setTag(null);
        this.tvLine = (android.widget.TextView) bindings[5];
        // Associates this binding with the root view so it can be looked up from the view later;
        // the root's plain tag was already cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Assigns rather than ORs: bit 0x2, labelled null in the mapping below, stands for
                // a full rebind, which requestRebind then schedules.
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

    public boolean setVariable(int variableId, Object variable) {

        switch(variableId) {
            case 22: {
                return true;
            }
        }
        return false;
    }

    public void setBinding(com.vellevia.databinding.ActivityMyWriteBinding Binding) {

    }
    /**
     * setBinding stores nothing, so this answers null whatever was passed in.
     */
    public com.vellevia.databinding.ActivityMyWriteBinding getBinding() {

        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ActivityMyWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed object changed and sets bit 0x1; any other field
            // id returns false and leaves the flags unchanged.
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
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a change flagged while binding
            // runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeEditPaibanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditPaibanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IncludeEditPaibanBinding>inflate(inflater, R.layout.include_edit_paiban, root, attachToRoot, bindingComponent);
    }
    public static IncludeEditPaibanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditPaibanBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.include_edit_paiban, null, false), bindingComponent);
    }
    public static IncludeEditPaibanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditPaibanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/include_edit_paiban_0; a view inflated from another
        // layout, or one with no tag, makes this throw and report the tag it found.
        if (!"layout/include_edit_paiban_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEditPaibanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Binding
        flag 1 (0x2L): null
    flag mapping end*/
}
