/*
 * Connects the activity_setting layout to a MySetting model and a SettingPersenter. Setters and
 * change callbacks from the observed model and its result bean only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and rewrites only the texts
 * whose bits are set, while most click listeners are attached once, on a full refresh. Each click
 * is routed by its numeric id through _internalCallbackOnClick, which reads the presenter at click
 * time and does nothing while it is null. The two included loading layouts are invalidated,
 * checked and executed together with this binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter;
import com.vellevia.util.TitleView;

/**
 * Serves as the listener behind every click callback created in the constructor, so all ten share
 * one dispatch method keyed by source id.
 */
public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Tells mapBindings that the root at index 0 contains two included layout_loading layouts,
     * placed at binding slots 15 and 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 28 for views that are exposed by id but driven by no
     * expression or listener here.
     */
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Observed through registration slot 0; its result bean is observed separately through slot 1
     * so that changes to either one mark this binding dirty.
     */
    private MySetting mMySetting;
    /**
     * Not observed: the click handlers read it only when a click happens, so replacing it does not
     * require any view content to be rewritten.
     */
    private SettingPersenter mPersenter;

    public final TextView addfriends;
    public final ImageView arrowRemark;
    public final Button btnExit;
    public final CheckBox checkupdate;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final CheckBox joinedcommunity;
    public final RelativeLayout lytAddfriends;
    public final RelativeLayout lytFeedback;
    /**
     * Binding of the included loading layout at slot 15; mboundView02 is the one at slot 16.
     */
    private final LayoutLoadingBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LayoutLoadingBinding mboundView02;
    private final TextView mboundView10;
    private final RelativeLayout mboundView12;
    private final RelativeLayout mboundView13;
    private final RelativeLayout mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView9;
    public final RelativeLayout myCheckUpdate;
    public final RelativeLayout myMsgInfo;
    public final CheckBox opentopic;
    public final RelativeLayout rlResetPass;
    public final TextView tagRemark;
    public final TitleView titleView;
    public final TextView tvVersion;
    /**
     * One callback per clickable view, each carrying a source id from 1 to 10 for
     * _internalCallbackOnClick; the numeric suffixes do not match those ids, for example
     * mCallback180 has id 10 and is attached to btnExit.
     */
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback171;
    private final android.view.View.OnClickListener mCallback180;
    /**
     * Bit flags of pending updates: 0x1 model replaced, 0x2 result bean changed, 0x4 presenter
     * replaced, 0x8, 0x10, 0x20 and 0x40 one result field each, and 0x80 full refresh. It starts
     * with every bit set until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1;

    static {
        // Sized for 29 binding slots, indices 0 to 28, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading", "layout_loading"},
            new int[] {15, 16},
            new int[] {R.layout.layout_loading, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 17);
        sViewsWithIds.put(R.id.tag_remark, 18);
        sViewsWithIds.put(R.id.arrow_remark, 19);
        sViewsWithIds.put(R.id.iv_1, 20);
        sViewsWithIds.put(R.id.opentopic, 21);
        sViewsWithIds.put(R.id.iv_2, 22);
        sViewsWithIds.put(R.id.joinedcommunity, 23);
        sViewsWithIds.put(R.id.my_check_update, 24);
        sViewsWithIds.put(R.id.checkupdate, 25);
        sViewsWithIds.put(R.id.iv_3, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
        sViewsWithIds.put(R.id.iv_4, 28);
    }

    /**
     * Expects a root view carrying the activity_setting layout tag; bind checks that tag before
     * calling here.
     */
    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable registration slots used by updateRegistration: slot 0
        // for the model and slot 1 for its result bean.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the views and included bindings by slot index; the
        // casts below depend on the layout placing matching view types at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.addfriends = (TextView) bindings[3];
        // Views that bindings write to have their tag cleared once they have been located; the
        // id-only views such as arrowRemark are left as they are.
        this.addfriends.setTag(null);
        this.arrowRemark = (ImageView) bindings[19];
        this.btnExit = (Button) bindings[14];
        this.btnExit.setTag(null);
        this.checkupdate = (CheckBox) bindings[25];
        this.iv1 = (ImageView) bindings[20];
        this.iv2 = (ImageView) bindings[22];
        this.iv3 = (ImageView) bindings[26];
        this.iv4 = (ImageView) bindings[28];
        this.joinedcommunity = (CheckBox) bindings[23];
        this.lytAddfriends = (RelativeLayout) bindings[2];
        this.lytAddfriends.setTag(null);
        this.lytFeedback = (RelativeLayout) bindings[11];
        this.lytFeedback.setTag(null);
        this.mboundView0 = (LayoutLoadingBinding) bindings[15];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutLoadingBinding) bindings[16];
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.myCheckUpdate = (RelativeLayout) bindings[24];
        this.myMsgInfo = (RelativeLayout) bindings[1];
        this.myMsgInfo.setTag(null);
        this.opentopic = (CheckBox) bindings[21];
        this.rlResetPass = (RelativeLayout) bindings[8];
        this.rlResetPass.setTag(null);
        this.tagRemark = (TextView) bindings[18];
        this.titleView = (TitleView) bindings[17];
        this.tvVersion = (TextView) bindings[27];
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback179 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback178 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback177 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback176 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback175 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback174 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback173 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback172 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback171 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback180 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Schedules the first full bind with flag 0x80, so that texts and listeners are set on the
        // next bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x80 is in every mask that executeBindings tests, so
        // any bits set earlier are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included layouts keep their own flags, which this binding's bits do not touch, so
        // they are invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in either included loading layout also counts, so anyone waiting on
        // this binding also waits for them.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 244 and 275 select the model and the presenter; any other id returns false so the
        // caller can tell that the variable does not belong to this layout.
        switch(variableId) {
            case 244 :
                setMySetting((MySetting) variable);
                return true;
            case 275 :
                setPersenter((SettingPersenter) variable);
                return true;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setMySetting(MySetting MySetting) {
        // Moves the observation in slot 0 to the new object, so that changes on the old model stop
        // marking this binding dirty.
        updateRegistration(0, MySetting);
        this.mMySetting = MySetting;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model causes the result bean to be read
            // again and all four texts to be refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    public MySetting getMySetting() {
        return mMySetting;
    }
    public void setPersenter(SettingPersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so the rebind this triggers
            // changes no view; later clicks simply see the new presenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public SettingPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which observed object changed; returning true reports that a
        // dirty bit was set, and false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMySetting((MySetting) object, fieldId);
            case 1 :
                return onChangeResultMySett((MySetting.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMySetting(MySetting MySetting, int fieldId) {
        // Field id 0 marks the whole model as replaced, while field id 328 marks only its result
        // bean as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultMySett(MySetting.ResultBean ResultMySett, int fieldId) {
        // Each result field sets its own bit so that only the matching text is refreshed. For
        // example, field id 9 sets 0x8, and among the per-view masks 0x8 meets only 0x8b, so the
        // addfriends text is rewritten and the other three texts are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a change arriving while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean personalPhoneEmpty = false;
        String personalPhone = null;
        java.lang.String ResultMySettPhone = null;
        java.lang.String ResultMySettAddfriends = null;
        java.lang.String ResultMySettJoinedcommunity = null;
        com.vellevia.module.mine.ui.activity.mvp.model.MySetting.ResultBean ResultMySett = null;
        java.lang.String ResultMySettOpentopic = null;
        // Copied to locals so the whole pass works with one model and one presenter even if a
        // setter runs during it.
        com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting = mMySetting;
        com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;

        // 0xfb is every bit except 0x4, so any change other than a presenter swap causes the
        // result bean to be read again.
        if ((dirtyFlags & 0xfbL) != 0) {
                if (mySetting != null) {
                    // read mySetting.result
                    ResultMySett = mySetting.getResult();
                }
                // Runs even when the result is null, so slot 1 always follows the current bean; a
                // null model or a null result stops the observation.
                updateRegistration(1, ResultMySett);

            // 0x8b combines full refresh, model, result bean and field bit 0x8; the three masks
            // below differ from it only in their field bit, 0x20, 0x10 and 0x40.
            if ((dirtyFlags & 0x8bL) != 0) {
                    if (ResultMySett != null) {
                        // read mySetting.result.addfriends
                        ResultMySettAddfriends = ResultMySett.getAddfriends();
                    }
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                    if (ResultMySett != null) {
                        // read mySetting.result.opentopic
                        ResultMySettOpentopic = ResultMySett.getOpentopic();
                    }
            }
            if ((dirtyFlags & 0x93L) != 0) {
                    if (ResultMySett != null) {
                        // read mySetting.result.joinedcommunity
                        ResultMySettJoinedcommunity = ResultMySett.getJoinedcommunity();
                    }
            }
            // Example: with no model, ResultMySettPhone stays null and isEmpty(null) is true, so
            // the phone text becomes the fixed literal and the row at mboundView9 receives its
            // click handler.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (ResultMySett != null) {
                        // read mySetting.result.phone
                        ResultMySettPhone = ResultMySett.getPhone();
                    }


                    // read TextUtils.isEmpty(mySetting.result.phone)
                    personalPhoneEmpty = TextUtils.isEmpty(ResultMySettPhone);
                if((dirtyFlags & 0xc3L) != 0) {
                    if(personalPhoneEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // personalPhoneEmpty is computed only under this same mask, so its default of false is
        // never used for display.
        if ((dirtyFlags & 0xc3L) != 0) {



                // read TextUtils.isEmpty(mySetting.result.phone) ? "未绑定" : mySetting.result.phone
                personalPhone = ((personalPhoneEmpty) ? ("未绑定") : (ResultMySettPhone));
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            // Receives a null string whenever the model or its result is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addfriends, ResultMySettAddfriends);
        }
        // Attached only on a full refresh, because these listeners never change; mboundView9 is
        // handled separately since its listener depends on the phone state.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnExit.setOnClickListener(mCallback180);
            this.lytAddfriends.setOnClickListener(mCallback172);
            this.lytFeedback.setOnClickListener(mCallback177);
            this.mboundView12.setOnClickListener(mCallback178);
            this.mboundView13.setOnClickListener(mCallback179);
            this.mboundView4.setOnClickListener(mCallback173);
            this.mboundView6.setOnClickListener(mCallback174);
            this.myMsgInfo.setOnClickListener(mCallback171);
            this.rlResetPass.setOnClickListener(mCallback175);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // The text and the clickability of the row both come from personalPhoneEmpty, computed
            // in the same pass, so they always agree.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, personalPhone);
            // phone binding is clickable only while no phone is bound
            ViewBindingAdapter.setOnClick(this.mboundView9, mCallback176, personalPhoneEmpty);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,ResultMySettJoinedcommunity);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,ResultMySettOpentopic);

        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated, on every pass.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mPersenter, and mMySetting where it is passed, at click time; a null
        // presenter makes the click do nothing, while the model is passed even when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mySetting
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting = mMySetting;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {



                    persenter.startPushActivity(mySetting);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mySetting
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting = mMySetting;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {












                    // Ids 2, 3 and 4 all call initPopValidate and differ only in the number 1, 2
                    // or 3, passed along with the clicked view.
                    persenter.initPopValidate(mySetting, 1, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mySetting
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting = mMySetting;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {












                    persenter.initPopValidate(mySetting, 2, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mySetting
                com.vellevia.module.mine.ui.activity.mvp.model.MySetting mySetting = mMySetting;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {












                    persenter.initPopValidate(mySetting, 3, callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {


                    persenter.mListener();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {



                    // Reached only from mboundView9, which executeBindings wires to this id only
                    // while the phone text is empty.
                    persenter.onclickBindingPhone();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {


                    persenter.checkUpdate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {



                    persenter.startEditCompanyActivity();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // persenter != null
                boolean persenterJavaLangObjectNull = false;
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {



                    persenter.startYingYongBao();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.SettingPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {


                    // Id 10 comes from btnExit.
                    persenter.exit();
                }
                break;
            }
        }
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that was not inflated from activity_setting, since the slot indices and
        // casts in the constructor depend on that layout; a wrong view fails here with a
        // RuntimeException instead of later with a ClassCastException.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
