/*
 * Binds one photo grid item: the Image held in an ObservableField supplies the path loaded into
 * photo and the selected flag shown by checkBox, and the app's OnCheckedChangeListener turns that
 * same field into the CheckBox listener. Two objects are observed, the field itself and the Image
 * it currently holds, so both swapping the Image and changes inside it reach the views. Setters
 * and notifications only set bits in mDirtyFlags; executeBindings clears them and updates just the
 * parts whose bits are set.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.module.photo_wall.event.OnCheckedChangeListener;

public class LayoutDevicePhotoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.CheckBox checkBox;
    private final android.widget.ImageView photo;
    private final android.widget.RelativeLayout rootLayout;
    private ObservableField<Image> mItem;
    private OnCheckedChangeListener mOnCheckedChangeList;
    /**
     * Pending-work bits: 0x1 the held Image changed, 0x2 the field replaced or given a new value,
     * 0x4 listener replaced, 0x8 full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevicePhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the Image inside the field, 1 for the field itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photo = (android.widget.ImageView) bindings[1];
        this.photo.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (194 == variableId) {
            // A value that is not an ObservableField throws ClassCastException here; the Image
            // type argument is not checked at runtime.
            setItem((ObservableField<Image>) variable);
        }
        else if (259 == variableId) {
            setOnCheckedChangeListener((OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ObservableField<Image> Item) {
        // Slot 1 now watches the new field; slot 0 is moved to its Image during the next
        // executeBindings.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public ObservableField<Image> getItem() {
        return mItem;
    }
    public void setOnCheckedChangeListener(OnCheckedChangeListener OnCheckedChangeList) {
        // Not observed; replacing it sets only 0x4, so the CheckBox listener is rebuilt while
        // photo and checked state stay.
        this.mOnCheckedChangeList = OnCheckedChangeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGetItem((com.vellevia.cg.app.lib.pojo.Image) object, fieldId);
            case 1 :
                return onChangeItem((ObservableField<Image>) object, fieldId);
        }
        return false;
    }
    /**
     * Any notification from the Image other than id 0 returns false and schedules nothing.
     */
    private boolean onChangeItemGetItem(com.vellevia.cg.app.lib.pojo.Image ItemGetItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on the field notifies id 0, which lands here as 0x2, the same bit as replacing the
     * field, so the Image is reread and the listener rebuilt.
     */
    private boolean onChangeItem(ObservableField<Image> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so notifications arriving mid-pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.vellevia.cg.app.lib.pojo.Image itemGetItem = null;
        java.lang.String itemGetItemPath = null;
        android.databinding.ObservableField<Image> item = mItem;
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListenerGetOnCheckedChange = null;
        boolean itemGetItemSelected = false;
        com.vellevia.module.photo_wall.event.OnCheckedChangeListener onCheckedChangeList = mOnCheckedChangeList;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1|0x2|0x8. Example: the Image reports a change, flags are 0x1, so this
                // branch runs and photo and checkbox refresh, while 0x1 & 0xe is 0 and the
                // listener is kept.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (item != null) {
                            // read item.get()
                            itemGetItem = item.get();
                        }
                        // Re-points slot 0 at whatever Image the field holds now, so a swapped-in
                        // Image is watched and the previous one no longer is.
                        updateRegistration(0, itemGetItem);


                        // With no field or an empty field, the path stays null and the box is
                        // shown unchecked.
                        if (itemGetItem != null) {
                            // read item.get().getPath()
                            itemGetItemPath = itemGetItem.getPath();
                            // read item.get().isSelected()
                            itemGetItemSelected = itemGetItem.isSelected();
                        }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemGetItemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                }


                // The field object is passed rather than its Image; the listener is rebuilt on
                // 0x2, 0x4 or 0x8 but not when only the held Image changes.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (onCheckedChangeList != null) {
                            // read onCheckedChangeList.getOnCheckedChangeListener(item)
                            onCheckedChangeListenerGetOnCheckedChange = onCheckedChangeList.getOnCheckedChangeListener(item);
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.photo, itemGetItemPath);
            // The adapter calls setChecked only when the value differs from the box's current
            // state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemGetItemSelected);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null result, or no app listener at all, leaves the box with no change listener.
            this.checkBox.setOnCheckedChangeListener(onCheckedChangeListenerGetOnCheckedChange);
        }
    }



    public static LayoutDevicePhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDevicePhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDevicePhotoItemBinding>inflate(inflater, com.vellevia.R.layout.layout_device_photo_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutDevicePhotoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDevicePhotoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.layout_device_photo_item, null, false), bindingComponent);
    }
    public static LayoutDevicePhotoItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDevicePhotoItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; otherwise RuntimeException is thrown with
        // the tag found.
        if (!"layout/layout_device_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDevicePhotoItemBinding(bindingComponent, view);
    }
}
