/*
 * Keeps one image view inside a frame layout in step with a photo-wall item, reloading the picture
 * through BindingUtils.imageLoader when the item or one of its properties changes. Setters and
 * property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and updates the image only when a relevant bit is
 * set. The static inflate and bind factories all end in the constructor.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;
import com.vellevia.util.BindingUtils;

public class ActivityFullScreenBrowsePhotoItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables are null because there are no included layouts and no views found by id, so only
     * the two tagged views are mapped.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
    null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables
    @Nullable
    private PhotoWall mItem;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 1 reserves one observable slot, which the item uses. Tags are cleared once the views are
     * mapped, and invalidateAll schedules the first full pass.
     */
    public ActivityFullScreenBrowsePhotoItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The 0x19 mask in executeBindings includes it, so
                // the image is bound even if no item was ever set.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 194 stores the item, ids 260 and 281 report success but keep nothing, and any other
        // id returns false. A non-PhotoWall value for 194 throws ClassCastException.
        switch(variableId) {
            case 194 :
                setItem((com.vellevia.module.photo_wall.net.response.sub.PhotoWall) variable);
                break;
            case 260 :
                break;
            case 281 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        // not used, ignore
    }
    /**
     * Always 0, because setPosition stores nothing.
     */
    public int getPosition() {
        return 0;
    }
    public void setOnClickListener(com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener onClickListener) {
        // not used, ignore
    }
    public com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener getOnClickListener() {
        return null;
    }
    public void setItem(@Nullable com.vellevia.module.photo_wall.net.response.sub.PhotoWall item) {
        // Moves the slot-0 observer from the previous item to the new one, so only the current
        // item's changes reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.photo_wall.net.response.sub.PhotoWall getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.vellevia.module.photo_wall.net.response.sub.PhotoWall) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.vellevia.module.photo_wall.net.response.sub.PhotoWall Item, int fieldId) {
        // Returning true requests a rebind. Field 0 marks the whole item with 0x1 and field 153
        // sets 0x8. Both lie in the 0x19 mask (for example 0x8 & 0x19 = 0x8), so either one
        // reloads the image. Other fields return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        com.vellevia.module.photo_wall.net.response.sub.PhotoWall item = mItem;

        if ((dirtyFlags & 0x19L) != 0) {



                // With no item, null is passed to the loader.
                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingUtils.imageLoader(this.imageView, itemImgUrl);
        }
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFullScreenBrowsePhotoItemBinding>inflate(inflater, com.vellevia.R.layout.activity_full_screen_browse_photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and left unattached, then checked by bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_full_screen_browse_photo_item, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFullScreenBrowsePhotoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; anything else throws with the
        // tag it found.
        if (!"layout/activity_full_screen_browse_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFullScreenBrowsePhotoItemBinding(bindingComponent, view);
    }
}
