/*
 * Binds one ranking entry to a list-item layout: rank, avatar, nickname, wealth system, wealth
 * value, and a grade icon whose visibility follows the certified name. The item takes a
 * RankingRecord.ResultBean and a RankPersenter through setters or setVariable. Observed property
 * changes on the bean OR per-property bits into mDirtyFlags, and executeBindings reads and clears
 * them and updates only the matching views. Tapping the avatar goes through mCallback to
 * _internalCallbackOnClick, which reads the presenter and bean at tap time and passes the bean to
 * the presenter's statrtUserInfoActivity.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.RankPersenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;
import com.vellevia.util.NumChange;

public class ItemMydetailRankingBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without bound expressions are found by id and placed at indices 7 to 10 of the
     * bindings array, after the seven tagged views at 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RankPersenter mPersenter;
    private RankingRecord.ResultBean mResultBean;
    /**
     * Dirty bits: 0x1 means the bean was replaced or all its properties changed, then 0x2
     * presenter, 0x4 ranking, 0x8 head url, 0x10 certified name, 0x20 user name, 0x40 wealth
     * system, 0x80 wealth value and 0x100 a full refresh. Starting at -1 sets them all for the
     * first pass.
     */
    private long mDirtyFlags = -1;
    public final ImageView ivMyinfoContributeGrade;
    private final LinearLayout mRootLayout;
    public final TextView rankingCertifiedname;
    public final TextView rankingNickname;
    public final TextView rankingRank;
    public final CircleImageView rankingTxpic;
    public final TextView rankingWealthsystem;
    public final TextView rankingWealthvalue;
    public final RelativeLayout rlWealthvalueTxpic;
    public final TextView tvRank;
    public final TextView tvRankLevel;
    /**
     * The only click callback, with source id 1, attached to the avatar.
     */
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.rl_wealthvalue_txpic, 8);
        sViewsWithIds.put(R.id.tv_rank_level, 9);
        sViewsWithIds.put(R.id.ranking_certifiedname, 10);
    }

    public ItemMydetailRankingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot 0 used by setResultBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivMyinfoContributeGrade = (ImageView) bindings[3];
        this.ivMyinfoContributeGrade.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Views found only by id keep their tags and receive no bound values.
        this.rankingCertifiedname = (TextView) bindings[10];
        this.rankingNickname = (TextView) bindings[4];
        this.rankingNickname.setTag(null);
        this.rankingRank = (TextView) bindings[1];
        this.rankingRank.setTag(null);
        this.rankingTxpic = (CircleImageView) bindings[2];
        this.rankingTxpic.setTag(null);
        this.rankingWealthsystem = (TextView) bindings[5];
        this.rankingWealthsystem.setTag(null);
        this.rankingWealthvalue = (TextView) bindings[6];
        this.rankingWealthvalue.setTag(null);
        this.rlWealthvalueTxpic = (RelativeLayout) bindings[8];
        this.tvRank = (TextView) bindings[7];
        this.tvRankLevel = (TextView) bindings[9];
        setRootTag(root);
        // Built once after the views are mapped; it is attached to the avatar only on a pass that
        // carries bit 0x100.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask used in executeBindings, so the next pass refreshes every
            // view and reattaches the avatar click listener.
            mDirtyFlags = 0x100L;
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
            // Two variable ids are accepted, one for the presenter and one for the bean; any other
            // id returns false.
            case 275:
                setPersenter((RankPersenter) variable);
                variableSet = true;
                break;
            case 329:
                setResultBean((RankingRecord.ResultBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPersenter(RankPersenter Persenter) {
        // The presenter is not observed. Its bit 0x2 lies outside every mask in executeBindings,
        // so setting it changes no view and only matters the next time the avatar is tapped.
        this.mPersenter = Persenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }

    public RankPersenter getPersenter() {
        return mPersenter;
    }

    public void setResultBean(RankingRecord.ResultBean ResultBean) {
        // Registering first moves the property-change listener from any previous bean to this one,
        // so its changes arrive in onFieldChange as slot 0.
        updateRegistration(0, ResultBean);
        this.mResultBean = ResultBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public RankingRecord.ResultBean getResultBean() {
        return mResultBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResultBean((RankingRecord.ResultBean) object, fieldId);
        }
        return false;
    }

    // Each observed property of resultBean marks its own dirty bit.
    private boolean onChangeResultBean(RankingRecord.ResultBean ResultBean, int fieldId) {
        // Field id 0 means every property changed; bit 0x1 lies in each per-view mask, so all
        // bean-driven views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 409) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 429) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 430) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultBeanHeadurl = null;
        java.lang.String resultBeanCertifiedname = null;
        java.lang.String resultBeanWealthvalueNum = null;
        java.lang.String resultBeanWealthvalue = null;
        java.lang.String resultBeanRanking = null;
        java.lang.String resultBeanWealthsystem = null;
        int ivMyinfoContributeGradeVisibility = 0;
        java.lang.String resultBeanUserName = null;
        com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord.ResultBean resultBean = mResultBean;

        // 0x1fd covers every bit except the presenter's 0x2, so a pass caused only by setPersenter
        // reads nothing from the bean.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x109L) != 0 && resultBean != null) {
                resultBeanHeadurl = resultBean.getHeadurl();
            }
            // Example: the certified name changes to an empty string, so the bits are 0x10. 0x10 &
            // 0x111 is nonzero, TextUtils.isEmpty returns true and the icon gets GONE. A null bean
            // also leaves the name null, which hides the icon.
            if ((dirtyFlags & 0x111L) != 0) {
                if (resultBean != null) {
                    resultBeanCertifiedname = resultBean.getCertifiedname();
                }
                boolean resultBeanCertifiednameEmpty = TextUtils.isEmpty(resultBeanCertifiedname);
                if ((dirtyFlags & 0x111L) != 0) {
                    if (resultBeanCertifiednameEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The grade icon is hidden when there is no certified name.
                ivMyinfoContributeGradeVisibility = resultBeanCertifiednameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The raw wealth value goes through NumChange.getNum before display; getNum is still
            // called when the bean is null, with a null argument.
            if ((dirtyFlags & 0x181L) != 0) {
                if (resultBean != null) {
                    resultBeanWealthvalue = resultBean.getWealthvalue();
                }
                resultBeanWealthvalueNum = NumChange.getNum(resultBeanWealthvalue);
            }
            if ((dirtyFlags & 0x105L) != 0 && resultBean != null) {
                resultBeanRanking = resultBean.getRanking();
            }
            if ((dirtyFlags & 0x141L) != 0 && resultBean != null) {
                resultBeanWealthsystem = resultBean.getWealthsystem();
            }
            if ((dirtyFlags & 0x121L) != 0 && resultBean != null) {
                resultBeanUserName = resultBean.getUserName();
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.ivMyinfoContributeGrade.setVisibility(ivMyinfoContributeGradeVisibility);
        }
        // Only a full refresh attaches the listener; since mCallback never changes, later passes
        // leave it in place.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rankingTxpic.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.rankingNickname, resultBeanUserName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.rankingRank, resultBeanRanking);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The avatar image goes through BindingUtils.imageLoader whenever its bits are set,
            // even when the head url is null.
            BindingUtils.imageLoader(this.rankingTxpic, resultBeanHeadurl);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.rankingWealthsystem, resultBeanWealthsystem);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.rankingWealthvalue, resultBeanWealthvalueNum);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.vellevia.module.mine.ui.fragment.mvp.persenter.RankPersenter persenter = mPersenter;
        boolean persenterJavaLangObjectNull = false;
        com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord.ResultBean resultBean = mResultBean;

        persenterJavaLangObjectNull = (persenter) != (null);
        if (persenterJavaLangObjectNull) {
            persenter.statrtUserInfoActivity(resultBean);
        }
    }
    public static ItemMydetailRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads without a component fall back to DataBindingUtil's default binding component.
     */
    public static ItemMydetailRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMydetailRankingBinding)DataBindingUtil.inflate(inflater, R.layout.item_mydetail_ranking, root, attachToRoot, bindingComponent);
    }
    public static ItemMydetailRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMydetailRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mydetail_ranking, null, false), bindingComponent);
    }
    public static ItemMydetailRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMydetailRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other view, including one
        // with a null tag, throws.
        if (!"layout/item_mydetail_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMydetailRankingBinding(bindingComponent, view);
    }
}
