/*
 * Binds a layout whose root LinearLayout holds six FrameLayouts with ids, which are exposed as
 * public fields. It has no variables. The constructor maps the root and the six frames into one
 * array by slot, stores the binding on the root and sets the single dirty bit. executeBindings
 * clears that bit under the object lock. The static inflate and bind methods create instances, and
 * bind checks the view's layout tag first.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout lyt_edit_my_info_img: the root view, the views with ids that its screen uses.
 */
public class LytEditMyInfoImgBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the six frame ids a slot in the mapped array. Slot 0 stays with the root, so
     * the frames use slots 1 to 6, and the constructor reads them back in that order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_img_1, 1);
        sViewsWithIds.put(R.id.lyt_img_2, 2);
        sViewsWithIds.put(R.id.lyt_img_3, 3);
        sViewsWithIds.put(R.id.lyt_img_4, 4);
        sViewsWithIds.put(R.id.lyt_img_5, 5);
        sViewsWithIds.put(R.id.lyt_img_6, 6);
    }
    // views
    public final android.widget.FrameLayout lytImg1;
    public final android.widget.FrameLayout lytImg2;
    public final android.widget.FrameLayout lytImg3;
    public final android.widget.FrameLayout lytImg4;
    public final android.widget.FrameLayout lytImg5;
    public final android.widget.FrameLayout lytImg6;
    /**
     * The root sits at slot 0 and is kept private, while the six frames are public.
     */
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public LytEditMyInfoImgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six frames, one more than the highest slot, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast relies on the view at that slot being a FrameLayout. A view of another type
        // throws ClassCastException here.
        this.lytImg1 = (android.widget.FrameLayout) bindings[1];
        this.lytImg2 = (android.widget.FrameLayout) bindings[2];
        this.lytImg3 = (android.widget.FrameLayout) bindings[3];
        this.lytImg4 = (android.widget.FrameLayout) bindings[4];
        this.lytImg5 = (android.widget.FrameLayout) bindings[5];
        this.lytImg6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so a second bind on the same view fails its tag check.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Sets the dirty bit so a first executeBindings pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit, and assigning it replaces the initial
                // -1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that executeBindings uses to clear it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask atomically under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LytEditMyInfoImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LytEditMyInfoImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.lyt_edit_my_info_img into root, attaching it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<LytEditMyInfoImgBinding>inflate(inflater, R.layout.lyt_edit_my_info_img, root, attachToRoot, bindingComponent);
    }
    public static LytEditMyInfoImgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LytEditMyInfoImgBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree is detached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.lyt_edit_my_info_img, null, false), bindingComponent);
    }
    public static LytEditMyInfoImgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LytEditMyInfoImgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, and the message includes the tag found.
        if (!"layout/lyt_edit_my_info_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LytEditMyInfoImgBinding(bindingComponent, view);
    }
}
