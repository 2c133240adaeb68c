/*
 * Wraps an inflated activity_communitygame view tree, exposes its progress bar, title view and web
 * view as typed final fields, and holds one variable, presenter. mapBindings collects the views
 * named in the static id table, and the constructor casts them into fields. The dirty long uses
 * two bits: 0x1 marks a presenter change and 0x2 marks a full invalidation. setVariable routes the
 * presenter id to setPresenter, which stores the value, sets its bit and requests a rebind.
 * executeBindings then reads and clears the bits under the same lock.
 */
package com.vellevia.databinding;

import com.vellevia.R;

/**
 * Binding of layout activity_communitygame: the root view, the views with ids that its screen
 * uses, and the variables presenter, which are stored for its screen.
 */
public class ActivityCommunitygameBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run progressBar1 to 1, titleView to 2 and webview to 3, with slot 0 kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar progressBar1;
    public final com.vellevia.util.TitleView titleView;
    public final android.webkit.WebView webview;
    // variables
    private com.vellevia.module.communitys.mvp.presenter.CommunitysGamepresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityCommunitygameBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots are needed: the root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is complete.
        this.mboundView0.setTag(null);
        this.progressBar1 = (android.widget.ProgressBar) bindings[1];
        this.titleView = (com.vellevia.util.TitleView) bindings[2];
        this.webview = (android.webkit.WebView) bindings[3];
        // Stores this binding on the root view for lookup from the view.
        setRootTag(root);
        // Requests the first rebind with the full-invalidation bit set, before any presenter is
        // given.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the full-invalidation bit, which drops any pending 0x1, then
     * requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts. For example, 0x1 after setPresenter, 0x2 after invalidateAll, or 0x3
     * after both in turn all return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.presenter, after storing the value through setPresenter. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case com.vellevia.BR.presenter :
                // The cast throws ClassCastException if the object is not a
                // CommunitysGamepresenter. A null value passes the cast and is stored as is.
                setPresenter((com.vellevia.module.communitys.mvp.presenter.CommunitysGamepresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the presenter before the flag is set, so a rebind triggered by this call sees the new
     * value.
     */
    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.CommunitysGamepresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // ORs in the presenter bit so that a pending 0x2 is kept. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.presenter before the rebind is requested.
        notifyPropertyChanged(com.vellevia.BR.presenter);
        super.requestRebind();
    }

    /**
     * No field is observed, since the constructor passes 0 to super, so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes both bits and resets the flags to zero under the lock, so hasPendingBindings is false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCommunitygameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_communitygame into root, attaching it if asked, and
     * returns this binding type.
     */
    public static ActivityCommunitygameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommunitygameBinding>inflate(inflater, R.layout.activity_communitygame, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunitygameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and no attaching, and then goes through the
     * tag-checked bind.
     */
    public static ActivityCommunitygameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_communitygame, null, false), bindingComponent);
    }
    public static ActivityCommunitygameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitygameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other value, or null, throws before a binding
        // is built.
        if (!"layout/activity_communitygame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunitygameBinding(bindingComponent, view);
    }
}
