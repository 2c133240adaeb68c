/*
 * Fills one row for a position request and lets the user accept or reject it. setResponse stores
 * the bean and registers it for change events; each property change arrives through onFieldChange
 * and onChangeResponse, which set one dirty bit per property. executeBindings snapshots the bits,
 * reads only the bean properties whose masks match, and writes the avatar, name, role label and
 * message views. The presenter is stored without being observed and is read only by the click
 * handlers, at click time. invalidateAll sets bit 0x80, which every mask contains, so the first
 * pass fills all views and attaches both listeners.
 */
package com.vellevia.databinding;

import com.vellevia.R;

public class ItemApplyPositionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only three views are found by id; slots 0–6 are views that carry binding expressions,
        // reached through their tags.
        sViewsWithIds.put(R.id.rl_tx, 7);
        sViewsWithIds.put(R.id.iv_myinfo_contributeGrade, 8);
        sViewsWithIds.put(R.id.createtime, 9);
    }
    // views
    public final android.widget.TextView accept;
    public final android.widget.TextView createtime;
    public final android.widget.ImageView ivMyinfoContributeGrade;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView6;
    public final com.vellevia.util.CircleImageView myIcon;
    public final android.widget.TextView name;
    public final android.widget.TextView reject;
    public final android.widget.RelativeLayout rlTx;
    public final android.widget.TextView topiccontent;
    // variables
    private com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter mPersenter;
    private com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean mResponse;
    // listeners
    private final android.view.View.OnClickListener mCallback57;
    /**
     * mCallback57 carries source id 1 and is attached to reject; this one carries id 2 and is
     * attached to accept. Both end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback58;

    private long mDirtyFlags = -1L;

    public ItemApplyPositionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Ten slots: 7, 8 and 9 come from the id table; the rest are the bound views whose tags
        // are cleared below after capture.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.accept = (android.widget.TextView) bindings[5];
        this.accept.setTag(null);
        this.createtime = (android.widget.TextView) bindings[9];
        this.ivMyinfoContributeGrade = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myIcon = (com.vellevia.util.CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.reject = (android.widget.TextView) bindings[4];
        this.reject.setTag(null);
        this.rlTx = (android.widget.RelativeLayout) bindings[7];
        this.topiccontent = (android.widget.TextView) bindings[3];
        this.topiccontent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Listeners are built once here but attached only when executeBindings sees bit 0x80.
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x80 appears in every mask in executeBindings, so this single bit forces a full
                // refresh including listener attachment.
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

    public boolean setVariable(int variableId, Object variable) {

        // Id 281 is answered as handled without storing anything; 275 and 326 go through the
        // setters so their dirty bits and notifications happen.
        switch(variableId) {
            case 281: {
                return true;
            }
            case 275: {
                setPersenter((com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter) variable);
                return true;
            }
            case 326: {
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, so getPosition always returns null.
     */
    public void setPosition(Integer Position) {

    }
    public Integer getPosition() {

        return null;
    }
    public void setPersenter(com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter Persenter) {

        this.mPersenter = Persenter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new presenter redraws
            // nothing; the next click simply reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter getPersenter() {

        return mPersenter;
    }
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean Response) {
        // Moves slot 0 to this bean, so later property changes come only from the current bean,
        // not the one it replaced.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 is in all four view masks, so a new bean refreshes avatar, name, role label
            // and message, but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean getResponse() {

        return mResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean Response, int fieldId) {
        // Field id 0 stands for the whole bean and sets 0x1; the other cases set one bit each,
        // matching the flag mapping at the end. Unknown field ids return false and request no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 232: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 409: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        // Locals start as null, so with a null response every view is written with null.
        java.lang.String responseMessagecontent = null;
        java.lang.String stringApplyrolename = null;
        java.lang.String responseUserName = null;
        java.lang.String responseApplyrolename = null;
        java.lang.String responseHeadurl = null;
        com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter persenter = mPersenter;
        com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean response = mResponse;

        // 0xf9 is the union of the view masks: 0x80, 0x40, 0x20, 0x10, 0x08 and 0x01. It leaves
        // out 0x2, so a presenter-only change skips every read.
        if ((dirtyFlags & 0xf9L) != 0) {


            if (((dirtyFlags & 0xc1L) != 0) && (response != null)) {
                    // read response.messagecontent
                    responseMessagecontent = response.getMessagecontent();
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    // The concatenation below runs even if response or its applyrolename is null;
                    // Java string concatenation then appends the text null after the prefix.
                    if (response != null) {
                        // read response.applyrolename
                        responseApplyrolename = response.getApplyrolename();
                    }
                    // read ("申请职位:") + (response.applyrolename)
                    stringApplyrolename = ("申请职位:") + (responseApplyrolename);
            }
            if (((dirtyFlags & 0x91L) != 0) && (response != null)) {
                    // read response.userName
                    responseUserName = response.getUserName();
            }
            if (((dirtyFlags & 0x89L) != 0) && (response != null)) {
                    // read response.headurl
                    responseHeadurl = response.getHeadurl();
            }
        }
        // Only a full refresh attaches the listeners; later partial passes leave them attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.accept.setOnClickListener(mCallback58);
            this.reject.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, responseMessagecontent);
        }
        // Example: a headurl change sets 0x8; 0x8 & 0x89 is nonzero while 0x8 & 0xc1, 0x91 and
        // 0xa1 are zero, so only the avatar is reloaded.
        if ((dirtyFlags & 0x89L) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.myIcon, responseHeadurl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, responseUserName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topiccontent, stringApplyrolename);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells the buttons apart: 1 comes from reject, 2 from accept. Fields are copied
        // into locals so a setter on another thread cannot swap them between the check and the
        // call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter persenter = mPersenter;
                // persenter != null
                boolean persenterObjectNull = false;
                persenterObjectNull = (persenter) != (null);
                if (persenterObjectNull) {


                    // Sends the fixed string "0" with the bean; only the presenter is checked, so
                    // the bean may be null here.
                    persenter.applyposition(("0"), response);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean response = mResponse;
                com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter persenter = mPersenter;
                // persenter != null
                boolean persenterObjectNull = false;
                persenterObjectNull = (persenter) != (null);
                if (persenterObjectNull) {
                    // response != null
                    boolean responseObjectNull = false;
                    responseObjectNull = (response) != (null);
                    // Accept also needs the bean, because it reads applyrolename from it; if
                    // presenter or bean is null, the click does nothing.
                    if (responseObjectNull) {


                        persenter.applyposition(response.getApplyrolename(), response);
                    }
                }
                break;
            }
        }
    }
    public static ItemApplyPositionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemApplyPositionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemApplyPositionBinding>inflate(inflater, R.layout.item_apply_position, root, attachToRoot, bindingComponent);
    }
    public static ItemApplyPositionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemApplyPositionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching; the result passes through bind, so the tag check also guards
        // this path.
        return bind(inflater.inflate(R.layout.item_apply_position, null, false), bindingComponent);
    }
    public static ItemApplyPositionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemApplyPositionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A row view whose tag is not layout/item_apply_position_0, for example one inflated from
        // another layout, makes this throw.
        if (!"layout/item_apply_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemApplyPositionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): persenter
        flag 3 (0x8L): response.headurl
        flag 4 (0x10L): response.userName
        flag 5 (0x20L): response.applyrolename
        flag 6 (0x40L): response.messagecontent
        flag 7 (0x80L): null
    flag mapping end*/
}
