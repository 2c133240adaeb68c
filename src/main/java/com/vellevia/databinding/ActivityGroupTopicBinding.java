/*
 * Exposes the views of a group topic list screen: a root container holding an included loading
 * layout, a title bar, a top area with two texts, and an XRecyclerView list. A presenter variable
 * id is accepted without being kept, and no values are bound. Each pass therefore only clears its
 * dirty flag and flushes the loading binding. The bind helpers build an instance only after the
 * root view's tag matches this layout's marker.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityGroupTopicBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    /**
     * This field holds the included loading binding from slot 1, while mboundView01 holds the root
     * view from slot 0.
     */
    private final LayoutLoadingBinding mboundView0;
    private final RelativeLayout mboundView01;
    public final XRecyclerView recycleviewTopic;
    public final TitleView titleView;
    public final RelativeLayout topRl;
    public final TextView tv1;
    public final TextView tvMy;

    static {
        // Seven slots, with the include placed directly in the root, slot 0, and its binding put
        // in slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.top_rl, 3);
        // tv1 and tvMy are found by id only and get no bound text from this class.
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.tv_my, 5);
        sViewsWithIds.put(R.id.recycleview_topic, 6);
    }

    public ActivityGroupTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 7 must agree with the IncludedLayouts size so that the indices from both
        // tables line up.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutLoadingBinding) bindings[1];
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycleviewTopic = (XRecyclerView) bindings[6];
        this.titleView = (TitleView) bindings[2];
        this.topRl = (RelativeLayout) bindings[3];
        this.tv1 = (TextView) bindings[4];
        this.tvMy = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding and the loading binding dirty, then asks for one pass; the value
            // 2 is only compared with zero.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's flag or the loading binding's flags are nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 285 is reported as handled, but the value is discarded, and getPresenter keeps
            // returning null.
            case 285:
                return true;
            default:
                return false;
        }
    }

    /**
     * Ignores its argument; nothing in this class reads a presenter.
     */
    public void setPresenter(GroupTopicPresenter Presenter) {
    }

    public GroupTopicPresenter getPresenter() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; the only work left is flushing the included loading layout.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView0.executePendingBindings();
    }

    public static ActivityGroupTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, its layout params apply to the root, and attachToRoot true also
        // adds the view to it.
        return (ActivityGroupTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_topic, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_topic, null, false), bindingComponent);
    }

    public static ActivityGroupTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws a RuntimeException that carries the tag found.
        if ("layout/activity_group_topic_0".equals(view.getTag())) {
            return new ActivityGroupTopicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
