/*
 * Binds the activity_make_breakthrough layout. It finds the layout's 39 identified views in one
 * pass over the view tree and exposes each one as a public final field of its widget class. Each
 * static inflate overload ends either in DataBindingUtil.inflate or in bind, and bind accepts a
 * view only if its tag still names this layout, then runs the constructor. The constructor fills
 * the fields, marks the root as belonging to this binding and calls invalidateAll, which sets a
 * single dirty bit and asks for a rebind. The layout declares no variables or expressions, so
 * setVariable, onFieldChange and executeBindings do no view work, and executeBindings only clears
 * the bit that hasPendingBindings reports.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class ActivityMakeBreakthroughBinding extends ViewDataBinding {
    /**
     * There are no include tags in this layout, so mapBindings gets null here and fills no slots
     * with bindings of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * tagged root, so the ids use slots 1 to 39 and the array needs 40 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the size passed to mapBindings. An id put at slot 40
        // would need that size raised to 41, or its write would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.ll_rumen, 4);
        sViewsWithIds.put(R.id.tv_rankr, 5);
        sViewsWithIds.put(R.id.tv_cost_coinsr, 6);
        sViewsWithIds.put(R.id.tv_sum_coinsr, 7);
        sViewsWithIds.put(R.id.ll_wenhaor, 8);
        sViewsWithIds.put(R.id.tv_conditionr, 9);
        sViewsWithIds.put(R.id.im_easyr, 10);
        sViewsWithIds.put(R.id.rl_easyr, 11);
        sViewsWithIds.put(R.id.ll_easy, 12);
        sViewsWithIds.put(R.id.tv_rank1, 13);
        sViewsWithIds.put(R.id.tv_cost_coins1, 14);
        sViewsWithIds.put(R.id.tv_sum_coins1, 15);
        sViewsWithIds.put(R.id.ll_wenhao1, 16);
        sViewsWithIds.put(R.id.tv_condition1, 17);
        sViewsWithIds.put(R.id.im_easy, 18);
        sViewsWithIds.put(R.id.rl_easy, 19);
        sViewsWithIds.put(R.id.ll_normal, 20);
        sViewsWithIds.put(R.id.tv_rank2, 21);
        sViewsWithIds.put(R.id.tv_cost_coins2, 22);
        sViewsWithIds.put(R.id.tv_sum_coins2, 23);
        sViewsWithIds.put(R.id.ll_wenhao2, 24);
        sViewsWithIds.put(R.id.tv_condition2, 25);
        sViewsWithIds.put(R.id.im_normal, 26);
        sViewsWithIds.put(R.id.rl_normal, 27);
        sViewsWithIds.put(R.id.ll_hard, 28);
        sViewsWithIds.put(R.id.tv_rank3, 29);
        sViewsWithIds.put(R.id.tv_cost_coins3, 30);
        sViewsWithIds.put(R.id.tv_sum_coins3, 31);
        sViewsWithIds.put(R.id.ll_wenhao3, 32);
        sViewsWithIds.put(R.id.tv_condition3, 33);
        sViewsWithIds.put(R.id.im_hard, 34);
        sViewsWithIds.put(R.id.rl_hard, 35);
        sViewsWithIds.put(R.id.ll_quick_room, 36);
        sViewsWithIds.put(R.id.ll_top, 37);
        sViewsWithIds.put(R.id.recycler_list, 38);
        // tv_rank takes the highest slot, 39, which fixes the array length in the constructor at
        // 39 + 1 = 40.
        sViewsWithIds.put(R.id.tv_rank, 39);
    }
    // views
    public final android.widget.ImageView imEasy;
    public final android.widget.ImageView imEasyr;
    public final android.widget.ImageView imHard;
    public final android.widget.ImageView imNormal;
    public final android.widget.RelativeLayout llEasy;
    public final android.widget.RelativeLayout llHard;
    public final android.widget.RelativeLayout llNormal;
    public final android.widget.RelativeLayout llQuickRoom;
    public final android.widget.RelativeLayout llRumen;
    public final android.widget.LinearLayout llTop;
    public final android.widget.LinearLayout llWenhao1;
    public final android.widget.LinearLayout llWenhao2;
    public final android.widget.LinearLayout llWenhao3;
    public final android.widget.LinearLayout llWenhaor;
    /**
     * This is the root LinearLayout in slot 0. It has no entry in sViewsWithIds and is located
     * through its layout tag instead of an id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final android.widget.RelativeLayout rlEasy;
    public final android.widget.RelativeLayout rlEasyr;
    public final android.widget.RelativeLayout rlHard;
    public final android.widget.RelativeLayout rlNormal;
    public final com.widget.ProjectToolbar toolbar;
    public final android.widget.TextView tvCondition1;
    public final android.widget.TextView tvCondition2;
    public final android.widget.TextView tvCondition3;
    public final android.widget.TextView tvConditionr;
    public final android.widget.TextView tvCostCoins1;
    public final android.widget.TextView tvCostCoins2;
    public final android.widget.TextView tvCostCoins3;
    public final android.widget.TextView tvCostCoinsr;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvRank;
    public final android.widget.TextView tvRank1;
    public final android.widget.TextView tvRank2;
    public final android.widget.TextView tvRank3;
    public final android.widget.TextView tvRankr;
    public final android.widget.TextView tvSumCoins1;
    public final android.widget.TextView tvSumCoins2;
    public final android.widget.TextView tvSumCoins3;
    public final android.widget.TextView tvSumCoinsr;
    /**
     * Dirty bits are read and written only under this object's lock. The starting value -1L sets
     * every bit until the constructor's invalidateAll narrows it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reached from bind after the tag check. root must be the top view of
     * activity_make_breakthrough, because mapBindings reads its tag and the ids below it.
     */
    public ActivityMakeBreakthroughBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields this binding tracks. The layout has none,
        // so no field listeners are registered.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns a 40-slot array. A slot whose id is absent
        // from the inflated layout stays null, and the field read from it below is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        // Each cast must match the view class used in the layout XML. A mismatch throws
        // ClassCastException here, while the binding is being built.
        this.imEasy = (android.widget.ImageView) bindings[18];
        this.imEasyr = (android.widget.ImageView) bindings[10];
        this.imHard = (android.widget.ImageView) bindings[34];
        this.imNormal = (android.widget.ImageView) bindings[26];
        this.llEasy = (android.widget.RelativeLayout) bindings[12];
        this.llHard = (android.widget.RelativeLayout) bindings[28];
        this.llNormal = (android.widget.RelativeLayout) bindings[20];
        this.llQuickRoom = (android.widget.RelativeLayout) bindings[36];
        this.llRumen = (android.widget.RelativeLayout) bindings[4];
        this.llTop = (android.widget.LinearLayout) bindings[37];
        this.llWenhao1 = (android.widget.LinearLayout) bindings[16];
        this.llWenhao2 = (android.widget.LinearLayout) bindings[24];
        this.llWenhao3 = (android.widget.LinearLayout) bindings[32];
        this.llWenhaor = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so the tag check in bind no longer matches this
        // view and a second bind on it throws.
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[38];
        this.rlEasy = (android.widget.RelativeLayout) bindings[19];
        this.rlEasyr = (android.widget.RelativeLayout) bindings[11];
        this.rlHard = (android.widget.RelativeLayout) bindings[35];
        this.rlNormal = (android.widget.RelativeLayout) bindings[27];
        this.toolbar = (com.widget.ProjectToolbar) bindings[1];
        this.tvCondition1 = (android.widget.TextView) bindings[17];
        this.tvCondition2 = (android.widget.TextView) bindings[25];
        this.tvCondition3 = (android.widget.TextView) bindings[33];
        this.tvConditionr = (android.widget.TextView) bindings[9];
        this.tvCostCoins1 = (android.widget.TextView) bindings[14];
        this.tvCostCoins2 = (android.widget.TextView) bindings[22];
        this.tvCostCoins3 = (android.widget.TextView) bindings[30];
        this.tvCostCoinsr = (android.widget.TextView) bindings[6];
        this.tvMoney = (android.widget.TextView) bindings[2];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvRank = (android.widget.TextView) bindings[39];
        this.tvRank1 = (android.widget.TextView) bindings[13];
        this.tvRank2 = (android.widget.TextView) bindings[21];
        this.tvRank3 = (android.widget.TextView) bindings[29];
        this.tvRankr = (android.widget.TextView) bindings[5];
        this.tvSumCoins1 = (android.widget.TextView) bindings[15];
        this.tvSumCoins2 = (android.widget.TextView) bindings[23];
        this.tvSumCoins3 = (android.widget.TextView) bindings[31];
        this.tvSumCoinsr = (android.widget.TextView) bindings[7];
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }
    /**
     * Sets the one bit this layout uses under the same lock that executeBindings takes, then
     * schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true from construction until executeBindings clears the flags, for example right
     * after invalidateAll has set 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * The layout declares no variables, so any id with any value returns false and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * With no registered fields there is nothing to handle, and returning false means no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock so that hasPendingBindings turns false. The layout has
     * no expressions, so no view is written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityMakeBreakthroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate returns the binding it builds for
     * R.layout.activity_make_breakthrough, which is why the cast to this class holds.
     */
    @NonNull
    public static ActivityMakeBreakthroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMakeBreakthroughBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_make_breakthrough, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMakeBreakthroughBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the new root through bind, so the
     * tag check runs before the binding is built.
     */
    @NonNull
    public static ActivityMakeBreakthroughBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_make_breakthrough, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMakeBreakthroughBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every bind and inflate path that does not go through DataBindingUtil.inflate reaches the
     * constructor through here.
     */
    @NonNull
    public static ActivityMakeBreakthroughBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly layout/activity_make_breakthrough_0, such as
        // the root of another layout, a child view, or a root whose tag the constructor has
        // already cleared. The message shows the tag that was found, which can be null.
        if (!"layout/activity_make_breakthrough_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeBreakthroughBinding(bindingComponent, view);
    }
}
