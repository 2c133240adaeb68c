/*
 * Binds the activity_mazi_sharecg layout to typed view fields, eighteen of them besides the root.
 * A static id-to-slot table drives a single walk of the inflated tree in the constructor, and each
 * slot is cast into its field. The static inflate and bind overloads create instances, with bind
 * checking the root's layout tag first. No variables or expressions are declared, so the rebind
 * cycle only moves one flag between dirty and clean.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;

public class ActivityMaziSharecgBinding extends ViewDataBinding {

    /**
     * No layouts are included, so null is passed to mapBindings for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 18. Slot 0 is taken by the root view, so the table holds no entry
        // for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.ll1, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.ll2, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_time_age, 10);
        sViewsWithIds.put(R.id.im_back, 11);
        sViewsWithIds.put(R.id.weixin, 12);
        sViewsWithIds.put(R.id.ll_wangwenquan, 13);
        sViewsWithIds.put(R.id.tv_wangwenquan, 14);
        sViewsWithIds.put(R.id.weixinfriend, 15);
        sViewsWithIds.put(R.id.qqzino, 16);
        sViewsWithIds.put(R.id.qq, 17);
        sViewsWithIds.put(R.id.sina, 18);
    }
    // views
    @NonNull
    public final RelativeLayout fakeStatusBar;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llWangwenquan;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView qq;
    @NonNull
    public final TextView qqzino;
    @NonNull
    public final TextView sina;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeAge;
    @NonNull
    public final TextView tvWangwenquan;
    @NonNull
    public final TextView weixin;
    @NonNull
    public final TextView weixinfriend;
    /**
     * All bits are set until the constructor's invalidateAll call reduces them to 0x1. Any
     * non-zero value counts as pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityMaziSharecgBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 19 covers slot 0 plus the 18 mapped ids. Adding a view means raising the count
        // past its new slot, or the slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (RelativeLayout) bindings[1];
        this.imBack = (ImageView) bindings[11];
        this.ll1 = (LinearLayout) bindings[5];
        this.ll2 = (LinearLayout) bindings[8];
        this.llWangwenquan = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag stops bind from accepting this root a second time, because getTag then
        // returns null.
        this.mboundView0.setTag(null);
        this.qq = (TextView) bindings[17];
        this.qqzino = (TextView) bindings[16];
        this.sina = (TextView) bindings[18];
        this.sv = (ScrollView) bindings[2];
        this.tv1 = (TextView) bindings[3];
        this.tv2 = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[6];
        this.tvRank = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[9];
        this.tvTimeAge = (TextView) bindings[10];
        this.tvWangwenquan = (TextView) bindings[14];
        this.weixin = (TextView) bindings[12];
        this.weixinfriend = (TextView) bindings[15];
        // Links the binding to its root so the library can later look it up from the view.
        setRootTag(root);
        // Sets the single flag and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * With no declared variables, any id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMaziSharecgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziSharecgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMaziSharecgBinding>inflate(inflater, R.layout.activity_mazi_sharecg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaziSharecgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziSharecgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mazi_sharecg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaziSharecgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziSharecgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's marker, including a root this
        // class has already bound.
        if (!"layout/activity_mazi_sharecg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaziSharecgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
