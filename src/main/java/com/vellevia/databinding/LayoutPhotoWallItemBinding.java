/*
 * Binds one photo wall item layout, with a photo and a like counter, to an observable photo
 * record, an int position and a click listener. Setters and observable change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and refreshes only the views whose bits are set. Two click callbacks, built once in the
 * constructor and attached on the full-refresh bit 0x80, send photo taps and like taps to the
 * listener together with the current position and item. The static inflate and bind helpers create
 * instances, and bind requires the root view's layout tag.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Implementing OnClickListener.Listener lets mCallback88 and mCallback89 send clicks back into
 * _internalCallbackOnClick, tagged with their source ids.
 */
public class LayoutPhotoWallItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: this layout has no included layouts and no views located by id alone, so
     * mapBindings finds every view by its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivPhoto;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvLike;
    // variables
    private com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener mOnClickListener;
    /**
     * The wrapper is observed as local field 1 and the PhotoWall it holds as local field 0, so a
     * change to either reaches onFieldChange.
     */
    private android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> mItem;
    private int mPosition;
    // Callbacks
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1;

    public LayoutPhotoWallItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields: the wrapper and the record inside it.
        super(bindingComponent, root, 2);
        // The array has 3 slots: index 0 is the root, 1 the photo and 2 the like text, which
        // matches the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPhoto = (android.widget.ImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike = (android.widget.TextView) bindings[2];
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask that executeBindings tests (0xf3, 0xa3, 0x93, 0xc3 and
                // 0x80), so a full invalidation refreshes every view and also attaches the click
                // listeners.
                mDirtyFlags = 0x80L;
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
        switch (variableId) {
            case 194 :
                setItem((android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall>) variable);
                break;
            case 260 :
                setOnClickListener((com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener) variable);
                break;
            case 281 :
                // Casting Object to int unboxes an Integer, so a null or non-Integer value throws
                // here.
                setPosition((int) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClickListener(com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings. The click callbacks read
            // mOnClickListener at tap time, so a new listener takes effect without any view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    public com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public void setItem(android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item) {
        // Moves the observer for local field 1 onto the new wrapper before the field is replaced.
        updateRegistration(1, item);
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 is in every item mask, so a new wrapper refreshes the enabled state, colour,
            // image and count together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> getItem() {
        return mItem;
    }
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Like the listener, the position is only read at tap time, so bit 0x4 drives no view
            // update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is the inner PhotoWall (set in
        // executeBindings) and 1 is the wrapper (set in setItem).
        switch (localFieldId) {
            case 0 :
                return onChangeItemGetItem((com.vellevia.module.photo_wall.net.response.sub.PhotoWall) object, fieldId);
            case 1 :
                return onChangeItem((android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemGetItem(com.vellevia.module.photo_wall.net.response.sub.PhotoWall itemGetItem, int fieldId) {
        // Field id 0 means the whole record changed and sets 0x1, which every item mask contains.
        // The other ids refresh one view each: 153 sets 0x10 (image), 172 sets 0x20 (like state)
        // and 284 sets 0x40 (count).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 284: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Any other property id returns false, so it causes no rebind.
        return false;
    }
    private boolean onChangeItem(android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> Item, int fieldId) {
        switch (fieldId) {
            // The wrapper only reports id 0, meaning it now holds a different record, so 0x2
            // forces a re-read of everything.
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
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) remain in use whenever the wrapper is null or holds no
        // record.
        com.vellevia.module.photo_wall.net.response.sub.PhotoWall itemGetItem = null;
        android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item = mItem;
        int isPraise = 0;
        boolean itemGetItemIsPraiseInt0 = false;
        int itemGetItemIsPraiseInt0TextColor = 0;
        java.lang.String itemGetItemImgUrl = null;
        java.lang.String itemGetItemPraiseNumber = null;

        if ((dirtyFlags & 0xf3L) != 0) {


                if (item != null) {
                    // read item.get()
                    itemGetItem = item.get();
                }
                // Registers local field 0 on whatever record the wrapper holds now, so property
                // changes on a replaced record are still observed.
                updateRegistration(0, itemGetItem);
            if((dirtyFlags & 0xa3L) != 0) {


                    if (itemGetItem != null) {
                        // read item.get().isPraise
                        isPraise = itemGetItem.getIsPraise();
                    }


                    // read item.get().isPraise == 0
                    itemGetItemIsPraiseInt0 = (isPraise) == (0);
                if((dirtyFlags & 0xa3L) != 0) {
                    // Example: isPraise 0 gives true, so the like text is enabled and uses
                    // cl_ffffffff; isPraise 1 gives false, so it is disabled and uses cl_f39d01. A
                    // missing record leaves isPraise at 0 and takes the first branch.
                    if(itemGetItemIsPraiseInt0) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemGetItemIsPraiseInt0 ? @color/cl_ffffffff : @color/cl_f39d01
                    itemGetItemIsPraiseInt0TextColor = ((itemGetItemIsPraiseInt0) ? (android.databinding.DynamicUtil.getColorFromResource(tvLike, R.color.cl_ffffffff)) : (android.databinding.DynamicUtil.getColorFromResource(tvLike, R.color.cl_f39d01)));
            }
            if((dirtyFlags & 0x93L) != 0) {


                    // With no record the url stays null, and that null is what reaches
                    // BindingUtils.imageLoaderl below.
                    if (itemGetItem != null) {
                        // read item.get().imgUrl
                        itemGetItemImgUrl = itemGetItem.getImgUrl();
                    }
            }
            if((dirtyFlags & 0xc3L) != 0) {


                    if (itemGetItem != null) {
                        // read item.get().praiseNumber
                        itemGetItemPraiseNumber = itemGetItem.getPraiseNumber();
                    }
            }
        }

        if ((dirtyFlags & 0xa3L) != 0) {

            // Once tapped as liked (isPraise non-zero), the like text stops taking clicks.
            this.tvLike.setEnabled(itemGetItemIsPraiseInt0);
            this.tvLike.setTextColor(itemGetItemIsPraiseInt0TextColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The callbacks never change, so they are attached only on a full refresh (bit 0x80).
            this.ivPhoto.setOnClickListener(mCallback88);
            this.tvLike.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x93L) != 0) {

                // Passes the photo view and the url to BindingUtils.imageLoaderl.
                com.vellevia.util.BindingUtils.imageLoaderl(this.ivPhoto, itemGetItemImgUrl);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Sets the count text through the library adapter, null included when the record is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, itemGetItemPraiseNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the fields at tap time, so they use the latest position, item and
        // listener, not the values from the last rebind.
        switch(sourceId) {
            case 1: {
                // position
                int position = mPosition;
                // item
                android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item = mItem;
                // onClickListener
                com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                // With no listener set, the tap is ignored.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    // Passes the wrapper, not the unwrapped PhotoWall.
                    onClickListener.onClickPhotoOnFullScreen(callbackArg_0, position, item);
                }
                break;
            }
            case 2: {
                // position
                int position = mPosition;
                // item
                android.databinding.ObservableParcelable<com.vellevia.module.photo_wall.net.response.sub.PhotoWall> item = mItem;
                // onClickListener
                com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    // Same arguments as the photo tap, but reported as a like.
                    onClickListener.onClickLike(callbackArg_0, position, item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static LayoutPhotoWallItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutPhotoWallItemBinding>inflate(inflater, R.layout.layout_photo_wall_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutPhotoWallItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.layout_photo_wall_item, null, false), bindingComponent);
    }
    public static LayoutPhotoWallItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPhotoWallItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/layout_photo_wall_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPhotoWallItemBinding(bindingComponent, view);
    }
}
