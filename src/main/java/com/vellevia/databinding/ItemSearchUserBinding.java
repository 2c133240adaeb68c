/*
 * Binds one row of a user search list: it shows a UserBean's nickname, head image and an optional
 * short-header icon, and passes row clicks to a SearchPresenter. Setters store the bean or
 * presenter, set a bit in mDirtyFlags and request a rebind, while observed field changes on the
 * bean arrive through onFieldChange and set finer bits. executeBindings later takes and clears the
 * bits under the lock and touches only the views whose mask matches. The presenter is read only
 * when a click happens, so its bit drives no view.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.module.find.bean.net.response.sub.UserBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;
import com.vellevia.util.CircleImageView;

public class ItemSearchUserBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
     * Read at click time by _internalCallbackOnClick; setting it changes no view.
     */
    private SearchPresenter mPresenter;
    /**
     * The bound bean, observed under local field id 0 once setSearchmore registers it.
     */
    private UserBean mSearchmore;

    private final LinearLayout rootLayout;
    private final CircleImageView headImage;
    private final ImageView shortHeaderView;
    public final TextView searchUserNickname;
    /**
     * A single listener instance with source id 1, attached to the root only on a full
     * invalidation.
     */
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemSearchUserBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 used for the bean.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into an array indexed by tag number: 0 root, 1 head
        // image, 2 nickname, 3 short header.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.shortHeaderView = (ImageView) bindings[3];
        this.shortHeaderView.setTag(null);
        this.searchUserNickname = (TextView) bindings[2];
        this.searchUserNickname.setTag(null);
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
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, so all views refresh and the listener is reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unprocessed, including the presenter bit that refreshes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to the typed setter and returns false for any other id, leaving
     * state unchanged. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (285 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else if (342 == variableId) {
            setSearchmore((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this rebind updates no view; the change
            // only matters on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(UserBean Searchmore) {
        // Moves field-change observation to the new bean under local id 0, which is why
        // onFieldChange handles case 0.
        updateRegistration(0, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized(this) {
            // 0x1 is in every content mask, so replacing the bean re-reads the nickname, the head
            // URL and the short header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public UserBean getSearchmore() {
        return mSearchmore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bean, is registered; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchmore((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchmore(UserBean Searchmore, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a new bean. Id 132 sets
        // 0x4, which only mask 0x15 (the head image) contains. Id 250 sets 0x8, which only mask
        // 0x19 (the nickname) contains. Unknown ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 bean, 0x2 presenter, 0x4 and 0x8 single fields, 0x10 full invalidation.
        // Copying and clearing them under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemShortHeaderView$short_headerIsEmptyJavaLangObjectNull = false;
        java.lang.String searchmoreNickname = null;
        java.lang.String searchmoreHeadurl = null;
        com.vellevia.module.find.mvp.presenter.SearchPresenter Presenter = mPresenter;
        int itemShortHeaderViewShortHeaderViewVISIBLEItemShortHeaderViewGONE = 0;
        java.lang.String searchmoreShort_header = null;
        com.vellevia.module.find.bean.net.response.sub.UserBean Searchmore = mSearchmore;

        // 0x1d is every bit except the presenter's 0x2. Example: setSearchmore leaves 0x1, which
        // matches 0x19, 0x15 and 0x11, so all three values are read. A change to field 132 leaves
        // 0x4, which matches only 0x15, so only the head URL is read.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null bean each value stays null and is still written to its view.
                        if (Searchmore != null) {
                            // read searchmore.nickname
                            searchmoreNickname = Searchmore.getNickname();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.headurl
                            searchmoreHeadurl = Searchmore.getHeadurl();
                        }
                }
                // A short header that is null or "" gives GONE; any other text, even " ", gives
                // VISIBLE.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (Searchmore != null) {
                            // read searchmore.short_header
                            searchmoreShort_header = Searchmore.short_header;
                        }

                        // read TextUtils.isEmpty(searchmore.short_header)
                        itemShortHeaderView$short_headerIsEmptyJavaLangObjectNull = android.text.TextUtils.isEmpty(searchmoreShort_header);
                    if((dirtyFlags & 0x11L) != 0) {
                        if(itemShortHeaderView$short_headerIsEmptyJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read TextUtils.isEmpty(searchmore.short_header) ? View.GONE : View.VISIBLE
                        itemShortHeaderViewShortHeaderViewVISIBLEItemShortHeaderViewGONE = ((itemShortHeaderView$short_headerIsEmptyJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Only a full invalidation reattaches the listener, so ordinary bean updates skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.headImage, searchmoreHeadurl);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.shortHeaderView.setVisibility(itemShortHeaderViewShortHeaderViewVISIBLEItemShortHeaderViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserNickname, searchmoreNickname);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // searchmore
        com.vellevia.module.find.bean.net.response.sub.UserBean Searchmore = mSearchmore;
        // presenter
        com.vellevia.module.find.mvp.presenter.SearchPresenter Presenter = mPresenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Both fields are read at click time, not bind time. A null presenter makes the click do
        // nothing, while a null bean is still passed to startUser. sourceId is not checked because
        // only one callback exists.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.startUser(Searchmore);
        }
    }
    public static ItemSearchUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchUserBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.item_search_user, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchUserBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // the view through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.item_search_user, null, false), bindingComponent);
    }
    public static ItemSearchUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchUserBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a view from any other layout throws
        // RuntimeException here.
        if (!"layout/item_search_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchUserBinding(bindingComponent, view);
    }
}
