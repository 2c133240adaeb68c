/*
 * Wraps the inflated topic-list screen so callers get typed references to its title bar, recycler
 * list, empty-state views and an included loading layout without looking views up themselves. The
 * constructor maps the view tree into an eight-slot array once, then invalidateAll schedules the
 * first binding pass. The screen has no variables of its own, so each pass only forwards to the
 * included loading binding. Pending and invalidated state is reported and reset for both this
 * binding and that include.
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
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityMytopicListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivNodata;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final LayoutLoadingBinding mboundView2;
    public final RelativeLayout nodata;
    public final TitleView titleView;
    public final TextView tvNodata;
    public final XRecyclerView xRecyclerView;
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears the field.
     */
    private long mDirtyFlags = -1L;

    static {
        // The eight slots match the count given to mapBindings; slot 1, the RelativeLayout, hosts
        // the included layout_loading, and that layout's binding object is stored in slot 2, which
        // is why mboundView2 is a LayoutLoadingBinding rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"layout_loading"}, new int[] {2}, new int[] {R.layout.layout_loading});
        // Views that carry an id but no binding expression are found by id and placed at these
        // fixed slots, e.g. R.id.x_recycler_view goes to slot 4 and is read back as xRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.x_recycler_view, 4);
        sViewsWithIds.put(R.id.nodata, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
        sViewsWithIds.put(R.id.tv_nodata, 7);
    }

    public ActivityMytopicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root once and returns the filled slots; index 0 is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivNodata = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free for
        // app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include is already a full binding object here, so invalidateAll below can forward to
        // it.
        this.mboundView2 = (LayoutLoadingBinding) bindings[2];
        this.nodata = (RelativeLayout) bindings[5];
        this.titleView = (TitleView) bindings[3];
        this.tvNodata = (TextView) bindings[7];
        this.xRecyclerView = (XRecyclerView) bindings[4];
        setRootTag(root);
        // Must run after mboundView2 is assigned, because invalidateAll calls into the included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; setting it marks the whole screen for
                // rebinding.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well means one call refreshes both layouts.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because executeBindings reads and clears the same field during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout counts as pending for this screen too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always returns false: the layout declares no variables, so every id is rejected.
     */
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
        // Snapshot and clear in one locked step so a change flagged during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the pass only runs the include's pending
        // bindings.
        mboundView2.executePendingBindings();
    }

    @NonNull
    public static ActivityMytopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil resolves R.layout.activity_mytopic_list to this class and adds the new root
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMytopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMytopicListBinding>inflate(inflater, R.layout.activity_mytopic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMytopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated with no parent, so the root's layout_ attributes from XML are ignored until a
     * caller adds it to a container.
     */
    @NonNull
    public static ActivityMytopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mytopic_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMytopicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMytopicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_mytopic_list_0" is accepted; a view from another
        // layout, or one whose tag was replaced, fails with a RuntimeException naming the tag
        // found.
        if (!"layout/activity_mytopic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMytopicListBinding(bindingComponent, view);
    }
}
