/*
 * Exposes the views of a group member filter layout as final fields: a title bar, a swipe card
 * container, a refresh text, empty-state images and texts, a bottom bar and an included loading
 * layout. No variables or observables are bound here. Its dirty flag therefore only records that a
 * rebind was asked for, and each bind pass just forwards to the included loading binding. The two
 * bind helpers build an instance only after the root view's tag matches this layout's marker.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.TitleView;
import com.vellevia.util.swipecardview.CardContainer;

public class ActivityGroupMemberFilterBinding extends ViewDataBinding{
    /**
     * Declares that view slot 0 holds one include of layout_loading, and that its binding lands in
     * slot 2 of the 12-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding tag; slots 0 and 1 are found
     * through their binding tags, and slot 2 through the include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bottomStyle;
    public final TextView groupmemberRefresh;
    public final CardContainer ivGroupmemberSwipecard;
    public final ImageView ivNodata;
    public final ImageView ivNodata1;
    /**
     * Starts as -1, with all bits set, but the constructor's invalidateAll call replaces it with
     * 1; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final LayoutLoadingBinding mboundView01;
    public final RelativeLayout nomember;
    public final TitleView titleView;
    public final TextView tvNodata;
    public final TextView tvNodataCreator;
    public final TextView tvNodataCreator1;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{2}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.iv_groupmember_swipecard, 4);
        sViewsWithIds.put(R.id.iv_nodata1, 5);
        sViewsWithIds.put(R.id.tv_nodata_creator, 6);
        sViewsWithIds.put(R.id.tv_nodata_creator1, 7);
        sViewsWithIds.put(R.id.groupmember_refresh, 8);
        sViewsWithIds.put(R.id.nomember, 9);
        sViewsWithIds.put(R.id.iv_nodata, 10);
        sViewsWithIds.put(R.id.tv_nodata, 11);
    }

    public ActivityGroupMemberFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 12 slots, indexed as in the two static tables; the
        // count must agree with the IncludedLayouts size.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomStyle = (RelativeLayout) bindings[1];
        // Views found through a binding tag have that tag cleared once mapped; views found by id
        // keep their own tags.
        this.bottomStyle.setTag(null);
        this.groupmemberRefresh = (TextView) bindings[8];
        this.ivGroupmemberSwipecard = (CardContainer) bindings[4];
        this.ivNodata = (ImageView) bindings[10];
        this.ivNodata1 = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[2];
        this.nomember = (RelativeLayout) bindings[9];
        this.titleView = (TitleView) bindings[3];
        this.tvNodata = (TextView) bindings[11];
        this.tvNodataCreator = (TextView) bindings[6];
        this.tvNodataCreator1 = (TextView) bindings[7];
        // Records this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first bind pass, which also marks the included loading layout as dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        // Flag reads and writes share this monitor, so a pass in executeBindings cannot lose an
        // invalidation made at the same time.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or the included loading binding still has flags that
     * are not cleared.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock; with nothing bound locally, the pass only
     * flushes the included loading layout.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView01.executePendingBindings();
    }

    public static ActivityGroupMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGroupMemberFilterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_member_filter, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupMemberFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMemberFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container and the view stays unattached.
        return bind(inflater.inflate(R.layout.activity_group_member_filter, null, false), bindingComponent);
    }

    public static ActivityGroupMemberFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupMemberFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker makes the method throw, so a view
        // inflated from another layout is refused.
        if ("layout/activity_group_member_filter_0".equals(view.getTag())) {
            return new ActivityGroupMemberFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
