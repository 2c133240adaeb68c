package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;

/**
 * Holds the views of activity_morecommunity and wires the nullable presenter to the search box and
 * the clickable text view. Dirty bit 0x1 marks a new presenter and bit 0x2 marks a full rebind.
 */
public class ActivityMorecommunityBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 9. Slots 0 to 2 are the root, inputSearch and
        // mboundView2, which are located by their tags.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.morecommunitys_recycler_view, 4);
        sViewsWithIds.put(R.id.morecommunity_nodata, 5);
        sViewsWithIds.put(R.id.iv_nodata, 6);
        sViewsWithIds.put(R.id.morecommunity_recycler_view, 7);
        sViewsWithIds.put(R.id.community_change, 8);
        sViewsWithIds.put(R.id.image_search, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout communityChange;
    @NonNull
    public final android.widget.ImageView imageSearch;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.ClearEditText inputSearch;
    @NonNull
    public final android.widget.ImageView ivNodata;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout morecommunityNodata;
    @NonNull
    public final android.support.v7.widget.RecyclerView morecommunityRecyclerView;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView morecommunitysRecyclerView;
    @NonNull
    public final com.vellevia.util.TitleView titleView;
    // variables
    @Nullable
    private com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback23;

    // runtime flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMorecommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        // Ten slots, indexes 0 through 9, which must cover every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.communityChange = (android.widget.LinearLayout) bindings[8];
        this.imageSearch = (android.widget.ImageView) bindings[9];
        this.inputSearch = (com.vellevia.cg.app.lib.view.widget.ClearEditText) bindings[1];
        // mapBindings has already used this tag to locate the view, so it is cleared here and
        // stays free for other use.
        this.inputSearch.setTag(null);
        this.ivNodata = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.morecommunityNodata = (android.widget.RelativeLayout) bindings[5];
        this.morecommunityRecyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.morecommunitysRecyclerView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4];
        this.titleView = (com.vellevia.util.TitleView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and replaces the all-ones start value. The
                // presenter bit is not needed here because every 0x3 mask already includes 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // presenter
                case 285 :
                    // 285 is the presenter's id. Any other id returns false, so the caller can
                    // tell this layout has no such variable.
                    setPresenter((com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter Presenter) {
        // The presenter is stored without being observed, so later changes inside it do not
        // refresh the views. Only a new setPresenter call or invalidateAll does.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter getPresenter() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher presenterTextWatcher = null;
        com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter presenter = mPresenter;

        // Mask 0x3 runs this on a new presenter or on a full rebind. With a null presenter the
        // watcher passed on stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.getTextWatcher()
                    presenterTextWatcher = presenter.getTextWatcher();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputSearch.addTextChangedListener(presenterTextWatcher);
        }
        // Bit 0x2 is set only by invalidateAll, so the click listener is attached on a full rebind
        // and not on every presenter change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

		// The presenter is read at click time, so a click goes to whichever presenter is current,
		// and does nothing while none is set. Source id 1 is the only click source, so sourceId is
		// not checked.
		com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter presenter = mPresenter;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {
			presenter.onChange();
		}
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMorecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMorecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMorecommunityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_morecommunity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMorecommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout. It is the same as calling inflate on the layout. While
     * {@link View#inflate(Context, int, ViewGroup)} does not support any Data Binding specific
     * functionality, it is the same as inflating with {@link LayoutInflater}.
     */
    @NonNull
    public static ActivityMorecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root is inflated detached, and the binding is built through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_morecommunity, null, false), bindingComponent);
    }
    /**
     * Bind a view to a specific layout.
     */
    public static ActivityMorecommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to a specific layout.
     */
    public static ActivityMorecommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // raises a RuntimeException here rather than failing on a cast later.
        if (!"layout/activity_morecommunity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMorecommunityBinding(bindingComponent, view);
    }
}
