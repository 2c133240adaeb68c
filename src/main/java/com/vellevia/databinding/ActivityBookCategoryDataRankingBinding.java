/*
 * Holds direct references to the views of the category ranking screen layout, and passes one
 * bindable variable on to the binding of an included drawer layout. Every factory method ends in
 * the constructor, which looks up all views once through mapBindings. Changing the variable or the
 * included binding only sets bits in mDirtyFlags. executeBindings later reads and clears those
 * bits and forwards the variable to the included binding, so setters and change callbacks only
 * mark work and the rebind pass does it.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ProjectToolbar;

/**
 * 分类排行
 */
public class ActivityBookCategoryDataRankingBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the view at index 1 hosts drawablelayout_book_datas,
     * whose binding is stored at index 2 of the 14-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 2 are absent here because
     * they are reached through layout tags or the include table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"drawablelayout_book_datas"}, new int[]{2}, new int[]{R.layout.drawablelayout_book_datas});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.tab2, 6);
        sViewsWithIds.put(R.id.im_left, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.im_right, 9);
        sViewsWithIds.put(R.id.ll_category, 10);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.tv_credit_count, 12);
        sViewsWithIds.put(R.id.recycler_list, 13);
    }

    public final FrameLayout contentFrame;
    public final DrawablelayoutBookDatasBinding dr;
    public final DrawerLayout drawerLayout;
    public final ImageView imLeft;
    public final ImageView imRight;
    public final LinearLayout llCategory;
    public final XRecyclerView2 recyclerList;
    public final TabLayout tab;
    public final TabLayout tab2;
    public final ProjectToolbar toolbar;
    public final TextView tvCategory;
    public final TextView tvCreditCount;
    public final TextView tvTime;
    /**
     * The single bindable variable, set under variable id 22 and watched as local field 0.
     */
    private ActivityBookCategoryDataRankingBinding mBinding;
    /**
     * Bit 1 means the variable changed, bit 2 means the included binding changed, and bit 4 means
     * everything must be rebound.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView1;

    public ActivityBookCategoryDataRankingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable local fields, which onFieldChange numbers 0 for the
        // variable and 1 for the included binding.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree once and fills 14 slots from the include table, the id
        // map and tagged views, so no later view lookups are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[3];
        this.dr = (DrawablelayoutBookDatasBinding) bindings[2];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The root and the view at index 1 were found through their layout tags; clearing them
        // stops those tags from being read again, and setRootTag then marks root as belonging to
        // this binding.
        this.drawerLayout.setTag(null);
        this.imLeft = (ImageView) bindings[7];
        this.imRight = (ImageView) bindings[9];
        this.llCategory = (LinearLayout) bindings[10];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerList = (XRecyclerView2) bindings[13];
        this.tab = (TabLayout) bindings[5];
        this.tab2 = (TabLayout) bindings[6];
        this.toolbar = (ProjectToolbar) bindings[4];
        this.tvCategory = (TextView) bindings[11];
        this.tvCreditCount = (TextView) bindings[12];
        this.tvTime = (TextView) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityBookCategoryDataRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookCategoryDataRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookCategoryDataRankingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_category_data_ranking, root, attachToRoot, bindingComponent);
    }

    public static ActivityBookCategoryDataRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind so the layout tag is
     * still checked.
     */
    public static ActivityBookCategoryDataRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_category_data_ranking, null, false), bindingComponent);
    }

    public static ActivityBookCategoryDataRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBookCategoryDataRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout, including one with a null tag,
        // since equals on the literal then returns false.
        if (!"layout/activity_book_category_data_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookCategoryDataRankingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full rebind already covers the variable and
            // included-binding bits.
            this.mDirtyFlags = 4;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would stay stale.
        this.dr.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // drives it.
        if (this.dr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 22 is the only variable this layout accepts; any other id returns false so the
            // caller knows it was not applied.
            case 22:
                this.setBinding((ActivityBookCategoryDataRankingBinding) variable);
                return true;
        }
        return false;
    }

    public void setBinding(ActivityBookCategoryDataRankingBinding binding) {
        // Moves the observer in slot 0 from the old value to the new one, so later property
        // changes on it arrive through onFieldChange.
        this.updateRegistration(0, binding);
        this.mBinding = binding;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 22 changed before the rebind is scheduled.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    public ActivityBookCategoryDataRankingBinding getBinding() {
        return this.mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((ActivityBookCategoryDataRankingBinding) object, fieldId);
            case 1:
                return onChangeDr((DrawablelayoutBookDatasBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(ActivityBookCategoryDataRankingBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the variable marks it dirty; any other field id returns false and
            // schedules nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeDr(DrawablelayoutBookDatasBinding dr, int fieldId) {
        switch (fieldId) {
            // A field-0 change of the included binding sets bit 2. executeBindings does not
            // forward the variable for this bit alone, but it still flushes the included binding.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ActivityBookCategoryDataRankingBinding binding = this.mBinding;
        // 0x5 is bits 1 and 4, so the variable is forwarded when it was set or on a full rebind.
        // For example, after setBinding the flags are 1, and 1 & 5 = 1, so dr receives it; with
        // only bit 2 set, 2 & 5 = 0 and the call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            {
                this.dr.setBinding(binding);
            }
        }
        // Runs on every pass so the included binding's own pending work is applied right after
        // this one.
        this.dr.executePendingBindings();
    }
}
