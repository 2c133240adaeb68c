/*
 * Wraps the inflated history-notice layout: a root RelativeLayout, nine views found by id and one
 * included layout held as a MessagePopLayoutAllBinding, all pulled once in the constructor from a
 * single slot array. Its one variable, an ActivityHistoryNoticeBinding, is stored, observed and
 * passed down to the included binding during executeBindings. Pending work is tracked in
 * mDirtyFlags, where bit 0x1 marks a change reported for the included binding, 0x2 a new or
 * changed variable and 0x4 a full invalidation.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHistoryNoticeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; slot 0 (the root) includes message_pop_layout_all, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"message_pop_layout_all"},
            new int[] {1},
            new int[] {com.vellevia.R.layout.message_pop_layout_all});
        // Ids take slots 2 through 10, so with the root at 0 and the include at 1 every one of the
        // 11 slots is filled and the constructor reads them by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.toolbar, 2);
        sViewsWithIds.put(com.vellevia.R.id.ll_c, 3);
        sViewsWithIds.put(com.vellevia.R.id.tab, 4);
        sViewsWithIds.put(com.vellevia.R.id.viewpager, 5);
        sViewsWithIds.put(com.vellevia.R.id.btn, 6);
        sViewsWithIds.put(com.vellevia.R.id.btn2, 7);
        sViewsWithIds.put(com.vellevia.R.id.btn3, 8);
        sViewsWithIds.put(com.vellevia.R.id.btn4, 9);
        sViewsWithIds.put(com.vellevia.R.id.btn5, 10);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.Button btn2;
    public final android.widget.Button btn3;
    public final android.widget.Button btn4;
    public final android.widget.Button btn5;
    public final android.widget.LinearLayout llC;
    private final android.widget.RelativeLayout mboundView0;
    public final com.vellevia.databinding.MessagePopLayoutAllBinding rl;
    public final android.support.design.widget.TabLayout tab;
    public final com.widget.ProjectToolbar toolbar;
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    private ActivityHistoryNoticeBinding mBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: id 0 routes to onChangeRl and id 1 to the variable registered
        // in setBinding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        this.btn = (android.widget.Button) bindings[6];
        this.btn2 = (android.widget.Button) bindings[7];
        this.btn3 = (android.widget.Button) bindings[8];
        this.btn4 = (android.widget.Button) bindings[9];
        this.btn5 = (android.widget.Button) bindings[10];
        this.llC = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, so the static bind rejects this root afterwards.
        this.mboundView0.setTag(null);
        this.rl = (com.vellevia.databinding.MessagePopLayoutAllBinding) bindings[1];
        this.tab = (android.support.design.widget.TabLayout) bindings[4];
        this.toolbar = (com.widget.ProjectToolbar) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Must come after rl is assigned, because invalidateAll dereferences rl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits, since 0x4 alone
                // already forces the full pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work inside the included layout also counts, even when this binding's own flags
        // are zero.
        if (rl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Trying LayoutBinding:binding
        if (22 == variableId) {
            setBinding((ActivityHistoryNoticeBinding) variable);
        }
        else {
            // Any id other than 22 is not consumed and leaves state untouched.
            return false;
        }
        return true;
    }

    public void setBinding(ActivityHistoryNoticeBinding Binding) {
        // Moves the listener under local field id 1 onto the new value, so its later changes reach
        // onChangeBinding.
        updateRegistration(1, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings hand the new value to rl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public ActivityHistoryNoticeBinding getBinding() {
        return mBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRl((com.vellevia.databinding.MessagePopLayoutAllBinding) object, fieldId);
            case 1 :
                return onChangeBinding((ActivityHistoryNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRl(com.vellevia.databinding.MessagePopLayoutAllBinding Rl, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks work; any other field id from rl returns false without
            // scheduling anything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBinding(ActivityHistoryNoticeBinding Binding, int fieldId) {
        switch (fieldId) {
            // Same rule for the variable: field id 0 sets 0x2, every other id is ignored.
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
            // Snapshot and reset under one lock, so changes arriving mid-pass set fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityHistoryNoticeBinding binding = mBinding;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.rl.setBinding(binding);
        }
        // Runs every pass so the included layout flushes its own pending work too.
        rl.executePendingBindings();
    }
    public static ActivityHistoryNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryNoticeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_history_notice, root, attachToRoot, bindingComponent);
    }
    public static ActivityHistoryNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then routed through bind for the tag
        // check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_history_notice, null, false), bindingComponent);
    }
    public static ActivityHistoryNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoryNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag simply fails the test and throws the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/activity_history_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryNoticeBinding(bindingComponent, view);
    }
}
