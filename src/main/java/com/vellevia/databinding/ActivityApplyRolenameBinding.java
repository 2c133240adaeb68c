/*
 * Binds the activity_apply_rolename layout, which nests an included layout_loading layout with its
 * own binding. The constructor maps eight slots: slot 0 is the root, slot 1 is the container
 * holding the include, and slot 2 is the child binding. invalidateAll and executeBindings forward
 * to that child, and hasPendingBindings consults it, so one rebind of this object also rebinds the
 * loading layout. Static inflate and bind methods create the object, and bind rejects views whose
 * layout tag does not match.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityApplyRolenameBinding extends ViewDataBinding {
    /**
     * The include table is sized 8 to match the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records that the view in slot 1 contains one include of layout_loading, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {2},
            new int[] { com.vellevia.R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recycleview_apply, 4);
        sViewsWithIds.put(R.id.apply_nodata, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
        sViewsWithIds.put(R.id.tv_nodata, 7);
    }
    // views
    public final RelativeLayout applyNodata;
    public final ImageView ivNodata;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * The included loading layout's binding; it is not a View, so it is driven through its own
     * binding calls.
     */
    private final LayoutLoadingBinding mboundView11;
    public final XRecyclerView recycleviewApply;
    public final TitleView titleView;
    public final TextView tvNodata;

    public ActivityApplyRolenameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots: 0 to 2 are found by tag, and 3 to 7 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applyNodata = (RelativeLayout) bindings[5];
        this.ivNodata = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mapBindings puts the child binding object here, not a view, so it is cast to
        // LayoutLoadingBinding.
        this.mboundView11 = (LayoutLoadingBinding) bindings[2];
        this.recycleviewApply = (XRecyclerView) bindings[4];
        this.titleView = (TitleView) bindings[3];
        this.tvNodata = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own flag before forwarding, so both levels are dirty when
                // the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        // Without this the loading layout would not be refreshed on a full invalidate.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 285 returns true and its value is not stored; any other id returns false.
            case 285 :
                return true;
        }
        return false;
    }

    public void setPresenter(ApplyRoleNamePresenter presenter) {
    }
    public ApplyRoleNamePresenter getPresenter() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Own flags are cleared first under the lock; the child then clears its flags in its
            // own executePendingBindings.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass, so callers need only
        // execute the outer binding.
        mboundView11.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityApplyRolenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyRolenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast holds only while activity_apply_rolename resolves to this binding class.
        return (ActivityApplyRolenameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_rolename, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityApplyRolenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyRolenameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless inflate still yields the included binding, because mapBindings builds it
        // from sIncludes.
        return bind(inflater.inflate(R.layout.activity_apply_rolename, null, false), bindingComponent);
    }

    public static ActivityApplyRolenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyRolenameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check throws when the root tag is missing or belongs to another layout.
        if (!"layout/activity_apply_rolename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyRolenameBinding(bindingComponent, view);
    }
}
