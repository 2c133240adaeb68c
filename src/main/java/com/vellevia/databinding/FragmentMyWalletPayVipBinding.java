/*
 * Binds the views of the fragment_my_wallet_pay_vip layout, including a CircleImageView and a
 * RecyclerView, to typed public fields. Callers reach the views only through these fields. The
 * layout has no variables, so the binding never writes to any view. All inflate and bind overloads
 * funnel into the constructor. The constructor resolves the view tree once, checks each cast
 * against the layout and queues a single empty pass. The dirty flag is the only mutable state; it
 * is read and written under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class FragmentMyWalletPayVipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for each id in the mapBindings result: slot 0 is the root, so these twelve ids
     * fill slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_lout, 1);
        sViewsWithIds.put(R.id.ll_icon, 2);
        sViewsWithIds.put(R.id.im_vip, 3);
        sViewsWithIds.put(R.id.my_icon, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.im_vip_jf, 7);
        sViewsWithIds.put(R.id.tv_vip_jf, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.recycler_list, 10);
        sViewsWithIds.put(R.id.tv_ls, 11);
        sViewsWithIds.put(R.id.tv_cg, 12);
    }

    public final ImageView imVip;
    public final ImageView imVipJf;
    public final RelativeLayout llIcon;
    public final LinearLayout llVip;
    private final LinearLayout mboundView0;
    public final CircleImageView myIcon;
    public final RecyclerView recyclerList;
    public final RelativeLayout rlLout;
    public final TextView tvCg;
    public final TextView tvLs;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvVipJf;
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyWalletPayVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots hold the root plus the twelve mapped ids. A slot whose id is missing from the
        // inflated tree stays null, and the matching public field is then null too.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imVip = (ImageView) bindings[3];
        this.imVipJf = (ImageView) bindings[7];
        this.llIcon = (RelativeLayout) bindings[2];
        this.llVip = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after it has been resolved; setRootTag below
        // attaches this binding to it instead.
        this.mboundView0.setTag(null);
        // CircleImageView here is the widget from the app's lib package, so the view at my_icon
        // must be that class.
        this.myIcon = (CircleImageView) bindings[4];
        this.recyclerList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rlLout = (RelativeLayout) bindings[1];
        this.tvCg = (TextView) bindings[12];
        this.tvLs = (TextView) bindings[11];
        this.tvName = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[9];
        this.tvVipJf = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x1, the only bit defined for this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between invalidateAll and the next executeBindings, since
            // nothing else changes the flag.
            return   mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id returns false.
        switch(variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the same lock that invalidateAll uses, so a concurrent
            // invalidation is never lost; no views are updated.
            mDirtyFlags = 0;
        }
    }

    public static FragmentMyWalletPayVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyWalletPayVipBinding>inflate(inflater, com.vellevia.R.layout.fragment_my_wallet_pay_vip, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyWalletPayVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root tag through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_my_wallet_pay_vip, null, false), bindingComponent);
    }
    public static FragmentMyWalletPayVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWalletPayVipBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag is rejected, so the check also fails for a
        // root that was already bound, because the constructor cleared the tag.
        if (!"layout/fragment_my_wallet_pay_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletPayVipBinding(bindingComponent, view);
    }

}
