/*
 * Exposes the views of the activity_reader layout: a plain View for the fake status bar, back and
 * message ImageViews, and a RelativeLayout, all under a root LinearLayout. mapBindings fills a
 * five-slot array from the tree and the constructor copies slots 1 to 4 into the public fields.
 * mDirtyFlags is the shared state: the constructor's invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it. Static inflate overloads build the tree, and bind checks its
 * tag before constructing.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_reader: the root view, the views with ids that its screen uses.
 */
public class ActivityReaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, values the array slots mapBindings fills: fake_status_bar 1, im_back
        // 2, im_msg 3, rl_web 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 1);
        sViewsWithIds.put(R.id.im_back, 2);
        sViewsWithIds.put(R.id.im_msg, 3);
        sViewsWithIds.put(R.id.rl_web, 4);
    }
    // views
    public final android.view.View fakeStatusBar;
    public final android.widget.ImageView imBack;
    public final android.widget.ImageView imMsg;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlWeb;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityReaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so five slots cover it and the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fakeStatusBar = (android.view.View) bindings[1];
        this.imBack = (android.widget.ImageView) bindings[2];
        this.imMsg = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag has served its purpose once mapBindings has read it, so it is cleared.
        this.mboundView0.setTag(null);
        this.rlWeb = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first pass is queued as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any flag bit is set.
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
        // No observable data backs this layout, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag inside the lock; nothing else is done because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    public static ActivityReaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReaderBinding>inflate(inflater, R.layout.activity_reader, root, attachToRoot, bindingComponent);
    }
    public static ActivityReaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through bind rather than the constructor, so the tag check runs on the new tree.
        return bind(inflater.inflate(R.layout.activity_reader, null, false), bindingComponent);
    }
    public static ActivityReaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_reader_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReaderBinding(bindingComponent, view);
    }
}
