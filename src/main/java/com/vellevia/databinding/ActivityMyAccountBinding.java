/*
 * Binds the my-account layout to Java fields and routes two click events to a MyAccountPersenter.
 * Construction maps the inflated view tree into fields, creates two click callbacks and forces a
 * full rebind. executeBindings then attaches those callbacks to imageView4 and imBack. Clicks come
 * back through _internalCallbackOnClick, which reads mPersenter at click time, so setPersenter can
 * swap the presenter without reattaching listeners. mDirtyFlags is shared between the setters and
 * executeBindings and is guarded by synchronizing on this.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellevia.R;

/**
 * Implementing the Listener interface lets both click callbacks report back into this object with
 * their numeric source id.
 */
public class ActivityMyAccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by ID fill slots 3 to 8 of the bindings array, while slots 0 to 2 (root,
        // imBack, imageView4) come from binding tags, so the numbers here must stay distinct from
        // those.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.im_moneny, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.tv_deal, 7);
        sViewsWithIds.put(R.id.x_recycler_view, 8);
    }
    // views
    public final android.widget.ImageView imMoneny;
    public final android.widget.ImageView imageView4;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView imBack;
    public final android.widget.TextView money;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvDeal;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xRecyclerView;
    // variables
    private com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter mPersenter;
    // listeners
    private final android.view.View.OnClickListener mCallbackStartBank;
    private final android.view.View.OnClickListener mCallbackOnClick;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind; the initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 9 covers indices 0 to 8; each cast below must match the view type at that
        // index in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imMoneny = (android.widget.ImageView) bindings[4];
        this.imageView4 = (android.widget.ImageView) bindings[2];
        this.imageView4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imBack = (android.widget.ImageView) bindings[1];
        this.imBack.setTag(null);
        this.money = (android.widget.TextView) bindings[6];
        this.titleView = (com.vellevia.util.TitleView) bindings[3];
        this.tvAccount = (android.widget.TextView) bindings[5];
        this.tvDeal = (android.widget.TextView) bindings[7];
        this.xRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[8];
        setRootTag(root);
        // listeners
        mCallbackStartBank = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackOnClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Setting the full-rebind bit here is what makes the first executeBindings attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch(variableId) {
            case 275 :
                // A value whose type isn't MyAccountPersenter throws ClassCastException here; a
                // null is accepted and just disables both clicks.
                setPersenter((com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter) variable);
                return true;
        }
        return false;
    }

    public void setPersenter(@Nullable com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            // Only bit 0x1 is added, which executeBindings does not act on: the new presenter is
            // picked up when a click reads mPersenter, not by rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter getPersenter() {
        return mPersenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter persenter = mPersenter;
        // Listeners are set only when bit 0x2 is present, that is after construction or
        // invalidateAll; for example a later setPersenter leaves flags at 0x1, so this block is
        // skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView4.setOnClickListener(mCallbackStartBank);
            this.imBack.setOnClickListener(mCallbackOnClick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Example: a tap on imBack fires the callback created with id 1, lands in case 1 and calls
        // onclick(); a tap on imageView4 uses id 2 and calls startNoBindingBankActivity(). Either
        // call is skipped while no presenter is set.
        switch(sourceId) {
            case 1: {
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {


                    persenter.onclick();
                }
                break;
            }
            case 2: {
                // persenter
                com.vellevia.module.mine.ui.activity.mvp.persenter.MyAccountPersenter persenter = mPersenter;
                // persenter != null
                boolean persenterJavaLangObjectNull = false;



                persenterJavaLangObjectNull = (persenter) != (null);
                if (persenterJavaLangObjectNull) {


                    persenter.startNoBindingBankActivity();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyAccountBinding>inflate(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller adds the returned root to
        // its own hierarchy.
        return bind(inflater.inflate(R.layout.activity_my_account, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; a view from any other layout, or with no
        // tag, is rejected before any field mapping.
        if (!"layout/activity_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAccountBinding(bindingComponent, view);
    }
   
}
