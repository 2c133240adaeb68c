/*
 * Binds the views of the activity_home layout to typed fields, so callers reach the toolbar,
 * pager, bottom radio buttons, guide images and included panels without looking them up. A static
 * factory either inflates the layout or checks an existing view's root tag. The constructor then
 * fills a slot array through mapBindings and casts each slot into its field. The layout carries no
 * binding expressions, so the dirty-flag word only records whether a rebind is pending, and
 * executeBindings just clears it. Every read or write of mDirtyFlags is guarded by synchronizing
 * on the binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;

public class ActivityHomeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 12, and each cast in the constructor must use the same slot. For
     * example, R.id.radio022 goes to slot 6, which is why radio022 reads bindings[6] while
     * radio021 reads bindings[7].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.main_bottom, 3);
        sViewsWithIds.put(R.id.radio01, 4);
        sViewsWithIds.put(R.id.radio02, 5);
        sViewsWithIds.put(R.id.radio022, 6);
        sViewsWithIds.put(R.id.radio021, 7);
        sViewsWithIds.put(R.id.radio03, 8);
        sViewsWithIds.put(R.id.include_data, 9);
        sViewsWithIds.put(R.id.im_guide1, 10);
        sViewsWithIds.put(R.id.im_guide3, 11);
        sViewsWithIds.put(R.id.include_set, 12);
    }
    // views
    public final android.widget.ImageView imGuide1;
    public final android.widget.ImageView imGuide3;
    public final android.widget.RelativeLayout includeData;
    public final android.widget.RelativeLayout includeSet;
    public final android.widget.LinearLayout mainBottom;
    public final com.widget.HomeRadioButtonView radio01;
    public final com.widget.HomeRadioButtonView radio02;
    public final com.widget.HomeRadioButtonView radio021;
    public final com.widget.HomeRadioButtonView radio022;
    public final com.widget.HomeRadioButtonView radio03;
    public final android.widget.RelativeLayout root;
    public final com.vellevia.cg.app.lib.view.widget.Toolbar toolBar;
    public final com.widget.NoScrollViewPager viewpager;

    public ActivityHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1);
        // The count of 13 is the root in slot 0 plus the twelve mapped ids; it must stay one above
        // the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each index must match sViewsWithIds. A wrong index throws ClassCastException here, or
        // binds the wrong view without error when two slots share a type, such as the five
        // HomeRadioButtonView slots 4 to 8.
        this.imGuide1 = (android.widget.ImageView) bindings[10];
        this.imGuide3 = (android.widget.ImageView) bindings[11];
        this.includeData = (android.widget.RelativeLayout) bindings[9];
        this.includeSet = (android.widget.RelativeLayout) bindings[12];
        this.mainBottom = (android.widget.LinearLayout) bindings[3];
        this.radio01 = (com.widget.HomeRadioButtonView) bindings[4];
        this.radio02 = (com.widget.HomeRadioButtonView) bindings[5];
        this.radio021 = (com.widget.HomeRadioButtonView) bindings[7];
        this.radio022 = (com.widget.HomeRadioButtonView) bindings[6];
        this.radio03 = (com.widget.HomeRadioButtonView) bindings[8];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag means that passing this same view to bind() again fails
        // the tag check and throws.
        this.root.setTag(null);
        this.toolBar = (com.vellevia.cg.app.lib.view.widget.Toolbar) bindings[1];
        this.viewpager = (com.widget.NoScrollViewPager) bindings[2];
        // Records this binding on the root view once every field is assigned.
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits set earlier are dropped and 0x4 alone marks a
            // full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or onChangeShowToolbar, counts as pending;
            // only executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 275 and 355 are accepted and reported as handled, but their values are not stored;
        // any other id returns false.
        switch(variableId) {
            case 275 :
            case 355 :
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPersenter(com.vellevia.mvp.presenter.HomeActivityPresenter Persenter) {
        // not used, ignore
    }
    public com.vellevia.mvp.presenter.HomeActivityPresenter getPersenter() {
        return null;
    }

    public void setShowToolbar(android.databinding.ObservableBoolean ShowToolbar) {
        // not used, ignore
    }
    public android.databinding.ObservableBoolean getShowToolbar() {
        return null;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; every other id returns false, so no rebind is requested
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeShowToolbar((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowToolbar(android.databinding.ObservableBoolean ShowToolbar, int fieldId) {
        // Field id 0 sets dirty bit 0x1 and returns true to ask for a rebind; other field ids
        // leave the flags unchanged.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. There are no view values to write, so the
        // call only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityHomeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_home under the given parent; the cast throws
        // ClassCastException if the layout yields a different binding type.
        return (ActivityHomeBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then passes the result through bind() and
        // its tag check.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_home, null, false), bindingComponent);
    }
    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the activity_home root. A null tag, or a root this class
        // has already bound, lands in the exception.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
}
