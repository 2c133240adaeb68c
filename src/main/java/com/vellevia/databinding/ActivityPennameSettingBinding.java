/*
 * Binds the activity_penname_setting view tree, which exposes a pen-name EditText, a toolbar
 * ImageView, two TextViews and the root LinearLayout. A caller either inflates through the static
 * methods or passes an existing view to bind, which checks the root tag before the constructor
 * runs. The constructor uses mapBindings to look up all four id views in one walk of the tree,
 * clears the root's tag, attaches the binding and then invalidates. Since the layout has no
 * variables, the dirty flag only marks that a rebind is pending, and it is read and written under
 * the object's lock.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_penname_setting: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityPennameSettingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds four ids, which go into slots 1 to 4 in the order that the constructor casts them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_pen_name, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.toolbar_text, 3);
        sViewsWithIds.put(R.id.tv_pen_name, 4);
    }
    // views
    public final android.widget.EditText etPenName;
    /**
     * Stays private because the root is already returned by getRoot in the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView toolbarBack;
    public final android.widget.TextView toolbarText;
    public final android.widget.TextView tvPenName;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPennameSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 5: the root and four views with ids. A view is only given a slot if its id
        // is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etPenName = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind can succeed on a given view only once.
        this.mboundView0.setTag(null);
        this.toolbarBack = (android.widget.ImageView) bindings[2];
        this.toolbarText = (android.widget.TextView) bindings[3];
        this.tvPenName = (android.widget.TextView) bindings[4];
        // Stores the binding on the root so that later lookups from the view can find it.
        setRootTag(root);
        // This has to run after every field is assigned, because it can lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset to exactly 1 whatever its previous value, so calling it many times still
                // leaves a single pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass in which executeBindings runs and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs.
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
        // Always returns false, since the super call passes 0 for the number of observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset are done under the same lock that invalidateAll uses, so no
            // flag is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPennameSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPennameSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Looks up R.layout.activity_penname_setting and leaves the inflating and binding to
        // DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActivityPennameSettingBinding>inflate(inflater, R.layout.activity_penname_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityPennameSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPennameSettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Produces a detached tree, because the parent is null and attachToRoot is false.
        return bind(inflater.inflate(R.layout.activity_penname_setting, null, false), bindingComponent);
    }
    public static ActivityPennameSettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPennameSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the view has no tag, the message reads "view tag isn't correct on view:null".
        if (!"layout/activity_penname_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPennameSettingBinding(bindingComponent, view);
    }
}
