/*
 * Binds one row of a community list to a CommunitysBean and a MoreCommunityPresenter. The bean,
 * observed in slot 0, supplies a logo image URL, a name, a creator name and a header string;
 * whether the header is empty decides if a second image is shown. Each setter or bean property
 * change sets a dirty bit, and executeBindings refreshes only the views whose masks match. No view
 * shows the presenter. A click on the row root runs _internalCallbackOnClick, which reads the
 * current presenter and bean at that moment and passes the bean to onItemClick.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;

/**
 * Implements the callback listener so that the click wrapper created in the constructor can call
 * back into this binding.
 */
public class ItemMorecommunitysListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private CommunitysBean mMorecommunity;
    private MoreCommunityPresenter mPresenter;
    /**
     * The only click wrapper, attached to the row root and created with source id 1.
     */
    private final android.view.View.OnClickListener mCallback90;

    public ItemMorecommunitysListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setMorecommunity to register the bean.
        super(bindingComponent, root, 1);
        // Collects the root and four child views into indices 0 to 4, so the casts below depend on
        // that order and those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first pass attaches it to
        // the root.
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask below, so a full invalidation reattaches the click
                // listener and refreshes all four child views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 285 sets the presenter and id 239 sets the bean. Any other id returns false.
        if (285 == variableId) {
            setPresenter((MoreCommunityPresenter) variable);
        }
        else if (239 == variableId) {
            setMorecommunity((CommunitysBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(MoreCommunityPresenter Presenter) {
        // The presenter is stored without updateRegistration, so its own changes are not observed.
        // The 0x2 bit set below is outside every mask in executeBindings, so no view is redrawn;
        // the new presenter is used at the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public MoreCommunityPresenter getPresenter() {
        return mPresenter;
    }

    public void setMorecommunity(CommunitysBean Morecommunity) {
        // Moves the observer in slot 0 to the new bean, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Morecommunity);
        this.mMorecommunity = Morecommunity;
        synchronized(this) {
            // 0x1 is in every view mask, so a new bean refreshes the logo, the name, the header
            // image and the creator text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    public CommunitysBean getMorecommunity() {
        return mMorecommunity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMorecommunit((CommunitysBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each id maps to the bit of the one view that reads it: 60 gives 0x4 for the logo (mask
     * 0x45), 53 gives 0x8 for the name (0x49), 16 gives 0x10 for the header image (0x51) and 87
     * gives 0x20 for the creator (0x61). Id 0 sets 0x1 and refreshes all of them, while unknown
     * ids return false.
     */
    private boolean onChangeMorecommunit(CommunitysBean Morecommunity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 53: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so bits set during this pass stay pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter presenter = mPresenter;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String morecommunityAuthenticationheader = null;
        java.lang.String morecommunityCommunityName = null;
        java.lang.String morecommunityCreateuserName = null;
        boolean morecommunityAuthenticationheaderIsEmpty = false;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean morecommunity = mMorecommunity;
        java.lang.String morecommunityCommunitylogn = null;

        // 0x7d covers every bit except 0x2, so a change to the presenter alone calls no bean
        // getter.
        if ((dirtyFlags & 0x7dL) != 0) {
            if((dirtyFlags & 0x51L) != 0) {
                if (morecommunity != null) {
                    // read morecommunity.authenticationheader
                    morecommunityAuthenticationheader = morecommunity.getAuthenticationheader();
                }
                    // read TextUtils.isEmpty(morecommunity.authenticationheader)
                    morecommunityAuthenticationheaderIsEmpty = android.text.TextUtils.isEmpty(morecommunityAuthenticationheader);
                if((dirtyFlags & 0x51L) != 0) {
                    if(morecommunityAuthenticationheaderIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read TextUtils.isEmpty(morecommunity.authenticationheader) ? View.GONE : View.VISIBLE
                androidViewViewVISIBLEAndroidViewViewGONE = ((morecommunityAuthenticationheaderIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (morecommunity != null) {
                    // read morecommunity.communitylogn
                    morecommunityCommunitylogn = morecommunity.getCommunitylogn();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (morecommunity != null) {
                    // read morecommunity.communityName
                    morecommunityCommunityName = morecommunity.getCommunityName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (morecommunity != null) {
                    // read morecommunity.createuserName
                    morecommunityCreateuserName = morecommunity.getCreateuserName();
                }
            }
        }
        // The listener is attached only on a full invalidation. It reads the presenter and bean at
        // click time, so it need not be reset when either one changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback90);
        }
        // Each view is written only when its own mask matched, so unrelated property changes leave
        // it untouched.
        if ((dirtyFlags & 0x45L) != 0) {
            com.vellevia.util.BindingUtils.imageLoader(this.mboundView1, morecommunityCommunitylogn);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, morecommunityCommunityName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView3.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, morecommunityCreateuserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the fields when the click happens, so the latest presenter and bean are used.
        // sourceId is not checked because mCallback90 is the only callback.
        com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter presenter = mPresenter;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean morecommunity = mMorecommunity;
        // presenter != null
        boolean javaLangObjectNull = false;



        javaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped. The bean is passed as it is, even when it is
        // null.
        if (javaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, morecommunity);
        }
    }

    public static ItemMorecommunitysListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMorecommunitysListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMorecommunitysListBinding) DataBindingUtil.inflate(inflater, R.layout.item_morecommunitys_list,
                root, attachToRoot, bindingComponent);
    }

    public static ItemMorecommunitysListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMorecommunitysListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not applied before the tag check in bind.
        return bind(inflater.inflate(R.layout.item_morecommunitys_list, null, false), bindingComponent);
    }

    public static ItemMorecommunitysListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMorecommunitysListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws.
        if (!"layout/item_morecommunitys_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMorecommunitysListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
