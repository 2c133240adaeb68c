/*
 * Binds one community row in a search-more list: logo image, community name, creator name, heat
 * text and an authentication icon that can hide itself. Row clicks go to a SearchMorePresenter.
 * Setters and observed field changes on the SearchMoreBean set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, re-reads only the getters whose bits are set and
 * updates the matching views, trimming three of the strings first. The presenter is read only when
 * the row is clicked.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

public class ItemSearchmoreCommunityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings finds the views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Read only by _internalCallbackOnClick; setting it changes no view.
     */
    private SearchMorePresenter mPresenter;
    /**
     * The bound bean, observed under local field id 0 once setSearchmore registers it.
     */
    private SearchMoreBean mSearchmore;

    public final RelativeLayout itemSeachmoreRl;
    private final ImageView authenticationIcon;
    private final TextView communityHeatView;
    public final TextView searchCommunityCreator;
    public final ImageView searchCommunityLogo;
    public final TextView searchmoreCommunityName;
    /**
     * A single listener instance with source id 1, attached to the row only on a full
     * invalidation.
     */
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemSearchmoreCommunityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 used for the bean.
        super(bindingComponent, root, 1);
        // Six tagged views by tag number: 0 row, 1 logo, 2 community name, 3 authentication icon,
        // 4 creator, 5 heat.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemSeachmoreRl = (RelativeLayout) bindings[0];
        this.itemSeachmoreRl.setTag(null);
        this.authenticationIcon = (ImageView) bindings[3];
        this.authenticationIcon.setTag(null);
        this.communityHeatView = (TextView) bindings[5];
        this.communityHeatView.setTag(null);
        this.searchCommunityCreator = (TextView) bindings[4];
        this.searchCommunityCreator.setTag(null);
        this.searchCommunityLogo = (ImageView) bindings[1];
        this.searchCommunityLogo.setTag(null);
        this.searchmoreCommunityName = (TextView) bindings[2];
        this.searchmoreCommunityName.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the full-invalidation bit, which also attaches the
        // click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every view mask (0x85, 0x89, 0x91,
                // 0xa1, 0xc1) and the listener mask, so everything refreshes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unprocessed, including the presenter bit that refreshes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to the typed setter and returns false for any other id; a value
     * of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (285 == variableId) {
            setPresenter((SearchMorePresenter) variable);
        }
        else if (342 == variableId) {
            setSearchmore((SearchMoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchMorePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchMorePresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(SearchMoreBean Searchmore) {
        // Moves field-change observation to the new bean under local id 0, which onFieldChange
        // handles.
        updateRegistration(0, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized(this) {
            // 0x1 is in every content mask, so a new bean refreshes all five views but leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public SearchMoreBean getSearchmore() {
        return mSearchmore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bean, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchmore((SearchMoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchmore(SearchMoreBean Searchmore, int fieldId) {
        // Field id 0 means all properties changed and sets 0x1 like a new bean. Each other id sets
        // one bit so that only one view refreshes: 60 sets 0x4 for the logo, 53 sets 0x8 for the
        // name, 16 sets 0x10 for the authentication icon, 87 sets 0x20 for the creator and 58 sets
        // 0x40 for the heat. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes during this pass set fresh bits for a
        // further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 bean, 0x2 presenter, 0x4 to 0x40 single fields, 0x80 full invalidation.
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter Presenter = mPresenter;
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean Searchmore = mSearchmore;
        java.lang.String SearchmoreAuthenticationheader = null;
        java.lang.String SearchmoreAuthenticationheaderJavaLangStringTrim = null;
        java.lang.String SearchmoreCommunityheat = null;
        int itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String SearchmoreCommunitylogn = null;
        java.lang.String SearchmoreCreateuserNameJavaLangStringTrim = null;
        java.lang.String SearchmoreCreateuserName = null;
        java.lang.String SearchmoreCommunityName = null;
        boolean itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNull = false;
        java.lang.String SearchmoreCommunityheatJavaLangStringTrim = null;

        // 0xfd is every bit except the presenter's 0x2. Example: a change to field 58 leaves only
        // 0x40, which matches only 0xc1, so only the heat is read and written.
        if ((dirtyFlags & 0xfdL) != 0) {


                // A null bean leaves each value null, and the null is still passed on to the view.
                if ((dirtyFlags & 0x85L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.communitylogn
                            SearchmoreCommunitylogn = Searchmore.getCommunitylogn();
                        }
                }
                // The heat is trimmed with a null guard, so " 12 " shows as "12" and null stays
                // null.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.communityheat
                            SearchmoreCommunityheat = Searchmore.getCommunityheat();
                        }

                        // read searchmore.communityheat.trim()
                        SearchmoreCommunityheatJavaLangStringTrim = ((SearchmoreCommunityheat) != null) ? (SearchmoreCommunityheat.trim()) : (null);
                }
                // Trimming before isEmpty means null, "" and "   " all give GONE, while " v "
                // gives VISIBLE.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.authenticationheader
                            SearchmoreAuthenticationheader = Searchmore.getAuthenticationheader();
                        }

                        // read searchmore.authenticationheader.trim()
                        SearchmoreAuthenticationheaderJavaLangStringTrim = ((SearchmoreAuthenticationheader) != null) ? (SearchmoreAuthenticationheader.trim()) : (null);

                        // read TextUtils.isEmpty(searchmore.authenticationheader.trim())
                        itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNull = android.text.TextUtils.isEmpty(SearchmoreAuthenticationheaderJavaLangStringTrim);
                    if((dirtyFlags & 0x91L) != 0) {
                        if(itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read TextUtils.isEmpty(searchmore.authenticationheader.trim()) ? View.GONE : View.VISIBLE
                        itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNullViewVISIBLEViewGONE = ((itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Unlike the other texts, the community name is shown untrimmed.
                if ((dirtyFlags & 0x89L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.communityName
                            SearchmoreCommunityName = Searchmore.getCommunityName();
                        }
                }
                // The creator name is trimmed the same way as the heat, with null passing through.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.createuserName
                            SearchmoreCreateuserName = Searchmore.getCreateuserName();
                        }

                        // read searchmore.createuserName.trim()
                        SearchmoreCreateuserNameJavaLangStringTrim = ((SearchmoreCreateuserName) != null) ? (SearchmoreCreateuserName.trim()) : (null);
                }
        }
        // Only a full invalidation reattaches the listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.itemSeachmoreRl.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.authenticationIcon.setVisibility(itemAuthenticationIconAuthenticationheaderIsEmptyJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityHeatView, SearchmoreCommunityheatJavaLangStringTrim);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchCommunityCreator, SearchmoreCreateuserNameJavaLangStringTrim);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // A null bean passes a null logo address to the loader.
            com.vellevia.util.BindingUtils.imageLoader(this.searchCommunityLogo, SearchmoreCommunitylogn);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchmoreCommunityName, SearchmoreCommunityName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // searchmore
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean Searchmore = mSearchmore;
        // presenter
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Both fields are read at click time. A null presenter makes the click do nothing, while a
        // null bean is still passed to startCommunity.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.startCommunity(Searchmore);
        }
    }
    public static ItemSearchmoreCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchmoreCommunityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.item_searchmore_community, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchmoreCommunityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreCommunityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // the view through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.item_searchmore_community, null, false), bindingComponent);
    }
    public static ItemSearchmoreCommunityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreCommunityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a view from any other layout throws
        // RuntimeException here.
        if (!"layout/item_searchmore_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchmoreCommunityBinding(bindingComponent, view);
    }
}
