/*
 * Binds one account list row to a MyAccount.ResultBean. A listener registered on the bean and the
 * setter each mark bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears those bits, reads only the getters whose bits are set and writes the
 * matching views. Bit 0x1 stands for the whole bean, 0x2, 0x4, 0x8 and 0x10 for one property each,
 * and 0x20 for a full refresh from invalidateAll. The flag string drives two views: its text goes
 * into tvLaiyuan, and mFlagView is shown only when it equals the literal checked in
 * executeBindings.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.activity.mvp.model.MyAccount;

public class ItemMyAccountListviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mFlagView;
    @NonNull
    private final TextView mUserNameView;
    @NonNull
    private final TextView mRewardTimeView;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView tvLaiyuan;
    private MyAccount.ResultBean mResultBean;

    public ItemMyAccountListviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local id 0, which setResultBean fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the six tagged views of the row into an array indexed by binding position; both
        // static tables are null, so every view here is located by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRootLayout = ((RelativeLayout) bindings[0]);
        // Clears the tag that mapBindings used to find this view; the same is done for each of the
        // other five views.
        this.mRootLayout.setTag(null);
        this.mFlagView = ((TextView) bindings[2]);
        this.mFlagView.setTag(null);
        this.mUserNameView = ((TextView) bindings[4]);
        this.mUserNameView.setTag(null);
        this.mRewardTimeView = ((TextView) bindings[5]);
        this.mRewardTimeView.setTag(null);
        this.money = ((TextView) bindings[3]);
        this.money.setTag(null);
        this.tvLaiyuan = ((TextView) bindings[1]);
        this.tvLaiyuan.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which every mask in executeBindings contains, so the first pass writes
        // all five bound views even before any bean is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: finer bits already pending are dropped because
                // the full refresh covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 329 is the only variable this binding accepts; any other id returns false so the
            // caller can tell it was ignored, and a value of the wrong type fails the cast.
            case 329 :
                setResultBean((MyAccount.ResultBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setResultBean(@Nullable MyAccount.ResultBean ResultBean) {
        // Moves the slot-0 listener to the new bean so its later property notifications arrive
        // through onFieldChange.
        updateRegistration(0, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so replacing the bean refreshes all views; with a
            // null bean every string stays null and mFlagView becomes GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Nullable
    public MyAccount.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultBean((MyAccount.ResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultBean(MyAccount.ResultBean ResultBean, int fieldId) {
        // Maps a property id from the bean's notification to a bit: 0 reuses 0x1 and refreshes
        // everything, while 106, 333, 409 and 336 mark only the flag, reward amount, user name and
        // reward time views, as the read masks in executeBindings show. Unknown ids return false
        // and schedule nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 106 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 333 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 336 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 409 :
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
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultBeanFlag = null;
        java.lang.String resultBeanRewardtime = null;
        int flagBooleanViewVISIBLEView1 = 0;
        java.lang.String resultBeanUserName = null;
        java.lang.String resultBeanRewardamount = null;
        com.vellevia.module.mine.ui.activity.mvp.model.MyAccount.ResultBean resultBean = mResultBean;
        boolean flagBooleanTrue = false;

        // 0x3f is the union of all six input bits; each per-view mask below adds 0x20 and 0x1 to
        // one property bit.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                if (resultBean != null) {
                    // read resultBean.flag
                    resultBeanFlag = resultBean.getFlag();
                }


                // A null bean or a null flag leaves flagBooleanTrue false, which hides mFlagView.
                if (resultBeanFlag != null) {
                    // read resultBean.flag == "提现"
                    flagBooleanTrue = resultBeanFlag.equals("提现");
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if(flagBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (resultBean.flag == "提现") ? VISIBLE : GONE
                flagBooleanViewVISIBLEView1 = ((flagBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }


            // For example, a notification for id 336 sets only 0x10: 0x31 matches while 0x23, 0x29
            // and 0x25 do not, so only getRewardtime is called and only mRewardTimeView is
            // written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (resultBean != null) {
                    // read resultBean.rewardtime
                    resultBeanRewardtime = resultBean.getRewardtime();
                }
            }


            if ((dirtyFlags & 0x29L) != 0) {
                if (resultBean != null) {
                    // read resultBean.userName
                    resultBeanUserName = resultBean.getUserName();
                }
            }


            if ((dirtyFlags & 0x25L) != 0) {
                if (resultBean != null) {
                    // read resultBean.rewardamount
                    resultBeanRewardamount = resultBean.getRewardamount();
                }
            }
        }
        // Both flag-driven views share the 0x23 mask; tvLaiyuan receives the raw flag text, null
        // included.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mFlagView.setVisibility(flagBooleanViewVISIBLEView1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaiyuan, resultBeanFlag);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameView, resultBeanUserName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRewardTimeView, resultBeanRewardtime);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.money, resultBeanRewardamount);
        }
    }
    @NonNull
    public static ItemMyAccountListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and leaves attaching to LayoutInflater's usual handling of
        // parent and attachToParent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAccountListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyAccountListviewBinding>inflate(inflater, R.layout.item_my_account_listview, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemMyAccountListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
   public static ItemMyAccountListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // binding is built.
        return bind(inflater.inflate(R.layout.item_my_account_listview, null, false), bindingComponent);
    }
    @NonNull
   public static ItemMyAccountListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
   public static ItemMyAccountListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from this layout's, including a view with no
        // tag, so a binding is never built over another layout's views.
        if (!"layout/item_my_account_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAccountListviewBinding(bindingComponent, view);
    }
}
