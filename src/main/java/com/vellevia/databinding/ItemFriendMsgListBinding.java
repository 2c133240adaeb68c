/*
 * Binds one friend-message list row to a message bean, a presenter and a row position. Setters and
 * bean field-change callbacks set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks they touch: avatar, name, sex label and colour, badge visibility and message text. The
 * avatar, accept and reject views get click listeners that read the current presenter, bean and
 * position at click time and hand them to the presenter. Static inflate and bind methods build
 * instances from the row layout and check its root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

/**
 * Implementing the Listener interface lets the three click listeners route back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemFriendMsgListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts.
        sIncludes = null;
        // Views found by resource id rather than by binding tag, mapped to slots 8 to 11 of the
        // bindings array, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tx, 8);
        sViewsWithIds.put(R.id.iv_myinfo_contributeGrade, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.topiccontent, 11);
    }
    // views
    public final android.widget.TextView accept;
    public final android.widget.TextView createtime;
    public final android.widget.ImageView ivMyinfoContributeGrade;
    /**
     * The badge image and the message text have no id, so they are reachable only through these
     * private fields.
     */
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout ll;
    // variables
    private com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter mPersenter;
    /**
     * Passed to the presenter on accept and reject; no view reads it during a rebind.
     */
    private java.lang.Integer mPosition;
    /**
     * Observed through registration slot 0, so its field changes arrive in onFieldChange.
     */
    private com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean mResultbean;
    public final com.vellevia.util.CircleImageView myIcon;
    public final android.widget.TextView name;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView reject;
    public final android.widget.RelativeLayout rlTx;
    public final android.widget.TextView topiccontent;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ItemFriendMsgListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single observed slot, id 0, that setResultbean and onFieldChange use.
        super(bindingComponent, root, 1);
        // The bindings array has 12 slots, which is one past the highest index, 11, used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.accept = (android.widget.TextView) bindings[6];
        // Tagged views have their tags cleared once mapped. Views found by id (rlTx,
        // ivMyinfoContributeGrade, ll, topiccontent) are left as they are.
        this.accept.setTag(null);
        this.createtime = (android.widget.TextView) bindings[4];
        this.createtime.setTag(null);
        this.ivMyinfoContributeGrade = (android.widget.ImageView) bindings[9];
        this.ll = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myIcon = (com.vellevia.util.CircleImageView) bindings[1];
        this.myIcon.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.reject = (android.widget.TextView) bindings[5];
        this.reject.setTag(null);
        this.rlTx = (android.widget.RelativeLayout) bindings[8];
        this.topiccontent = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, which is the only time click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is the full-rebind bit, and every mask in
                // executeBindings includes it, so all sections run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x2 or 0x4, which no view section depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable was not taken. A value of the
        // wrong type throws ClassCastException from the cast.
        if (275 == variableId) {
            setPersenter((com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter) variable);
        }
        else if (281 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (332 == variableId) {
            setResultbean((com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersenter(com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            // No executeBindings mask includes 0x2, so a new presenter refreshes no view. Clicks
            // pick it up because they read mPersenter when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter getPersenter() {
        return mPersenter;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 is likewise outside every view mask; position matters only to the accept and
            // reject clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public void setResultbean(com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean Resultbean) {
        // Re-points observation slot 0 before the field is stored. Changes from the old bean stop
        // arriving and the new bean's changes start. A null bean leaves the slot empty.
        updateRegistration(0, Resultbean);
        this.mResultbean = Resultbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    public com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean getResultbean() {
        return mResultbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResultbean((com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultbean(com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean Resultbean, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1, which every bean mask includes.
        // Each named field sets only its own bit: headurl 0x8, userName 0x10, short_header 0x20,
        // sex 0x40 and messagecontent 0x80. Unknown ids return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // headurl
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // messagecontent
            case 232: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // sex
            case 351: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // short_header
            case 353: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // userName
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
            // Copying and zeroing under the lock means a flag set while this pass runs survives
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultbeanGetMessagecontent = null;
        int resultbeanSexInt0Integer = 0;
        int resultbeanGetShort_header31TYPE_BYTEVISIBLE0 = 0;
        java.lang.String resultbeanGetHeadurl = null;
        java.lang.String resultbeanSexInt0TrueResultbeanSexInt01 = null;
        java.lang.Integer position = mPosition;
        int resultbeanSexInt0TextColor = 0;
        java.lang.String resultbeanGetSex = null;
        java.lang.String resultbeanGetShort_header = null;
        java.lang.String resultbeanGetUserName = null;
        boolean resultbeanSexInt0 = false;
        com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean resultbean = mResultbean;
        com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter persenter = mPersenter;

        // 0x1f9 covers the full-rebind bit, the whole-bean bit and every bean field bit, but not
        // 0x2 or 0x4.
        if ((dirtyFlags & 0x1f9L) != 0) {


                // Mask 0x141 is full rebind, whole bean or sex. The sex string is parsed as a
                // decimal integer; "0" gives the girl string with the first colour, and any other
                // number such as "1", or a value that does not parse, gives the boy string with
                // the second.
                if ((dirtyFlags & 0x141L) != 0) {
                    // With a null bean, resultbeanGetSex stays null.
                    if (resultbean != null) {
                        // read resultbean.sex
                        resultbeanGetSex = resultbean.getSex();
                    }
                    // Integer.valueOf(null) throws NumberFormatException, so a null bean or null
                    // sex also ends in the catch and takes the boy branch. For example, "0" gives
                    // girl and the first colour, while "2" gives boy and the second colour.
                    try {
                        // read Integer.valueOf(resultbean.sex)
                        resultbeanSexInt0Integer = java.lang.Integer.valueOf(resultbeanGetSex).intValue();
                        // read Integer.valueOf(resultbean.sex) == 0
                        resultbeanSexInt0 = (resultbeanSexInt0Integer) == (0);
                    } catch (java.lang.NumberFormatException e) {
                        resultbeanSexInt0 = false;
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(resultbeanSexInt0) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Integer.valueOf(resultbean.sex) == 0 ? one text colour : the other
                    resultbeanSexInt0TextColor = ((resultbeanSexInt0) ? (-13405218) : (-2207392));
                    // read Integer.valueOf(resultbean.sex) == 0 ? @string/girl : @string/boy
                    resultbeanSexInt0TrueResultbeanSexInt01 = ((resultbeanSexInt0) ? (createtime.getResources().getString(R.string.girl)) : (createtime.getResources().getString(R.string.boy)));
                }
        }
        // 0x111 is full, whole bean or userName.
        if ((dirtyFlags & 0x111L) != 0) {


                if (resultbean != null) {
                    // read resultbean.userName
                    resultbeanGetUserName = resultbean.getUserName();
                }
        }
        // 0x109 is full, whole bean or headurl.
        if ((dirtyFlags & 0x109L) != 0) {


                if (resultbean != null) {
                    // read resultbean.headurl
                    resultbeanGetHeadurl = resultbean.getHeadurl();
                }
        }
        // 0x181 is full, whole bean or messagecontent.
        if ((dirtyFlags & 0x181L) != 0) {


                if (resultbean != null) {
                    // read resultbean.messagecontent
                    resultbeanGetMessagecontent = resultbean.getMessagecontent();
                }
        }
        // 0x121 is full, whole bean or short_header. A null bean, or a null or empty short_header,
        // hides the badge image with GONE; otherwise it shows.
        if ((dirtyFlags & 0x121L) != 0) {


                if (resultbean != null) {
                    // read resultbean.short_header
                    resultbeanGetShort_header = resultbean.getShort_header();
                }


                // read TextUtils.isEmpty(resultbean.short_header) ? View.GONE : View.VISIBLE
                resultbeanGetShort_header31TYPE_BYTEVISIBLE0 = ((TextUtils.isEmpty(resultbeanGetShort_header)) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full rebind. They never need re-attaching because they
        // read the fields when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.accept.setOnClickListener(mCallback3);
            this.myIcon.setOnClickListener(mCallback4);
            this.reject.setOnClickListener(mCallback2);
        }
        // createtime shows the sex label and colour computed above, not a time.
        if ((dirtyFlags & 0x141L) != 0) {

            this.createtime.setTextColor(resultbeanSexInt0TextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createtime, resultbeanSexInt0TrueResultbeanSexInt01);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView3.setVisibility(resultbeanGetShort_header31TYPE_BYTEVISIBLE0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, resultbeanGetMessagecontent);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The avatar URL goes to BindingUtils.imageLoader even when it is null, for a null
            // bean or a missing URL.
            com.vellevia.util.BindingUtils.imageLoader(this.myIcon, resultbeanGetHeadurl);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, resultbeanGetUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals first, so the null check and the call see the same
        // presenter. A null presenter makes the click do nothing, while a null bean or position is
        // passed on unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // persenter != null
                boolean persenterJavaLangObjectNull2 = false;
                // resultbean
                com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean resultbean = mResultbean;
                // persenter
                com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter persenter = mPersenter;

                // persenter != null
                persenterJavaLangObjectNull2 = (persenter) != (null);
                if (persenterJavaLangObjectNull2) {

                    // Clicking the avatar passes only the bean, not the position.
                    persenter.startUser(resultbean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // resultbean
                com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean resultbean = mResultbean;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter persenter = mPersenter;

                // persenter != null
                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {

                    // The reject view passes 2 as the first argument, and accept, below, passes 1
                    // to the same method.
                    persenter.AddReject(2, resultbean, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // persenter
                com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter persenter = mPersenter;
                // position
                java.lang.Integer position = mPosition;
                // resultbean
                com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg.ResultBean resultbean = mResultbean;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;

                // persenter != null
                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {

                    // The accept view passes 1, the counterpart of reject's 2 above.
                    persenter.AddReject(1, resultbean, position);
                }
                break;
            }
        }
    }

    public static ItemFriendMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendMsgListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row with the given parent for layout parameters and
        // attaches it only when attachToRoot is true.
        return (ItemFriendMsgListBinding) DataBindingUtil.inflate(inflater, R.layout.item_friend_msg_list, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendMsgListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendMsgListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_friend_msg_list, null, false), bindingComponent);
    }
    public static ItemFriendMsgListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendMsgListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root must carry this exact layout tag. Any other view, including one with
        // no tag, throws a RuntimeException that names the tag found.
        if (!"layout/item_friend_msg_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendMsgListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
