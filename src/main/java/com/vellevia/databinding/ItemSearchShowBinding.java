/*
 * Binds one search result row for a ShowBean to its six views: a logo loaded through BindingUtils,
 * text for the name, creator and product URL, and a badge image shown only when the bean's
 * authentication header holds non-blank text. Setters and property-change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes just the views whose mask matches. A click on the root layout
 * hands the current bean to the presenter's startShow, and the static inflate and bind methods are
 * the ways to build an instance.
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
import com.vellevia.module.find.bean.net.response.sub.ShowBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;
import com.vellevia.util.BindingUtils;

public class ItemSearchShowBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    public final TextView searchCommunityCreator;
    public final ImageView searchCommunityLogo;
    public final TextView searchCommunityName;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private SearchPresenter mPresenter;
    private ShowBean mSearchmore;
    /**
     * The one listener instance, with source id 1, is installed on the root layout; its clicks
     * come back through _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback61;
    /**
     * Bits of pending work: 0x1 the bean was replaced, 0x2 the presenter was replaced, 0x4 to 0x40
     * a single bean property changed, and 0x80 a full rebind from invalidateAll. The field starts
     * as all ones, and the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setSearchmore uses as slot 0 for the bean.
        super(bindingComponent, root, 1);
        // Collects the layout's six views into an array indexed 0 to 5; each cast below relies on
        // that index matching the view's type in item_search_show.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's layout tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchCommunityCreator = (TextView) bindings[3];
        this.searchCommunityCreator.setTag(null);
        this.searchCommunityLogo = (ImageView) bindings[1];
        this.searchCommunityLogo.setTag(null);
        this.searchCommunityName = (TextView) bindings[2];
        this.searchCommunityName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback61 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener is attached even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x80 on its own is enough: every refresh mask
                // in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or property change has left bits that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 285 goes to the presenter and 342 to the bean, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (285 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else if (342 == variableId) {
            setSearchmore((ShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // A presenter change sets only 0x2, which no refresh mask contains, so no view is
            // redrawn; the presenter is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(ShowBean Searchmore) {
        // Moves observable slot 0 to the new bean, so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized (this) {
            // 0x1 is in every refresh mask, so a new bean redraws all five data views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public ShowBean getSearchmore() {
        return mSearchmore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists here, so notifications for any other slot are ignored and report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchmore((ShowBean) object, fieldId);
        }
        return false;
    }

    // maps a changed property of searchmore to its dirty flag
    private boolean onChangeSearchmore(ShowBean Searchmore, int fieldId) {
        // Field id 0 means the whole bean changed and maps to 0x1, which refreshes everything;
        // each other known id maps to one bit. For example, id 250 sets 0x10, which only mask 0x91
        // contains, so only the creator text is rewritten. Unknown ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 292) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authenticationheaderVisibility = 0;
        String SearchmoreAuthenticationheaderTrim = null;
        String SearchmoreNickname = null;
        String SearchmoreProductName = null;
        String SearchmoreProductUrl = null;
        String SearchmoreAuthenticationheader = null;
        String SearchmoreImgUrl = null;
        ShowBean Searchmore = mSearchmore;

        // 0xfd is every bit except 0x2, so a change to the presenter alone skips all bean reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Each read is guarded by its view's mask and by a null check on the bean; with a null
            // bean the local stays null and the matching view is cleared.
            if ((dirtyFlags & 0x91L) != 0 && Searchmore != null) {
                // read searchmore.nickname
                SearchmoreNickname = Searchmore.getNickname();
            }
            if ((dirtyFlags & 0x89L) != 0 && Searchmore != null) {
                // read searchmore.productName
                SearchmoreProductName = Searchmore.getProductName();
            }
            if ((dirtyFlags & 0xc1L) != 0 && Searchmore != null) {
                // read searchmore.productUrl
                SearchmoreProductUrl = Searchmore.getProductUrl();
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // read searchmore.authenticationheader
                if (Searchmore != null) {
                    SearchmoreAuthenticationheader = Searchmore.getAuthenticationheader();
                }
                // A null header leaves the trimmed value null, and TextUtils.isEmpty treats null
                // as empty. So a missing header and one of only spaces, such as "  ", both hide
                // the badge.
                if (SearchmoreAuthenticationheader != null) {
                    SearchmoreAuthenticationheaderTrim = SearchmoreAuthenticationheader.trim();
                }
                boolean authenticationheaderEmpty = TextUtils.isEmpty(SearchmoreAuthenticationheaderTrim);
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (authenticationheaderEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // hide the badge when there is no authentication header
                authenticationheaderVisibility = authenticationheaderEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x85L) != 0 && Searchmore != null) {
                // read searchmore.imgUrl
                SearchmoreImgUrl = Searchmore.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The click listener is attached only on a full rebind; partial updates leave it in
            // place.
            this.mboundView0.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView4.setVisibility(authenticationheaderVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, SearchmoreProductUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.searchCommunityCreator, SearchmoreNickname);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // With a null bean, BindingUtils.imageLoader receives a null URL.
            BindingUtils.imageLoader(this.searchCommunityLogo, SearchmoreImgUrl);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.searchCommunityName, SearchmoreProductName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        SearchPresenter Presenter = mPresenter;
        // searchmore
        ShowBean Searchmore = mSearchmore;
        // presenter != null
        boolean presenterNotNull = (Presenter) != (null);
        // The fields are copied to locals once, so the presenter that was checked for null is the
        // one invoked. With no presenter the click does nothing, and the bean is passed as it
        // stands, possibly null.
        if (presenterNotNull) {
            Presenter.startShow(Searchmore);
        }
    }

    public static ItemSearchShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the row to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ItemSearchShowBinding>inflate(inflater, R.layout.item_search_show, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_search_show, null, false), bindingComponent);
    }

    public static ItemSearchShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag, including a view with a null tag,
        // throws before a binding is built.
        if (!"layout/item_search_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchShowBinding(bindingComponent, view);
    }
}
