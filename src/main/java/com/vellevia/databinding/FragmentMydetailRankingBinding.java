/*
 * Binds the fragment_mydetail_ranking layout, whose root LinearLayout contains an XRecyclerView, a
 * header row and an included layout_loading. The included layout gets its own child
 * LayoutLoadingBinding. This binding has no variables of its own. Its only work is to forward
 * invalidation, pending-state queries and binding passes to that child binding. The parent and
 * child therefore refresh together: invalidating the parent queues work in both, and executing the
 * parent executes the child.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FragmentMydetailRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: root, included layout, and the four id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view at slot 0 (the root) contains one include, layout_loading, whose
        // binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{1}, new int[]{com.vellevia.R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_my, 4);
        sViewsWithIds.put(R.id.x_recycler_view, 5);
    }

    private final LayoutLoadingBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RelativeLayout topRl;
    public final TextView tv1;
    public final TextView tvMy;
    public final XRecyclerView xRecyclerView;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMydetailRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 1 holds the child binding object for the include, not a View; the root LinearLayout
        // is in slot 0.
        this.mboundView0 = (LayoutLoadingBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.topRl = (RelativeLayout) bindings[2];
        this.tv1 = (TextView) bindings[3];
        this.tvMy = (TextView) bindings[4];
        this.xRecyclerView = (XRecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its own views are rebound when this binding's pass
        // runs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        {
            synchronized (this) {
                // The own flag is checked under the lock, but the child is queried afterward under
                // its own locking.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the child alone counts as pending for this binding, even when its
            // own flags are 0.
            if (mboundView0.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false and nothing reaches the included
        // layout through this method.
        switch(variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // The own flags carry no work; they are only cleared here.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously within this pass, so the loading layout
        // is current when this call returns.
        mboundView0.executePendingBindings();
    }

    public static FragmentMydetailRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMydetailRankingBinding>inflate(inflater, com.vellevia.R.layout.fragment_mydetail_ranking, root, attachToRoot, bindingComponent);
    }
    public static FragmentMydetailRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_mydetail_ranking, null, false), bindingComponent);
    }
    public static FragmentMydetailRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMydetailRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; the constructor clears it, so binding the same
        // root again fails.
        if (!"layout/fragment_mydetail_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMydetailRankingBinding(bindingComponent, view);
    }

}
