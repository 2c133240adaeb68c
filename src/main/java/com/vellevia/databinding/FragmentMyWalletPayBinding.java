/*
 * Binds the views of the fragment_my_wallet_pay layout to typed public fields so callers can reach
 * them without looking them up by id. The layout declares no variables or expressions, so no view
 * is ever written here. Every static inflate or bind path ends in the constructor. The constructor
 * resolves the whole view tree once through mapBindings and then marks the binding dirty. The
 * dirty flag is guarded by the instance lock and only tells the framework whether a pass is
 * queued; executeBindings clears it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;

public class FragmentMyWalletPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the root
     * layout, so the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_ls, 1);
        sViewsWithIds.put(R.id.tv_cg, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.et_goal_word_count, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
    }

    public final EditText etGoalWordCount;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerList;
    public final TextView tvCg;
    public final TextView tvDesc;
    public final TextView tvLs;
    public final TextView tvPay;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x1
     * before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyWalletPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root plus the six registered ids; each cast below must match the
        // view type at that id in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etGoalWordCount = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been resolved; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvCg = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[5];
        this.tvLs = (TextView) bindings[1];
        this.tvPay = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, so a full invalidation sets exactly that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the only writes are
            // invalidateAll setting 0x1 and executeBindings setting 0.
            return   mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false and the object is
        // ignored.
        switch(variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock; nothing is applied afterward because no
            // view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyWalletPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyWalletPayBinding>inflate(inflater, com.vellevia.R.layout.fragment_my_wallet_pay, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyWalletPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my_wallet_pay, null, false), bindingComponent);
    }
    public static FragmentMyWalletPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Because the constructor clears that tag, calling
        // bind a second time on the same view throws here.
        if (!"layout/fragment_my_wallet_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletPayBinding(bindingComponent, view);
    }

}
