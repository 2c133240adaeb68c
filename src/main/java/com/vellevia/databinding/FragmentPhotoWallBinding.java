/*
 * Binds the fragment_photo_wall layout, whose only bound view is its LinearLayout root, and it
 * takes no variables, so every binding pass only clears the dirty flag. Each static inflate and
 * bind factory ends in the constructor, which maps the view tree, tags the root and schedules a
 * first rebind.
 */
package com.vellevia.databinding;

import android.view.View;

public class FragmentPhotoWallBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at construction, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x1 and executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentPhotoWallBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 1 holds only the root at index 0, and with no includes or id map no
        // other view is collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the inflater put on the root, so once bound the view no longer
        // passes the tag check in bind and a second bind on it throws.
        this.mboundView0.setTag(null);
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPhotoWallBinding>inflate(inflater, com.vellevia.R.layout.fragment_photo_wall, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhotoWallBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoWallBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_photo_wall, null, false), bindingComponent);
    }
    public static FragmentPhotoWallBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotoWallBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag, so any other view, or one
        // whose tag is null, is rejected before construction.
        if (!"layout/fragment_photo_wall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoWallBinding(bindingComponent, view);
    }
}
