/*
 * Binds the activity_home_new layout, exposing its indicator, pager and toolbar, and drives the
 * toolbar's visibility from an ObservableBoolean. setShowToolbar registers the observable as local
 * field 0, stores it and sets dirty bit 0x1. Later changes to its value reach onChangeShowToolbar
 * through onFieldChange and set the same bit. executeBindings copies and clears the flags under
 * the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it shows the toolbar if the value is
 * true and hides it otherwise, with a null observable counting as false.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevia.R;

public class ActivityHomeNewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager and the indicator are mapped by id, in slots 2 and 3; the root fills slot
        // 0 and the toolbar slot 1.
        sViewsWithIds.put(R.id.s_view_pager, 2);
        sViewsWithIds.put(R.id.fixed_indicator_view, 3);
    }
    // views
    public final com.maker.yan.view.indicator.FixedIndicatorView fixedIndicatorView;
    private final android.widget.LinearLayout mboundView0;
    public final com.maker.yan.view.viewpager.SViewPager sViewPager;
    public final com.vellevia.cg.app.lib.view.widget.Toolbar toolBar;
    // variables
    private android.databinding.ObservableBoolean mShowToolbar;

    public ActivityHomeNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which setShowToolbar fills as local field 0.
        super(bindingComponent, root, 1);
        // Four slots: root, toolbar, pager and indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fixedIndicatorView = (com.maker.yan.view.indicator.FixedIndicatorView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sViewPager = (com.maker.yan.view.viewpager.SViewPager) bindings[2];
        this.toolBar = (com.vellevia.cg.app.lib.view.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x2. The first executeBindings therefore runs the
        // visibility branch, and with no observable set yet the toolbar starts GONE.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation also
            // refreshes the toolbar's visibility.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 355 is showToolbar. A value of any other type throws ClassCastException in the
            // cast, and other ids return false.
            case 355 :
                setShowToolbar((android.databinding.ObservableBoolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShowToolbar(android.databinding.ObservableBoolean ShowToolbar) {
        // Moves the change listener to the new observable, or drops it when the argument is null,
        // before storing it. Only the current observable can then trigger onFieldChange.
        updateRegistration(0, ShowToolbar);
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 355, then schedules executeBindings.
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getShowToolbar() {
        return mShowToolbar;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowToolbar((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowToolbar(android.databinding.ObservableBoolean ShowToolbar, int fieldId) {
        // Field id 0 covers a change of the boolean's value; it sets bit 0x1 and returns true to
        // request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one observable even if setShowToolbar
        // runs meanwhile.
        android.databinding.ObservableBoolean showToolbar = mShowToolbar;
        boolean showToolbarGet = false;
        int showToolbarViewVISIBLEViewGONE = 0;

        // Example: after setShowToolbar(new ObservableBoolean(true)) the flags are 0x1, so the
        // test passes, get() returns true and the toolbar becomes VISIBLE. A later set(false) sets
        // 0x1 again, and the next pass makes the toolbar GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable leaves showToolbarGet false, which hides the toolbar.
            if (showToolbar != null) {
                // read showToolbar.get()
                showToolbarGet = showToolbar.get();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showToolbarGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read showToolbar.get() ? View.VISIBLE : View.GONE
            showToolbarViewVISIBLEViewGONE = ((showToolbarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When neither bit is set, the toolbar keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                this.toolBar.setVisibility(showToolbarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if activity_home_new yields a different binding type.
        return (ActivityHomeNewBinding)DataBindingUtil
            .<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_home_new, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root tag through bind().
        return bind(inflater.inflate(com.vellevia.R.layout.activity_home_new, null, false), bindingComponent);
    }
    public static ActivityHomeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the activity_home_new root, including a root this class
        // has already bound, whose tag the constructor cleared.
        if (!"layout/activity_home_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeNewBinding(bindingComponent, view);
    }
}
