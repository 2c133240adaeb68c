/*
 * Exposes the views of the activity_spelling_list_speed layout as public final fields, including
 * three groups of CircleImageView, name and speed views and a recycler list, and creates the
 * binding by inflating or binding. One tree walk through mapBindings fills a slot array keyed by
 * the static id table, and the constructor casts each slot into its field. Because the class has
 * no variables or observed fields, its dirty flags only record that a rebind pass is due and then
 * clear, leaving the views to callers.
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
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

public class ActivitySpellingListSpeedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each put assigns a view id its slot in the mapBindings result. The slots run from 1 for
     * toolbar to 17 for recycler_list, with 0 held for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, which counts as pending until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout llDay;
    public final LinearLayout llMonth;
    public final LinearLayout llRank;
    public final LinearLayout llWeek;
    private final LinearLayout mboundView0;
    public final CircleImageView myIconDay;
    public final CircleImageView myIconMonth;
    public final CircleImageView myIconWeek;
    public final XRecyclerView2 recyclerList;
    public final ProjectToolbar toolbar;
    public final TextView tvId;
    public final TextView tvName;
    public final TextView tvNameDay;
    public final TextView tvNameMonth;
    public final TextView tvNameWeek;
    public final TextView tvSpeedDay;
    public final TextView tvSpeedMonth;
    public final TextView tvSpeedWeek;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id, 3);
        sViewsWithIds.put(R.id.ll_rank, 4);
        sViewsWithIds.put(R.id.ll_month, 5);
        sViewsWithIds.put(R.id.my_icon_month, 6);
        sViewsWithIds.put(R.id.tv_name_month, 7);
        sViewsWithIds.put(R.id.tv_speed_month, 8);
        sViewsWithIds.put(R.id.ll_week, 9);
        sViewsWithIds.put(R.id.my_icon_week, 10);
        sViewsWithIds.put(R.id.tv_name_week, 11);
        sViewsWithIds.put(R.id.tv_speed_week, 12);
        sViewsWithIds.put(R.id.ll_day, 13);
        sViewsWithIds.put(R.id.my_icon_day, 14);
        sViewsWithIds.put(R.id.tv_name_day, 15);
        sViewsWithIds.put(R.id.tv_speed_day, 16);
        sViewsWithIds.put(R.id.recycler_list, 17);
    }

    public ActivitySpellingListSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 18 is one root slot plus seventeen id slots. For example, R.id.my_icon_day
        // maps to 14, so bindings[14] becomes myIconDay, and R.id.tv_speed_week maps to 12 for
        // tvSpeedWeek.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.llDay = (LinearLayout) bindings[13];
        this.llMonth = (LinearLayout) bindings[5];
        this.llRank = (LinearLayout) bindings[4];
        this.llWeek = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the walk. Because bind compares against that tag,
        // binding this root a second time throws.
        this.mboundView0.setTag(null);
        this.myIconDay = (CircleImageView) bindings[14];
        this.myIconMonth = (CircleImageView) bindings[6];
        this.myIconWeek = (CircleImageView) bindings[10];
        this.recyclerList = (XRecyclerView2) bindings[17];
        this.toolbar = (ProjectToolbar) bindings[1];
        this.tvId = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        this.tvNameDay = (TextView) bindings[15];
        this.tvNameMonth = (TextView) bindings[7];
        this.tvNameWeek = (TextView) bindings[11];
        this.tvSpeedDay = (TextView) bindings[16];
        this.tvSpeedMonth = (TextView) bindings[8];
        this.tvSpeedWeek = (TextView) bindings[12];
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind finds the object fully
        // built.
        invalidateAll();
    }

    /**
     * Writes the one flag bit this class uses under the monitor, then asks the library to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value means a pass is pending. That includes the starting -1 and the value
     * 1 set by invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no variables to receive, so every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The super constructor was told there are 0 observable fields, so there is nothing to react
     * to and false is returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to zero under the lock. With no bound expressions, this is the whole pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySpellingListSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates activity_spelling_list_speed and builds the binding itself, so the
     * result matches this class.
     */
    public static ActivitySpellingListSpeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySpellingListSpeedBinding) DataBindingUtil.inflate(inflater, R.layout.activity_spelling_list_speed, root, attachToRoot, bindingComponent);
    }

    public static ActivitySpellingListSpeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and without attaching it, then sends the root through
     * bind to check its tag.
     */
    public static ActivitySpellingListSpeedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_spelling_list_speed, null, false), bindingComponent);
    }

    public static ActivitySpellingListSpeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals the string for this layout. A null or different tag
     * throws, and the message shows the tag that was present.
     */
    public static ActivitySpellingListSpeedBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_spelling_list_speed_0".equals(view.getTag())) {
            return new ActivitySpellingListSpeedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
