/*
 * Exposes the fourteen views of the activity_app_book_data_more layout: a toolbar, two tab bars,
 * two header texts, and two side-by-side panes. Each pane has a title container, a synced
 * horizontal scroll view and a recycler list. Creation always passes through
 * DataBindingUtil.inflate or through bind, which checks the root's layout tag and then calls the
 * constructor. The constructor fills an indexed array with mapBindings, casts each slot into a
 * field, clears the tags on the slots reached without ids, and marks the binding dirty for its
 * first rebind.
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

public class ActivityAppBookDataMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 13 are found by id; slots 0 to 2 are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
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
    // views
    public final SyncHorizontalScrollView contentHorsv;
    public final LinearLayout leftContainer;
    public final LinearLayout leftTitleContainer;
    /**
     * The root layout is held privately, unlike the other views, and is not exposed to callers.
     */
    private final LinearLayout mboundView0;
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

    public ActivityAppBookDataMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array needs 14 slots since the highest index is 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentHorsv = (SyncHorizontalScrollView) bindings[11];
        this.leftContainer = (LinearLayout) bindings[9];
        this.leftTitleContainer = (LinearLayout) bindings[1];
        // Slots 1 and 2 have no id entry, so mapBindings places them from their view tags; those
        // tags are cleared here after use, as with the root below.
        this.leftTitleContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerListLeft = (RecyclerView) bindings[10];
        this.recyclerListRight = (RecyclerView) bindings[13];
        this.rightContainer = (LinearLayout) bindings[12];
        this.rightTitleContainer = (LinearLayout) bindings[2];
        this.rightTitleContainer.setTag(null);
        this.tab = (TabLayout) bindings[4];
        this.tab2 = (TabLayout) bindings[5];
        this.titleHorsv = (SyncHorizontalScrollView) bindings[8];
        this.toolbar = (ProjectToolbar) bindings[3];
        this.tvName = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[7];
        // Links this binding to the root view before the first invalidate.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is a nonzero marker; hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The check takes the same monitor as invalidateAll, so the answer matches the
                // latest assignment.
                return true;
            }
        }
        return false;
    }
    /**
     * No variable id is recognised, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        // unused
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock keeps an invalidateAll made during the
            // pass from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityAppBookDataMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppBookDataMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The returned binding is cast on the assumption that activity_app_book_data_more maps to
        // this class in DataBindingUtil.
        return (ActivityAppBookDataMoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_book_data_more,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityAppBookDataMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppBookDataMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflated tree is detached; bind then validates its tag.
        return bind(inflater.inflate(R.layout.activity_app_book_data_more, null, false), bindingComponent);
    }

    public static ActivityAppBookDataMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppBookDataMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag ends in a RuntimeException naming the tag found, e.g. a view from
        // another layout fails here.
        if (!"layout/activity_app_book_data_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppBookDataMoreBinding(bindingComponent, view);
    }
}
