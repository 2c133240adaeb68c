/*
 * Gives direct references to the views of the activity_withdraw_handle layout, found once when the
 * binding is built. It declares no binding variables, so setVariable rejects every id, and
 * executeBindings only clears the dirty flags without touching any view. Instances come from the
 * static inflate methods, which go through bind or DataBindingUtil.inflate, and bind checks the
 * root view's tag before calling the constructor.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.vellevia.R;

public class ActivityWithdrawHandleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight layout ids fill slots 1 to 8 of the mapped array; slot 0 holds the root, the only slot
     * with no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.x_recycler_view, 2);
        sViewsWithIds.put(R.id.shangbu, 3);
        sViewsWithIds.put(R.id.t1, 4);
        sViewsWithIds.put(R.id.t2, 5);
        sViewsWithIds.put(R.id.t3, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.shanbu, 8);
    }
    // views
    public final android.widget.Button btnNext;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout shanbu;
    public final android.widget.LinearLayout shangbu;
    public final android.widget.TextView t1;
    public final android.widget.TextView t2;
    public final android.widget.TextView t3;
    public final com.vellevia.util.TitleView titleView;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawHandleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are nine slots, indexes 0 to 8, and a view whose type differs from its cast below
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shanbu = (android.widget.RelativeLayout) bindings[8];
        this.shangbu = (android.widget.LinearLayout) bindings[3];
        this.t1 = (android.widget.TextView) bindings[4];
        this.t2 = (android.widget.TextView) bindings[5];
        this.t3 = (android.widget.TextView) bindings[6];
        this.titleView = (com.vellevia.util.TitleView) bindings[1];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2];
        setRootTag(root);
        // This replaces the all-ones start value with 0x1, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call passes 0 observed fields.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the clearing matters here: no view is updated, and zeroing the flags is what
            // lets hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWithdrawHandleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawHandleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWithdrawHandleBinding>inflate(inflater, com.vellevia.R.layout.activity_withdraw_handle, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawHandleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawHandleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_withdraw_handle, null, false), bindingComponent);
    }
    public static ActivityWithdrawHandleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawHandleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs from this layout's tag string throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_withdraw_handle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawHandleBinding(bindingComponent, view);
    }
}
