/*
 * Holds direct references to the views of a screen with a toolbar, two TabLayouts, left and right
 * RecyclerViews with their containers, and two SyncHorizontalScrollView fields. It binds no
 * variables and watches no fields, so the rebind cycle has no view updates to make, and
 * executeBindings only resets the dirty flags. Every inflate and bind path ends in the
 * constructor, which resolves all 14 views in one mapBindings pass.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.ProjectToolbar;
import com.widget.SyncHorizontalScrollView;

public class ActivityBookDataMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no included layouts carry their own binding.
        sIncludes = null;
        // Maps ids to slots 3 to 13; slots 0 to 2 have no entry here and are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.title_horsv, 8);
        sViewsWithIds.put(R.id.left_container, 9);
        sViewsWithIds.put(R.id.recycler_list_left, 10);
        sViewsWithIds.put(R.id.content_horsv, 11);
        sViewsWithIds.put(R.id.right_container, 12);
        sViewsWithIds.put(R.id.recycler_list_right, 13);
    }

    public final SyncHorizontalScrollView contentHorsv;
    public final LinearLayout leftContainer;
    public final LinearLayout leftTitleContainer;
    public final RecyclerView recyclerListLeft;
    public final RecyclerView recyclerListRight;
    public final LinearLayout rightContainer;
    public final LinearLayout rightTitleContainer;
    public final TabLayout tab;
    public final TabLayout tab2;
    public final SyncHorizontalScrollView titleHorsv;
    public final ProjectToolbar toolbar;
    public final TextView tvName;
    public final TextView tvTime;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ActivityBookDataMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, since nothing is watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // Fills all 14 slots in one walk of the tree; later code uses the public fields instead of
        // looking views up.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        contentHorsv = (SyncHorizontalScrollView) bindings[11];
        leftContainer = (LinearLayout) bindings[9];
        // leftTitleContainer and rightTitleContainer sit in slots 1 and 2, outside the id map, so
        // they are reached by tag, and their tags are cleared once mapped.
        leftTitleContainer = (LinearLayout) bindings[1];
        leftTitleContainer.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerListLeft = (RecyclerView) bindings[10];
        recyclerListRight = (RecyclerView) bindings[13];
        rightContainer = (LinearLayout) bindings[12];
        rightTitleContainer = (LinearLayout) bindings[2];
        rightTitleContainer.setTag(null);
        tab = (TabLayout) bindings[4];
        tab2 = (TabLayout) bindings[5];
        titleHorsv = (SyncHorizontalScrollView) bindings[8];
        toolbar = (ProjectToolbar) bindings[3];
        tvName = (TextView) bindings[6];
        tvTime = (TextView) bindings[7];
        // Tags the root with this binding after the per-view tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityBookDataMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDataMoreBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookDataMoreBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_book_data_more,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityBookDataMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDataMoreBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_book_data_more,
                null, false), bindingComponent);
    }

    public static ActivityBookDataMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookDataMoreBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_book_data_more fails here, including one with a null
        // tag.
        if (!"layout/activity_book_data_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookDataMoreBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit so hasPendingBindings reports work until executeBindings
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no variables and no included binding, only this binding's own flags can be
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so nothing is ever applied.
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
            // Snapshot and clear under the lock; nothing is written to the views because no values
            // are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
