/*
 * Binds the activity_data_seeting_view layout to a single HeatBean variable and shows two of its
 * values as text. The constructor maps the inflated tree into a slot array, including an included
 * loading layout, and keeps the views in fields. Replacing the bean or changing one of its
 * observed properties sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and writes yesterdayNum and resultSum into two TextViews, and the included
 * loading binding is invalidated and executed along with this one.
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
import com.vellevia.module.mine.ui.activity.mvp.model.HeatBean;
import com.vellevia.util.TitleView;
import com.github.mikephil.charting.charts.LineChart;

public class ActivityDataSeetingViewBinding extends ViewDataBinding {
    /**
     * Nine slots: the static block puts the included loading layout at index 3 and the id-located
     * views at 4 to 8, and the constructor reads tagged views from indices 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is registered on slot 0, the root, so its binding object is stored at index
        // 3 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{3},
                new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with the slot index that the constructor later reads from the bindings
        // array, so these numbers must match the casts there.
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.addtitle, 5);
        sViewsWithIds.put(R.id.totaltitle, 6);
        sViewsWithIds.put(R.id.tv_shuju, 7);
        sViewsWithIds.put(R.id.chart1, 8);
    }

    public final TextView addtitle;
    public final LineChart chart1;
    private final LayoutLoadingBinding mboundView01;
    private final RelativeLayout mboundView0;
    public final TextView sumPeopleTv;
    public final TitleView titleView;
    public final TextView totaltitle;
    public final TextView tvShuju;
    public final TextView yesteradyAddTv;
    private HeatBean mHeatBean;
    /**
     * Starting at -1 sets every bit, so all bindings count as pending until the constructor's
     * invalidateAll sets the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDataSeetingViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, which is the slot that updateRegistration(0,
        // ...) uses for the HeatBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addtitle = (TextView) bindings[5];
        this.chart1 = (LineChart) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings found these views through their tags, so the tags are cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[3];
        this.sumPeopleTv = (TextView) bindings[2];
        this.sumPeopleTv.setTag(null);
        this.titleView = (TitleView) bindings[4];
        this.totaltitle = (TextView) bindings[6];
        this.tvShuju = (TextView) bindings[7];
        this.yesteradyAddTv = (TextView) bindings[1];
        this.yesteradyAddTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit. Both masks in executeBindings (0xb and 0xd) include
            // it, so both texts are recomputed.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 134 is the id that setHeatBean passes to notifyPropertyChanged.
            case 134:
                setHeatBean((HeatBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHeatBean(HeatBean HeatBean) {
        // Moves the change listener to the new bean so that its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, HeatBean);
        this.mHeatBean = HeatBean;
        synchronized (this) {
            // A new bean sets 0x1, which both executeBindings masks include, so both texts
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public HeatBean getHeatBean() {
        return mHeatBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeatBean((HeatBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeatBean(HeatBean HeatBean, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property of the bean changed, so it is treated like a replaced
            // bean.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 331 sets 0x4, which only mask 0xd contains, so only sumPeopleTv is rewritten.
            case 331: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 435 sets 0x2, which only mask 0xb contains, so only yesterdayNumTv (yesteradyAddTv)
            // is rewritten.
            case 435: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Returning false for any other property id tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heatBeanResultSumJavaLangObjectNullSumPeopleTvAndroidStringNumber = null;
        double heatBeanYesterdayNum = 0.0;
        java.lang.String heatBeanYesterdayNumDoubleToStringYesterdyadn = null;
        // A local copy keeps a concurrent setHeatBean from swapping the bean partway through the
        // pass.
        com.vellevia.module.mine.ui.activity.mvp.model.HeatBean heatBean = mHeatBean;
        java.lang.String heatBeanResultSumJavaLangObjectNull = null;

        // 0xf is the union of all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1 together: invalidate-all, a yesterdayNum change or a new
            // bean.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null bean the value stays 0.0, so the text is "0.0". A yesterdayNum of 12
                // becomes "12.0" through double-to-string concatenation.
                if (heatBean != null) {
                    // read heatBean.yesterdayNum
                    heatBeanYesterdayNum = heatBean.getYesterdayNum();
                }


                // read @{heatBean.yesterdayNum + ""}
                heatBeanYesterdayNumDoubleToStringYesterdyadn = "" + heatBeanYesterdayNum;
            }
            // 0xd is 0x8, 0x4 and 0x1 together: invalidate-all, a resultSum change or a new bean.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null bean the string stays null, and concatenating it with "" produces
                // the text "null".
                if (heatBean != null) {
                    // read heatBean.resultSum
                    heatBeanResultSumJavaLangObjectNull = heatBean.getResultSum();
                }


                // read @{heatBean.resultSum + ""}
                heatBeanResultSumJavaLangObjectNullSumPeopleTvAndroidStringNumber = heatBeanResultSumJavaLangObjectNull + "";
            }
        }
        // Each view is written only when one of its own bits is set, so a change to one property
        // leaves the other view alone.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.sumPeopleTv, heatBeanResultSumJavaLangObjectNullSumPeopleTvAndroidStringNumber);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.yesteradyAddTv, heatBeanYesterdayNumDoubleToStringYesterdyadn);
        }
        // The included loading layout's pending work runs at the end of every pass.
        mboundView01.executePendingBindings();
    }

    public static ActivityDataSeetingViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataSeetingViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the binding is created for the layout resource and
        // attached to root when attachToRoot is true.
        return DataBindingUtil.<ActivityDataSeetingViewBinding>inflate(inflater,
                R.layout.activity_data_seeting_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityDataSeetingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataSeetingViewBinding inflate(LayoutInflater inflater,
                                                         DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then handed to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_data_seeting_view, null, false), bindingComponent);
    }

    public static ActivityDataSeetingViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataSeetingViewBinding bind(View view,
                                                      DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_data_seeting_view_0". A view
        // from any other layout fails here before any slot is cast.
        if (!"layout/activity_data_seeting_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDataSeetingViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): heatBean
        flag 1 (0x2L): heatBean.yesterdayNum
        flag 2 (0x4L): heatBean.resultSum
        flag 3 (0x8L): null
        flag mapping end*/
}
