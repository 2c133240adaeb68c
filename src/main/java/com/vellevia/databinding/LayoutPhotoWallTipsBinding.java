/*
 * Binds the photo wall tips layout, which declares no variables and no observed fields. Only the
 * root FrameLayout is mapped. setVariable rejects every id, and executeBindings only clears the
 * dirty flags, so a rebind changes no view. The static inflate and bind helpers create instances,
 * and bind requires the root's layout tag.
 */
package com.vellevia.databinding;

import com.vellevia.R;

public class LayoutPhotoWallTipsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public LayoutPhotoWallTipsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 0 means no observable local fields are watched.
        super(bindingComponent, root, 0);
        // A single slot, holding the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit 0x1 only keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect of a pass; it makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static LayoutPhotoWallTipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallTipsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutPhotoWallTipsBinding>inflate(inflater, R.layout.layout_photo_wall_tips, root, attachToRoot, bindingComponent);
    }
    public static LayoutPhotoWallTipsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallTipsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_photo_wall_tips, null, false), bindingComponent);
    }
    public static LayoutPhotoWallTipsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallTipsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/layout_photo_wall_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPhotoWallTipsBinding(bindingComponent, view);
    }
}
