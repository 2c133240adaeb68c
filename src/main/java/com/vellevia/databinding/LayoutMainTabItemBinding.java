/*
 * Binds a main tab item to an icon resource, a name label and a message-count badge. The icon and
 * the name are plain values set through setters, while the count is an ObservableInt that the
 * binding observes, so the badge updates without another setter call. Dirty bits are 0x1 for the
 * count, 0x2 for the image, 0x4 for the name and 0x8 for a full refresh. executeBindings takes and
 * clears them and writes only the views whose mask matches.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutMainTabItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivTabIcon;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvTabName;
    // variables
    private android.databinding.ObservableInt mMsgCount;
    /**
     * A resource id passed as-is to BindingUtils.setSrc for the icon.
     */
    private int mImg;
    private String mName;

    private long mDirtyFlags = -1L;
    public LayoutMainTabItemBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field is the message count.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivTabIcon = (android.widget.ImageView) bindings[1];
        this.ivTabIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTabName = (android.widget.TextView) bindings[2];
        this.tvTabName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings (0x9, 0xa, 0xc), so a full
                // refresh rewrites the badge, the icon and the name.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 241 :
                setMsgCount((android.databinding.ObservableInt) variable);
                break;
            case 152 :
                // The Integer is unboxed for setImg, so passing null for id 152 throws
                // NullPointerException.
                setImg((java.lang.Integer) variable);
                break;
            case 246 :
                setName((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which only mask 0xa tests, so just the icon is redrawn.
     */
    public void setImg(int Img) {
        this.mImg = Img;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public int getImg() {
        return mImg;
    }
    /**
     * Sets bit 0x4, which only mask 0xc tests, so just the name label is rewritten.
     */
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }
    public void setMsgCount(android.databinding.ObservableInt MsgCount) {
        // Moves observation to the new counter, so later set calls on it reach onChangeMsgCount
        // and mark 0x1 dirty.
        updateRegistration(0, MsgCount);
        this.mMsgCount = MsgCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    public android.databinding.ObservableInt getMsgCount() {
        return mMsgCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is treated as a change of the counter; any other id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeMsgCount(android.databinding.ObservableInt MsgCount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int img = mImg;
        java.lang.String name = mName;
        int msgCountValue = 0;
        android.databinding.ObservableInt msgCount = mMsgCount;
        boolean msgCountIsZero = false;
        java.lang.String stringIntMsgCount = null;
        int intMsgCountView = 0;


        if ((dirtyFlags & 0x9L) != 0) {


                // A null counter leaves msgCountValue at 0, so the badge reads "0" and is hidden.
                if (msgCount != null) {
                    // read msgCount.get()
                    msgCountValue = msgCount.get();
                }
                // Example: a count of 5 gives text "5" and VISIBLE; a count of 0 gives "0" and
                // INVISIBLE, which keeps the badge's space in the layout.
                msgCountIsZero = msgCountValue == 0;

                // read String.valueOf(msgCount.get())
                stringIntMsgCount = java.lang.String.valueOf(msgCountValue);
            if((dirtyFlags & 0x9L) != 0) {
                if(msgCountIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read msgCount.get() == 0 ? View.INVISIBLE : View.VISIBLE
                intMsgCountView = msgCountIsZero ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // 0xa combines the image bit with the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {

            com.vellevia.util.BindingUtils.setSrc(this.ivTabIcon, img);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text is written even when the badge is hidden, so it is already current when the
            // count becomes nonzero.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringIntMsgCount);
            this.mboundView3.setVisibility(intMsgCountView);
        }
        // 0xc combines the name bit with the full-refresh bit; a null name is passed straight to
        // the text adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTabName, name);
        }
    }
    public static LayoutMainTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutMainTabItemBinding>inflate(inflater, com.vellevia.R.layout.layout_main_tab_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutMainTabItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.layout_main_tab_item, null, false), bindingComponent);
    }
    public static LayoutMainTabItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact layout tag, null included, is rejected with a
        // RuntimeException.
        if (!"layout/layout_main_tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMainTabItemBinding(bindingComponent, view);
    }
}
