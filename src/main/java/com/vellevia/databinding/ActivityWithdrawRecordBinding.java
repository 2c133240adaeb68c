/*
 * Gives typed access to the views of the activity_withdraw_record layout, which the constructor
 * finds once through mapBindings and the static id table. With no binding variables and no
 * observed fields, it never writes to a view: invalidateAll only sets a dirty bit, and
 * executeBindings only clears it. The inflate overloads all end in DataBindingUtil.inflate or in
 * bind, and bind refuses a root whose tag does not name this layout.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.vellevia.R;

public class ActivityWithdrawRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shanbu, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.zhongbu, 4);
        sViewsWithIds.put(R.id.dashang_total_tv, 5);
        sViewsWithIds.put(R.id.lout, 6);
        sViewsWithIds.put(R.id.x_recycler_view, 7);
    }
    // views
    public final android.widget.ImageView back;
    public final android.widget.TextView dashangTotalTv;
    public final android.widget.LinearLayout lout;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout shanbu;
    public final com.vellevia.util.TitleView titleView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    public final android.widget.LinearLayout zhongbu;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots, 0 to 7, one for each mapped view plus the root, and the casts
        // below depend on the view types at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        this.dashangTotalTv = (android.widget.TextView) bindings[5];
        this.lout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.shanbu = (android.widget.RelativeLayout) bindings[1];
        this.titleView = (com.vellevia.util.TitleView) bindings[2];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7];
        this.zhongbu = (android.widget.LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 rather than ORing it in, and this is the only bit the binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since the layout declares no variables.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers 0 observed fields.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock ends the pending state; no view is written, because
        // nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWithdrawRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWithdrawRecordBinding>inflate(inflater, com.vellevia.R.layout.activity_withdraw_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent, and then checks its tag in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_withdraw_record, null, false), bindingComponent);
    }
    public static ActivityWithdrawRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The check compares against this layout's tag string, so a null tag or another layout's
        // tag throws.
        if (!"layout/activity_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawRecordBinding(bindingComponent, view);
    }
}
