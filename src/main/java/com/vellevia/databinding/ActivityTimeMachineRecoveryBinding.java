/*
 * Gives typed access to the views of the activity_time_machine_recovery layout: two image buttons,
 * a back icon, a title text and a container. Callers either inflate the layout through one of the
 * static factories or pass an already inflated root to bind; both paths reach the constructor. The
 * constructor resolves all five views in one walk of the tree, then requests a first rebind. The
 * dirty flag is the only mutable state; invalidateAll sets it and executeBindings clears it
 * without binding any values.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_time_machine_recovery: the root view, the views with ids that its
 * screen uses.
 */
public class ActivityTimeMachineRecoveryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_backup, 1);
        sViewsWithIds.put(R.id.im_help, 2);
        sViewsWithIds.put(R.id.rl_webview, 3);
        sViewsWithIds.put(R.id.toolbar_back, 4);
        // Slots 1 to 5 hold im_backup, im_help, rl_webview, toolbar_back and tv_title in that
        // order. The constructor reads each slot back by number, so renumbering an entry here
        // means changing the matching line there.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    public final android.widget.ImageView imBackup;
    public final android.widget.ImageView imHelp;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlWebview;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityTimeMachineRecoveryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 6 is slot 0 for the root plus the five ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the layout gives that id a different widget type
        // than the field declares.
        this.imBackup = (android.widget.ImageView) bindings[1];
        this.imHelp = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker from the root's tag before setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.rlWebview = (android.widget.RelativeLayout) bindings[3];
        this.toolbarBack = (android.widget.ImageView) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero bit. That is enough for hasPendingBindings to report true
                // until the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as not set.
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
            // Takes the current flags and zeroes them under the lock invalidateAll uses. The
            // screen has no variables, so the pass only resets the state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTimeMachineRecoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeMachineRecoveryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTimeMachineRecoveryBinding>inflate(inflater, R.layout.activity_time_machine_recovery, root, attachToRoot, bindingComponent);
    }
    public static ActivityTimeMachineRecoveryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeMachineRecoveryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the result in bind, unlike the
        // ViewGroup overload, which leaves both steps to DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_time_machine_recovery, null, false), bindingComponent);
    }
    public static ActivityTimeMachineRecoveryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeMachineRecoveryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from activity_time_machine_recovery, or one with a null tag, fails
        // here with a RuntimeException instead of being bound.
        if (!"layout/activity_time_machine_recovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimeMachineRecoveryBinding(bindingComponent, view);
    }
}
