/*
 * Connects the fill-info layout's views to a RegisterRequest and a FillInfoPresenter. The
 * constructor looks up every view once. setRequest and setPresenter store the two variables and
 * mark bits in mDirtyFlags, and executeBindings later copies the request's nickname, password,
 * birthday and sex into the views and attaches the presenter's click listener and text watchers.
 * Property changes on the request arrive through onFieldChange, which sets only the bit for the
 * changed property, so the next pass rewrites just the matching views. Every access to mDirtyFlags
 * is synchronized on the binding, and instances come from the static inflate and bind methods,
 * which check the root view's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.vellevia.cg.app.lib.view.widget.TitleView;

import info.smemo.android.widget.RoundImageView;

public class ActivityFillinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; these views carry no
     * binding expression, are found by id and take slots 9 to 20.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.mscrollview, 10);
        sViewsWithIds.put(R.id.headLayout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.rl_nickname, 13);
        sViewsWithIds.put(R.id.nickname, 14);
        sViewsWithIds.put(R.id.shengriti, 15);
        sViewsWithIds.put(R.id.img4, 16);
        sViewsWithIds.put(R.id.password, 17);
        sViewsWithIds.put(R.id.sexLayout, 18);
        sViewsWithIds.put(R.id.activity_radiogroup, 19);
        sViewsWithIds.put(R.id.btn_wansha2, 20);
    }

    /**
     * Bit set of pending updates, decoded in the flag mapping at the end of the class. It starts
     * as all ones, but the constructor's invalidateAll call replaces it with 0x40 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.RadioGroup activityRadiogroup;
    public final android.widget.RadioButton activityRadiogroupA1;
    public final android.widget.RadioButton activityRadiogroupA2;
    public final RelativeLayout birthdayLayout;
    public final Button btnWansha2;
    public final EditText editNickname;
    public final EditText editPassword;
    public final RelativeLayout headLayout;
    public final ImageView img4;
    public final RoundImageView ivHead;
    public final LinearLayout llWansha;
    // variables
    private com.vellevia.module.login.bean.net.request.RegisterRequest mRequest;
    private com.vellevia.module.login.mvp.presenter.FillInfoPresenter mPresenter;
    /**
     * Watchers currently attached to editNickname (1) and editPassword (0), kept so the next
     * rebind can remove exactly these before adding the presenter's new ones.
     */
    private android.text.TextWatcher mBoundTextWatcher1;
    private android.text.TextWatcher mBoundTextWatcher0;
    private final LinearLayout mboundView0;
    public final BounceScrollView mscrollview;
    public final TextView nickname;
    public final TextView password;
    public final ProgressBar progressBar;
    public final RelativeLayout rlNickname;
    public final RelativeLayout sexLayout;
    public final TextView shengriti;
    public final TitleView titleView;
    public final TextView tvBirthday;

    /**
     * Reserves one observable slot in the base class, used by setRequest through
     * updateRegistration(0, ...). mapBindings fills 21 slots: indices 0 to 8 are the views located
     * by binding tags, whose tags are cleared after lookup, and 9 to 20 come from sViewsWithIds.
     */
    public ActivityFillinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.activityRadiogroup = (android.widget.RadioGroup) bindings[19];
        this.activityRadiogroupA1 = (android.widget.RadioButton) bindings[6];
        this.activityRadiogroupA1.setTag(null);
        this.activityRadiogroupA2 = (android.widget.RadioButton) bindings[7];
        this.activityRadiogroupA2.setTag(null);
        this.birthdayLayout = (RelativeLayout) bindings[3];
        this.birthdayLayout.setTag(null);
        this.btnWansha2 = (Button) bindings[20];
        this.editNickname = (EditText) bindings[2];
        this.editNickname.setTag(null);
        this.editPassword = (EditText) bindings[5];
        this.editPassword.setTag(null);
        this.headLayout = (RelativeLayout) bindings[11];
        this.img4 = (ImageView) bindings[16];
        this.ivHead = (RoundImageView) bindings[1];
        this.ivHead.setTag(null);
        this.llWansha = (LinearLayout) bindings[8];
        this.llWansha.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mscrollview = (BounceScrollView) bindings[10];
        this.nickname = (TextView) bindings[14];
        this.password = (TextView) bindings[17];
        this.progressBar = (ProgressBar) bindings[12];
        this.rlNickname = (RelativeLayout) bindings[13];
        this.sexLayout = (RelativeLayout) bindings[18];
        this.shengriti = (TextView) bindings[15];
        this.titleView = (TitleView) bindings[9];
        this.tvBirthday = (TextView) bindings[4];
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the catch-all bit; every mask tested in executeBindings contains it, so
            // setting it alone reruns every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // request
            case 325:
                setRequest((com.vellevia.module.login.bean.net.request.RegisterRequest) variable);
                break;
            // presenter
            case 285:
                setPresenter((com.vellevia.module.login.mvp.presenter.FillInfoPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new request in observable slot 0 so its property changes reach onFieldChange,
     * then stores it and sets bit 0x1. Every request mask and the listener mask 0x43 include that
     * bit, so replacing the request rewrites all four fields and fetches fresh listeners from the
     * presenter.
     */
    public void setRequest(com.vellevia.module.login.bean.net.request.RegisterRequest Request) {
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    public com.vellevia.module.login.bean.net.request.RegisterRequest getRequest() {
        return mRequest;
    }

    /**
     * The presenter is not registered for change notifications, so only replacing it triggers a
     * rebind, through bit 0x2 and the 0x43 block.
     */
    public void setPresenter(com.vellevia.module.login.mvp.presenter.FillInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public com.vellevia.module.login.mvp.presenter.FillInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((com.vellevia.module.login.bean.net.request.RegisterRequest) object, fieldId);
        }
        return false;
    }

    /**
     * Sets just the bit for the property that changed, so the next pass rewrites one view; fieldId
     * 0 means the whole object changed and sets 0x1, rereading everything. Other field ids return
     * false and cause no rebind.
     */
    private boolean onChangeRequest(com.vellevia.module.login.bean.net.request.RegisterRequest request, int fieldId) {
        // request._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } 
        // request.nickName
        else if (fieldId == 249) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } 
        // request.birthday
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } 
        // request.password
        else if (fieldId == 273) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } 
        // request.sex
        else if (fieldId == 351) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean requestSex1 = false;
        android.view.View.OnClickListener presenterOnClickListener = null;
        java.lang.String requestBirthday = null;
        boolean requestSex0 = false;
        // Variables are read once into locals so the whole pass uses one consistent request and
        // presenter.
        com.vellevia.module.login.bean.net.request.RegisterRequest request = mRequest;
        com.vellevia.module.login.mvp.presenter.FillInfoPresenter presenter = mPresenter;
        java.lang.String requestPassword = null;
        int requestSex = 0;
        android.text.TextWatcher presenterTextWatcher1 = null;
        java.lang.String requestNickName = null;
        android.text.TextWatcher presenterTextWatcher0 = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 covers sex, request._all and the catch-all bit. With a null request requestSex
            // stays 0, so requestSex0 is true and the first radio button ends up checked; a sex of
            // 1 checks the second, and any other value checks neither.
            if ((dirtyFlags & 0x61L) != 0) {
                if (request != null) {
                    // read request.sex
                    requestSex = request.getSex();
                }


                // read request.sex == 1
                requestSex1 = (requestSex) == (1);
                // read request.sex == 0
                requestSex0 = (requestSex) == (0);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (request != null) {
                    // read request.birthday
                    requestBirthday = request.getBirthday();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (request != null) {
                    // read request.password
                    requestPassword = request.getPassword();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (request != null) {
                    // read request.nickName
                    requestNickName = request.getNickName();
                }
            }
        }
        // Runs when the presenter or the request was replaced, because the presenter builds its
        // listener and watchers from the request. With a null presenter all three stay null.
        if ((dirtyFlags & 0x43L) != 0) {

            if (presenter != null) {
                // read presenter::onClickListener(request)
                presenterOnClickListener = presenter.getOnClickListener(request);
                // read presenter::getTextWatcher(request, 2)
                presenterTextWatcher0 = presenter.getTextWatcher(request, 2);
                // read presenter::getTextWatcher(request, 1)
                presenterTextWatcher1 = presenter.getTextWatcher(request, 1);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activityRadiogroupA1, requestSex0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activityRadiogroupA2, requestSex1);
        }
        // One click listener serves both radio buttons, the birthday row, the avatar and llWansha.
        if ((dirtyFlags & 0x43L) != 0) {

            this.activityRadiogroupA1.setOnClickListener(presenterOnClickListener);
            this.activityRadiogroupA2.setOnClickListener(presenterOnClickListener);
            this.birthdayLayout.setOnClickListener(presenterOnClickListener);
            // The old watcher is removed before the new one is added, or each rebind would stack
            // another watcher on the field and one edit would fire all of them; the new watcher is
            // then remembered for the next removal.
            this.editNickname.removeTextChangedListener(mBoundTextWatcher1);
            this.editNickname.addTextChangedListener(presenterTextWatcher1);
            mBoundTextWatcher1 = presenterTextWatcher1;
            this.editPassword.removeTextChangedListener(mBoundTextWatcher0);
            this.editPassword.addTextChangedListener(presenterTextWatcher0);
            mBoundTextWatcher0 = presenterTextWatcher0;
            this.ivHead.setOnClickListener(presenterOnClickListener);
            this.llWansha.setOnClickListener(presenterOnClickListener);
        }
        // This runs after the watchers are attached, so text set here from the request also
        // reaches the presenter's watchers.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, requestNickName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, requestPassword);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, requestBirthday);
        }
    }
    public static ActivityFillinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFillinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFillinfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fillinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityFillinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFillinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fillinfo, null, false), bindingComponent);
    }
    public static ActivityFillinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFillinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for activity_fillinfo, so a view from another layout fails
        // here with a RuntimeException instead of on a cast in the constructor.
        if (!"layout/activity_fillinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFillinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): request._all
    flag 1 (0x2L): presenter
    flag 2 (0x4L): request.nickName
    flag 3 (0x8L): request.birthday
    flag 4 (0x10L): request.password
    flag 5 (0x20L): request.sex
    flag 6 (0x40L): null
    flag mapping end*/
}
