/*
 * Binds the activity_pass_word_login view tree and exposes two EditTexts, an ImageView, a
 * LinearLayout and three TextViews as final fields. The static inflate overloads create the tree,
 * with or without a parent, and then wrap it, while bind wraps a tree that already exists and
 * first checks the root's layout tag. The constructor resolves every view in one pass through
 * mapBindings and then marks the binding dirty. No variables or observable fields exist, so the
 * long dirty flag, guarded by the object's monitor, is all the binding tracks between construction
 * and its first executeBindings.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_pass_word_login: the root view, the views with ids that its screen
 * uses.
 */
public class ActivityPassWordLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id here is given a fixed slot from 1 to 7, which the constructor reads back by index.
     * Reordering these puts the wrong views in the fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_password, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.im_close, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_register, 7);
    }
    // views
    public final android.widget.EditText editPassword;
    /**
     * The fields are public final views, so callers can read and listen to them directly, but they
     * cannot replace them.
     */
    public final android.widget.EditText editPhone;
    public final android.widget.ImageView imClose;
    public final android.widget.LinearLayout llBottom;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvForget;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvRegister;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityPassWordLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 8, for the root plus the seven ids. For example, edit_phone maps to slot 2,
        // which the constructor casts to EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editPassword = (android.widget.EditText) bindings[1];
        this.editPhone = (android.widget.EditText) bindings[2];
        this.imClose = (android.widget.ImageView) bindings[3];
        this.llBottom = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after the mapping has used it, so a second call to
        // bind on this view fails.
        this.mboundView0.setTag(null);
        this.tvForget = (android.widget.TextView) bindings[5];
        this.tvLogin = (android.widget.TextView) bindings[6];
        this.tvRegister = (android.widget.TextView) bindings[7];
        // Links the root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses, because it has no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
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
        // Has nothing to react to, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flag and zeroing it under one lock means a later invalidateAll always
            // leaves a fresh nonzero value that is not overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPassWordLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes in the default DataBindingComponent from DataBindingUtil, so no custom component
        // is needed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPassWordLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false and a non-null root, the view is not added, but its layout
        // parameters come from root.
        return android.databinding.DataBindingUtil.<ActivityPassWordLoginBinding>inflate(inflater, R.layout.activity_pass_word_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityPassWordLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPassWordLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_pass_word_login, null, false), bindingComponent);
    }
    public static ActivityPassWordLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPassWordLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_periodicals has the tag
        // layout/activity_periodicals_0, so the check fails and this throws.
        if (!"layout/activity_pass_word_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPassWordLoginBinding(bindingComponent, view);
    }
}
