/*
 * Binds the fragment_communitys layout: it finds the layout's views by slot index, holds an
 * optional CommunitysFragmentPresenter, and routes clicks on three views to that presenter. The
 * constructor maps the view tree, creates three click callbacks tagged with source ids 1 to 3, and
 * calls invalidateAll, which sets the invalidate-all flag and queues a rebind. executeBindings
 * then attaches those callbacks to the views. On a click, _internalCallbackOnClick reads
 * mPresenter at that moment, so a presenter set after binding still gets the click. The setters
 * and the rebind pass share the dirty flags, and every read or write of them holds the object's
 * lock.
 */
package com.vellevia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;

public class FragmentCommunitysBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1 (mboundView1) contains the included layout_loading, whose binding lands in slot 5; 13
     * is the total number of slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {com.vellevia.R.layout.layout_loading});
        // Views that have an id but no binding expression, mapped to slots 6 to 12 so mapBindings
        // can store them in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.communitys_recycler_view, 7);
        sViewsWithIds.put(R.id.nodata, 8);
        sViewsWithIds.put(R.id.iv_nodata, 9);
        sViewsWithIds.put(R.id.tv_nodata, 10);
        sViewsWithIds.put(R.id.community_rl, 11);
        sViewsWithIds.put(R.id.community_tv1, 12);
    }
    // views
    public final android.widget.RelativeLayout communityRl;
    public final android.widget.TextView communityTv1;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView communitysRecyclerView;
    public final android.widget.ImageView ivNodata;
    public final android.widget.LinearLayout llVisito;
    /**
     * Slots 0 to 4 are the views that carry binding markers; the private ones are used only inside
     * this class, for click wiring or as containers.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included loading layout; invalidation, pending checks and execution are
     * passed on to it so it stays in step with this binding.
     */
    private final com.vellevia.databinding.LayoutLoadingBinding mboundView11;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.RelativeLayout nodata;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvNodata;
    // variables
    private com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each listener forwards its click to _internalCallbackOnClick with the source id given in the
     * constructor: 1 for llVisito, 2 for mboundView3, 3 for mboundView4.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback36;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentCommunitysBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding observes no local observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns a 13-entry array in which each view, or the included
        // binding, sits at its slot index; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.communityRl = (android.widget.RelativeLayout) bindings[11];
        this.communityTv1 = (android.widget.TextView) bindings[12];
        this.communitysRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7];
        this.ivNodata = (android.widget.ImageView) bindings[9];
        this.llVisito = (android.widget.LinearLayout) bindings[2];
        // Clears the marker tag used to find this view, so the view's tag is free for other uses.
        this.llVisito.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.vellevia.databinding.LayoutLoadingBinding) bindings[5];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nodata = (android.widget.RelativeLayout) bindings[8];
        this.titleView = (com.vellevia.util.TitleView) bindings[6];
        this.tvNodata = (android.widget.TextView) bindings[10];
        // Tags the root with this binding so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind; the included loading binding is invalidated
     * too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag, and it is the only flag that makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 285, the presenter; any other id is refused and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 285 :
                    setPresenter((com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Stores the presenter and sets flag 0x1. executeBindings does not re-attach listeners for
     * that flag alone, because the callbacks read mPresenter when clicked.
     */
    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 285 changed before the rebind is queued.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observable fields are registered, so no field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
     * the pass queues another rebind instead of being lost. For example, with flags 0x2 the
     * listeners are attached; with only 0x1, after setPresenter, nothing is re-attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llVisito.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
        }
        // Runs on every pass, so pending work in the included layout is flushed even when this
        // binding had nothing of its own to do.
        mboundView11.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener. If the presenter is null at click
        // time, the click does nothing.
        switch(sourceId) {
            // Source 1 is llVisito.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.setLogin1();
                }
                break;
            }
            // Source 2 is mboundView3.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.setLogin();
                }
                break;
            }
            // Source 3 is mboundView4.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.startMoreCommunity();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use the default DataBindingComponent from DataBindingUtil.
     */
    public static FragmentCommunitysBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates fragment_communitys and builds the binding,
     * attaching the view to root only when attachToRoot is true.
     */
    public static FragmentCommunitysBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommunitysBinding>inflate(inflater, com.vellevia.R.layout.fragment_communitys, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommunitysBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * applies.
     */
    public static FragmentCommunitysBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.fragment_communitys, null, false), bindingComponent);
    }
    public static FragmentCommunitysBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunitysBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout marker tag; a view from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/fragment_communitys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunitysBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
