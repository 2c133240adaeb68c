/*
 * Binds one wealth-value record to a list-item layout: the bean's community name, logo, reward
 * time and reward amount fill three text views and one image view. A setter or an observed
 * property change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose bits are set. The static inflate and bind
 * methods create instances, and bind refuses a view whose layout tag does not match.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.fragment.mvp.model.WealthValueRecord;
import com.vellevia.util.BindingUtils;

public class ItemMydetailWealthvalueBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the numbers are their slots in the array
     * from mapBindings, after the bound views at slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wealthvalue_txpic, 5);
        sViewsWithIds.put(R.id.iv_wealthvalue_coin, 6);
    }
    // views
    public final ImageView ivWealthvalueCoin;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlWealthvalueTxpic;
    public final TextView wealthvalueAddtime;
    public final TextView wealthvalueCoin;
    public final TextView wealthvalueCommname;
    public final ImageView wealthvalueTxpic;
    // variables
    private WealthValueRecord.ResultBean mResultBean;

    /**
     * One bit per input: 0x1 is a new bean or field id 0, 0x2 field 60, 0x4 field 53, 0x8 field
     * 336, 0x10 field 333, and 0x20 a full invalidation. It is read and written only under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 as the count of observed objects, matching the single slot 0 that setResultBean
     * registers the bean in; mapBindings collects 7 views from the tree.
     */
    public ItemMydetailWealthvalueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivWealthvalueCoin = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlWealthvalueTxpic = (RelativeLayout) bindings[5];
        this.wealthvalueAddtime = (TextView) bindings[3];
        this.wealthvalueAddtime.setTag(null);
        this.wealthvalueCoin = (TextView) bindings[4];
        this.wealthvalueCoin.setTag(null);
        this.wealthvalueCommname = (TextView) bindings[2];
        this.wealthvalueCommname.setTag(null);
        this.wealthvalueTxpic = (ImageView) bindings[1];
        this.wealthvalueTxpic.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 falls inside every mask tested in
                // executeBindings, so all four views are refreshed on the next pass.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
            switch (variableId) {
        
            case 329 :
                setResultBean((com.vellevia.module.mine.ui.fragment.mvp.model.WealthValueRecord.ResultBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setResultBean(WealthValueRecord.ResultBean ResultBean) {
        // Moves the slot-0 observer to the new bean so its later property changes reach
        // onFieldChange; a null bean leaves all four values null at the next pass.
        updateRegistration(0, ResultBean);
        this.mResultBean = ResultBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public WealthValueRecord.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        
            case 0 :
        
                return onChangeResultBean((com.vellevia.module.mine.ui.fragment.mvp.model.WealthValueRecord.ResultBean) object, fieldId);
            }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true when a view must change; ids not listed
     * return false and cause no refresh.
     */
    private boolean onChangeResultBean(WealthValueRecord.ResultBean ResultBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            case 53 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 60 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 333 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 336 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardtimeResultBean = null;
        java.lang.String communityNameResultB = null;
        com.vellevia.module.mine.ui.fragment.mvp.model.WealthValueRecord.ResultBean resultBean = mResultBean;
        java.lang.String rewardamountResultBe = null;
        java.lang.String communitylognResultB = null;

        // 0x3f is the union of all six bits. Each mask below is 0x1 and 0x20 plus one field bit,
        // so replacing the bean or invalidating refreshes every view. Example: if only field 336
        // changes, the flags are 0x8; 0x8 & 0x29 is nonzero, so only rewardtime is read and set on
        // wealthvalueAddtime, while 0x8 & 0x25, 0x23 and 0x31 are all zero.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x25L) != 0 && resultBean != null) {
                    // read resultBean.communityName
                    communityNameResultB = resultBean.getCommunityName();
                }
                if ((dirtyFlags & 0x23L) != 0 && resultBean != null) {
                    // read resultBean.communitylogn
                    communitylognResultB = resultBean.getCommunitylogn();
                }
                if ((dirtyFlags & 0x29L) != 0 && resultBean != null) {
                    // read resultBean.rewardtime
                    rewardtimeResultBean = resultBean.getRewardtime();
                }
                if ((dirtyFlags & 0x31L) != 0 && resultBean != null) {
                    // read resultBean.rewardamount
                    rewardamountResultBe = resultBean.getRewardamount();
                }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // just read; with a null resultBean the null strings are passed on.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.wealthvalueAddtime, rewardtimeResultBean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.wealthvalueCoin, rewardamountResultBe);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.wealthvalueCommname, communityNameResultB);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The logo value is handed to BindingUtils.imageLoader to fill wealthvalueTxpic.
            BindingUtils.imageLoader(this.wealthvalueTxpic, communitylognResultB);
        }
    }

    /**
     * Each overload without a component falls back to DataBindingUtil's default component.
     */
    public static ItemMydetailWealthvalueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMydetailWealthvalueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMydetailWealthvalueBinding>inflate(inflater, com.vellevia.R.layout.item_mydetail_wealthvalue, root, attachToRoot, bindingComponent);
    }
    public static ItemMydetailWealthvalueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMydetailWealthvalueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.item_mydetail_wealthvalue, null, false), bindingComponent);
    }
    public static ItemMydetailWealthvalueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMydetailWealthvalueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; a view with any other tag, or with none, throws
        // before a binding is built.
        if (!"layout/item_mydetail_wealthvalue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMydetailWealthvalueBinding(bindingComponent, view);
    }
}
