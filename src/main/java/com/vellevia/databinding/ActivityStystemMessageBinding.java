/*
 * Wraps an inflated activity_stystem_message view tree so callers reach its nine id'd views
 * through typed fields instead of lookups. The static inflate and bind factories either create the
 * tree or take one whose root tag names this layout, and both end in the constructor. The
 * constructor has the base class map every view in one walk, casts each array slot to its field
 * and marks the binding dirty. The binding sets no view values, so a rebind only clears the dirty
 * flag.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_stystem_message: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityStystemMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0
        // holds the root, so the nine ids take slots 1 through 9; for example, tv_title lands in
        // bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_age1, 1);
        sViewsWithIds.put(R.id.im_age2, 2);
        sViewsWithIds.put(R.id.im_age3, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.my_icon, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // views
    public final android.widget.ImageView imAge1;
    public final android.widget.ImageView imAge2;
    public final android.widget.ImageView imAge3;
    public final android.widget.LinearLayout llBack;
    private final android.widget.LinearLayout mboundView0;
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTitle;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Fields initialise after super returns, so mDirtyFlags starts at -1 (every bit set) and
     * invalidateAll narrows it to 0x1 before the constructor ends.
     */
    public ActivityStystemMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root plus the nine ids above. Each cast below must match the view
        // type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imAge1 = (android.widget.ImageView) bindings[1];
        this.imAge2 = (android.widget.ImageView) bindings[2];
        this.imAge3 = (android.widget.ImageView) bindings[3];
        this.llBack = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root at slot 0 once mapping has used it. Because
        // bind checks that tag, passing this same root to bind again throws.
        this.mboundView0.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[5];
        this.tvBack = (android.widget.TextView) bindings[6];
        this.tvMessage = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so the library can return it when asked for the
        // view's binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear, so a flag set
        // during a rebind is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after the constructor the flag is 1, so this returns true; after a rebind
        // it is 0, so it returns false.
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

    /**
     * No observable objects are bound, so no change notification ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step hands each pending flag to exactly one rebind.
        // Nothing else is done with it because no view takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static ActivityStystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, from its root tag, constructs this class. With
        // attachToRoot false, root only supplies layout params.
        return android.databinding.DataBindingUtil.<ActivityStystemMessageBinding>inflate(inflater, R.layout.activity_stystem_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityStystemMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStystemMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_stystem_message, null, false), bindingComponent);
    }
    public static ActivityStystemMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStystemMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this string is accepted. A null tag fails equals and
        // throws, with "null" in the message.
        if (!"layout/activity_stystem_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStystemMessageBinding(bindingComponent, view);
    }
}
