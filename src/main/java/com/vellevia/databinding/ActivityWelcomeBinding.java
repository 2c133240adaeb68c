/*
 * Binds the activity_welcome layout to a SpashPresenter by finding the layout's views once and
 * sending clicks on btnTime and out to the presenter's click listener. The static inflate and bind
 * methods create the instance, and the constructor maps the views and then calls invalidateAll.
 * setPresenter and invalidateAll set bits in the shared mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and sets the listener again
 * when either bit is set.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.vellevia.R;

public class ActivityWelcomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a layout id to a slot in the array that mapBindings returns; slots 0 to 2
     * have no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_splash, 3);
        sViewsWithIds.put(R.id.ll_register_btn, 4);
        sViewsWithIds.put(R.id.ll_360logo, 5);
        sViewsWithIds.put(R.id.rl_advert, 6);
        sViewsWithIds.put(R.id.advert, 7);
    }
    // views
    public final android.widget.ImageView advert;
    public final android.widget.TextView btnTime;
    public final android.widget.LinearLayout ll360logo;
    public final android.widget.LinearLayout llRegisterBtn;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView out;
    public final android.widget.RelativeLayout rlAdvert;
    public final android.support.v4.view.ViewPager vpSplash;
    // variables
    private com.vellevia.module.login.mvp.presenter.SpashPresenter mPresenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWelcomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots, indexes 0 to 7, and a view whose type differs from the cast below
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.advert = (android.widget.ImageView) bindings[7];
        this.btnTime = (android.widget.TextView) bindings[2];
        this.btnTime.setTag(null);
        this.ll360logo = (android.widget.LinearLayout) bindings[5];
        this.llRegisterBtn = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.out = (android.widget.ImageView) bindings[1];
        this.out.setTag(null);
        this.rlAdvert = (android.widget.RelativeLayout) bindings[6];
        this.vpSplash = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // This replaces the all-ones start value with 0x2, so the first pass sets the click
        // listeners even with no presenter yet, in which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It overwrites the flags instead of ORing, so a
            // pending 0x1 is dropped, but the 0x3 mask in executeBindings still covers it.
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
        // Only id 285 is accepted, and its value is cast without a check; any other id returns
        // false and changes nothing.
        switch(variableId) {
            case 285 :
                setPresenter((com.vellevia.module.login.mvp.presenter.SpashPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.vellevia.module.login.mvp.presenter.SpashPresenter Presenter) {
        // The field is set before the lock is taken. Bit 0x1 then marks the presenter as changed,
        // listeners are told about id 285, and a rebind is scheduled.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.login.mvp.presenter.SpashPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the super call passes 0 observed fields.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setPresenter call during this pass
        // sets new bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterGetOnClickL = null;
        com.vellevia.module.login.mvp.presenter.SpashPresenter presenter = mPresenter;

        // For example, after only setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listeners are applied again; with flags at 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter the listener stays null, which removes the click handlers from
            // both views.
            if (presenter != null) {
                // read presenter::getOnClickListener()
                presenterGetOnClickL = presenter.getOnClickListener();
            }


            this.btnTime.setOnClickListener(presenterGetOnClickL);
            this.out.setOnClickListener(presenterGetOnClickL);
        }
    }

    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, com.vellevia.R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_welcome, null, false), bindingComponent);
    }
    public static ActivityWelcomeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or any other string fails equals and throws, so bind accepts
        // only the root of this layout.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
}
