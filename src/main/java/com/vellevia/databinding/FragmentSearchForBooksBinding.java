/*
 * Binds the fragment_search_for_books layout, whose root includes home_pop_layout_webtao as the
 * child binding rl, and passes one variable of this same binding type down to that child. Setting
 * the variable, or any invalidation, sets dirty bits. executeBindings then hands the variable to
 * rl and runs rl's own pending bindings, so the parent's pass always drives the child's.
 * invalidateAll and hasPendingBindings also reach into rl, so the two act as one unit.
 */
package com.vellevia.databinding;

import android.view.View;

public class FragmentSearchForBooksBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per array slot, 13 in all, and its entry on slot 0
        // places the included layout in slot 1, where the constructor reads it as a
        // HomePopLayoutWebtaoBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"home_pop_layout_webtao"},
            new int[] {1},
            new int[] {com.vellevia.R.layout.home_pop_layout_webtao});
        // Views with ids take slots 2 to 12, after the root at 0 and the include at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.fake_status_bar, 2);
        sViewsWithIds.put(com.vellevia.R.id.ll_title, 3);
        sViewsWithIds.put(com.vellevia.R.id.im_dr, 4);
        sViewsWithIds.put(com.vellevia.R.id.im_twentyth, 5);
        sViewsWithIds.put(com.vellevia.R.id.tv_title, 6);
        sViewsWithIds.put(com.vellevia.R.id.ll_search, 7);
        sViewsWithIds.put(com.vellevia.R.id.im_search, 8);
        sViewsWithIds.put(com.vellevia.R.id.recycler_list, 9);
        sViewsWithIds.put(com.vellevia.R.id.rl_top, 10);
        sViewsWithIds.put(com.vellevia.R.id.tv_essence, 11);
        sViewsWithIds.put(com.vellevia.R.id.tv_newest, 12);
    }
    // views
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imDr;
    public final android.widget.ImageView imSearch;
    public final android.widget.ImageView imTwentyth;
    public final android.widget.LinearLayout llSearch;
    public final android.widget.LinearLayout llTitle;
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    public final HomePopLayoutWebtaoBinding rl;
    public final android.widget.RelativeLayout rlTop;
    public final android.widget.TextView tvEssence;
    public final android.widget.TextView tvNewest;
    public final android.widget.TextView tvTitle;
    // variables
    private FragmentSearchForBooksBinding mBinding;

    /**
     * Bit 0x1 marks a change reported by rl, 0x2 a new mBinding and 0x4 a full invalidation;
     * starting with all bits set keeps the binding dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public FragmentSearchForBooksBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields, 0 for rl and 1 for mBinding, which are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.view.View) bindings[2];
        this.imDr = (android.widget.ImageView) bindings[4];
        this.imSearch = (android.widget.ImageView) bindings[8];
        this.imTwentyth = (android.widget.ImageView) bindings[5];
        this.llSearch = (android.widget.LinearLayout) bindings[7];
        this.llTitle = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[9];
        this.rl = (com.vellevia.databinding.HomePopLayoutWebtaoBinding) bindings[1];
        this.rlTop = (android.widget.RelativeLayout) bindings[10];
        this.tvEssence = (android.widget.TextView) bindings[11];
        this.tvNewest = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its next pass rebind everything, not only the
        // parent's part.
        rl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // rl's bindings as part of its own.
        if (rl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 22 is accepted, and any other id returns false; a value of another
            // type throws ClassCastException in the cast.
            case 22 :
                setBinding((FragmentSearchForBooksBinding) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(FragmentSearchForBooksBinding Binding) {
        // Moves observation of local field 1 to the new value, so its later changes arrive through
        // onFieldChange; passing null drops the registration.
        updateRegistration(1, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's listeners that property 22 changed, then schedules a rebind that
        // pushes the new value into rl.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public FragmentSearchForBooksBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRl((com.vellevia.databinding.HomePopLayoutWebtaoBinding) object, fieldId);
            case 1 :
                return onChangeBinding((com.vellevia.databinding.FragmentSearchForBooksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRl(HomePopLayoutWebtaoBinding Rl, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object; other field ids return false, so
            // no rebind follows them.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBinding(FragmentSearchForBooksBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.databinding.FragmentSearchForBooksBinding binding = mBinding;
        // The mask 0x6 takes in bits 0x2 and 0x4, so rl gets the value after setBinding or a full
        // invalidation; a change flagged only by 0x1 does not resend it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rl.setBinding(binding);
        }
        // Runs outside the flag check so that rl's own pending changes are flushed on every pass
        // of this binding.
        this.rl.executePendingBindings();
    }
    public static FragmentSearchForBooksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchForBooksBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSearchForBooksBinding>inflate(inflater, com.vellevia.R.layout.fragment_search_for_books, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchForBooksBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchForBooksBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_search_for_books, null, false), bindingComponent);
    }
    public static FragmentSearchForBooksBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchForBooksBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_search_for_books_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchForBooksBinding(bindingComponent, view);
    }
}
