/*
 * Connects the register screen's views to a RegisterRequest and a RegisterPresenter. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. The request is also registered as
 * observable field 0, so its property changes set per-property bits through
 * onChangeRegisterRequest. executeBindings takes and clears the flags under the lock, reads only
 * the request values whose bits are set, and derives the enabled, clickable and alpha values. It
 * then applies them together with the presenter's click listener and text watchers to the next and
 * send-again buttons, the phone and code fields, and the login and protocol links.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.mvp.presenter.RegisterPresenter;
import com.vellevia.module.login.mvp.view.RegisterView;

/**
 * Dirty bits used here: 0x1 request object, 0x4 presenter, 0x8/0x10/0x20/0x40/0x80 single request
 * properties, 0x100 invalidateAll. Bits from 0x200 up are set only in executeBindings' local copy
 * to record which branch a condition took.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 and the root in slot 0 are not listed; the constructor takes them from
        // bindings and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.regist, 7);
        sViewsWithIds.put(R.id.titleView, 8);
        sViewsWithIds.put(R.id.rl_phone_num, 9);
        sViewsWithIds.put(R.id.rl_login, 10);
        sViewsWithIds.put(R.id.img_login, 11);
        sViewsWithIds.put(R.id.ll_testcode, 12);
        sViewsWithIds.put(R.id.rl_msg, 13);
        sViewsWithIds.put(R.id.img_msg, 14);
    }
    /**
     * All bits set at start, so a pass is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.TextView btnSendAgain;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhoneNum;
    @NonNull
    public final android.widget.ImageView imgLogin;
    @NonNull
    public final android.widget.ImageView imgMsg;
    @NonNull
    public final android.widget.RelativeLayout llTestcode;
    @NonNull
    public final android.widget.TextView login;
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.RelativeLayout regist;
    @NonNull
    public final android.widget.RelativeLayout rlLogin;
    @NonNull
    public final android.widget.RelativeLayout rlMsg;
    @NonNull
    public final android.widget.RelativeLayout rlPhoneNum;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.TitleView titleView;
    @NonNull
    public final android.widget.TextView userProtocol;
    // variables
    @Nullable
    private RegisterRequest mRegisterRequest;
    @Nullable
    private RegisterPresenter mRegisterPresenter;
    /**
     * Remembers the watcher last added to etCode so the next rebind can remove exactly that one
     * before adding a new one.
     */
    @Nullable
    private TextWatcher mBoundCodeTextWatcher;
    /**
     * Same role as mBoundCodeTextWatcher, for etPhoneNum.
     */
    @Nullable
    private TextWatcher mBoundPhoneTextWatcher;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable field, the RegisterRequest at local id 0.
        // The array size 15 is one more than the highest slot, 14 (img_msg).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[4];
        this.btnNext.setTag(null);
        this.btnSendAgain = (android.widget.TextView) bindings[3];
        this.btnSendAgain.setTag(null);
        this.etCode = (android.widget.EditText) bindings[2];
        this.etCode.setTag(null);
        this.etPhoneNum = (android.widget.EditText) bindings[1];
        this.etPhoneNum.setTag(null);
        this.imgLogin = (android.widget.ImageView) bindings[11];
        this.imgMsg = (android.widget.ImageView) bindings[14];
        this.llTestcode = (android.widget.RelativeLayout) bindings[12];
        this.login = (android.widget.TextView) bindings[5];
        this.login.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.regist = (android.widget.RelativeLayout) bindings[7];
        this.rlLogin = (android.widget.RelativeLayout) bindings[10];
        this.rlMsg = (android.widget.RelativeLayout) bindings[13];
        this.rlPhoneNum = (android.widget.RelativeLayout) bindings[9];
        this.titleView = (com.vellevia.cg.app.lib.view.widget.TitleView) bindings[8];
        this.userProtocol = (android.widget.TextView) bindings[6];
        this.userProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so an invalidate
                // recomputes and reapplies every value.
                mDirtyFlags = 0x100L;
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
     * Ids 302, 303 and 304 are accepted and return true; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 304 :
                // the register view is not bound to anything
                break;
            case 302 :
                // The casts throw ClassCastException if a caller passes the wrong type for an id.
                setRegisterPresenter((RegisterPresenter) variable);
                break;
            case 303 :
                setRegisterRequest((RegisterRequest) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the request is observed, so any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterRequest((RegisterRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, so only the expressions that read that property run
     * in the next pass. Id 0 stands for the whole object and sets 0x1, the same bit as
     * setRegisterRequest. Unknown ids return false and request no rebind.
     */
    private boolean onChangeRegisterRequest(RegisterRequest RegisterRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 215: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 420: {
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
        // Snapshot and reset happen together under the lock; a change that arrives during the pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean registerRequestButtonEnabled = false;
        RegisterPresenter registerPresenter = mRegisterPresenter;
        RegisterRequest registerRequest = mRegisterRequest;
        boolean registerRequestIsSendCodeClick = false;
        boolean registerRequestIsCodeEdit = false;
        boolean registerRequestCodeClickable = false;
        View.OnClickListener registerPresenterOnClickListerer = null;
        boolean registerRequestLoginNameValid = false;
        TextWatcher registerPresenterPhoneTextWatcher = null;
        TextWatcher registerPresenterCodeTextWatcher = null;
        float registerRequestIsSendCodeClickAlpha = 0.0f;
        boolean registerRequestLoginNameNotNull = false;
        int registerRequestLoginNameLength = 0;
        java.lang.String registerRequestVertifyBtnContent = null;
        boolean registerRequestLoginNameLength11 = false;
        boolean registerRequestCaptchasNotNull = false;
        java.lang.String registerRequestCaptchas = null;
        java.lang.String registerRequestLoginName = null;

        // 0x1fd is the union of every request- and presenter-related mask, so the whole block is
        // skipped when only other bits are set.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x145L) != 0) {
                    // With a null request the flag stays false, so the send-again button is dimmed
                    // and not clickable.
                    if (registerRequest != null) {
                        // read registerRequest.is_send_code_click
                        registerRequestIsSendCodeClick = registerRequest.is_send_code_click();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(registerRequestIsSendCodeClick) {
                            // Records the chosen branch in the local flags only; mDirtyFlags is
                            // not touched.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x141L) != 0) {
                    // Gives full opacity (1.0) when the send-code click flag is true and half
                    // (0.5) when false.
                    registerRequestIsSendCodeClickAlpha = registerRequestIsSendCodeClick ? 1.0f : 0.5f;
                }
            }
            if (((dirtyFlags & 0x1cdL) != 0) && (registerPresenter != null)) {
                // The listener is requested with the current request, which may be null. With no
                // presenter it stays null, and the views bound below get a null click listener.
                registerPresenterOnClickListerer = registerPresenter.getOnClickListerer(registerRequest);
            }
            if (((dirtyFlags & 0x105L) != 0) && (registerPresenter != null)) {
                // The presenter tells the two watchers apart by the second argument, 1 for the
                // phone field and 2 for the code field.
                registerPresenterPhoneTextWatcher = registerPresenter.getTextWatcher(registerRequest, 1);
                registerPresenterCodeTextWatcher = registerPresenter.getTextWatcher(registerRequest, 2);
            }
            if (((dirtyFlags & 0x121L) != 0) && (registerRequest != null)) {
                        // read registerRequest.vertify_btn_content
                        registerRequestVertifyBtnContent = registerRequest.getVertify_btn_content();
            }
            if ((dirtyFlags & 0x19dL) != 0) {
                    if (registerRequest != null) {
                        // read registerRequest.loginName
                        registerRequestLoginName = registerRequest.getLoginName();
                    }
                if ((dirtyFlags & 0x18dL) != 0) {
                    // A null request or null login name both make this false.
                    registerRequestLoginNameNotNull = registerRequestLoginName != null;
                    if((dirtyFlags & 0x18dL) != 0) {
                        if(registerRequestLoginNameNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x119L) != 0) {
                    if (registerRequestLoginName != null) {
                        registerRequestLoginNameLength = registerRequestLoginName.length();
                    }
                    // The length stays 0 when the name is null, so a missing name fails the
                    // 11-character check; a 10- or 12-character name also fails.
                    registerRequestLoginNameLength11 = registerRequestLoginNameLength == 11;
                    if((dirtyFlags & 0x119L) != 0) {
                        if(registerRequestLoginNameLength11) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
        }

        // the length check is also needed when only the next-button state has to be rebound
        if ((dirtyFlags & 0x4000L) != 0) {
            if (registerRequestLoginName != null) {
                registerRequestLoginNameLength = registerRequestLoginName.length();
            }
            registerRequestLoginNameLength11 = registerRequestLoginNameLength == 11;
            if((dirtyFlags & 0x119L) != 0) {
                if(registerRequestLoginNameLength11) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x18dL) != 0) {
            // Valid only when the name is non-null and exactly 11 characters long; otherwise false
            // without consulting the length result.
            registerRequestLoginNameValid = registerRequestLoginNameNotNull ? registerRequestLoginNameLength11 : false;
            if((dirtyFlags & 0x18dL) != 0) {
                if(registerRequestLoginNameValid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // is_code_edit is read only when the length check set bit 0x1000, so an invalid length
        // leaves it false.
        if (((dirtyFlags & 0x1000L) != 0) && (registerRequest != null)) {
                // read registerRequest.is_code_edit
                registerRequestIsCodeEdit = registerRequest.is_code_edit();
        }
        // Captchas are read only when the name is valid (bit 0x400), so an invalid name leaves
        // captchasNotNull false.
        if ((dirtyFlags & 0x400L) != 0) {
                if (registerRequest != null) {
                    // read registerRequest.captchas
                    registerRequestCaptchas = registerRequest.getCaptchas();
                }
                registerRequestCaptchasNotNull = registerRequestCaptchas != null;
        }
        if ((dirtyFlags & 0x18dL) != 0) {
            // The next button is enabled only when the name is valid and captchas is non-null. For
            // example, a valid name with null captchas gives false.
            registerRequestButtonEnabled = registerRequestLoginNameValid ? registerRequestCaptchasNotNull : false;
        }
        if ((dirtyFlags & 0x119L) != 0) {
            // The code field is clickable only when the name has 11 characters and the request
            // reports code editing.
            registerRequestCodeClickable = registerRequestLoginNameLength11 ? registerRequestIsCodeEdit : false;
        }

        if ((dirtyFlags & 0x18dL) != 0) {
            // ViewBindingAdapter.setOnClick sets both the listener and the clickable state, so a
            // disabled button keeps its listener but does not respond to clicks.
            ViewBindingAdapter.setOnClick(this.btnNext, registerPresenterOnClickListerer, registerRequestButtonEnabled);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendAgain, registerRequestVertifyBtnContent);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // View.setAlpha exists only from API 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.btnSendAgain.setAlpha(registerRequestIsSendCodeClickAlpha);
            }
        }
        if ((dirtyFlags & 0x145L) != 0) {
            // The send-again button is clickable only while the send-code click flag is true.
            ViewBindingAdapter.setOnClick(this.btnSendAgain, registerPresenterOnClickListerer, registerRequestIsSendCodeClick);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Removing the previously added watcher before adding the new one keeps each field
            // from collecting one extra watcher on every rebind.
            this.etCode.removeTextChangedListener(mBoundCodeTextWatcher);
            this.etPhoneNum.removeTextChangedListener(mBoundPhoneTextWatcher);
            mBoundCodeTextWatcher = registerPresenterCodeTextWatcher;
            mBoundPhoneTextWatcher = registerPresenterPhoneTextWatcher;
            this.etCode.addTextChangedListener(registerPresenterCodeTextWatcher);
            this.etPhoneNum.addTextChangedListener(registerPresenterPhoneTextWatcher);
            // Login and the user protocol link share the presenter's single click listener, so
            // that listener must tell them apart by the view it receives.
            this.login.setOnClickListener(registerPresenterOnClickListerer);
            this.userProtocol.setOnClickListener(registerPresenterOnClickListerer);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            this.etCode.setClickable(registerRequestCodeClickable);
        }
    }
    // setters
    public void setRegisterRequest(@Nullable RegisterRequest RegisterRequest) {
        // Registers the new request as observable field 0, replacing whatever object was
        // registered there, so later property changes reach onChangeRegisterRequest.
        updateRegistration(0, RegisterRequest);
        this.mRegisterRequest = RegisterRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 303 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(303);
        super.requestRebind();
    }
    @Nullable
    public RegisterRequest getRegisterRequest() {
        return mRegisterRequest;
    }

    @Nullable
    public RegisterView getRegisterView() {
        // No RegisterView is stored, so this always returns null.
        return null;
    }

    /**
     * The argument is discarded and sets no dirty bit.
     */
    public void setRegisterView(@Nullable RegisterView RegisterView) {
    }

    public void setRegisterPresenter(@Nullable RegisterPresenter RegisterPresenter) {
        // The presenter is not registered as observable, so its values are reread only when this
        // setter is called again or the binding is invalidated.
        this.mRegisterPresenter = RegisterPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Nullable
    public RegisterPresenter getRegisterPresenter() {
        return mRegisterPresenter;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching only when
        // attachToRoot is true, and returns the binding built for it.
        return (ActivityRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
