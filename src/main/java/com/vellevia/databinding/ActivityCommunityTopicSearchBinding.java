/*
 * Binds the community topic search screen to its presenter, with no included layouts. The
 * constructor maps the inflated views into typed fields and requests a first rebind. setPresenter
 * or setVariable stores the presenter, marks dirty bit 1 and requests a rebind. executeBindings
 * snapshots and clears the flags under a lock and wires the back button's click callback only when
 * the full-invalidation bit 2 is set. A click then calls the presenter's goBack if a presenter is
 * present at that moment. The static inflate and bind overloads create instances after checking
 * the root view's tag.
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

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.ClearEditText;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityCommunityTopicSearchBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 6; slot 0 is the root and slot 1 the back button, which are found by
     * tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ClearEditText commTopicSearch;
    public final XRecyclerView communityRecyclerSearch;
    public final ImageView goBack;
    public final ImageView ivNodata;
    private final LinearLayout mboundView0;
    public final RelativeLayout morecommunityNodata;
    public final LinearLayout searchTitle;
    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidation; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback50;
    private CommunityTopicSearchPresenter mPresenter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.comm_topic_search, 3);
        sViewsWithIds.put(R.id.community_recycler_search, 4);
        sViewsWithIds.put(R.id.morecommunity_nodata, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
    }

    public ActivityCommunityTopicSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 7 covers slots 0 through 6.
        Object[] bindings = ActivityCommunityTopicSearchBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commTopicSearch = (ClearEditText) bindings[3];
        this.communityRecyclerSearch = (XRecyclerView) bindings[4];
        this.goBack = (ImageView) bindings[1];
        // The back button is found by tag, so its tag is cleared once mapped.
        this.goBack.setTag(null);
        this.ivNodata = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.morecommunityNodata = (RelativeLayout) bindings[5];
        this.searchTitle = (LinearLayout) bindings[2];
        this.setRootTag(root);
        // Source id 1 identifies this callback in _internalCallbackOnClick; the same instance is
        // reused on every rebind.
        this.mCallback50 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which is the bit that triggers the listener
            // wiring.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no included bindings, only this binding's own flags decide the answer.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 285 is handled; other ids return false so the caller can tell the variable
            // was not taken.
            case 285:
                this.setPresenter((CommunityTopicSearchPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CommunityTopicSearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 alone does not re-wire the listener: for example, with flags of 1, the check 2
            // & 1 is 0. The new presenter still takes effect because the click handler reads
            // mPresenter when the click happens.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    public CommunityTopicSearchPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * The flags are read and zeroed under the same lock that setters use, so bits set during the
     * pass survive for the next rebind.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommunityTopicSearchPresenter presenter = this.mPresenter;
        if ((2L & dirtyFlags) != 0L) {
            this.goBack.setOnClickListener(this.mCallback50);
        }

    }

    /**
     * A click before any presenter is set is ignored rather than failing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean presenterNotNull = false;
        CommunityTopicSearchPresenter presenter = this.mPresenter;
        presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.goBack();
        }

    }

    public static ActivityCommunityTopicSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityCommunityTopicSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommunityTopicSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_community_topic_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommunityTopicSearchBinding inflate(LayoutInflater inflater) {
        return ActivityCommunityTopicSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind, which validates the tag.
        return bind(inflater.inflate(R.layout.activity_community_topic_search, null, false), bindingComponent);
    }

    public static ActivityCommunityTopicSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunityTopicSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag fails the check as well, since equals is called on the literal; the
        // exception names the tag actually found.
        if (!"layout/activity_community_topic_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityCommunityTopicSearchBinding(bindingComponent, view);
    }
}
