/*
 * Binds one list row: the bean's enumname fills itemInfo, selectImg is shown or hidden by
 * comparing the bean's isxuanzhong with the @string/one resource, and a click on infoRl is passed
 * to the presenter together with the current bean. Setters and observed bean changes only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * touches just the views whose bits are set. The presenter is read only when a click arrives, so
 * replacing it changes no view. Instances come from the static inflate and bind methods, which
 * require the root view's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter;

public class ItemUserWanshanEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag: icon lands in slot 3 and button1 in slot 4
     * of the array that mapBindings returns; neither gets a binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.button1, 4);
    }
    public final android.widget.Button button1;
    public final android.widget.ImageView icon;
    public final android.widget.RelativeLayout infoRl;
    public final android.widget.TextView itemInfo;
    public final android.widget.ImageView selectImg;
    /**
     * One shared click listener with source id 1; every click on infoRl is routed through it to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    private EditLeable.DataBean mDatatBean;
    private SelectLikePersenter mPresenter;
    /**
     * Pending-work bits: 0x1 bean replaced or reported as wholly changed, 0x2 presenter, 0x4 bean
     * field 104, 0x8 bean field 192, 0x10 full rebind. It starts at -1 (all bits) until the
     * constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemUserWanshanEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed slot, slot 0, which setDatatBean uses for the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.button1 = (android.widget.Button) bindings[4];
        this.icon = (android.widget.ImageView) bindings[3];
        this.infoRl = (android.widget.RelativeLayout) bindings[0];
        this.infoRl.setTag(null);
        this.itemInfo = (android.widget.TextView) bindings[1];
        this.itemInfo.setTag(null);
        this.selectImg = (android.widget.ImageView) bindings[2];
        this.selectImg.setTag(null);
        setRootTag(root);
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is part of every mask executeBindings tests,
                // so the next pass rereads the bean, resets the text and the visibility, and
                // attaches the click listener.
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

    /**
     * Ids other than 93 and 285 return false, telling the caller the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            setDatatBean((EditLeable.DataBean) variable);
        }
        else if (285 == variableId) {
            setPresenter((SelectLikePersenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatatBean(EditLeable.DataBean DatatBean) {
        // Moves observation slot 0 to the new bean, so its later property notifications come back
        // through onFieldChange.
        updateRegistration(0, DatatBean);
        this.mDatatBean = DatatBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public EditLeable.DataBean getDatatBean() {
        return mDatatBean;
    }
    public void setPresenter(SelectLikePersenter Presenter) {
        // The presenter is not observed and sets only 0x2, which no mask in executeBindings
        // includes; it takes effect at the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SelectLikePersenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDatatBean((EditLeable.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean notification to a dirty bit: id 0 (whole object) sets 0x1, 104 sets 0x4, 192
     * sets 0x8; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeDatatBean(EditLeable.DataBean DatatBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so notifications arriving during this pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datatBeanEnumname = null;
        boolean androidStringOneMDatatBeanIsxuanzhong = false;
        com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter presenter = mPresenter;
        com.vellevia.module.persondata.mvp.model.EditLeable.DataBean datatBean = mDatatBean;
        java.lang.String datatBeanIsxuanzhong = null;
        int selectImgAndroidViewVISIBLEAndroidViewGONE = 0;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit that needs a value read from the bean. Example: a
        // field-104 change gives 0x4, which hits 0x15 so enumname is reread, but misses 0x19 so
        // the visibility stays as it is.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                        if (datatBean != null) {
                            // read datatBean.enumname
                            datatBeanEnumname = datatBean.getEnumname();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (datatBean != null) {
                            // read datatBean.isxuanzhong
                            datatBeanIsxuanzhong = datatBean.getIsxuanzhong();
                        }


                        // A null bean or a null isxuanzhong keeps the flag false, so selectImg
                        // goes GONE.
                        if (datatBeanIsxuanzhong != null) {
                            // compare datatBean.isxuanzhong with @string/one
                            androidStringOneMDatatBeanIsxuanzhong = datatBeanIsxuanzhong.equals(this.selectImg.getResources().getString(R.string.one));
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidStringOneMDatatBeanIsxuanzhong) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // selection mark is shown only when isxuanzhong matches @string/one
                    selectImgAndroidViewVISIBLEAndroidViewGONE = androidStringOneMDatatBeanIsxuanzhong ? View.VISIBLE : View.GONE;
                }
        }
        // Only a full rebind attaches the listener; it is one fixed object, so later passes need
        // not touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.infoRl.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no bean, null is passed and the text is cleared.
            TextViewBindingAdapter.setText(this.itemInfo, datatBeanEnumname);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.selectImg.setVisibility(selectImgAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    /**
     * Reads both fields at click time, so the bean passed is whichever was set last, possibly
     * null; with no presenter set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.vellevia.module.persondata.mvp.model.EditLeable.DataBean datatBean = mDatatBean;
        com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemclick(datatBean);
        }
    }



    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ItemUserWanshanEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWanshanEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserWanshanEditBinding>inflate(inflater, com.vellevia.R.layout.item_user_wanshan_edit, root, attachToRoot, bindingComponent);
    }
    public static ItemUserWanshanEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWanshanEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.item_user_wanshan_edit, null, false), bindingComponent);
    }
    public static ItemUserWanshanEditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserWanshanEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view with no tag or another layout's
        // tag throws RuntimeException naming the tag found.
        if (!"layout/item_user_wanshan_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserWanshanEditBinding(bindingComponent, view);
    }
}
