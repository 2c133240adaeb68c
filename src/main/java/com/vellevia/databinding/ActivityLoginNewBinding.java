/*
 * Binds the activity_login_new layout to typed fields: a RelativeLayout root holding two edit
 * fields, three text views, six images, a bottom LinearLayout and a checkbox. A static factory
 * inflates the layout or checks an existing view's root tag. The constructor then fills a 14-slot
 * array through mapBindings and casts each slot into its field. With no variables or observed
 * fields, the dirty-flag word, guarded by a lock on the binding, only tracks whether
 * executeBindings still has to run.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;

public class ActivityLoginNewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 13. The checkbox takes the last slot, 13, and slot 0
     * stays the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_close, 1);
        sViewsWithIds.put(R.id.tv_pass, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.im_clear, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_lr, 7);
        sViewsWithIds.put(R.id.im_shuqi, 8);
        sViewsWithIds.put(R.id.im_qq, 9);
        sViewsWithIds.put(R.id.im_weixin, 10);
        sViewsWithIds.put(R.id.im_weibo, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.check, 13);
    }
    // views
    public final android.widget.CheckBox check;
    public final android.widget.EditText etCode;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView imClear;
    public final android.widget.ImageView imClose;
    public final android.widget.ImageView imQq;
    public final android.widget.ImageView imShuqi;
    public final android.widget.ImageView imWeibo;
    public final android.widget.ImageView imWeixin;
    public final android.widget.LinearLayout llBottom;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvLr;
    public final android.widget.TextView tvPass;

    public ActivityLoginNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves no observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // The count of 14 is the root plus thirteen mapped ids; it must stay one above the highest
        // slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Casts follow sViewsWithIds, so R.id.check maps to slot 13 and check reads bindings[13].
        // The images in slots 1, 4 and 8 to 11 share a type, so a wrong index among them binds the
        // wrong view without any exception.
        this.check = (android.widget.CheckBox) bindings[13];
        this.etCode = (android.widget.EditText) bindings[5];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.imClear = (android.widget.ImageView) bindings[4];
        this.imClose = (android.widget.ImageView) bindings[1];
        this.imQq = (android.widget.ImageView) bindings[9];
        this.imShuqi = (android.widget.ImageView) bindings[8];
        this.imWeibo = (android.widget.ImageView) bindings[11];
        this.imWeixin = (android.widget.ImageView) bindings[10];
        this.llBottom = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind() on this same view fail its tag
        // check.
        this.mboundView0.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[6];
        this.tvLr = (android.widget.TextView) bindings[7];
        this.tvPass = (android.widget.TextView) bindings[2];
        // Records this binding on the root view once every field is assigned.
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; with nothing to write to the views, the call only
            // ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if activity_login_new yields another binding type.
        return (ActivityLoginNewBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind() and its tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_login_new, null, false), bindingComponent);
    }
    public static ActivityLoginNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the activity_login_new root; a null or different tag
        // throws RuntimeException.
        if (!"layout/activity_login_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginNewBinding(bindingComponent, view);
    }
}
