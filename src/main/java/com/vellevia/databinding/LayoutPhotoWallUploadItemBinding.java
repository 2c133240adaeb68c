/*
 * Binds one photo-wall upload row. The first image view shows the held image's path through
 * BindingUtils.imageLoader, and the second image view passes clicks to the upload listener's
 * onDeleteItem. Setters store the adapter, the observable item, the position and the listener, set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. The item is watched at two levels, the
 * ObservableField and the Image it holds, so replacing the Image and changing it both reload the
 * picture.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.util.BindingUtils;

/**
 * Implements the callback Listener interface so that the click wrapper built in the constructor,
 * with source id 1, calls back into _internalCallbackOnClick.
 */
public class LayoutPhotoWallUploadItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter mAdapter;
    private android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image> mItem;
    private int mPosition;
    private com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener mUploadListener;
    /**
     * Holds one bit per input, as listed in the flag mapping at the end of the class. Every read
     * and write goes through synchronized(this), so a bit set by a setter is not lost while
     * executeBindings takes and clears the mask.
     */
    private long mDirtyFlags = -1;

    public LayoutPhotoWallUploadItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used with updateRegistration: slot 0 holds the
        // Image and slot 1 holds the ObservableField.
        super(bindingComponent, root, 2);
        // Both lookup tables are null, so only the three tagged views, indexes 0 to 2, are
        // collected into bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only mark views for mapBindings, so each tag is cleared once its view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts the first full bind, so the image and the click listener are set up before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the mapping's "null" bit, and no setter sets it. For example, after this
                // call executeBindings sees 0x20 & 0x23 != 0 and loads the image, and it also sees
                // 0x20 & 0x20 != 0 and attaches the click listener.
                mDirtyFlags = 0x20L;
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
            // Each id is the one that the matching setter passes to notifyPropertyChanged. An
            // unknown id returns false so the caller knows the variable is not part of this
            // layout. The (int) cast unboxes an Integer, so a null value for 281 throws
            // NullPointerException.
            if (8 == variableId) {
                setAdapter((com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter) variable);
            }
            else if (194 == variableId) {
                setItem((android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image>) variable);
            }
            else if (281 == variableId) {
                setPosition((int) variable);
            }
            else if (404 == variableId) {
                setUploadListener((com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAdapter(com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bits 0x4, 0x8 (position) and 0x10 (listener) are outside the 0x23 and 0x20 masks
            // that executeBindings tests, so these setters change no view. The click handler reads
            // the fields directly instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter getAdapter() {
        return mAdapter;
    }
    public void setItem(android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image> Item) {
        // Moves the slot-1 listener from the previous ObservableField to this one, so that setting
        // a new Image into it reaches onChangeItem. A null Item only drops the old registration.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image> getItem() {
        return mItem;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }
    public void setUploadListener(com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener UploadListener) {
        this.mUploadListener = UploadListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    public com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener getUploadListener() {
        return mUploadListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. When this returns true, the
        // base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemGetItem((com.vellevia.cg.app.lib.pojo.Image) object, fieldId);
            case 1 :
                return onChangeItem((android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGetItem(com.vellevia.cg.app.lib.pojo.Image ItemGetItem, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks 0x1. Notifications for single
        // properties of the Image return false and leave the picture alone.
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
    private boolean onChangeItem(android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image> Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the mask under the lock lets a setter that runs during this pass
            // set a fresh bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.cg.app.lib.pojo.Image ItemGetItem = null;
        java.lang.String ImagePath = null;
        com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter adapter = mAdapter;
        android.databinding.ObservableField<com.vellevia.cg.app.lib.pojo.Image> Item = mItem;
        int position = mPosition;
        com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener uploadListener = mUploadListener;

        // 0x23 covers item.get() (0x1), item (0x2) and the full bind (0x20). For example, setItem
        // leaves 0x2, 0x2 & 0x23 = 0x2, so Item.get() is read again and the path is reloaded.
        if ((dirtyFlags & 0x23L) != 0) {


                if (Item != null) {
                    // read item.get()
                    ItemGetItem = Item.get();
                }
                // Registers whichever Image is now held in slot 0, so a swapped Image moves the
                // listener to the new one. When Item or its value is null, ImagePath stays null
                // and imageLoader receives null.
                updateRegistration(0, ItemGetItem);


                if (ItemGetItem != null) {
                    // read item.get().getPath()
                    ImagePath = ItemGetItem.getPath();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BindingUtils.imageLoader(this.mboundView1, ImagePath);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-bind bit reaches this step, so the single mCallback34 instance is
            // attached once for each invalidateAll call.
            this.mboundView2.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read when the click happens, so onDeleteItem receives the latest position
        // and adapter. With no listener set, the click does nothing. sourceId is not checked
        // because this layout has only one callback.
        com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener uploadListener = mUploadListener;
        int position = mPosition;
        com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter adapter = mAdapter;
        // uploadListener != null
        boolean uploadListenerJavaLangObjectNull = false;



        uploadListenerJavaLangObjectNull = (uploadListener) != (null);
        if (uploadListenerJavaLangObjectNull) {



            uploadListener.onDeleteItem(callbackArg_0, position, adapter);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    public static LayoutPhotoWallUploadItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutPhotoWallUploadItemBinding>inflate(inflater, com.vellevia.R.layout.layout_photo_wall_upload_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutPhotoWallUploadItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(com.vellevia.R.layout.layout_photo_wall_upload_item, null, false), bindingComponent);
    }
    public static LayoutPhotoWallUploadItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallUploadItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. A view from any other layout
        // throws RuntimeException.
        if (!"layout/layout_photo_wall_upload_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPhotoWallUploadItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.get()
        flag 1 (0x2L): item
        flag 2 (0x4L): adapter
        flag 3 (0x8L): position
        flag 4 (0x10L): uploadListener
        flag 5 (0x20L): null
    flag mapping end*/
    private final android.view.View.OnClickListener mCallback34;
}
