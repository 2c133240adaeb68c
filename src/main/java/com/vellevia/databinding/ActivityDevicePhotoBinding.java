/*
 * Binds the activity_device_photo layout to a click-listener object and a selected-item count. The
 * constructor maps five view slots and creates two click callbacks with source ids 1 and 2. The
 * first full bind attaches these callbacks to two TextViews. A click goes through
 * _internalCallbackOnClick, which reads the current listener and calls either onClickPreview or
 * onClickNext. The setters set dirty bits and request a rebind, and executeBindings formats the
 * count into a string resource shown on the second TextView.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.Toolbar;
import com.vellevia.module.photo_wall.event.OnCheckedChangeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityDevicePhotoBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are found by id. Slots 0 to 2 are tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.x_recycler_view, 4);
    }

    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final Toolbar toolBar;
    public final XRecyclerView xRecyclerView;
    /**
     * May be null, in which case clicks do nothing.
     */
    private OnCheckedChangeListener mClickListener;
    private int mSelectedCount;
    /**
     * Each callback is created once. Because a click reads mClickListener when it happens,
     * changing the listener needs no new callbacks.
     */
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback45;
    private long mDirtyFlags = -1L;

    public ActivityDevicePhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBar = (Toolbar) bindings[3];
        this.xRecyclerView = (XRecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source id 1 leads to onClickPreview and source id 2 to onClickNext in
        // _internalCallbackOnClick.
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, and it alone triggers attaching the click callbacks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 39 and 345 are the same ids that the two setters pass to notifyPropertyChanged.
            case 39:
                setClickListener((OnCheckedChangeListener) variable);
                break;
            case 345:
                // The value is cast to Integer and then unboxed, so a null value throws
                // NullPointerException.
                setSelectedCount((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(OnCheckedChangeListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x1 by itself. The callbacks read the listener
            // field at click time, so this pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public OnCheckedChangeListener getClickListener() {
        return mClickListener;
    }

    public void setSelectedCount(int SelectedCount) {
        this.mSelectedCount = SelectedCount;
        synchronized (this) {
            // 0x2 is part of mask 0x6, so a new count reformats the text of the second TextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(345);
        super.requestRebind();
    }

    public int getSelectedCount() {
        return mSelectedCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringNextstepHolderSelectedCount = null;
        com.vellevia.module.photo_wall.event.OnCheckedChangeListener clickListener = mClickListener;
        int selectedCount = mSelectedCount;

        // 0x6 covers a count change (0x2) and invalidate-all (0x4). For example, a count of 3
        // calls getString(R.string.next_step_holder, 3), which formats 3 into the resource's
        // placeholder.
        if ((dirtyFlags & 0x6L) != 0) {
            // read @{@string/next_step_holder(selectedCount)}
            androidStringNextstepHolderSelectedCount = mboundView2.getResources().getString(R.string.next_step_holder, selectedCount);
        }
        // Callbacks are attached only on invalidate-all, which the constructor triggers once.
        // Later count changes leave the listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
            this.mboundView2.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidStringNextstepHolderSelectedCount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.vellevia.module.photo_wall.event.OnCheckedChangeListener clickListener = mClickListener;
        // listener.clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // sourceId is the number each callback was created with in the constructor.
        switch (sourceId) {
            case 2: {
                // The listener is checked for null when the click happens, because it may be unset
                // or cleared at that moment.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClickNext(callbackArg_0);
                }
                break;
            }
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClickPreview(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityDevicePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDevicePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns this binding type for it.
        return DataBindingUtil.<ActivityDevicePhotoBinding>inflate(inflater,
                R.layout.activity_device_photo, root, attachToRoot, bindingComponent);
    }

    public static ActivityDevicePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDevicePhotoBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_device_photo, null, false), bindingComponent);
    }

    public static ActivityDevicePhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDevicePhotoBinding bind(View view,
                                                  DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_device_photo_0" is accepted, and any other view
        // throws before slots are cast.
        if (!"layout/activity_device_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDevicePhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): selectedCount
        flag 2 (0x4L): null
        flag mapping end*/
}
