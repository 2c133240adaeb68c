/*
 * Binds a centre tab item, which is an icon inside a clickable container, to a click listener and
 * an observable CenterTabBean. The icon shows a close selector when the bean reports selected and
 * a down arrow otherwise. Setters and bean change notifications OR bits into mDirtyFlags and
 * request a rebind: 0x1 means a new bean, 0x2 a new listener, 0x4 a change to the bean's field
 * 344, and 0x8 a full refresh. executeBindings takes and clears those bits and updates only the
 * views whose mask matches. Clicks on both the container and the icon go through
 * _internalCallbackOnClick, which hands the clicked view and the current bean to the listener.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class LayoutMainTabCenterItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both bound views are found through their binding tags, which
     * is why each tag is cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivTabIcon;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.vellevia.event.OnTabCenterItemClickListener mClick;
    /**
     * The bean is observed as local field 0, so its change notifications arrive in onFieldChange
     * with localFieldId 0.
     */
    private com.vellevia.event.CenterTabBean mSelected;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * The two callbacks carry source ids 2 (icon) and 1 (container), which are the switch keys in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback54;

    private long mDirtyFlags = -1L;
    public LayoutMainTabCenterItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here only the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivTabIcon = (android.widget.ImageView) bindings[1];
        this.ivTabIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xd and is the only bit that wires the click listeners, so a
                // full refresh does both.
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
            case 38 :
                setClick((com.vellevia.event.OnTabCenterItemClickListener) variable);
                break;
            case 344 :
                setSelected((com.vellevia.event.CenterTabBean) variable);
                break;
            default:
                // An unknown id returns false, telling the caller this binding does not hold that
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * No mask in executeBindings tests 0x2, so a new listener changes no view; it is read when a
     * click happens.
     */
    public void setClick(com.vellevia.event.OnTabCenterItemClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public com.vellevia.event.OnTabCenterItemClickListener getClick() {
        return mClick;
    }
    public void setSelected(com.vellevia.event.CenterTabBean selected) {
        // Moves observation from the previous bean to this one, so only the current bean's changes
        // reach onChangeSelected.
        updateRegistration(0, selected);
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    public com.vellevia.event.CenterTabBean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((com.vellevia.event.CenterTabBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a whole-object change (0x1) and field 344 as 0x4. Both bits fall
     * inside mask 0xd, so either one refreshes the icon; any other field id returns false and is
     * ignored.
     */
    private boolean onChangeSelected(com.vellevia.event.CenterTabBean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 344: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean selectedIsSel = false;
        int selectedIsSelViewDrawableIcSelectorDrawableDown = 0;
        com.vellevia.event.OnTabCenterItemClickListener click = mClick;
        com.vellevia.event.CenterTabBean selected = mSelected;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null bean, selectedIsSel stays false and the icon falls back to the down
                // arrow.
                if (selected != null) {
                    // read selected.isSelected()
                    selectedIsSel = selected.isSelected();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedIsSel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // close icon when selected, otherwise the down arrow
                selectedIsSelViewDrawableIcSelectorDrawableDown = selectedIsSel ? R.drawable.icon_close_selector : R.drawable.down;
        }
        // The callbacks are fixed objects that read mClick and mSelected at click time, so they
        // only need attaching on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTabIcon.setOnClickListener(mCallback55);
            this.mboundView0.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: the bean raises field 344 while selected, which sets bit 0x4; 0x4 & 0xd is
            // nonzero, so the icon is set to icon_close_selector.
            com.vellevia.util.BindingUtils.setSrc(this.ivTabIcon, selectedIsSelViewDrawableIcSelectorDrawableDown);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vellevia.event.OnTabCenterItemClickListener click = mClick;

        // Fields are read at click time, so a listener or bean set after the last rebind is still
        // the one that gets used.
        com.vellevia.event.CenterTabBean selected = mSelected;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // Both sources make the same call; the view argument tells the icon and the container
        // apart. With a null listener the click is ignored.
        switch(sourceId) {
            case 2: {
                if (clickJavaLangObjectNull) {

                    click.onTabCenterItemClick(callbackArg_0, selected);
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {

                    click.onTabCenterItemClick(callbackArg_0, selected);
                }
                break;
            }
        }
    }
    public static LayoutMainTabCenterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabCenterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutMainTabCenterItemBinding>inflate(inflater, com.vellevia.R.layout.layout_main_tab_center_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutMainTabCenterItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabCenterItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.layout_main_tab_center_item, null, false), bindingComponent);
    }
    public static LayoutMainTabCenterItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMainTabCenterItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact layout tag, null included, is rejected with a
        // RuntimeException.
        if (!"layout/layout_main_tab_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMainTabCenterItemBinding(bindingComponent, view);
    }
}
