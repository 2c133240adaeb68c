/*
 * Keeps the phone-binding form in step with two variables: an observed ResetPwdRequest and a
 * BindingPersenter. Setting either variable, or a change the request reports in one of four
 * tracked fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the
 * flags under the lock and reads only the values whose masks match. It then writes text, enabled
 * state, click handlers and text watchers into the two edit fields and the two buttons. Only the
 * request is registered for change notices; the presenter is read only when set.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

@SuppressWarnings("unchecked")
public class ActivityBindingPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slots 1 to 4 are absent because the views there carry
     * expressions and are found through their tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.rl_phone_num, 6);
        sViewsWithIds.put(R.id.rl_login, 7);
        sViewsWithIds.put(R.id.img_login, 8);
        sViewsWithIds.put(R.id.ll_testcode, 9);
        sViewsWithIds.put(R.id.rl_msg, 10);
        sViewsWithIds.put(R.id.img_msg, 11);
    }
    // views
    public final Button btnNext;
    public final TextView btnSendAgain;
    public final EditText etCode;
    public final EditText etPhoneNum;
    public final ImageView imgLogin;
    public final ImageView imgMsg;
    public final RelativeLayout llTestcode;
    public final RelativeLayout rlLogin;
    public final RelativeLayout rlMsg;
    public final RelativeLayout rlPhoneNum;
    public final TitleView titleView;
    // variables
    private com.vellevia.module.login.bean.net.request.ResetPwdRequest mRequest;
    /**
     * Not registered for observation, so only setPersenter marks its bit, 0x2L.
     */
    private com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter mPersenter;

    /**
     * Dirty bits are 0x1 request, 0x2 presenter, 0x4 loginName, 0x8 captchas, 0x10
     * vertify_btn_content, 0x20 is_send_code_click and 0x40 full rebind. -1L keeps everything
     * dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, used as local id 0 for the request.
        super(bindingComponent, root, 1);
        // Twelve slots: the root at 0, the four bound views at 1 to 4, and the seven ids of
        // sViewsWithIds at 5 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.btnNext.setTag(null);
        this.btnSendAgain = (TextView) bindings[3];
        this.btnSendAgain.setTag(null);
        this.etCode = (EditText) bindings[2];
        this.etCode.setTag(null);
        this.etPhoneNum = (EditText) bindings[1];
        this.etPhoneNum.setTag(null);
        this.imgLogin = (ImageView) bindings[8];
        this.imgMsg = (ImageView) bindings[11];
        this.llTestcode = (RelativeLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLogin = (RelativeLayout) bindings[7];
        this.rlMsg = (RelativeLayout) bindings[10];
        this.rlPhoneNum = (RelativeLayout) bindings[6];
        this.titleView = (TitleView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so the first pass writes
                // every bound view.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The ids matched here are the ones each setter sends to notifyPropertyChanged; any other
        // id returns false, so the caller sees the variable was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case 325 :
                setRequest((com.vellevia.module.login.bean.net.request.ResetPwdRequest) variable);
                break;
            case 275 :
                setPersenter((com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(com.vellevia.module.login.bean.net.request.ResetPwdRequest Request) {
        // Registers the request at local id 0 in place of any earlier one, so its field changes
        // reach onFieldChange.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new request rereads all four of its values and
            // rebuilds the presenter's listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    public com.vellevia.module.login.bean.net.request.ResetPwdRequest getRequest() {
        return mRequest;
    }
    public void setPersenter(com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter Persenter) {
        // The presenter's own changes are not watched; it is read again only on the next rebind.
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((com.vellevia.module.login.bean.net.request.ResetPwdRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(com.vellevia.module.login.bean.net.request.ResetPwdRequest Request, int fieldId) {
        // Field id 0 means the whole request changed and maps to 0x1. Each named field sets its
        // own narrower bit, so only the views that read that field are rewritten.
        if (fieldId == 0) {
            // whole request changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // is_send_code_click
            synchronized(this) {
                    // Bit 0x20 falls only in masks 0x63 and 0x61. So only the send-again button's
                    // enabled state and click handler are refreshed, and the text fields are left
                    // alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // captchas
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            // loginName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 420) {
            // vertify_btn_content
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        // These defaults are what the views receive when the request or presenter is null.
        boolean requestIs_send_code_click = false;
        java.lang.String requestVertify_btn_content = null;
        com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter persenter = mPersenter;
        android.view.View.OnClickListener persenterGetOnClickListener = null;
        java.lang.String requestLoginName = null;
        android.text.TextWatcher persenterGetTextWatcher = null;
        com.vellevia.module.login.bean.net.request.ResetPwdRequest request = mRequest;
        android.text.TextWatcher persenterGetTextWatcher1 = null;
        java.lang.String requestCaptchas = null;

        // 0x7fL covers all seven bits. Each inner mask includes 0x1 and 0x40, so a new request or
        // a full rebind rereads every value.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x63 is 0x40|0x20|0x2|0x1. The flag is reread when only the presenter changes
                // because setOnClick below writes it together with the rebuilt listener.
                if ((dirtyFlags & 0x63L) != 0 && request != null) {
                    // read request.is_send_code_click
                    requestIs_send_code_click = request.is_send_code_click();
                }
                if ((dirtyFlags & 0x51L) != 0 && request != null) {
                    // read request.vertify_btn_content
                    requestVertify_btn_content = request.getVertify_btn_content();
                }
                if ((dirtyFlags & 0x45L) != 0 && request != null) {
                    // read request.loginName
                    requestLoginName = request.getLoginName();
                }
                if ((dirtyFlags & 0x49L) != 0 && request != null) {
                    // read request.captchas
                    requestCaptchas = request.getCaptchas();
                }
        }
        // The listeners are built from the current request, so a new request or presenter rebuilds
        // them. 0x20 is included because setOnClick needs the listener together with the flag.
        if ((dirtyFlags & 0x63L) != 0) {
                if (persenter != null) {
                    // read persenter::getOnClickListener
                    persenterGetOnClickListener = persenter.getOnClickListener(request);
                }
                // The two watchers differ only in the int passed to the presenter: 2 for the code
                // field and 1 for the phone field, as wired below.
                if ((dirtyFlags & 0x43L) != 0 && persenter != null) {
                    // read persenter::getTextWatcher
                    persenterGetTextWatcher = persenter.getTextWatcher(request, 2);
                    // read persenter::getTextWatcher
                    persenterGetTextWatcher1 = persenter.getTextWatcher(request, 1);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // Mask 0x43 omits 0x20, so a change to is_send_code_click alone leaves the next button
            // and the watchers untouched.
            this.btnNext.setOnClickListener(persenterGetOnClickListener);
            this.etCode.addTextChangedListener(persenterGetTextWatcher);
            this.etPhoneNum.addTextChangedListener(persenterGetTextWatcher1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendAgain, requestVertify_btn_content);
        }
        // With a null request the flag stays false, so the button is disabled.
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnSendAgain.setEnabled(requestIs_send_code_click);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Sets the listener and makes the button clickable only while is_send_code_click is
            // true.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSendAgain, persenterGetOnClickListener, requestIs_send_code_click);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, requestCaptchas);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, requestLoginName);
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout, attaching
     * it only when attachToRoot is true.
     */
    public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindingPhoneBinding>inflate(inflater, R.layout.activity_binding_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_binding_phone, null, false), bindingComponent);
    }
    public static ActivityBindingPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_binding_phone carries this tag; any other view fails with a
        // RuntimeException showing the tag it found.
        if (!"layout/activity_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingPhoneBinding(bindingComponent, view);
    }
}
