/*
 * Binds the community topic screen layout to a presenter, including a nested loading layout. The
 * constructor maps the inflated view tree into typed fields and requests a first rebind.
 * setPresenter or setVariable stores the presenter, marks a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the dirty flags under a lock and attaches the
 * search-row click callback when the full-invalidation bit is set. A click on that row is routed
 * to _internalCallbackOnClick, which reads the presenter at click time. The static inflate and
 * bind overloads are the ways to obtain an instance.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter;
import com.vellevia.util.TitleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityCommunityTopicBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Slot 2, the inner RelativeLayout, hosts the layout_loading include, whose binding lands in
     * slot 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 10; slots 0 to 3 are found by tag or include instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNodata;
    private final LayoutLoadingBinding mboundView21;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView2;
    public final XRecyclerView recycleviewTopic;
    public final RelativeLayout rlNodata;
    public final TitleView titleView;
    public final LinearLayout topicSearch;
    public final TextView tvNodata;
    public final TextView tvNodata2;
    public final TextView tvSearch;
    /**
     * Bit 1 marks a response change, bit 2 a presenter change and bit 4 a full invalidation; the
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener instance is reused across rebinds; it reports source id 1 back to this binding.
     */
    private final android.view.View.OnClickListener mCallback162;
    private CommunityTopicActivityPresenter mPresenter;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"layout_loading"}, new int[]{3}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.recycleview_topic, 6);
        sViewsWithIds.put(R.id.rl_nodata, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
        sViewsWithIds.put(R.id.tv_nodata, 9);
        sViewsWithIds.put(R.id.tv_nodata2, 10);
    }

    public ActivityCommunityTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 11 matches the IncludedLayouts size, covering slots 0 through 10.
        Object[] bindings = ActivityCommunityTopicBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivNodata = (ImageView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutLoadingBinding) bindings[3];
        this.recycleviewTopic = (XRecyclerView) bindings[6];
        this.rlNodata = (RelativeLayout) bindings[7];
        this.titleView = (TitleView) bindings[4];
        this.topicSearch = (LinearLayout) bindings[1];
        this.topicSearch.setTag(null);
        this.tvNodata = (TextView) bindings[9];
        this.tvNodata2 = (TextView) bindings[10];
        this.tvSearch = (TextView) bindings[5];
        this.setRootTag(root);
        // Created only after every view field is assigned, because a click can call back into this
        // binding.
        this.mCallback162 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 4, the only bit
            // executeBindings checks.
            this.mDirtyFlags = 4L;
        }

        // The included loading binding is invalidated too, so both rebind together.
        this.mboundView21.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work in the included binding even when this binding's own flags are
        // clear.
        return this.mboundView21.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 326 is accepted and returns true but stores nothing, id 285 goes to setPresenter,
            // and any other id returns false.
            case 326:
                return true;
            case 285:
                this.setPresenter((CommunityTopicActivityPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Keeps nothing; getResponse returns null whatever was passed here.
     */
    public void setResponse(CommunityTopicResponse Response) {
    }

    public CommunityTopicResponse getResponse() {
        return null;
    }

    /**
     * Bit 2 is set, but executeBindings only reacts to bit 4, so a new presenter does not re-add
     * the listener; the click handler still sees it because it reads mPresenter at click time.
     */
    public void setPresenter(CommunityTopicActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    public CommunityTopicActivityPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Only local field 0, the response, is handled; every other field returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeResponse((CommunityTopicResponse) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 of the response sets bit 1 and returns true; other ids return false.
     */
    private boolean onChangeResponse(CommunityTopicResponse response, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Swapping the flags to zero under the lock means a change arriving mid-pass sets fresh bits
     * for the next pass. After the constructor the flags are 4, so 4 & 4 is nonzero and the
     * listener is attached. After only setPresenter the flags are 2, so 4 & 2 is 0 and nothing is
     * re-attached.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityTopicActivityPresenter presenter = this.mPresenter;
        if ((4L & dirtyFlags) != 0L) {
            this.topicSearch.setOnClickListener(this.mCallback162);
        }

        // Runs after this binding's own work, so the nested loading layout is brought up to date
        // in the same pass.
        this.mboundView21.executePendingBindings();
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. With no presenter set, the
     * click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean presenterNotNull = false;
        CommunityTopicActivityPresenter presenter = this.mPresenter;
        presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.startCommunityTopicSearch();
        }

    }

    public static ActivityCommunityTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityCommunityTopicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommunityTopicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_topic, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommunityTopicBinding inflate(LayoutInflater inflater) {
        return ActivityCommunityTopicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_community_topic, null, false), bindingComponent);
    }

    public static ActivityCommunityTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag also fails the check, and the thrown
        // message includes the actual tag.
        if (!"layout/activity_community_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityCommunityTopicBinding(bindingComponent, view);
    }
}
