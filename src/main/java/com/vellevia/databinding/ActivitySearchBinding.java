/*
 * Connects the search screen's layout views to a SearchRequest and a SearchPresenter. The
 * constructor finds each view by its slot in a 28-entry array, builds nine click listeners and
 * marks the whole binding dirty. Setters and observed-field callbacks OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits, copies the request's search
 * content into cetSearch and, after a full invalidation, attaches the listeners. Clicks come back
 * through _internalCallbackOnClick, keyed by listener id, and go to whichever presenter is set at
 * that moment.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.module.find.bean.net.request.SearchRequest;
import com.vellevia.module.find.inter.OnFindSearchTitle;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;

public class ActivitySearchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Stays null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to array slots 11 to 27. Slots 0 to 10
     * are filled from the views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.find_community, 13);
        sViewsWithIds.put(R.id.find_topic, 14);
        sViewsWithIds.put(R.id.find_show, 15);
        sViewsWithIds.put(R.id.find_user, 16);
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.tv_community, 18);
        sViewsWithIds.put(R.id.lv_discovery_search_community, 19);
        sViewsWithIds.put(R.id.tv_user, 20);
        sViewsWithIds.put(R.id.lv_discovery_search_user, 21);
        sViewsWithIds.put(R.id.tv_topic, 22);
        sViewsWithIds.put(R.id.lv_discovery_search_topic, 23);
        sViewsWithIds.put(R.id.tv_show, 24);
        sViewsWithIds.put(R.id.lv_discovery_search_show, 25);
        sViewsWithIds.put(R.id.search_nodata, 26);
        sViewsWithIds.put(R.id.iv_nodata, 27);
    }
    // views
    public final ClearEditText cetSearch;
    public final ImageView findCommunity;
    public final ImageView findShow;
    public final ImageView findTopic;
    public final ImageView findUser;
    public final ImageView goBack;
    public final ImageView ivNodata;
    public final LinearLayout ll;
    public final RecyclerView lvDiscoverySearchCommunity;
    public final RecyclerView lvDiscoverySearchShow;
    public final RecyclerView lvDiscoverySearchTopic;
    public final RecyclerView lvDiscoverySearchUser;
    /**
     * These root and row containers are private because the binding only needs them to attach
     * click listeners.
     */
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final RelativeLayout mboundView5;
    private final RelativeLayout mboundView6;
    public final LinearLayout moreCommunity;
    public final LinearLayout moreShow;
    public final LinearLayout moreTopic;
    public final LinearLayout moreUser;
    public final ScrollView scroll;
    public final RelativeLayout searchNodata;
    public final LinearLayout searchTitle;
    public final TextView tvCommunity;
    public final TextView tvShow;
    public final TextView tvTopic;
    public final TextView tvUser;
    // variables
    private SearchRequest mRequest;
    private SearchPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback151;
    private final View.OnClickListener mCallback159;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20. Bits: 0x1
     * request replaced or wholly changed, 0x2 binding slot changed, 0x8 presenter set, 0x10
     * request property 341 changed, 0x20 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the request and slot 1 an
        // ActivitySearchBinding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 28 is the slot count, indices 0 to 27, which must cover both the tagged views and the
        // sViewsWithIds entries.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.cetSearch = (ClearEditText) bindings[2];
        // Clearing the tag after lookup drops the binding marker, so the view's tag is free for
        // other use.
        this.cetSearch.setTag(null);
        this.findCommunity = (ImageView) bindings[13];
        this.findShow = (ImageView) bindings[15];
        this.findTopic = (ImageView) bindings[14];
        this.findUser = (ImageView) bindings[16];
        this.goBack = (ImageView) bindings[1];
        this.goBack.setTag(null);
        this.ivNodata = (ImageView) bindings[27];
        this.ll = (LinearLayout) bindings[12];
        this.lvDiscoverySearchCommunity = (RecyclerView) bindings[19];
        this.lvDiscoverySearchShow = (RecyclerView) bindings[25];
        this.lvDiscoverySearchTopic = (RecyclerView) bindings[23];
        this.lvDiscoverySearchUser = (RecyclerView) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.moreCommunity = (LinearLayout) bindings[7];
        this.moreCommunity.setTag(null);
        this.moreShow = (LinearLayout) bindings[10];
        this.moreShow.setTag(null);
        this.moreTopic = (LinearLayout) bindings[9];
        this.moreTopic.setTag(null);
        this.moreUser = (LinearLayout) bindings[8];
        this.moreUser.setTag(null);
        this.scroll = (ScrollView) bindings[17];
        this.searchNodata = (RelativeLayout) bindings[26];
        this.searchTitle = (LinearLayout) bindings[11];
        this.tvCommunity = (TextView) bindings[18];
        this.tvShow = (TextView) bindings[24];
        this.tvTopic = (TextView) bindings[22];
        this.tvUser = (TextView) bindings[20];
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 8);
        mCallback157 = new OnClickListener(this, 7);
        mCallback156 = new OnClickListener(this, 6);
        mCallback155 = new OnClickListener(this, 5);
        mCallback154 = new OnClickListener(this, 4);
        mCallback153 = new OnClickListener(this, 3);
        mCallback152 = new OnClickListener(this, 2);
        mCallback151 = new OnClickListener(this, 1);
        mCallback159 = new OnClickListener(this, 9);
        // The constructor ends with a full invalidation, so the first pass both sets the text and
        // wires every listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 alone is enough: it lies inside the 0x31 text
                // mask and is the listener mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the id is recognised. Ids 22 and 105 report success without changing any
     * state, and unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 22:
            case 105:
                break;
            case 325:
                setRequest((SearchRequest) variable);
                break;
            case 285:
                setPresenter((SearchPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    public void setEvent(OnFindSearchTitle Event) {
    }
    public OnFindSearchTitle getEvent() {
        return null;
    }
    public void setBinding(ActivitySearchBinding Binding) {
    }
    public ActivitySearchBinding getBinding() {
        return null;
    }
    public void setRequest(SearchRequest Request) {
        // Registers the new request in slot 0, so its property-change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Request);
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(325);
        // The rebind is scheduled, not run at once; executeBindings later picks up bit 0x1.
        super.requestRebind();
    }
    public SearchRequest getRequest() {
        return mRequest;
    }
    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x8. Clicks read mPresenter when they happen, so a new
            // presenter takes effect on the next click without rebinding.
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((SearchRequest) object, fieldId);
            case 1 :
                return onChangeBinding((ActivitySearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequest(SearchRequest RequestObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object and marks the same bit as
            // replacing the request.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 341 sets 0x10, which lies inside the 0x31 mask. A change reported for it
            // therefore makes the next pass re-read getSearchcontent, while other property ids are
            // ignored.
            case 341: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Called for slot 1. Only field id 0 marks a bit (0x2); any other field id returns false.
     */
    private boolean onChangeBinding(ActivitySearchBinding BindingObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestSearchcontent = null;
        com.vellevia.module.find.bean.net.request.SearchRequest request = mRequest;
        com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;

        // Example: setRequest sets 0x1, and 0x1 & 0x31 is nonzero, so the content is read.
        // setPresenter alone sets 0x8, and 0x8 & 0x31 is 0, so nothing is touched.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no request the value stays null, and cetSearch is given null text.
                if (request != null) {
                    // read request.searchcontent
                    requestSearchcontent = request.getSearchcontent();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cetSearch, requestSearchcontent);
        }
        // Listeners are attached only after a full invalidation. The listener objects are final
        // and look up the presenter lazily, so one attachment stays valid.
        if ((dirtyFlags & 0x20L) != 0) {

            this.goBack.setOnClickListener(mCallback151);
            this.mboundView3.setOnClickListener(mCallback152);
            this.mboundView4.setOnClickListener(mCallback153);
            this.mboundView5.setOnClickListener(mCallback154);
            this.mboundView6.setOnClickListener(mCallback155);
            this.moreCommunity.setOnClickListener(mCallback156);
            this.moreShow.setOnClickListener(mCallback159);
            this.moreTopic.setOnClickListener(mCallback158);
            this.moreUser.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 8: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterTopic = false;


                // With no presenter set, the click is silently dropped; the same check repeats in
                // every case below.
                presenterTopic = (presenter) != (null);
                if (presenterTopic) {


                    presenter.OnClickTopic();
                }
                break;
            }
            case 7: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterUser = false;


                presenterUser = (presenter) != (null);
                if (presenterUser) {


                    presenter.OnClickUser();
                }
                break;
            }
            case 6: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterCommunity = false;


                presenterCommunity = (presenter) != (null);
                if (presenterCommunity) {


                    presenter.OnClickCommunity();
                }
                break;
            }
            case 5: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterUser = false;


                presenterUser = (presenter) != (null);
                if (presenterUser) {


                    presenter.OnClickUser();
                }
                break;
            }
            case 4: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterShow = false;


                presenterShow = (presenter) != (null);
                if (presenterShow) {


                    presenter.OnClickShow();
                }
                break;
            }
            case 3: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterTopic = false;


                presenterTopic = (presenter) != (null);
                if (presenterTopic) {


                    presenter.OnClickTopic();
                }
                break;
            }
            case 2: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterCommunity = false;


                presenterCommunity = (presenter) != (null);
                if (presenterCommunity) {


                    presenter.OnClickCommunity();
                }
                break;
            }
            case 1: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterBack = false;


                presenterBack = (presenter) != (null);
                if (presenterBack) {


                    presenter.Back();
                }
                break;
            }
            case 9: {
                com.vellevia.module.find.mvp.presenter.SearchPresenter presenter = mPresenter;


                boolean presenterShow = false;


                presenterShow = (presenter) != (null);
                if (presenterShow) {


                    presenter.OnClickShow();
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component. The bound object is produced by DataBindingUtil
     * from the layout, not by this class's constructor.
     */
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root directly through the tag-checked bind
        // method.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout is rejected
        // with a RuntimeException before construction.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
