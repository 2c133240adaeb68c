/*
 * Binds the activity_shoots_share_jie layout: a long zoomable image, a back image, a share panel
 * of targets, and a bar with cancel and share texts. One mapBindings pass over the root fills a
 * 13-slot array by the indices in sViewsWithIds, and the constructor casts each slot into a public
 * final field. No variables or observable fields exist, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears. The bind overloads build the binding only when
 * the root carries this layout's tag.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivityShootsShareJieBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.tv_cancel maps to 11, so mapBindings stores that TextView at bindings[11]
     * and the constructor reads it into tvCancel. If the view with that id has a different type,
     * the cast throws.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.longImg, 1);
        sViewsWithIds.put(R.id.rl_share, 2);
        sViewsWithIds.put(R.id.im_back, 3);
        sViewsWithIds.put(R.id.tv_wangwenquan, 4);
        sViewsWithIds.put(R.id.weixin, 5);
        sViewsWithIds.put(R.id.weixinfriend, 6);
        sViewsWithIds.put(R.id.qqzino, 7);
        sViewsWithIds.put(R.id.qq, 8);
        sViewsWithIds.put(R.id.sina, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.tv_cancel, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
    }

    // views
    public final ImageView imBack;
    public final LinearLayout llShare;
    public final SubsamplingScaleImageView longImg;
    public final TextView qq;
    public final TextView qqzino;
    public final RelativeLayout rlShare;
    public final TextView sina;
    public final TextView tvCancel;
    public final TextView tvShare;
    public final TextView tvWangwenquan;
    public final TextView weixin;
    public final TextView weixinfriend;
    /**
     * The root LinearLayout at slot 0. It has no entry in sViewsWithIds.
     */
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShootsShareJieBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots hold the root plus the twelve listed ids. Any slot left unfilled gives a null
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imBack = (ImageView) bindings[3];
        this.llShare = (LinearLayout) bindings[10];
        this.longImg = (SubsamplingScaleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string from the root. A later bind call on this same view then
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.qq = (TextView) bindings[8];
        this.qqzino = (TextView) bindings[7];
        this.rlShare = (RelativeLayout) bindings[2];
        this.sina = (TextView) bindings[9];
        this.tvCancel = (TextView) bindings[11];
        this.tvShare = (TextView) bindings[12];
        this.tvWangwenquan = (TextView) bindings[4];
        this.weixin = (TextView) bindings[5];
        this.weixinfriend = (TextView) bindings[6];
        setRootTag(root);
        // Queues the first rebind so the binding goes through executeBindings once, which clears
        // the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses. Any set bit counts as pending work.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected and the caller learns that
        // nothing was applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the field count, so nothing is observed and no change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag under the same lock as invalidateAll keeps a concurrent
            // invalidation from being lost between the read and the clear.
            mDirtyFlags = 0;
        }
    }

    public static ActivityShootsShareJieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsShareJieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the parent so the root's layout params resolve against it. attachToRoot decides
        // whether the root is also added to that parent.
        return DataBindingUtil.<ActivityShootsShareJieBinding>inflate(inflater, R.layout.activity_shoots_share_jie, root, attachToRoot, bindingComponent);
    }

    public static ActivityShootsShareJieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsShareJieBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, so the root keeps no parent-derived layout
        // params.
        return bind(inflater.inflate(R.layout.activity_shoots_share_jie, null, false), bindingComponent);
    }

    public static ActivityShootsShareJieBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsShareJieBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout still carries this tag. Other views, and roots this
        // class has already bound, throw here.
        if (!"layout/activity_shoots_share_jie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShootsShareJieBinding(bindingComponent, view);
    }
}
