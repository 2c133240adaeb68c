/*
 * Binds the activity_exchage layout to typed fields for the toolbar, profile header, member and
 * points rows, help link, recycler list and submit text. The constructor fills a 17-slot array
 * with mapBindings from the static id table and casts each slot into its field, then schedules a
 * rebind. The static inflate and bind overloads all reach that constructor, and bind checks the
 * root tag first. The layout has no variables, so the rebind cycle only sets and clears
 * mDirtyFlags under the instance lock.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivityExchageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the 16 view ids to slots 1 to 16. Slot 0 always holds the root RelativeLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imVip;
    public final ImageView imVipJf;
    /**
     * Declared as ImageView despite the ll prefix, so the element with this id must be an
     * ImageView. llVipPer has the same requirement.
     */
    public final ImageView llExchage;
    public final LinearLayout llHelp;
    public final RelativeLayout llIcon;
    public final LinearLayout llVip;
    public final LinearLayout llVipCz;
    public final ImageView llVipPer;
    public final CircleImageView myIcon;
    public final XRecyclerView2 recyclerList;
    public final RelativeLayout rlLout;
    public final ProjectToolbar toolbar;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvSubit;
    public final TextView tvVipJf;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins with all bits set, so the binding is pending until executeBindings first runs. It is
     * accessed only while holding this instance's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_lout, 2);
        sViewsWithIds.put(R.id.ll_icon, 3);
        sViewsWithIds.put(R.id.im_vip, 4);
        sViewsWithIds.put(R.id.my_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.im_vip_jf, 8);
        sViewsWithIds.put(R.id.tv_vip_jf, 9);
        sViewsWithIds.put(R.id.ll_vip_per, 10);
        sViewsWithIds.put(R.id.tv_money, 11);
        sViewsWithIds.put(R.id.ll_exchage, 12);
        sViewsWithIds.put(R.id.ll_help, 13);
        sViewsWithIds.put(R.id.recycler_list, 14);
        sViewsWithIds.put(R.id.ll_vip_cz, 15);
        sViewsWithIds.put(R.id.tv_subit, 16);
    }

    public ActivityExchageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 17 is the 16 id slots plus the root. The casts that follow assume each id's
        // element matches its field type; any mismatch throws ClassCastException while
        // constructing.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.imVip = (ImageView) bindings[4];
        this.imVipJf = (ImageView) bindings[8];
        this.llExchage = (ImageView) bindings[12];
        this.llHelp = (LinearLayout) bindings[13];
        this.llIcon = (RelativeLayout) bindings[3];
        this.llVip = (LinearLayout) bindings[7];
        this.llVipCz = (LinearLayout) bindings[15];
        this.llVipPer = (ImageView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag on the root. After construction, bind() on this view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.myIcon = (CircleImageView) bindings[5];
        this.recyclerList = (XRecyclerView2) bindings[14];
        this.rlLout = (RelativeLayout) bindings[2];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvMoney = (TextView) bindings[11];
        this.tvName = (TextView) bindings[6];
        this.tvSubit = (TextView) bindings[16];
        this.tvVipJf = (TextView) bindings[9];
        setRootTag(root);
        // Placed last so every field is set before executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, because hasPendingBindings only
            // compares the flags against zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll, so a concurrent
            // invalidation is not dropped between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityExchageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true. The binding returned is the one built
        // for the layout's root view.
        return DataBindingUtil.<ActivityExchageBinding>inflate(inflater, R.layout.activity_exchage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExchageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_exchage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExchageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag of this layout's root. A view from another layout, or a null tag,
        // throws, and the message includes the tag that was found.
        if (!"layout/activity_exchage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchageBinding(bindingComponent, view);
    }
}
