/*
 * Binds one topic row to a SearchMoreBean and a SearchMorePresenter. It shows a cover image from
 * the bean's nested ImageInfo, the title, a round avatar, a trimmed nickname, a certified badge
 * and the community name. Two objects are observed, the bean in slot 1 and its current ImageInfo
 * in slot 0, so changes in either set bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears those bits, reads only the bean properties whose masks are hit, re-registers
 * the nested ImageInfo, then updates the matching views. A click on the root passes the bean to
 * the presenter's startTopicDeltail.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.response.sub.ImageInfo;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.mvp.presenter.SearchMorePresenter;
import com.vellevia.util.CircleImageView;

public class ItemSearchmoreTopicBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit legend: 0x1 ImageInfo replaced or wholly changed, or bean field 149; 0x2 bean replaced
     * or wholly changed; 0x4 presenter; 0x8 ImageInfo field 153; 0x10 bean field 369 (title); 0x20
     * field 132 (headurl); 0x40 field 250 (nickname); 0x80 field 411 (usercertified); 0x100 field
     * 53 (communityName); 0x200 full invalidation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final CircleImageView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    public final TextView searchmoreTopicTitle;
    private SearchMoreBean mSearchmore;
    private SearchMorePresenter mPresenter;
    /**
     * Single click listener for the root view; its id 1 arrives as sourceId in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback63;

    public ItemSearchmoreTopicBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the nested ImageInfo and 1 for the bean, matching the two
        // onFieldChange cases.
        super(bindingComponent, root, 2);
        // Seven views indexed by binding position; bindings[2] is the title view and each other
        // index fills the mboundView field with the same number.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.vellevia.util.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.searchmoreTopicTitle = (android.widget.TextView) bindings[2];
        this.searchmoreTopicTitle.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first full pass, which also installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask tested in executeBindings, so this single bit forces a
                // complete refresh.
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 285 and 342 go to the typed setters; any other id returns false, and a value of
            // the wrong type throws ClassCastException.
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
            // 0x4 is in no mask that executeBindings tests, so a new presenter changes no view; it
            // is only read when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public SearchMorePresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(SearchMoreBean Searchmore) {
        // Registers the bean in slot 1; slot 0 is filled later by executeBindings with whatever
        // ImageInfo the bean holds.
        updateRegistration(1, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized(this) {
            // 0x2 is in all six view masks, so a new bean refreshes every bound view except the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public SearchMoreBean getSearchmore() {
        return mSearchmore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the ImageInfo and slot 1 events from the bean; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageinfoSea((ImageInfo) object, fieldId);
            case 1 :
                return onChangeSearchmore((SearchMoreBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageinfoSea(ImageInfo ImageinfoSearchmore, int fieldId) {
        // A whole ImageInfo change sets 0x1 and its field 153 sets 0x8; of the view masks, only
        // 0x20b, the cover image, contains either bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchmore(SearchMoreBean Searchmore, int fieldId) {
        // Field id 0 maps to the same bit as replacing the bean. Each other id sets one bit that
        // only its own view's mask contains: for example, 411 sets 0x80, which only the 0x282
        // certified-badge mask checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 411) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // Field 149 shares bit 0x1 with the ImageInfo slot, so a new nested ImageInfo on the
            // bean rebinds the cover and moves the slot 0 observer onto it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int usercertifiedSearchmoreInt1UserercertifiedInt0MboundView5AndroidViewViewGONEInt8 = 0;
        java.lang.String nicknameSearchmoreTrim = null;
        com.vellevia.module.find.bean.net.response.sub.ImageInfo imageinfoSearchmore = null;
        java.lang.String imageinfoSearchmoreImgUrl = null;
        int usercertifiedSearchmore = 0;
        // Fields are copied to locals once, so the whole pass works on one bean and one presenter.
        com.vellevia.module.find.mvp.presenter.SearchMorePresenter presenter = mPresenter;
        java.lang.String nicknameSearchmore = null;
        java.lang.String title = null;
        java.lang.String communityNameSearchmore = null;
        com.vellevia.module.find.bean.net.response.sub.SearchMoreBean searchmore = mSearchmore;
        java.lang.String headurlSearchmore = null;

        // 0x3fb is every tracked bit except the presenter's 0x4, so a presenter-only change skips
        // all reads.
        if ((dirtyFlags & 0x3fbL) != 0) {

                if ((dirtyFlags & 0x242L) != 0) {
                    if (searchmore != null) {
                        // read searchmore.nickname
                        nicknameSearchmore = searchmore.getNickname();
                    }

                    // read (searchmore.nickname).trim()
                    if (nicknameSearchmore != null) {
                        // For example, " abc " becomes "abc"; a null nickname or a null bean
                        // leaves the text null.
                        nicknameSearchmoreTrim = nicknameSearchmore.trim();
                    }
                }
                // The badge is VISIBLE only when usercertified equals exactly 1. A value of 0 or
                // 2, or a null bean (the value stays 0), gives GONE.
                if ((dirtyFlags & 0x282L) != 0) {

                    if (searchmore != null) {
                        // read searchmore.usercertified
                        usercertifiedSearchmore = searchmore.getUsercertified();
                    }


                        // read (searchmore.usercertified) == (1)
                        boolean usercertifiedSearchmoreInt1Userercertified = (usercertifiedSearchmore) == (1);
                    if((dirtyFlags & 0x282L) != 0) {
                        if(usercertifiedSearchmoreInt1Userercertified) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (usercertified == 1) ? View.VISIBLE : View.GONE
                        usercertifiedSearchmoreInt1UserercertifiedInt0MboundView5AndroidViewViewGONEInt8 = usercertifiedSearchmoreInt1Userercertified ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // Entered when the bean, its ImageInfo or the whole binding is dirty (0x2, 0x1 or 0x8,
            // 0x200).
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (searchmore != null) {
                        // read searchmore.imageinfo
                        imageinfoSearchmore = searchmore.getImageinfo();
                    }
                    // Re-registering on each such pass keeps slot 0 observing the bean's current
                    // ImageInfo; when the bean or its ImageInfo is null the slot is cleared and
                    // the cover URL stays null.
                    updateRegistration(0, imageinfoSearchmore);

                    if (imageinfoSearchmore != null) {
                        // read searchmore.imageinfo.imgUrl
                        imageinfoSearchmoreImgUrl = imageinfoSearchmore.getImgUrl();
                    }
            }
            // communityName is read only for mboundView6 and is null when the bean is null.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (searchmore != null) {
                        // read searchmore.communityName
                        communityNameSearchmore = searchmore.getCommunityName();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (searchmore != null) {
                        // read searchmore.headurl
                        headurlSearchmore = searchmore.getHeadurl();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (searchmore != null) {
                        // read searchmore.title
                        title = searchmore.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Set only on full invalidation, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            // The cover comes from ImageInfo.imgUrl and the round avatar below from headurl; both
            // go through BindingUtils.imageLoader, possibly with a null URL.
            com.vellevia.util.BindingUtils.imageLoader(this.mboundView1, imageinfoSearchmoreImgUrl);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.vellevia.util.BindingUtils.imageLoader(this.mboundView3, headurlSearchmore);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, nicknameSearchmoreTrim);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Applies the VISIBLE or GONE value chosen from usercertified above, under the same
            // 0x282 mask.
            this.mboundView5.setVisibility(usercertifiedSearchmoreInt1UserercertifiedInt0MboundView5AndroidViewViewGONEInt8);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, communityNameSearchmore);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.searchmoreTopicTitle, title);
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



        // sourceId is not checked because only one listener exists. Without a presenter the click
        // does nothing; the bean is passed as it is, even if it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.startTopicDeltail(searchmore);
        }
    }
    public static ItemSearchmoreTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_searchmore_topic and returns this binding for it;
        // attachToRoot decides whether the row is added to root.
        return (ItemSearchmoreTopicBinding)DataBindingUtil.inflate(inflater, R.layout.item_searchmore_topic, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchmoreTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreTopicBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.item_searchmore_topic, null, false), bindingComponent);
    }
    public static ItemSearchmoreTopicBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchmoreTopicBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag contains which layout this came from.
        if (!"layout/item_searchmore_topic_0".equals(view.getTag())) {
            // A view from any other layout, or one with no tag, fails here before the constructor
            // could cast its children to the wrong types.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchmoreTopicBinding(bindingComponent, view);
    }
}
