/*
 * Wraps the activity_fortune layout: a static table gives five view ids the slots 1 to 5. The
 * constructor has mapBindings fill a six-slot array, with the root LinearLayout at 0, and casts
 * each view into a field, one of them a CircleImageView and one a ScrollView. With no variables or
 * observed fields, the binding state is a single flag that invalidateAll sets and executeBindings
 * clears, and hasPendingBindings reads it. Instances come from the static inflate methods or from
 * bind after its tag check.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_fortune: the root view, the views with ids that its screen uses.
 */
public class ActivityFortuneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 through 5; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.my_icon, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_sumbit, 4);
        sViewsWithIds.put(R.id.tv_wenhao, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.ScrollView sv;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSumbit;
    public final android.widget.TextView tvWenhao;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityFortuneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids. A cast below to the wrong type for its slot
        // throws ClassCastException when the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout-name tag after the views are mapped.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.sv = (android.widget.ScrollView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvSumbit = (android.widget.TextView) bindings[4];
        this.tvWenhao = (android.widget.TextView) bindings[5];
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks the layout for one rebind.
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
        // Nothing is observed, so no change ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the monitor, so a concurrent invalidateAll is
            // either taken in this pass or left pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityFortuneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFortuneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFortuneBinding>inflate(inflater, R.layout.activity_fortune, root, attachToRoot, bindingComponent);
    }
    public static ActivityFortuneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFortuneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then routes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_fortune, null, false), bindingComponent);
    }
    public static ActivityFortuneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFortuneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null tag, or one like layout/activity_followers_0, throws
        // and reports the tag it found.
        if (!"layout/activity_fortune_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFortuneBinding(bindingComponent, view);
    }
}
