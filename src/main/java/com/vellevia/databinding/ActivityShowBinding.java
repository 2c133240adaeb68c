/*
 * Connects the activity_show layout to an ActivityShowPresenter. The layout has a back image whose
 * click calls presenter.onBack(), a scroll view, a no-data panel and an included loading layout.
 * The presenter arrives through setPresenter or through setVariable with id 285. Each change sets
 * a dirty bit and schedules executeBindings, which attaches the click listener only after a full
 * invalidation and then flushes the included binding. The click callback reads mPresenter at click
 * time, so replacing the presenter needs no new listener. invalidateAll, hasPendingBindings and
 * executeBindings all forward to the included LayoutLoadingBinding, which keeps its state in step
 * with this one.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter;
import com.vellevia.util.DefinedScrollView;

public class ActivityShowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares 8 slots and records that root slot 0 contains one include, layout_loading,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.definedview, 3);
        sViewsWithIds.put(R.id.rl_nodata, 4);
        sViewsWithIds.put(R.id.iv_nodata, 5);
        sViewsWithIds.put(R.id.tv_nodata, 6);
        sViewsWithIds.put(R.id.tv_nodata2, 7);
    }

    // views
    public final ImageView back;
    public final DefinedScrollView definedview;
    public final ImageView ivNodata;
    public final RelativeLayout rlNodata;
    public final TextView tvNodata;
    public final TextView tvNodata2;
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included layout_loading, built by mapBindings from the sIncludes entry. Its
     * pending work is driven from this binding's methods.
     */
    private final LayoutLoadingBinding mboundView01;
    // variables
    private ActivityShowPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 means the observed field in slot 0 changed, 0x2 means the presenter was replaced,
     * and 0x4 means a full invalidation. All bits start set, and the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable field slots; onFieldChange sees that slot as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // back is not in sViewsWithIds, so slot 1 is filled from the view's own binding tag, which
        // the next line clears once it has been read.
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.definedview = (DefinedScrollView) bindings[3];
        this.ivNodata = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[2];
        this.rlNodata = (RelativeLayout) bindings[4];
        this.tvNodata = (TextView) bindings[6];
        this.tvNodata2 = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full refresh also reaches the loading
        // layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 21:
                break;
            case 285:
                setPresenter((com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter) variable);
                break;
            // Any id not handled above returns false, which tells the caller the variable was not
            // applied.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBind(ActivityShowBinding Bind) {
    }

    public com.vellevia.databinding.ActivityShowBinding getBind() {
        return null;
    }

    public void setPresenter(ActivityShowPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Example: right after construction the flags are 0x4, and this call makes them 0x6.
            // The next executeBindings sees 0x4 and attaches the listener. A later call leaves
            // only 0x2, so the listener is not attached again, yet clicks still reach the new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable routes here, then
        // schedules a rebind.
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public ActivityShowPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBind((ActivityShowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and reports a change. Other field ids return false and leave
     * the flags untouched.
     */
    private boolean onChangeBind(ActivityShowBinding Bind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityShowPresenter presenter = mPresenter;
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation
        // rather than on every presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // were taken and cleared.
        mboundView01.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        ActivityShowPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // sourceId is not checked because mCallback1 is the only callback. With no presenter set,
        // a click on back does nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onBack();
        }
    }

    public static ActivityShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShowBinding>inflate(inflater, R.layout.activity_show, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_show, null, false), bindingComponent);
    }

    public static ActivityShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only an unbound activity_show root. A view whose tag was cleared by an earlier
        // bind fails here.
        if (!"layout/activity_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowBinding(bindingComponent, view);
    }

}
