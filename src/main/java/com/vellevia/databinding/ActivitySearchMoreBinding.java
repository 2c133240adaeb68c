/*
 * Binds the search-more layout's views to a SearchMorePresenter. The constructor maps the inflated
 * view tree into typed fields, the first rebind attaches two click listeners, and each click is
 * passed to whatever presenter is held when it arrives. Shared state is mDirtyFlags, guarded by
 * synchronizing on this: setPresenter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Because the callbacks read mPresenter at click time, the
 * presenter may be set before or after the first rebind, and clicks made while no presenter is set
 * do nothing. Instances come from the static inflate and bind factories, which check the root
 * view's layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.vellevia.R;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their own source id.
 */
public class ActivitySearchMoreBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array mapBindings fills. Slots 0 to 2 have no entry here,
     * and they are the three views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_title, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.searchmore_recycler_view, 6);
        sViewsWithIds.put(R.id.searchmore_nodata, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.ClearEditText etSearch;
    public final android.widget.ImageView goBack;
    public final android.widget.ImageView ivNodata;
    public final android.widget.RelativeLayout rl0;
    public final android.widget.LinearLayout searchTitle;
    public final android.widget.RelativeLayout searchmoreNodata;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView searchmoreRecyclerView;
    public final android.widget.ImageView tvSaoma;
    public final android.widget.TextView tvType;
    // variables
    private SearchMorePresenter mPresenter;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;

    public ActivitySearchMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 through 8, the highest slot assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (com.vellevia.cg.app.lib.view.widget.ClearEditText) bindings[4];
        this.goBack = (android.widget.ImageView) bindings[1];
        // The tag is cleared after lookup, as it is for rl0 and tvSaoma, the three views found
        // without an entry in sViewsWithIds.
        this.goBack.setTag(null);
        this.ivNodata = (android.widget.ImageView) bindings[8];
        this.rl0 = (android.widget.RelativeLayout) bindings[0];
        this.rl0.setTag(null);
        this.searchTitle = (android.widget.LinearLayout) bindings[3];
        this.searchmoreNodata = (android.widget.RelativeLayout) bindings[7];
        this.searchmoreRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6];
        this.tvSaoma = (android.widget.ImageView) bindings[2];
        this.tvSaoma.setTag(null);
        this.tvType = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped. executeBindings
                // acts only on 0x2, so the lost bit changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that executeBindings does
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 285 is accepted. Any other id returns false so the caller knows the value was
        // not taken, and a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
            switch (variableId) {
                case 285 :
                    setPresenter((com.vellevia.module.find.mvp.presenter.SearchMorePresenter) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setPresenter(SearchMorePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a 0x2 bit already pending from invalidateAll, so the listeners still
            // get attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flag set after this point stays for the
            // next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;
        // Listeners are attached only on a full refresh. A presenter change needs no rewiring,
        // because the callbacks look up mPresenter when the click arrives.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goBack.setOnClickListener(mCallback99);
            this.tvSaoma.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback99 on goBack and 2 from mCallback100 on tvSaoma. Any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterObjectnull = false;



                // A click that arrives before setPresenter, or after the presenter is set to null,
                // is ignored rather than throwing.
                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {




                    presenter.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterObjectnull = false;



                presenterObjectnull = (presenter) != (null);
                if (presenterObjectnull) {




                    presenter.strarterweima();
                }
                break;
            }
        }
    }
    public static ActivitySearchMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, adding the view to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySearchMoreBinding>inflate(inflater, com.vellevia.R.layout.activity_search_more, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
        // bind then checks the root tag.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_search_more, null, false), bindingComponent);
    }
    public static ActivitySearchMoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with no tag fails the check instead of throwing
        // NullPointerException, and the message shows null.
        if (!"layout/activity_search_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
