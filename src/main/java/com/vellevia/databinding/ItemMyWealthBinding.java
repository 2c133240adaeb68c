/*
 * Binds one wealth record to a list-item layout of three text views: a flag, a reward amount and a
 * reward time. Callers create it through inflate or bind, then hand it a WealthBean.ResultBean
 * with setResultBean or setVariable. Setting the bean, or any observed property change on it, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and rewrites only the text views whose bits are set.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.fragment.mvp.model.WealthBean;

public class ItemMyWealthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private WealthBean.ResultBean mResultBean;
    /**
     * Dirty bits: 0x1 means the bean was replaced or all its properties changed, 0x2 the flag, 0x4
     * the reward amount, 0x8 the reward time and 0x10 a full refresh. Starting at -1 sets every
     * bit, so nothing is skipped before the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final TextView tvMo;
    private final RelativeLayout mRoot;
    private final TextView mFlagView;
    private final TextView mRewardTimeView;

    public ItemMyWealthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, slot 0, and setResultBean registers the bean in
        // it.
        super(bindingComponent, root, 1);
        // Four views are taken from the layout: index 0 is the root, 1 the flag text, 2 the reward
        // amount and 3 the reward time.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mFlagView = (TextView) bindings[1];
        this.mFlagView.setTag(null);
        this.mRewardTimeView = (TextView) bindings[3];
        this.mRewardTimeView.setTag(null);
        this.tvMo = (TextView) bindings[2];
        this.tvMo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in each of the masks 0x13, 0x15 and 0x19, so the next pass rewrites all
            // three text views.
            mDirtyFlags = 0x10L;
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
            // Only this variable id is accepted; any other id returns false so the caller can tell
            // the variable was not set here.
            case 329:
                setResultBean((WealthBean.ResultBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setResultBean(WealthBean.ResultBean ResultBean) {
        // Registering first moves the property-change listener from any previous bean to this one,
        // so later changes to the new bean arrive in onFieldChange as slot 0; a null bean just
        // drops the listener.
        updateRegistration(0, ResultBean);
        this.mResultBean = ResultBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public WealthBean.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultBean((WealthBean.ResultBean) object, fieldId);
        }
        return false;
    }

    // Each observed property of resultBean marks its own dirty bit.
    private boolean onChangeResultBean(WealthBean.ResultBean ResultBean, int fieldId) {
        // Field id 0 means every property changed, and bit 0x1 belongs to all three masks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 333) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultBeanFlag = null;
        java.lang.String resultBeanRewardtime = null;
        java.lang.String resultBeanRewardamount = null;
        com.vellevia.module.mine.ui.fragment.mvp.model.WealthBean.ResultBean resultBean = mResultBean;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only the reward amount changed, so the bits are 0x4. Both 0x4 & 0x13 and
            // 0x4 & 0x19 are 0, while 0x4 & 0x15 is 4, so only tvMo is read and written. A null
            // bean leaves the strings null, which clears the texts below.
            if ((dirtyFlags & 0x13L) != 0 && resultBean != null) {
                resultBeanFlag = resultBean.getFlag();
            }
            if ((dirtyFlags & 0x19L) != 0 && resultBean != null) {
                resultBeanRewardtime = resultBean.getRewardtime();
            }
            if ((dirtyFlags & 0x15L) != 0 && resultBean != null) {
                resultBeanRewardamount = resultBean.getRewardamount();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mFlagView, resultBeanFlag);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mRewardTimeView, resultBeanRewardtime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvMo, resultBeanRewardamount);
        }
    }
    /**
     * The overloads without a component fall back to DataBindingUtil's default binding component.
     */
    public static ItemMyWealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWealthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMyWealthBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_wealth, root, attachToRoot, bindingComponent);
    }
    public static ItemMyWealthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the detached view directly.
     */
    public static ItemMyWealthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_wealth, null, false), bindingComponent);
    }
    public static ItemMyWealthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyWealthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other view, including one
        // with a null tag, throws.
        if (!"layout/item_my_wealth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWealthBinding(bindingComponent, view);
    }
}
