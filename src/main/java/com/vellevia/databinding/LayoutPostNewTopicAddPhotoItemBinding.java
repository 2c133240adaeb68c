/*
 * Binds a FrameLayout with one image view whose visibility follows isShowAdd: true shows the image
 * view and false sets it to GONE. setIsShowAdd stores the value, sets bit 0x2 and requests a
 * rebind. executeBindings takes and clears the mask and applies the visibility only when 0x2 or
 * the full-bind bit 0x4 is present. setItem stores nothing and getItem always returns null.
 */
package com.vellevia.databinding;

import android.view.View;

public class LayoutPostNewTopicAddPhotoItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private boolean mIsShowAdd;
    private long mDirtyFlags = -1;

    public LayoutPostNewTopicAddPhotoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which onFieldChange sends to onChangeItem.
        super(bindingComponent, root, 1);
        // Two tagged views, the root at index 0 and the image at index 1, and no id lookup table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind. With mIsShowAdd still false, that bind sets the image view to
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit and lies inside the 0x6 mask, so the first
                // executeBindings applies the visibility even if no setter has run.
                mDirtyFlags = 0x4L;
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
            // This id returns true without storing anything, so the caller treats the variable as
            // accepted.
            if (194 == variableId) {
                // item is accepted but not bound by this layout
            }
            else if (176 == variableId) {
                // The cast unboxes a Boolean, so a null value throws NullPointerException.
                setIsShowAdd((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(com.vellevia.cg.app.lib.pojo.Image Item) {
    }
    public com.vellevia.cg.app.lib.pojo.Image getItem() {
        return null;
    }
    public void setIsShowAdd(boolean IsShowAdd) {
        // The value is stored before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mIsShowAdd = IsShowAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public boolean getIsShowAdd() {
        return mIsShowAdd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.vellevia.cg.app.lib.pojo.Image) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.vellevia.cg.app.lib.pojo.Image Item, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is outside the 0x6 mask, so the rebind this requests leaves the visibility
            // unchanged.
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
            // Taking and zeroing under the lock keeps bits that are set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowAdd = mIsShowAdd;
        int isShowAddBooleanVisibleGone = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // The branch bits 0x10 and 0x8 are added only to the local copy for this pass,
                // after the shared mask has been cleared.
                if(isShowAdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // true resolves to View.VISIBLE, false to View.GONE
                isShowAddBooleanVisibleGone = ((isShowAdd) ? (0) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, setIsShowAdd(true) leaves 0x2, 0x2 & 0x6 != 0, and the view gets
            // visibility 0, which shows it.
            this.mboundView1.setVisibility(isShowAddBooleanVisibleGone);
        }
    }
    public static LayoutPostNewTopicAddPhotoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostNewTopicAddPhotoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return android.databinding.DataBindingUtil.<LayoutPostNewTopicAddPhotoItemBinding>inflate(inflater, com.vellevia.R.layout.layout_post_new_topic_add_photo_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutPostNewTopicAddPhotoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostNewTopicAddPhotoItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and lets bind check the root tag.
        return bind(inflater.inflate(com.vellevia.R.layout.layout_post_new_topic_add_photo_item, null, false), bindingComponent);
    }
    public static LayoutPostNewTopicAddPhotoItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPostNewTopicAddPhotoItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/layout_post_new_topic_add_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPostNewTopicAddPhotoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isShowAdd
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowAdd false branch
        flag 4 (0x10L): isShowAdd true branch
    flag mapping end*/
}
