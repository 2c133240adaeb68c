/*
 * Holds typed references to the views of the activity_shoots_jie layout: a zoomable long image, a
 * submit text, a back image and a row of share targets. The constructor walks the root once
 * through mapBindings, which puts each view at the index given in sViewsWithIds, and copies those
 * entries into public final fields. The layout has no variables, so setVariable and onFieldChange
 * always refuse, and the dirty flag only tracks the first rebind queued by invalidateAll. The bind
 * overloads check the root's layout tag before building the binding.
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
import android.widget.TextView;

import com.vellevia.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivityShootsJieBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is kept for the
     * root, so ids start at 1 and the array needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.longImg, 1);
        sViewsWithIds.put(R.id.tv_sumbit, 2);
        sViewsWithIds.put(R.id.im_back, 3);
        sViewsWithIds.put(R.id.weixin, 4);
        sViewsWithIds.put(R.id.ll_wangwenquan, 5);
        sViewsWithIds.put(R.id.tv_wangwenquan, 6);
        sViewsWithIds.put(R.id.weixinfriend, 7);
        sViewsWithIds.put(R.id.qqzino, 8);
        sViewsWithIds.put(R.id.qq, 9);
        sViewsWithIds.put(R.id.sina, 10);
    }

    // views
    public final ImageView imBack;
    public final LinearLayout llWangwenquan;
    public final SubsamplingScaleImageView longImg;
    public final TextView qq;
    public final TextView qqzino;
    public final TextView sina;
    public final TextView tvSumbit;
    public final TextView tvWangwenquan;
    public final TextView weixin;
    public final TextView weixinfriend;
    /**
     * The root LinearLayout, held at slot 0 and not listed in sViewsWithIds.
     */
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor runs
     * invalidateAll, which narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShootsJieBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the array size: the root plus the ten ids above. A listed id that is missing from
        // the layout leaves its slot null, so the matching field is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imBack = (ImageView) bindings[3];
        this.llWangwenquan = (LinearLayout) bindings[5];
        this.longImg = (SubsamplingScaleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string on the root, which is the same string bind checks, so
        // binding this view a second time throws.
        this.mboundView0.setTag(null);
        this.qq = (TextView) bindings[9];
        this.qqzino = (TextView) bindings[8];
        this.sina = (TextView) bindings[10];
        this.tvSumbit = (TextView) bindings[2];
        this.tvWangwenquan = (TextView) bindings[6];
        this.weixin = (TextView) bindings[4];
        this.weixinfriend = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. There are no expressions, so the later
        // executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1 or the 0x1 from invalidateAll, means
            // executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock lets hasPendingBindings report false once the
            // scheduled rebind has run.
            mDirtyFlags = 0;
        }
    }

    public static ActivityShootsJieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsJieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShootsJieBinding>inflate(inflater, R.layout.activity_shoots_jie, root, attachToRoot, bindingComponent);
    }

    public static ActivityShootsJieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsJieBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against, and then binds the result directly.
        return bind(inflater.inflate(R.layout.activity_shoots_jie, null, false), bindingComponent);
    }

    public static ActivityShootsJieBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShootsJieBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is present on the layout root only while the root is unbound. A view from
        // another layout, or one the constructor has already bound, fails here.
        if (!"layout/activity_shoots_jie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShootsJieBinding(bindingComponent, view);
    }
}
