/*
 * Binds the activity_mazi_message layout, whose root holds a toolbar, a divider, a list, five
 * buttons and an included message_pop_layout_web layout exposed as its own binding, rl. It keeps
 * one variable of its own type, set through setVariable or setBinding, and passes it down to rl
 * whenever that variable changes or everything is invalidated. Three dirty bits track the work:
 * 0x1 for a change reported by rl, 0x2 for the variable and 0x4 for invalidateAll. executeBindings
 * clears them under the lock, forwards the variable when 0x2 or 0x4 is set, and always lets rl run
 * its own pending bindings. invalidateAll and hasPendingBindings also reach into rl.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

public class ActivityMaziMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include list belongs to the root at index 0. The include tagged
        // message_pop_layout_web goes to slot 1 and uses R.layout.message_pop_layout_web, so slot
        // 1 holds a binding object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"message_pop_layout_web"},
            new int[] {1},
            new int[] {R.layout.message_pop_layout_web});
        // Ids take slots 2 to 9, after the root at 0 and the include at 1, which gives the 10
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recycler_list, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.btn3, 7);
        sViewsWithIds.put(R.id.btn4, 8);
        sViewsWithIds.put(R.id.btn5, 9);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.Button btn2;
    public final android.widget.Button btn3;
    public final android.widget.Button btn4;
    public final android.widget.Button btn5;
    public final android.view.View divider;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView2 recyclerList;
    /**
     * Binding of the included layout, taken from slot 1 in the constructor.
     */
    public final com.vellevia.databinding.MessagePopLayoutWebBinding rl;
    public final com.widget.ProjectToolbar toolbar;
    /**
     * Holds the value set through setBinding; executeBindings reads it and hands it to rl.
     */
    private ActivityMaziMessageBinding mBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityMaziMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allows two local field ids, which onFieldChange handles as 0 for rl and 1 for the
        // variable.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[5];
        this.btn2 = (android.widget.Button) bindings[6];
        this.btn3 = (android.widget.Button) bindings[7];
        this.btn4 = (android.widget.Button) bindings[8];
        this.btn5 = (android.widget.Button) bindings[9];
        this.divider = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerList = (com.jcodecraeer.xrecyclerview.XRecyclerView2) bindings[4];
        // mapBindings has already built the include's binding, so this is a cast rather than a
        // view lookup.
        this.rl = (com.vellevia.databinding.MessagePopLayoutWebBinding) bindings[1];
        this.toolbar = (com.widget.ProjectToolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 0x4, then invalidates rl as well so that the included layout also rebinds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rl.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true if this binding has dirty bits, or if rl still has pending work, so a change
     * inside the include alone also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rl.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only variable id 22 is accepted, and it is routed to setBinding. A value of another type
     * throws ClassCastException at the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 22 :
                setBinding((com.vellevia.databinding.ActivityMaziMessageBinding) variable);
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new value under local field id 1 so its changes arrive in onFieldChange, then
     * stores it, sets bit 0x2, notifies listeners of id 22 and schedules a rebind. Null is
     * allowed.
     */
    public void setBinding(@Nullable com.vellevia.databinding.ActivityMaziMessageBinding Binding) {
        updateRegistration(1, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.databinding.ActivityMaziMessageBinding getBinding() {
        return mBinding;
    }

    /**
     * Dispatches on the local field id. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRl((com.vellevia.databinding.MessagePopLayoutWebBinding) object, fieldId);
            case 1 :
                return onChangeBinding((com.vellevia.databinding.ActivityMaziMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from rl sets bit 0x1. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeRl(com.vellevia.databinding.MessagePopLayoutWebBinding RL, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule for the variable, but sets bit 0x2.
     */
    private boolean onChangeBinding(com.vellevia.databinding.ActivityMaziMessageBinding Binding, int fieldId) {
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

    /**
     * Takes and clears the flags together under the lock, so changes that arrive during the rest
     * of the method set fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.databinding.ActivityMaziMessageBinding binding = mBinding;
        // 0x6 combines the variable bit 0x2 with the invalidate bit 0x4. For example, flags of 0x2
        // give 0x2 & 0x6 = 2 and rl gets the variable, while flags of 0x1 alone give 0 and the
        // call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            rl.setBinding(binding);
        }
        // Runs on every pass, so rl's own pending work is flushed even when only bit 0x1 was set.
        rl.executePendingBindings();
    }
    @NonNull
    public static ActivityMaziMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMaziMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mazi_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMaziMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the root's tag is checked.
     */
    @NonNull
    public static ActivityMaziMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mazi_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMaziMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaziMessageBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged layout/activity_mazi_message_0 passes. For any other view, the
        // RuntimeException reports the tag that was found.
        if (!"layout/activity_mazi_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaziMessageBinding(bindingComponent, view);
    }
}
