/*
 * Wraps the reply-topic screen layout and holds direct references to its title bar, recycler list
 * and empty-state views, plus the binding of an included loading layout. The constructor resolves
 * all seven slots in one pass and marks everything dirty. With no variables to bind, every rebind
 * just passes through to the included binding. Instances come from the static inflate or bind
 * helpers, which all end in the tag-checked constructor.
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
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityReplyTopicBinding extends ViewDataBinding {
    /**
     * Records that the root (slot 0) contains one included layout, whose binding lands in slot 1;
     * filled by the static block at the end.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNodata;
    private final LayoutLoadingBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RelativeLayout nodata;
    private long mDirtyFlags;
    public final TitleView titleView;
    public final TextView tvNodata;
    public final XRecyclerView xRecyclerView;

    public ActivityReplyTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots follow the static tables: 0 is the root, 1 the included loading binding, 2 to 6
        // the views registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNodata = (ImageView) bindings[5];
        this.mboundView0 = (LayoutLoadingBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.nodata = (RelativeLayout) bindings[4];
        this.titleView = (TitleView) bindings[2];
        this.tvNodata = (TextView) bindings[6];
        this.xRecyclerView = (XRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists here; the included binding keeps its own flags, so it must be
            // invalidated separately.
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock; the value goes unused because only the
            // included binding has work to do.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView0.executePendingBindings();
    }

    public static ActivityReplyTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReplyTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reply_topic, root, attachToRoot, bindingComponent);
    }

    public static ActivityReplyTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reply_topic, null, false), bindingComponent);
    }

    public static ActivityReplyTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from activity_reply_topic; a view from
        // another layout, or an untagged one, throws instead of binding to the wrong views.
        if ("layout/activity_reply_topic_0".equals(view.getTag())) {
            return new ActivityReplyTopicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.x_recycler_view, 3);
        sViewsWithIds.put(R.id.nodata, 4);
        sViewsWithIds.put(R.id.iv_nodata, 5);
        sViewsWithIds.put(R.id.tv_nodata, 6);
    }
}
