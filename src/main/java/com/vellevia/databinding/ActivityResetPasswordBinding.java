/*
 * Binds the reset-password form (phone number, verification code, two password fields, a
 * resend-code button and a next button) to two variables, a ResetPwdRequest model and a
 * ResetPasswordPresenter. Setting either variable, or a change to an observable property of the
 * request, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags, reads only the request values whose bits are set, and pushes them into the
 * views. The presenter supplies the click listener and the text watchers, each built around the
 * current request, so they stay null until a presenter is set.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.login.mvp.presenter.ResetPasswordPresenter;

public class ActivityResetPasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 19; slots 0 to 6 are the root and the six views that receive
     * bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnNext;
    public final TextView btnSendAgain;
    public final EditText editPwd;
    public final EditText editPwd1;
    public final EditText etCode;
    public final EditText etPhoneNum;
    public final ImageView imgLogin;
    public final ImageView imgMsg;
    public final ImageView imgPwd;
    public final ImageView imgPwd1;
    public final RelativeLayout llPwd1;
    public final RelativeLayout llPwd2;
    public final RelativeLayout llTestcode;
    private final RelativeLayout mboundView0;
    /**
     * Bits: 1 means the request object was replaced, 2 the presenter was replaced, 4, 8, 16, 32,
     * 64 and 128 mark single request properties, and 256 means full invalidation; 511 covers all
     * nine.
     */
    private long mDirtyFlags;
    private ResetPasswordPresenter mPresenter;
    private ResetPwdRequest mRequest;
    public final RelativeLayout rlLogin;
    public final RelativeLayout rlMsg;
    public final RelativeLayout rlPhoneNum;
    public final RelativeLayout rlPwd;
    public final RelativeLayout rlPwd1;
    public final TitleView titleView;

    static {
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.rl_phone_num, 8);
        sViewsWithIds.put(R.id.rl_login, 9);
        sViewsWithIds.put(R.id.img_login, 10);
        sViewsWithIds.put(R.id.ll_testcode, 11);
        sViewsWithIds.put(R.id.rl_msg, 12);
        sViewsWithIds.put(R.id.img_msg, 13);
        sViewsWithIds.put(R.id.ll_pwd_1, 14);
        sViewsWithIds.put(R.id.rl_pwd, 15);
        sViewsWithIds.put(R.id.img_pwd, 16);
        sViewsWithIds.put(R.id.ll_pwd_2, 17);
        sViewsWithIds.put(R.id.rl_pwd1, 18);
        sViewsWithIds.put(R.id.img_pwd1, 19);
    }

    public ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setRequest fills with the request
        // as local field 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll narrows it to the full-invalidation bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[6];
        this.btnNext.setTag((Object) null);
        this.btnSendAgain = (TextView) bindings[3];
        this.btnSendAgain.setTag((Object) null);
        this.editPwd = (EditText) bindings[4];
        this.editPwd.setTag((Object) null);
        this.editPwd1 = (EditText) bindings[5];
        this.editPwd1.setTag((Object) null);
        this.etCode = (EditText) bindings[2];
        this.etCode.setTag((Object) null);
        this.etPhoneNum = (EditText) bindings[1];
        this.etPhoneNum.setTag((Object) null);
        this.imgLogin = (ImageView) bindings[10];
        this.imgMsg = (ImageView) bindings[13];
        this.imgPwd = (ImageView) bindings[16];
        this.imgPwd1 = (ImageView) bindings[19];
        this.llPwd1 = (RelativeLayout) bindings[14];
        this.llPwd2 = (RelativeLayout) bindings[17];
        this.llTestcode = (RelativeLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.rlLogin = (RelativeLayout) bindings[9];
        this.rlMsg = (RelativeLayout) bindings[12];
        this.rlPhoneNum = (RelativeLayout) bindings[8];
        this.rlPwd = (RelativeLayout) bindings[15];
        this.rlPwd1 = (RelativeLayout) bindings[18];
        this.titleView = (TitleView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes every view and listener.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ids 285 and 325 are the same ones passed to notifyPropertyChanged by setPresenter and
     * setRequest; any other id returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        switch (variableId) {
            case 285:
                setPresenter((ResetPasswordPresenter) variable);
                z = true;
                break;
            case 325:
                setRequest((ResetPwdRequest) variable);
                z = true;
                break;
        }
        return z;
    }

    public void setRequest(ResetPwdRequest Request) {
        // Registering the request under local field 0 makes its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized (this) {
            // Bit 1 is in every request-derived mask, so a new request refreshes all text values
            // and, through masks 259 and 291, rebuilds the presenter's listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public ResetPwdRequest getRequest() {
        return this.mRequest;
    }

    public void setPresenter(ResetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 appears only in masks 259 and 291, so a new presenter rebuilds the listeners
            // without re-reading any text values.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public ResetPasswordPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRequest((ResetPwdRequest) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Gives each property id reported by the request its own dirty bit; fieldId 0 reuses bit 1 and
     * so refreshes everything. Unknown ids return false, which requests no rebind.
     */
    private boolean onChangeRequest(ResetPwdRequest Request, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // For example, fieldId 4 sets bit 32, which is only in masks 291 and 289, so just the
            // resend button's enabled state and click handling are refreshed.
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 74:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 215:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 273:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 420:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }


    protected void executeBindings() {
        boolean requestIs_send_code_click = false;
        View.OnClickListener presenterGetOnClickLRequest = null;
        String requestVertify_btn_content = null;
        TextWatcher presenterGetTextWatcherRequest4 = null;
        TextWatcher presenterGetTextWatcherRequest3 = null;
        TextWatcher presenterGetTextWatcherRequest2 = null;
        TextWatcher presenterGetTextWatcherRequest1 = null;
        String requestLoginName = null;
        String requestCaptchas = null;
        String requestConfirm_password = null;
        String requestPassword = null;
        long dirtyFlags;
        // Snapshot and reset happen under the lock so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResetPwdRequest Request = this.mRequest;
        boolean request_send_code_click = false;
        ResetPasswordPresenter Presenter = this.mPresenter;
        // Each getter runs only when its property bit, bit 1 or bit 256 is set and the request is
        // non-null; otherwise the local stays null or false, and that value is what gets written,
        // so a null request clears the views. Example: fieldId 420 sets 16, and 273 = 256 + 16 + 1
        // selects the resend button text.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 273) != 0 && Request != null) {
                requestVertify_btn_content = Request.getVertify_btn_content();
            }
            if ((dirtyFlags & 261) != 0 && Request != null) {
                requestLoginName = Request.getLoginName();
            }
            if ((dirtyFlags & 291) != 0 && Request != null) {
                request_send_code_click = Request.is_send_code_click();
            }
            if ((dirtyFlags & 321) != 0 && Request != null) {
                requestPassword = Request.getPassword();
            }
            if ((dirtyFlags & 385) != 0 && Request != null) {
                requestConfirm_password = Request.getConfirm_password();
            }
            if ((dirtyFlags & 265) != 0 && Request != null) {
                requestCaptchas = Request.getCaptchas();
            }
        }
        // The click listener is rebuilt whenever bit 1, 2, 32 or 256 is set, because setOnClick
        // below also depends on the send-code flag. The text watchers need only bits 1, 2 or 256
        // (mask 259).
        if ((dirtyFlags & 291) != 0) {
            if (Presenter != null) {
                // The request is passed even when null, so the presenter decides how to handle a
                // missing request.
                presenterGetOnClickLRequest = Presenter.getOnClickListener(Request);
            }
            if ((dirtyFlags & 259) != 0 && Presenter != null) {
                presenterGetTextWatcherRequest4 = Presenter.getTextWatcher(Request, 4);
                presenterGetTextWatcherRequest3 = Presenter.getTextWatcher(Request, 3);
                presenterGetTextWatcherRequest2 = Presenter.getTextWatcher(Request, 2);
                presenterGetTextWatcherRequest1 = Presenter.getTextWatcher(Request, 1);
            }
        }
        // btnNext and the text watchers share mask 259. The listener computed above is always
        // fresh here, because every bit in 259 is also in 291.
        if ((dirtyFlags & 259) != 0) {
            this.btnNext.setOnClickListener(presenterGetOnClickLRequest);
            this.editPwd.addTextChangedListener(presenterGetTextWatcherRequest3);
            this.editPwd1.addTextChangedListener(presenterGetTextWatcherRequest4);
            this.etCode.addTextChangedListener(presenterGetTextWatcherRequest2);
            this.etPhoneNum.addTextChangedListener(presenterGetTextWatcherRequest1);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.btnSendAgain, requestVertify_btn_content);
        }
        if ((dirtyFlags & 289) != 0) {
            // Mask 289 omits bit 2, so a presenter change alone leaves the enabled state
            // untouched.
            this.btnSendAgain.setEnabled(request_send_code_click);
        }
        if ((dirtyFlags & 291) != 0) {
            // Attaches the same listener to btnSendAgain and sets its clickability from
            // request_send_code_click in one call.
            ViewBindingAdapter.setOnClick(this.btnSendAgain, presenterGetOnClickLRequest, request_send_code_click);
        }
        if ((dirtyFlags & 321) != 0) {
            TextViewBindingAdapter.setText(this.editPwd, requestPassword);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.editPwd1, requestConfirm_password);
        }
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.etCode, requestCaptchas);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.etPhoneNum, requestLoginName);
        }
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }

    public static ActivityResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from activity_reset_password; any other tag,
        // including none, throws rather than binding to the wrong views.
        if ("layout/activity_reset_password_0".equals(view.getTag())) {
            return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
