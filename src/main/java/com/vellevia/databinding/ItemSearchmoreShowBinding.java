/*
 * Binds one search-result row to a SearchMoreBean and a SearchMorePresenter. It fills a logo
 * image, the product name, the creator nickname and the product URL text, and shows or hides the
 * header icon mboundView4. Setters and observable field changes only set bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes a snapshot of those bits and updates just the
 * views whose mask overlaps them. A click on the root view goes through mCallback51 to
 * _internalCallbackOnClick, which hands the current bean to the presenter; instances come from the
 * static inflate and bind helpers, which require the layout's root tag.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;

public class ItemSearchmoreShowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit legend: 0x1 bean replaced or wholly changed, 0x2 presenter, 0x4 imgUrl field (id 153),
     * 0x8 productName (290), 0x10 nickname (250), 0x20 authenticationheader (16), 0x40 productUrl
     * (292), 0x80 full invalidation. The starting -1 is overwritten with 0x80 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    public final TextView searchCommunityCreator;
    public final ImageView searchCommunityLogo;
    public final TextView searchmoreShowProducename;
    private SearchMoreBean mSearchmore;
    private SearchMorePresenter mPresenter;
    /**
     * Single click listener for the root view; the id 1 it is created with is what reaches
     * _internalCallbackOnClick as sourceId.
     */
    private final View.OnClickListener mCallback51;

    public ItemSearchmoreShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds the bean,
        // matching updateRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1);
        // Collects the layout's 6 views into an array indexed by binding position, so bindings[0]
        // is the root and indexes 1 to 5 are the child views cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchCommunityCreator = (android.widget.TextView) bindings[3];
        this.searchCommunityCreator.setTag(null);
        this.searchCommunityLogo = (android.widget.ImageView) bindings[1];
        this.searchCommunityLogo.setTag(null);
        this.searchmoreShowProducename = (android.widget.TextView) bindings[2];
        this.searchmoreShowProducename.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full pass, which is also the pass that
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings includes
                // 0x80, so this one bit forces a complete refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter before the scheduled
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 285 and 342 go to the typed setters; any other id returns false so the caller
            // knows this layout has no such variable. A value of the wrong type throws
            // ClassCastException at the cast.
            switch (variableId) {
            case 285 :
                setPresenter((SearchMorePresenter) variable);
                break;
            case 342 :
                setSearchmore((SearchMoreBean) variable);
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
            // Bit 0x2 appears in no mask that executeBindings tests, so a new presenter changes no
            // view; mPresenter is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so listeners on it hear that the presenter property
        // changed.
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchMorePresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(SearchMoreBean Searchmore) {
        // Registers the new bean in slot 0 so its property changes reach onFieldChange; a replaced
        // bean stops being observed.
        updateRegistration(0, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized(this) {
            // 0x1 is in all five view masks (0x85, 0x89, 0x91, 0xa1, 0xc1) but not the listener
            // mask, so a new bean refreshes every bound view.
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
        // Only slot 0 exists here; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchmore((SearchMoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchmore(SearchMoreBean Searchmore, int fieldId) {
        // Field id 0 means the whole bean changed, so it maps to the same bit as replacing it.
        // Each other id sets the one bit its view's mask checks: for example, 16 sets 0x20, which
        // only the 0xa1 header-visibility mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringProductName = null;
        java.lang.String stringImgUrl = null;
        java.lang.String stringNickname = null;
        int authenticationheaderMboundView4AndroidViewViewGONEInt4PuserauthenticationheaderTrimMboundView4AndroidViewViewGONEInt8 = 0;
        java.lang.String stringProductUrl = null;
        // Fields are copied to locals once, so the whole pass works on one bean and one presenter
        // even if a setter runs meanwhile.
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;
        java.lang.String stringAuthenticationheader = null;
        java.lang.String stringAuthenticationheaderTrim = null;
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;

        // 0xfd is every bit from 0x1 to 0x80 except 0x2, so a presenter-only change skips all bean
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {



                if ((dirtyFlags & 0x89L) != 0) {
                    // With a null bean every string stays null, and the views below receive null
                    // text or a null image URL.
                    if (searchmore != null) {
                        // read searchmore.productName
                        stringProductName = searchmore.getProductName();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (searchmore != null) {
                        // read searchmore.imgUrl
                        stringImgUrl = searchmore.getImgUrl();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (searchmore != null) {
                        // read searchmore.nickname
                        stringNickname = searchmore.getNickname();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (searchmore != null) {
                        // read searchmore.productUrl
                        stringProductUrl = searchmore.getProductUrl();
                    }
                }
                // The header drives only mboundView4's visibility. For example, "  " trims to ""
                // and a null header stays null; TextUtils.isEmpty is true for both, giving GONE,
                // while "A" gives VISIBLE.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (searchmore != null) {
                        // read searchmore.authenticationheader
                        stringAuthenticationheader = searchmore.getAuthenticationheader();
                    }


                        // read (searchmore.authenticationheader).trim()
                        if (stringAuthenticationheader != null) {
                            // Null-checked before trim, so a null header leaves the trimmed value
                            // null instead of throwing.
                            stringAuthenticationheaderTrim = stringAuthenticationheader.trim();
                        }
                    // read TextUtils.isEmpty((searchmore.authenticationheader).trim())
                    boolean stringAuthenticationheaderTrimJavaLangObjectNullboolean = TextUtils.isEmpty(stringAuthenticationheaderTrim);
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(stringAuthenticationheaderTrimJavaLangObjectNullboolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read TextUtils.isEmpty((searchmore.authenticationheader).trim()) ? View.GONE : View.VISIBLE
                        authenticationheaderMboundView4AndroidViewViewGONEInt4PuserauthenticationheaderTrimMboundView4AndroidViewViewGONEInt8 = stringAuthenticationheaderTrimJavaLangObjectNullboolean ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Set only on full invalidation, since the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // 0xa1 covers bean replaced, header field changed and full invalidation, the same mask
            // under which the visibility value was computed above.
            this.mboundView4.setVisibility(authenticationheaderMboundView4AndroidViewViewGONEInt4PuserauthenticationheaderTrimMboundView4AndroidViewViewGONEInt8);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, stringProductUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.searchCommunityCreator, stringNickname);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The logo is loaded through BindingUtils.imageLoader with the bean's imgUrl, which is
            // null when the bean is null.
            com.vellevia.util.BindingUtils.imageLoader(this.searchCommunityLogo, stringImgUrl);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.searchmoreShowProducename, stringProductName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // searchmore
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;
        // presenter
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;



        // Only one listener exists, so sourceId is not checked. A click before a presenter is set
        // does nothing; the bean is passed as it is, even if it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.startShow(searchmore);
        }
    }
    public static ItemSearchmoreShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_searchmore_show and returns this binding for it;
        // attachToRoot decides whether the row is added to root.
        return (ItemSearchmoreShowBinding)DataBindingUtil.inflate(inflater, R.layout.item_searchmore_show, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchmoreShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreShowBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.item_searchmore_show, null, false), bindingComponent);
    }
    public static ItemSearchmoreShowBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreShowBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag contains which layout this came from.
        if (!"layout/item_searchmore_show_0".equals(view.getTag())) {
            // A view from any other layout, or one with no tag, fails here, before the constructor
            // could cast its children to the wrong types.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchmoreShowBinding(bindingComponent, view);
    }
}
