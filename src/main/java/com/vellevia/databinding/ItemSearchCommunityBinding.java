/*
 * Binds one community search result (a CommunitysBean) and a SearchPresenter to the views of the
 * item_search_community layout. The setters and the bean's change notifications OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the bean fields whose bits are set, and writes them to the matching views. Bit
 * 0x80 marks a full refresh: invalidateAll sets it, and it is the only route that attaches the row
 * click listener. Clicks reach _internalCallbackOnClick, which reads mSearch and mPresenter at
 * click time and hands the bean to the presenter.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;
import com.vellevia.util.BindingUtils;

/**
 * Implements OnClickListener.Listener so that mCallback52 can forward clicks, tagged with source
 * id 1, to _internalCallbackOnClick.
 */
public class ItemSearchCommunityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings fills the view array only from views carrying binding
     * tags in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only entries, every view field below has a binding tag and a fixed slot in the
     * mapped array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout rootLayout;
    /**
     * Visible only when the bean's authentication header is non-blank after trimming, otherwise
     * GONE.
     */
    private final ImageView headerImage;
    /**
     * Shows the community heat after trimming. It has no bit of its own, so it refreshes only when
     * the whole bean changes or on a full refresh.
     */
    private final TextView heatText;

    public final TextView searchCommunityCreator;
    public final ImageView searchCommunityLogo1;
    public final TextView searchCommunityName;
    // variables
    private CommunitysBean mSearch;
    /**
     * Read only when a click arrives. Its 0x4 dirty bit matches no mask in executeBindings, so
     * setting it rewrites no view.
     */
    private SearchPresenter mPresenter;

    // listeners
    private final View.OnClickListener mCallback52;
    // status
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observed-object slots: slot 0 is the search bean and
     * slot 1 is routed to onChangeBinding.
     */
    public ItemSearchCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // The array has 6 entries, indexed 0 to 5, which match the casts below. Clearing each
        // view's tag afterwards removes the binding markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (ImageView) bindings[3];
        this.headerImage.setTag(null);
        this.heatText = (TextView) bindings[5];
        this.heatText.setTag(null);
        this.searchCommunityCreator = (TextView) bindings[4];
        this.searchCommunityCreator.setTag(null);
        this.searchCommunityLogo1 = (ImageView) bindings[1];
        this.searchCommunityLogo1.setTag(null);
        this.searchCommunityName = (TextView) bindings[2];
        this.searchCommunityName.setTag(null);
        // Ties the root view to this binding so it can later be found from the view.
        setRootTag(root);
        this.mCallback52 = new OnClickListener(this, 1);
        // Starts with bit 0x80, so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending bits are replaced by 0x80 alone, and every view
        // mask contains 0x80 (for example 0x80 & 0xa1 is non-zero), so each view is still
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits that no view mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false only for unknown ids. Id 22 returns true even though nothing is kept, and
        // 285 and 340 are the ids the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
            if (22 == variableId) {
                // the binding variable is accepted but not stored
            }
            else if (285 == variableId) {
                setPresenter((SearchPresenter) variable);
            }
            else if (340 == variableId) {
                setSearch((CommunitysBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBinding(ActivitySearchBinding Binding) {
    }
    public ActivitySearchBinding getBinding() {
        return null;
    }
    /**
     * updateRegistration puts the bean in slot 0, so its property changes reach onChangeSearch.
     * Bit 0x1 is in every bean mask, so a new bean, including null, rewrites all bean-driven
     * views.
     */
    public void setSearch(CommunitysBean Search) {
        updateRegistration(0, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    public CommunitysBean getSearch() {
        return mSearch;
    }
    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns true only when a dirty bit was set, which lets the base class schedule a rebind.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((CommunitysBean) object, fieldId);
            case 1 :
                return onChangeBinding((ActivitySearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to a single view bit: 0 is the whole bean (0x1), 16 the badge (0x20
     * under mask 0xa1), 53 the name (0x10 under 0x91), 60 the logo (0x8 under 0x89) and 87 the
     * creator (0x40 under 0xc1). Any other id returns false and triggers nothing.
     */
    private boolean onChangeSearch(CommunitysBean Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding(ActivitySearchBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a change made while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchAuthenticationheader = null;
        String searchAuthenticationheaderTrim = null;
        int renzhengVisibility = 0;
        CommunitysBean search = mSearch;
        String searchCommunitylogn = null;
        String searchCommunityheat = null;
        String searchCommunityheatTrim = null;
        SearchPresenter presenter = mPresenter;
        String searchCreateuserNameTrim = null;
        String searchCreateuserName = null;
        String searchCommunityNameValue = null;

        // 0xf9 is the union of all view masks (0x1, 0x8, 0x10, 0x20, 0x40 and 0x80). When none of
        // these bits are set, the bean is not read at all.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (search != null) {
                    searchAuthenticationheader = search.getAuthenticationheader();
                }
                // A null header stays null. TextUtils.isEmpty treats both null and an empty string
                // as empty, so a header of only spaces trims to "" and also hides the badge.
                if (searchAuthenticationheader != null) {
                    searchAuthenticationheaderTrim = searchAuthenticationheader.trim();
                }

                // the badge is hidden when the authentication header is blank
                boolean authenticationheaderEmpty = TextUtils.isEmpty(searchAuthenticationheaderTrim);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(authenticationheaderEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // GONE, unlike INVISIBLE, also frees the badge's space in the layout.
                renzhengVisibility = ((authenticationheaderEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (search != null) {
                    searchCreateuserName = search.getCreateuserName();
                }
                if (searchCreateuserName != null) {
                    searchCreateuserNameTrim = searchCreateuserName.trim();
                }
            }
            // The logo URL is passed to BindingUtils.imageLoader untrimmed. With a null bean it
            // receives null.
            if ((dirtyFlags & 0x89L) != 0 && search != null) {
                searchCommunitylogn = search.getCommunitylogn();
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (search != null) {
                    // Read directly from the public field rather than through a getter.
                    searchCommunityheat = search.communityheat;
                }
                if (searchCommunityheat != null) {
                    searchCommunityheatTrim = searchCommunityheat.trim();
                }
            }
            if ((dirtyFlags & 0x91L) != 0 && search != null) {
                searchCommunityNameValue = search.getCommunityName();
            }
        }
        // Attached only on a full refresh, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.headerImage.setVisibility(renzhengVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.heatText, searchCommunityheatTrim);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.searchCommunityCreator, searchCreateuserNameTrim);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            BindingUtils.imageLoader(this.searchCommunityLogo1, searchCommunitylogn);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.searchCommunityName, searchCommunityNameValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // enabled = presenter != null
        boolean presenter1 = false;
        // search
        CommunitysBean search = mSearch;
        // presenter
        SearchPresenter presenter = mPresenter;

        // With no presenter the click is dropped. The bean is passed even when it is null.
        presenter1 = (presenter) != (null);
        if (presenter1) {
            presenter.startCommunity(search);
        }
    }

    /**
     * Uses the default DataBindingComponent. DataBindingUtil.inflate builds the view and returns
     * this binding type for the layout.
     */
    public static ItemSearchCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchCommunityBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_community, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSearchCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no layout params come from a container, and then checks the root
     * tag through bind.
     */
    public static ItemSearchCommunityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_community, null, false), bindingComponent);
    }

    public static ItemSearchCommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCommunityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout's own binding tag. Any other view, including one
        // without a tag, raises a RuntimeException showing the tag it found.
        if (!"layout/item_search_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchCommunityBinding(bindingComponent, view);
    }
}
