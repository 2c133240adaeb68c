/*
 * Binds one search result row for a TopicBean to six views: a cover image from the bean's nested
 * ImageInfo, a round avatar from the head URL, and text for the title, nickname and community
 * name. The bean sits in observable slot 1 and its ImageInfo in slot 0, so changes to either one
 * OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock and
 * rewrites only the views whose mask matches. Because the ImageInfo is fetched from the bean, slot
 * 0 is moved to the current ImageInfo each time that path is refreshed. A click on the root layout
 * hands the bean to the presenter's startTopicDeltail.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.response.sub.ImageInfo;
import com.vellevia.module.find.bean.net.response.sub.TopicBean;
import com.vellevia.module.find.mvp.presenter.SearchPresenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;

public class ItemSearchTopicBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final CircleImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView searchTopicTitles;
    private SearchPresenter mPresenter;
    private TopicBean mSearchmore;
    /**
     * The one listener instance, with source id 1, is attached to the root layout; clicks come
     * back through _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback32;
    /**
     * Bits: 0x1 the ImageInfo changed, 0x2 the bean was replaced, 0x4 the presenter was replaced,
     * 0x8 to 0x80 a single property changed, and 0x100 a full rebind. The field starts as all ones
     * until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchTopicBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for the nested ImageInfo and slot 1 for the
        // bean.
        super(bindingComponent, root, 2);
        // Collects the six views into an array indexed 0 to 5; each cast below depends on that
        // index matching the view's type in item_search_topic.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchTopicTitles = (TextView) bindings[2];
        this.searchTopicTitles.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback32 = new OnClickListener(this, 1);
        // The first full bind attaches the click listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is contained in every refresh mask, so this one bit redraws all views and
                // installs the listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while bits remain for executeBindings to consume.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 285 sets the presenter and id 342 sets the bean; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (285 == variableId) {
            setPresenter((SearchPresenter) variable);
        }
        else if (342 == variableId) {
            setSearchmore((TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(SearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 is outside every refresh mask, so swapping the presenter redraws nothing; it is
            // read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    public SearchPresenter getPresenter() {
        return mPresenter;
    }

    public void setSearchmore(TopicBean Searchmore) {
        // Slot 1 observes the bean. Its ImageInfo is picked up later in executeBindings, because
        // 0x2 is part of the image mask 0x10b.
        updateRegistration(1, Searchmore);
        this.mSearchmore = Searchmore;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public TopicBean getSearchmore() {
        return mSearchmore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 notifications come from the ImageInfo and slot 1 notifications come from the
        // bean; the two handlers share bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeImageinfoSea((ImageInfo) object, fieldId);
            case 1 :
                return onChangeSearchmore((TopicBean) object, fieldId);
        }
        return false;
    }

    // maps a changed property of searchmore.imageinfo to its dirty flag
    private boolean onChangeImageinfoSea(ImageInfo ImageinfoSearchmore, int fieldId) {
        // Id 0, the ImageInfo as a whole, sets 0x1 and id 153 sets 0x8. Among the view masks, only
        // the image mask 0x10b contains either bit, so only the cover image reloads.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // maps a changed property of searchmore to its dirty flag
    private boolean onChangeSearchmore(TopicBean Searchmore, int fieldId) {
        // Id 0 sets 0x2, which every data mask contains, so all views refresh. Id 149 sets 0x1,
        // the same bit the ImageInfo handler uses, so that property reloads the cover image. The
        // other ids each light one view: for example, 369 sets 0x10, which only 0x112 matches, so
        // only the title is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-bind set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageInfo SearchmoreImageinfo = null;
        String SearchmoreImageinfoImgUrl = null;
        String SearchmoreNickname = null;
        TopicBean Searchmore = mSearchmore;
        String SearchmoreCommunityName = null;
        String SearchmoreTitle = null;
        String SearchmoreHeadurl = null;

        // 0x1fb is every bit except 0x4, so a presenter-only change skips all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {

            // With a null bean each local stays null, and the matching view is cleared.
            if ((dirtyFlags & 0x142L) != 0 && Searchmore != null) {
                    // read searchmore.nickname
                    SearchmoreNickname = Searchmore.getNickname();
            }
            if ((dirtyFlags & 0x112L) != 0 && Searchmore != null) {
                    // read searchmore.title
                    SearchmoreTitle = Searchmore.getTitle();
            }
            // The image path is re-read when the bean, the ImageInfo or one of its properties
            // changed, or on a full rebind.
            if ((dirtyFlags & 0x10bL) != 0) {
                    // read searchmore.imageinfo
                    if (Searchmore != null) {
                        SearchmoreImageinfo = Searchmore.getImageinfo();
                    }
                    // Moves slot 0 to the ImageInfo the bean holds now, so later changes inside it
                    // reach onChangeImageinfoSea; this runs even when the bean or its ImageInfo is
                    // null.
                    updateRegistration(0, SearchmoreImageinfo);
                    // read searchmore.imageinfo.imgUrl
                    if (SearchmoreImageinfo != null) {
                        SearchmoreImageinfoImgUrl = SearchmoreImageinfo.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0 && Searchmore != null) {
                    // read searchmore.communityName
                    SearchmoreCommunityName = Searchmore.getCommunityName();
            }
            if ((dirtyFlags & 0x122L) != 0 && Searchmore != null) {
                    // read searchmore.headurl
                    SearchmoreHeadurl = Searchmore.getHeadurl();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full rebind and stays in place across partial
            // updates.
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // With a null bean or ImageInfo, imageLoader receives a null URL.
            BindingUtils.imageLoader(this.mboundView1, SearchmoreImageinfoImgUrl);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            BindingUtils.imageLoader(this.mboundView3, SearchmoreHeadurl);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, SearchmoreNickname);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, SearchmoreCommunityName);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.searchTopicTitles, SearchmoreTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        SearchPresenter Presenter = mPresenter;
        // searchmore
        TopicBean Searchmore = mSearchmore;
        // presenter != null
        boolean presenterNotNull = (Presenter) != (null);
        // The locals are read once, so the presenter that was null-checked is the one called.
        // Without a presenter the click does nothing, and the bean is passed as it stands,
        // possibly null.
        if (presenterNotNull) {
            Presenter.startTopicDeltail(Searchmore);
        }
    }

    public static ItemSearchTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the row to root only when attachToRoot is true.
        return DataBindingUtil.<ItemSearchTopicBinding>inflate(inflater, R.layout.item_search_topic, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the tag through bind.
        return bind(inflater.inflate(R.layout.item_search_topic, null, false), bindingComponent);
    }

    public static ItemSearchTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag differs from this layout's tag, including a null tag, throws
        // before a binding is built.
        if (!"layout/item_search_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchTopicBinding(bindingComponent, view);
    }
}
