/*
 * Holds typed references to the 18 id-bearing views of the item_chengguacommunity layout plus its
 * root, which mapBindings locates using the id-to-slot table and the constructor then casts into
 * fields. Pending work is tracked in a single long of dirty bits, which is only read or written
 * while holding this object's lock. invalidateAll and field changes set the bits,
 * hasPendingBindings tests them, and executeBindings takes a copy and clears them. The static
 * inflate and bind entry points all end in the tag-checking bind path, either directly or through
 * DataBindingUtil.inflate.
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
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class ItemChengguacommunityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always the
     * root and has no entry here, so ids 1 to 18 plus the root make up the 19 slots the
     * constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.r_l_root, 2);
        sViewsWithIds.put(R.id.civ_user_icon, 3);
        sViewsWithIds.put(R.id.ll_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_name_desc, 6);
        sViewsWithIds.put(R.id.home_community_l1, 7);
        sViewsWithIds.put(R.id.home_community_logo1, 8);
        sViewsWithIds.put(R.id.home_community_name1, 9);
        sViewsWithIds.put(R.id.home_community_username1, 10);
        sViewsWithIds.put(R.id.home_community_l2, 11);
        sViewsWithIds.put(R.id.home_community_logo2, 12);
        sViewsWithIds.put(R.id.home_community_name2, 13);
        sViewsWithIds.put(R.id.home_community_username2, 14);
        sViewsWithIds.put(R.id.home_community_l3, 15);
        sViewsWithIds.put(R.id.home_community_logo3, 16);
        sViewsWithIds.put(R.id.home_community_name3, 17);
        sViewsWithIds.put(R.id.home_community_username3, 18);
    }
    // views
    public final CircleImageView civUserIcon;
    public final LinearLayout homeCommunityL1;
    public final LinearLayout homeCommunityL2;
    public final LinearLayout homeCommunityL3;
    public final ImageView homeCommunityLogo1;
    public final ImageView homeCommunityLogo2;
    public final ImageView homeCommunityLogo3;
    public final TextView homeCommunityName1;
    public final TextView homeCommunityName2;
    public final TextView homeCommunityName3;
    public final TextView homeCommunityUsername1;
    public final TextView homeCommunityUsername2;
    public final TextView homeCommunityUsername3;
    public final LinearLayout itemLl;
    public final LinearLayout llUserName;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rLRoot;
    public final TextView tvUserName;
    public final ImageView tvUserNameDesc;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x4
     * before any other method can run. Bit 0x1 records a change to local field 0.
     */
    private long mDirtyFlags = -1L;

    public ItemChengguacommunityBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is the local observable field count, and it matches the single
        // localFieldId 0 that onFieldChange handles.
        super(bindingComponent, root, 1);
        // The size is 19 because it holds the 18 mapped ids plus the root at index 0. A new id
        // added to sViewsWithIds needs a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[3];
        this.homeCommunityL1 = (LinearLayout) bindings[7];
        this.homeCommunityL2 = (LinearLayout) bindings[11];
        this.homeCommunityL3 = (LinearLayout) bindings[15];
        this.homeCommunityLogo1 = (ImageView) bindings[8];
        this.homeCommunityLogo2 = (ImageView) bindings[12];
        this.homeCommunityLogo3 = (ImageView) bindings[16];
        this.homeCommunityName1 = (TextView) bindings[9];
        this.homeCommunityName2 = (TextView) bindings[13];
        this.homeCommunityName3 = (TextView) bindings[17];
        this.homeCommunityUsername1 = (TextView) bindings[10];
        this.homeCommunityUsername2 = (TextView) bindings[14];
        this.homeCommunityUsername3 = (TextView) bindings[18];
        this.itemLl = (LinearLayout) bindings[1];
        this.llUserName = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the "layout/item_chengguacommunity_0" tag that bind checked, so that setRootTag
        // can then associate this binding with the root view.
        this.mboundView0.setTag(null);
        this.rLRoot = (RelativeLayout) bindings[2];
        this.tvUserName = (TextView) bindings[5];
        this.tvUserNameDesc = (ImageView) bindings[6];
        setRootTag(root);
        // Leaves the flags nonzero and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a 0x1 bit set earlier is replaced. The flags
                // stay nonzero either way.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released, so the scheduling work is not done while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whichever of 0x1 or 0x4 it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // only the layout's two declared variable ids are accepted; the value itself is ignored
        switch (variableId) {
            case 285:
            case 326:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean Response) {
    }

    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean getResponse() {
        return null;
    }

    public com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter getPresenter() {
        return null;
    }
    public void setPresenter(com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter Presenter) {
    }
    /**
     * Only fieldId 0 marks the 0x1 bit and returns true. Any other fieldId returns false and
     * leaves the flags untouched, so no rebind follows from it.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean Response, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidation that arrives after the
            // swap sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemChengguacommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguacommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate adds the view to root only when attachToRoot is true, and the
        // result is cast to this binding type.
        return (ItemChengguacommunityBinding)DataBindingUtil.inflate(inflater, com.vellevia.R.layout.item_chengguacommunity, root, attachToRoot, bindingComponent);
    }
    public static ItemChengguacommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguacommunityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // resolved against any parent. The tag check in bind still applies.
        return bind(inflater.inflate(com.vellevia.R.layout.item_chengguacommunity, null, false), bindingComponent);
    }
    public static ItemChengguacommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChengguacommunityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag makes equals return false, so the exception message ends in "null". A
        // view inflated from another layout carries a different tag and is rejected the same way.
        if (!"layout/item_chengguacommunity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChengguacommunityBinding(bindingComponent, view);
    }

}
