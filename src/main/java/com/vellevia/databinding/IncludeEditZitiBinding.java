/*
 * Gives typed access to the twelve views of the include_edit_ziti layout: four image views, four
 * linear layouts counting the root, and three text views, grouped as rows with a text and an image
 * each. mapBindings places the root in slot 0 and the eleven ids from the static table in slots
 * 1–11, and the constructor casts every slot into its field. Dirty flags are tracked and cleared
 * as ViewDataBinding requires, but executeBindings writes nothing to the views, so changes never
 * alter their content. Callers obtain an instance through the inflate overloads or through bind,
 * which rejects a view whose tag does not name this layout.
 */
package com.vellevia.databinding;

import com.vellevia.R;

public class IncludeEditZitiBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the bindings array, not view ids; they must stay unique and
        // below the count passed to mapBindings.
        sViewsWithIds.put(R.id.ll_default_ziti, 1);
        sViewsWithIds.put(R.id.im_default_ziti, 2);
        sViewsWithIds.put(R.id.ll_song_typeface, 3);
        sViewsWithIds.put(R.id.tv_song_typeface, 4);
        sViewsWithIds.put(R.id.im_song_typeface, 5);
        sViewsWithIds.put(R.id.ll_hei_typeface, 6);
        sViewsWithIds.put(R.id.tv_hei_typeface, 7);
        sViewsWithIds.put(R.id.im_hei_typeface, 8);
        sViewsWithIds.put(R.id.ll_kei_typeface, 9);
        sViewsWithIds.put(R.id.tv_kei_typeface, 10);
        sViewsWithIds.put(R.id.im_kei_typeface, 11);
    }
    // views
    public final android.widget.ImageView imDefaultZiti;
    public final android.widget.ImageView imHeiTypeface;
    public final android.widget.ImageView imKeiTypeface;
    public final android.widget.ImageView imSongTypeface;
    public final android.widget.LinearLayout includeEditZitiz;
    public final android.widget.LinearLayout llDefaultZiti;
    public final android.widget.LinearLayout llHeiTypeface;
    public final android.widget.LinearLayout llKeiTypeface;
    public final android.widget.LinearLayout llSongTypeface;
    public final android.widget.TextView tvHeiTypeface;
    public final android.widget.TextView tvKeiTypeface;
    public final android.widget.TextView tvSongTypeface;

    /**
     * All bits set at creation, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeEditZitiBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One local observation slot is reserved, matching the single case that onFieldChange
        // routes.
        super(bindingComponent, root, 1);
        // Twelve slots: 0 for the root and 1–11 for the ids; any new id in the table needs this
        // number raised as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imDefaultZiti = (android.widget.ImageView) bindings[2];
        this.imHeiTypeface = (android.widget.ImageView) bindings[8];
        this.imKeiTypeface = (android.widget.ImageView) bindings[11];
        this.imSongTypeface = (android.widget.ImageView) bindings[5];
        this.includeEditZitiz = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been captured into the array.
        this.includeEditZitiz.setTag(null);
        this.llDefaultZiti = (android.widget.LinearLayout) bindings[1];
        this.llHeiTypeface = (android.widget.LinearLayout) bindings[6];
        this.llKeiTypeface = (android.widget.LinearLayout) bindings[9];
        this.llSongTypeface = (android.widget.LinearLayout) bindings[3];
        this.tvHeiTypeface = (android.widget.TextView) bindings[7];
        this.tvKeiTypeface = (android.widget.TextView) bindings[10];
        this.tvSongTypeface = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Replaces any earlier flags with 0x2, the full-rebind bit from the mapping below,
                // before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {

        // Id 22 is reported as handled without storing the value; every other id returns false,
        // telling the caller the layout lacks that variable.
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
     * Returns null in every case because setBinding keeps nothing.
     */
    public com.vellevia.databinding.ActivityMyWriteBinding getBinding() {

        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled; changes reported from any other slot return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ActivityMyWriteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityMyWriteBinding Binding, int fieldId) {
        switch (fieldId) {
            // A field id of 0 stands for the whole object and sets bit 0x1; other ids change
            // nothing and return false.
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
            // Snapshot and reset share the lock, so a flag set by another thread during binding is
            // either in this snapshot or survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeEditZitiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditZitiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so the parent supplies layout
        // parameters even when attachToRoot is false.
        return android.databinding.DataBindingUtil.<IncludeEditZitiBinding>inflate(inflater, R.layout.include_edit_ziti, root, attachToRoot, bindingComponent);
    }
    public static IncludeEditZitiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditZitiBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching; the inflated view then passes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.include_edit_ziti, null, false), bindingComponent);
    }
    public static IncludeEditZitiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEditZitiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than layout/include_edit_ziti_0, null included, makes
        // this throw a RuntimeException that shows the tag.
        if (!"layout/include_edit_ziti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEditZitiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Binding
        flag 1 (0x2L): null
    flag mapping end*/
}
