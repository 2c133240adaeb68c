/*
 * Binds one user row of a search-more list: a root layout, a circular avatar, a nickname text and
 * a short header image are filled from a SearchMoreBean, and clicks are forwarded to a
 * SearchMorePresenter. Setters and field-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later swaps the flags to zero and updates just the views whose
 * bits are set. The whole bean uses bit 0x1, the presenter 0x2, sex 0x4, headurl 0x8, nickname
 * 0x10, short_header 0x20 and a full refresh 0x40.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;
import com.vellevia.util.BindingUtils;

/**
 * Also serves as the listener for both click callbacks, which come back through
 * _internalCallbackOnClick with the source id given at construction.
 */
public class ItemSearchmoreUserBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView headImage;
    private final ImageView shortHeaderImage;
    private final LinearLayout rootLayout;

    /**
     * The only public view field; the other three views can be reached only inside this binding.
     */
    public final TextView searchmoreUserNickname;
    // variables
    private SearchMorePresenter mPresenter;
    /**
     * Observed bean; it is registered in observable slot 0, so its property changes arrive in
     * onFieldChange.
     */
    private SearchMoreBean mSearchmore;

    // listeners
    private final View.OnClickListener startUserCallback;
    /**
     * Both callbacks are created once, with source ids 1 for the row and 2 for the avatar, and are
     * attached only in a pass where bit 0x40 is set.
     */
    private final View.OnClickListener userInfoCallback;

    // runtime flag
    private long mDirtyFlags = -1;

    public ItemSearchmoreUserBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable slot, which setSearchmore fills with the bean.
        super(bindingComponent, root, 1);
        // Finds the four views: index 0 is the root layout, 1 the avatar, 2 the nickname and 3 the
        // short header image. Their tags are cleared afterwards, and setRootTag links this binding
        // to the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.shortHeaderImage = (ImageView) bindings[3];
        this.shortHeaderImage.setTag(null);
        this.searchmoreUserNickname = (TextView) bindings[2];
        this.searchmoreUserNickname.setTag(null);
        setRootTag(root);
        // listeners
        startUserCallback = new OnClickListener(this, 1);
        userInfoCallback = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because the listener check and
                // every view mask (0x51, 0x4d, 0x61) include it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the presenter bit 0x2, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
            // 285: presenter
            if (285 == variableId) {
                setPresenter((SearchMorePresenter) variable);
            }
            // 342: searchmore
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
            // No branch of executeBindings tests 0x2. The click handlers read mPresenter directly,
            // so a new presenter takes effect on the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchMorePresenter getPresenter() {
        return mPresenter;
    }
    public void setSearchmore(SearchMoreBean Searchmore) {
        // Registers the new bean in slot 0, so its later property notifications reach
        // onFieldChange.
        updateRegistration(0, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized(this) {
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
        // Only slot 0 is in use, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchmore((SearchMoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchmore(SearchMoreBean Searchmore, int fieldId) {
        // 0: all fields
        if (fieldId == 0) {
            // Field id 0 means any property may have changed. It therefore sets the same bit as
            // replacing the bean, which every view mask includes. Returning true asks for a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 132: headurl
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 250: nickname
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 351: sex
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 353: short_header
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. Changes that arrive during this pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchmoreHeadurl = null;
        java.lang.String searchmoreShortHeader = null;
        boolean searchmoreShortHeaderEmpty = false;
        SearchMorePresenter presenter = mPresenter;
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;
        boolean searchmoreSexEqualsToZero = false;
        int searchmoreShortHeaderViewVISIBLEViewGONE = 0;
        java.lang.String searchmoreNickname = null;
        java.lang.String searchmoreSex = null;
        int colorCl3373deCl3360 = 0;

        // 0x7d covers every bit except the presenter bit 0x2, so a change of presenter alone skips
        // all bean reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            // The nickname is reread when the bean, its nickname (0x10) or everything has changed.
            if ((dirtyFlags & 0x51L) != 0) {
                if (searchmore != null) {
                    // read searchmore.nickname
                    searchmoreNickname = searchmore.getNickname();
                }
            }

            // Reruns when the bean, sex (0x4), headurl (0x8) or everything has changed. Sex and
            // URL are read together because the image call needs both the URL and the sex-based
            // color.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (searchmore != null) {
                    // read searchmore.sex
                    searchmoreSex = searchmore.getSex();
                    // read searchmore.headurl
                    searchmoreHeadurl = searchmore.getHeadurl();
                }

                // A null bean or a null sex leaves the flag false. For example, sex "0" picks
                // cl_3373de, while "1", "" or null pick cl_de3360.
                if (searchmoreSex != null) {
                    // read searchmore.sex.equals("0")
                    searchmoreSexEqualsToZero = searchmoreSex.equals("0");
                }
                if((dirtyFlags & 0x4dL) != 0) {
                    if(searchmoreSexEqualsToZero) {
                            // Bits 0x200 and 0x400 only record the chosen branch in the local
                            // copy; nothing later tests them.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read searchmore.sex.equals("0") ? @color/cl_3373de : @color/cl_de3360
                colorCl3373deCl3360 = searchmoreSexEqualsToZero ? DynamicUtil.getColorFromResource(this.headImage, R.color.cl_3373de) : DynamicUtil.getColorFromResource(this.headImage, R.color.cl_de3360);
            }

            // Reruns for the bean, short_header (0x20) or a full refresh. TextUtils.isEmpty treats
            // null and "" alike, so a missing bean or header gives GONE, while "abc" gives
            // VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                if (searchmore != null) {
                    // read searchmore.short_header
                    searchmoreShortHeader = searchmore.getShort_header();
                }
                // read TextUtils.isEmpty(searchmore.short_header)
                searchmoreShortHeaderEmpty = TextUtils.isEmpty(searchmoreShortHeader);
                // As with sex, 0x80 and 0x100 record only the chosen branch locally and are never
                // read again.
                if((dirtyFlags & 0x61L) != 0) {
                    if(searchmoreShortHeaderEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(searchmore.short_header) ? View.GONE : View.VISIBLE
                searchmoreShortHeaderViewVISIBLEViewGONE = searchmoreShortHeaderEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Setting the listeners once is enough, because the handlers look up the presenter and
            // bean at click time.
            this.rootLayout.setOnClickListener(startUserCallback);
            this.headImage.setOnClickListener(userInfoCallback);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // The URL is null when the bean is null. The color is one of the two resources chosen
            // above.
            BindingUtils.imageLoader(this.headImage, searchmoreHeadurl, colorCl3373deCl3360);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only the visibility changes; this binding never sets the image's content.
            this.shortHeaderImage.setVisibility(searchmoreShortHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // With a null bean the text is set to null.
            TextViewBindingAdapter.setText(this.searchmoreUserNickname, searchmoreNickname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the OnClickListener instances in the constructor: 1 is
        // the row and 2 is the avatar.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchMorePresenter presenter = mPresenter;
                // searchmore
                com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // Without a presenter the click is ignored. The bean is passed as is, even when it
                // is null.
                if (presenterJavaLangObjectNull) {
                    presenter.startUser(searchmore);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                SearchMorePresenter presenter = mPresenter;
                // searchmore
                com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Same pattern as the row click, with the avatar click routed to this
                    // presenter method.
                    presenter.statrtUserInfoActivity(searchmore);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static ItemSearchmoreUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. bind then checks the root
        // tag.
        return bind(inflater.inflate(com.vellevia.R.layout.item_searchmore_user, null, false), bindingComponent);
    }
    public static ItemSearchmoreUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for the root.
        return android.databinding.DataBindingUtil.<com.vellevia.databinding.ItemSearchmoreUserBinding>inflate(inflater, com.vellevia.R.layout.item_searchmore_user, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchmoreUserBinding bind(View view) {
        // Uses the default component and the same tag check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchmoreUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. An untagged view or a view from another layout
        // fails here with a RuntimeException that shows the tag found.
        if (!"layout/item_searchmore_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchmoreUserBinding(bindingComponent, view);
    }
}
