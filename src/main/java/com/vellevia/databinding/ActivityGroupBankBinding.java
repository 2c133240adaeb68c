/*
 * Binds a withdrawal form to a WithInfo model and a WithdrawCashPersenter. Four WithInfo values
 * fill text views and edit fields, the presenter supplies a text watcher for the cash field, and
 * two clicks are forwarded back to the presenter. WithInfo is observed in slot 0, so each of its
 * property notifications sets the bit for just the view it affects. The presenter is not observed,
 * and only a new setPersenter call refreshes its watcher. executeBindings takes and clears all
 * bits under the object lock, computes the values whose bits are set, then writes them to the
 * views, while the click listeners are created once in the constructor and read the current fields
 * at click time.
 */
package com.vellevia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WithdrawCashPersenter;

public class ActivityGroupBankBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * The title view and the two plain labels are found by id at indexes 7, 8 and 9. The
     * constructor does not clear their tags, since they are not tagged.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView bangdingTv;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.TextView cardTv;
    @NonNull
    public final android.widget.TextView dashangTotalTv;
    @NonNull
    public final android.widget.EditText etCash;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.EditText moneyy;
    @NonNull
    public final com.vellevia.util.TitleView titleView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    // variables
    @Nullable
    private WithInfo mWithInfo;
    @Nullable
    private WithdrawCashPersenter mPersenter;
    // listeners
    private final android.view.View.OnClickListener mBangdingClickListener;
    private final android.view.View.OnClickListener mNextClickListener;
    /**
     * The watcher added to etCash on the last pass, kept so the next pass can remove it before
     * adding its replacement.
     */
    private android.text.TextWatcher mOldPersenterTextWatcherWithInfo;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 1 reserves the slot used by WithInfo, and mapBindings collects 10 views. The listeners
     * get source ids 1 and 2, which _internalCallbackOnClick switches on, and they exist before
     * any binding pass can attach them.
     */
    public ActivityGroupBankBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bangdingTv = (android.widget.TextView) bindings[3];
        this.bangdingTv.setTag(null);
        this.btnNext = (android.widget.Button) bindings[6];
        this.btnNext.setTag(null);
        this.cardTv = (android.widget.TextView) bindings[2];
        this.cardTv.setTag(null);
        this.dashangTotalTv = (android.widget.TextView) bindings[1];
        this.dashangTotalTv.setTag(null);
        this.etCash = (android.widget.EditText) bindings[4];
        this.etCash.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.moneyy = (android.widget.EditText) bindings[5];
        this.moneyy.setTag(null);
        this.titleView = (com.vellevia.util.TitleView) bindings[7];
        this.tv1 = (android.widget.TextView) bindings[8];
        this.tv2 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mNextClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mBangdingClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask in executeBindings includes it, and the
                // 0x40 check alone attaches the click listeners, so they are set only on the first
                // pass and after each invalidateAll.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 433 sets WithInfo and id 275 sets the presenter; other ids return false. A value of
        // the wrong type throws ClassCastException.
        switch(variableId) {
            case 433 :
                setWithInfo((WithInfo) variable);
                break;
            case 275 :
                setPersenter((WithdrawCashPersenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWithInfo(@Nullable WithInfo withInfo) {
        // Switches the slot-0 observer to the new object, so notifications from the old one stop
        // reaching onFieldChange.
        updateRegistration(0, withInfo);
        this.mWithInfo = withInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(433);
        super.requestRebind();
    }
    @Nullable
    public WithInfo getWithInfo() {
        return mWithInfo;
    }
    /**
     * Unlike setWithInfo, this registers no observer, so changes inside the presenter never cause
     * a rebind. Bit 0x2 only makes the next pass fetch a new text watcher.
     */
    public void setPersenter(@Nullable WithdrawCashPersenter persenter) {
        this.mPersenter = persenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Nullable
    public WithdrawCashPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWithInfo((WithInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithInfo(WithInfo WithInfo, int fieldId) {
        // Each WithInfo property maps to its own bit, and the masks in executeBindings show which
        // view uses it. Field 270 sets 0x4 for the coin total, 28 sets 0x8 for the card number, 13
        // sets 0x10 for the amount, 238 sets 0x20 for the money field, and 0 marks everything
        // through 0x1. For example, field 28 gives 0x8, which only the 0x49 masks contain, so only
        // cardTv is rewritten. Unknown fields return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 270: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 238: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.mine.ui.activity.mvp.model.WithInfo withInfo = mWithInfo;
        java.lang.String withInfoAmount = null;
        java.lang.String withInfoOrangemeloncoinWithInfoOrangemeloncoinSstringSorangemeloncoin = null;
        android.text.TextWatcher persenterTextWatcherWithInfo = null;
        java.lang.String withInfoMoney = null;
        com.vellevia.module.mine.ui.activity.mvp.persenter.WithdrawCashPersenter persenter = mPersenter;
        java.lang.String withInfoCardnumber = null;
        java.lang.String withInfoOrangemeloncoinJavaLangString = null;

        // 0x7f is every bit, so this block runs whenever anything is dirty; the inner masks narrow
        // it per value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // A null WithInfo leaves the value null, and Java concatenation turns that into the
            // text null followed by the fixed suffix. If the getter returns "120", the view shows
            // 120 followed by that suffix.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (withInfo != null) {
                        // read withInfo.orangemeloncoin
                        withInfoOrangemeloncoinJavaLangString = withInfo.getOrangemeloncoin();
                    }
                    // read (withInfo.orangemeloncoin) + ("\u6a59\u74dc\u5e01")
                    withInfoOrangemeloncoinWithInfoOrangemeloncoinSstringSorangemeloncoin = (withInfoOrangemeloncoinJavaLangString) + ("\u6a59\u74dc\u5e01");
            }
            // 0x43 covers WithInfo, the presenter and full rebind, since the watcher depends on
            // both objects. With no presenter the watcher stays null.
            if ((dirtyFlags & 0x43L) != 0) {


                if (persenter != null) {
                    // read persenter.getTextWatcher(withInfo)
                    persenterTextWatcherWithInfo = persenter.getTextWatcher(withInfo);
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (withInfo != null) {
                        // read withInfo.cardnumber
                        withInfoCardnumber = withInfo.getCardnumber();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (withInfo != null) {
                        // read withInfo.amount
                        withInfoAmount = withInfo.getAmount();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (withInfo != null) {
                        // read withInfo.money
                        withInfoMoney = withInfo.getMoney();
                    }
            }
        }
        // Listeners need attaching only once, because they are final and look up the presenter and
        // WithInfo when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bangdingTv.setOnClickListener(mBangdingClickListener);
            this.btnNext.setOnClickListener(mNextClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardTv, withInfoCardnumber);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dashangTotalTv, withInfoOrangemeloncoinWithInfoOrangemeloncoinSstringSorangemeloncoin);
        }
        // This runs before the watcher swap below. When both change in one pass, the watcher from
        // the previous pass sees this text change.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCash, withInfoAmount);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Removing the previous watcher first keeps etCash from holding more than one watcher
            // from this binding. The new one is recorded for the next pass, even when it is null.
            if (mOldPersenterTextWatcherWithInfo != null) {
                this.etCash.removeTextChangedListener(mOldPersenterTextWatcherWithInfo);
            }
            this.etCash.addTextChangedListener(persenterTextWatcherWithInfo);
            mOldPersenterTextWatcherWithInfo = persenterTextWatcherWithInfo;
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyy, withInfoMoney);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // withInfo
        com.vellevia.module.mine.ui.activity.mvp.model.WithInfo withInfo = mWithInfo;
        // persenter != null
        boolean persenterNonNull = false;
        boolean persenterNonNull0;
        // persenter
        com.vellevia.module.mine.ui.activity.mvp.persenter.WithdrawCashPersenter persenter = mPersenter;

        // Source id 1 comes from bangdingTv and calls startBindingBankActivity. Source id 2 comes
        // from btnNext and passes the current WithInfo, possibly null, to requestData. With no
        // presenter, a click does nothing.
        switch(sourceId) {
            case 1: {


                persenterNonNull = (persenter) != (null);
                if (persenterNonNull) {

                    persenter.startBindingBankActivity();
                }
                break;
            }
            case 2: {


                persenterNonNull0 = (persenter) != (null);
                if (persenterNonNull0) {

                    persenter.requestData(withInfo);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityGroupBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGroupBankBinding>inflate(inflater, com.vellevia.R.layout.activity_group_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_group_bank, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupBankBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupBankBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws
        // RuntimeException.
        if (!"layout/activity_group_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupBankBinding(bindingComponent, view);
    }
}
