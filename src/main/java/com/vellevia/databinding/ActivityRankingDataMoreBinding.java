/*
 * Holds typed references to the views of the activity_ranking_data_more layout and binds no
 * variables or expressions. The static inflate and bind methods either inflate that layout or take
 * an existing view, check its root tag and then build the binding. The constructor pulls each view
 * from a 29-slot array that mapBindings fills, using the static id-to-slot table for views it
 * finds by id. Dirty flags start with every bit set, invalidateAll resets them to one bit, and
 * executeBindings only clears them.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

/**
 * Public view fields are final and set once in the constructor, so a binding stays tied to the
 * view tree it was built from.
 */
public class ActivityRankingDataMoreBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array. Slots 0 and 1 are not
        // listed here; the constructor takes them from the root and the left title container,
        // whose tags it then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tab2, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.title_horsv, 6);
        sViewsWithIds.put(R.id.right_title_container, 7);
        sViewsWithIds.put(R.id.ll_layout, 8);
        sViewsWithIds.put(R.id.item0, 9);
        sViewsWithIds.put(R.id.item1, 10);
        sViewsWithIds.put(R.id.item2, 11);
        sViewsWithIds.put(R.id.item3, 12);
        sViewsWithIds.put(R.id.item4, 13);
        sViewsWithIds.put(R.id.item5, 14);
        sViewsWithIds.put(R.id.item6, 15);
        sViewsWithIds.put(R.id.item7, 16);
        sViewsWithIds.put(R.id.item8, 17);
        sViewsWithIds.put(R.id.item9, 18);
        sViewsWithIds.put(R.id.item10, 19);
        sViewsWithIds.put(R.id.item11, 20);
        sViewsWithIds.put(R.id.item12, 21);
        sViewsWithIds.put(R.id.item13, 22);
        sViewsWithIds.put(R.id.item14, 23);
        sViewsWithIds.put(R.id.left_container, 24);
        sViewsWithIds.put(R.id.recycler_list_left, 25);
        sViewsWithIds.put(R.id.content_horsv, 26);
        sViewsWithIds.put(R.id.right_container, 27);
        sViewsWithIds.put(R.id.recycler_list_right, 28);
    }
    /**
     * Starts as -1L (every bit set), so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.widget.SyncHorizontalScrollView contentHorsv;
    @NonNull
    public final android.widget.TextView item0;
    @NonNull
    public final android.widget.TextView item1;
    @NonNull
    public final android.widget.TextView item10;
    @NonNull
    public final android.widget.TextView item11;
    @NonNull
    public final android.widget.TextView item12;
    @NonNull
    public final android.widget.TextView item13;
    @NonNull
    public final android.widget.TextView item14;
    @NonNull
    public final android.widget.TextView item2;
    @NonNull
    public final android.widget.TextView item3;
    @NonNull
    public final android.widget.TextView item4;
    @NonNull
    public final android.widget.TextView item5;
    @NonNull
    public final android.widget.TextView item6;
    @NonNull
    public final android.widget.TextView item7;
    @NonNull
    public final android.widget.TextView item8;
    @NonNull
    public final android.widget.TextView item9;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout leftTitleContainer;
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerListLeft;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerListRight;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final android.widget.LinearLayout rightTitleContainer;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.design.widget.TabLayout tab2;
    @NonNull
    public final com.widget.SyncHorizontalScrollView titleHorsv;
    @NonNull
    public final com.widget.ProjectToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The 0 passed to super means no observable fields are registered. The array size 29 is one
     * more than the highest slot in sViewsWithIds, which is 28 (recycler_list_right), so each
     * listed view has a place.
     */
    public ActivityRankingDataMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.contentHorsv = (com.widget.SyncHorizontalScrollView) bindings[26];
        this.item0 = (android.widget.TextView) bindings[9];
        this.item1 = (android.widget.TextView) bindings[10];
        this.item10 = (android.widget.TextView) bindings[19];
        this.item11 = (android.widget.TextView) bindings[20];
        this.item12 = (android.widget.TextView) bindings[21];
        this.item13 = (android.widget.TextView) bindings[22];
        this.item14 = (android.widget.TextView) bindings[23];
        this.item2 = (android.widget.TextView) bindings[11];
        this.item3 = (android.widget.TextView) bindings[12];
        this.item4 = (android.widget.TextView) bindings[13];
        this.item5 = (android.widget.TextView) bindings[14];
        this.item6 = (android.widget.TextView) bindings[15];
        this.item7 = (android.widget.TextView) bindings[16];
        this.item8 = (android.widget.TextView) bindings[17];
        this.item9 = (android.widget.TextView) bindings[18];
        this.leftContainer = (android.widget.LinearLayout) bindings[24];
        this.leftTitleContainer = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view, so it no longer carries that
        // marker.
        this.leftTitleContainer.setTag(null);
        this.llLayout = (android.widget.LinearLayout) bindings[8];
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.recyclerListLeft = (android.support.v7.widget.RecyclerView) bindings[25];
        this.recyclerListRight = (android.support.v7.widget.RecyclerView) bindings[28];
        this.rightContainer = (android.widget.LinearLayout) bindings[27];
        this.rightTitleContainer = (android.widget.LinearLayout) bindings[7];
        this.tab = (android.support.design.widget.TabLayout) bindings[3];
        this.tab2 = (android.support.design.widget.TabLayout) bindings[4];
        this.titleHorsv = (com.widget.SyncHorizontalScrollView) bindings[6];
        this.toolbar = (com.widget.ProjectToolbar) bindings[2];
        this.tvName = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression depends on separate flags; any
                // nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so this returns false for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no change can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; since nothing is bound, the read value goes
        // unused and the pass ends there.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRankingDataMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component uses DataBindingUtil's default component and delegates
        // to the fuller overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingDataMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching only when
        // attachToRoot is true, and returns the binding built for it.
        return (ActivityRankingDataMoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_ranking_data_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRankingDataMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingDataMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_ranking_data_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRankingDataMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRankingDataMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is this layout's marker string is accepted; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_ranking_data_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRankingDataMoreBinding(bindingComponent, view);
    }
}
