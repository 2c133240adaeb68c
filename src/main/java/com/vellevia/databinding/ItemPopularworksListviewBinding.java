/*
 * Binds a popular-works bean to a list-item layout and wires two click handlers to a presenter.
 * The bean's strings fill five text views and the topic image, while the presenter drives no view
 * and is read only when a click arrives. Setters and observed bean property changes set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and re-reads only
 * the getters whose bits are set. Clicks on the item root and on the URL text go through
 * _internalCallbackOnClick, which uses the bean and presenter held at that moment.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.find.bean.net.response.sub.PopularBean;
import com.vellevia.module.find.mvp.presenter.PopularWorksPresenter;
import com.vellevia.util.BindingUtils;

public class ItemPopularworksListviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * itemSrc1 and itemSrc2 have ids but no bindings; they occupy slots 8 and 9 of the mapBindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_src1, 8);
        sViewsWithIds.put(R.id.item_src2, 9);
    }
    // views
    public final TextView findItemName;
    public final RelativeLayout findItemR2;
    public final TextView itemKan;
    public final TextView itemLiulan;
    public final Button itemSrc1;
    public final Button itemSrc2;
    public final TextView itemUrl;
    private final RelativeLayout itemRoot;
    private final ImageView topicImage;
    private final TextView communityName;
    // variables
    private PopularBean mPopularwork;
    /**
     * Not observed: setPresenter registers nothing, so changes inside the presenter never trigger
     * a rebind.
     */
    private PopularWorksPresenter mPresenter;
    // listeners
    private final View.OnClickListener itemClickListener;
    /**
     * Both listeners are created once in the constructor and carry source ids 1 and 2, which
     * _internalCallbackOnClick uses to tell the item click from the URL click.
     */
    private final View.OnClickListener urlClickListener;

    /**
     * Bits: 0x1 is a new bean or field id 0, 0x2 the presenter, 0x4 to 0x80 one per observed bean
     * property, and 0x100 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemPopularworksListviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used for the bean in setPopularwork; mapBindings collects 10 views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.findItemName = (TextView) bindings[3];
        this.findItemName.setTag(null);
        this.findItemR2 = (RelativeLayout) bindings[0];
        this.findItemR2.setTag(null);
        this.itemKan = (TextView) bindings[6];
        this.itemKan.setTag(null);
        this.itemLiulan = (TextView) bindings[5];
        this.itemLiulan.setTag(null);
        this.itemSrc1 = (Button) bindings[8];
        this.itemSrc2 = (Button) bindings[9];
        this.itemUrl = (TextView) bindings[7];
        this.itemUrl.setTag(null);
        this.itemRoot = (RelativeLayout) bindings[1];
        this.itemRoot.setTag(null);
        this.topicImage = (ImageView) bindings[2];
        this.topicImage.setTag(null);
        this.communityName = (TextView) bindings[4];
        this.communityName.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        urlClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask in executeBindings, so the first pass after
                // invalidation refreshes all views and attaches both click listeners.
                mDirtyFlags = 0x100L;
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
            switch (variableId) {
        
            case 280 :
                setPopularwork((com.vellevia.module.find.bean.net.response.sub.PopularBean) variable);
                break;
            case 285 :
                setPresenter((com.vellevia.module.find.mvp.presenter.PopularWorksPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setPopularwork(PopularBean Popularwork) {
        // Moves the slot-0 observer to the new bean so its property changes reach
        // onChangePopularwork; a null bean leaves every displayed value null at the next pass.
        updateRegistration(0, Popularwork);
        this.mPopularwork = Popularwork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    public PopularBean getPopularwork() {
        return mPopularwork;
    }
    public void setPresenter(PopularWorksPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls outside every view mask, so a new presenter causes a pass that touches no
            // view, and clicks pick it up directly from mPresenter. Example: with flags 0x2, both
            // 0x2 & 0x1fd and 0x2 & 0x100 are 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public PopularWorksPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        
            case 0 :
        
                return onChangePopularwork((com.vellevia.module.find.bean.net.response.sub.PopularBean) object, fieldId);
            }
        return false;
    }
    /**
     * Each listed property id sets its own bit and returns true, and field id 0 marks the whole
     * bean; other ids return false and cause no rebind.
     */
    private boolean onChangePopularwork(PopularBean Popularwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            case 381 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 290 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 61 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 377 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 376 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 292 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productNamePopularwo = null;
        java.lang.String productUrlPopularwor = null;
        java.lang.String topicImgPopularwork = null;
        java.lang.String titlereplyPopularwor = null;
        com.vellevia.module.find.bean.net.response.sub.PopularBean popularwork = mPopularwork;
        java.lang.String titlescanPopularwork = null;
        com.vellevia.module.find.mvp.presenter.PopularWorksPresenter presenter = mPresenter;
        java.lang.String communitynamePopular = null;

        // 0x1fd covers every bit except the presenter's 0x2. Each view mask is 0x1 and 0x100 plus
        // one property bit: 0x4 topicImg, 0x8 productName, 0x10 communityname, 0x20 titlescan,
        // 0x40 titlereply, 0x80 productUrl. Example: if only property 377 changes, the flags are
        // 0x20; 0x20 & 0x121 is nonzero, so titlescan is read and set on itemLiulan, while the
        // other five masks give zero.
        if ((dirtyFlags & 0x1fdL) != 0) {


                // With a null bean every getter is skipped, and the views receive null values.
                if ((dirtyFlags & 0x141L) != 0 && popularwork != null) {
                    // read popularwork.titlereply
                    titlereplyPopularwor = popularwork.getTitlereply();
                }
                if ((dirtyFlags & 0x181L) != 0 && popularwork != null) {
                    // read popularwork.productUrl
                    productUrlPopularwor = popularwork.getProductUrl();
                }
                if ((dirtyFlags & 0x109L) != 0 && popularwork != null) {
                    // read popularwork.productName
                    productNamePopularwo = popularwork.getProductName();
                }
                if ((dirtyFlags & 0x105L) != 0 && popularwork != null) {
                    // read popularwork.topicImg
                    topicImgPopularwork = popularwork.getTopicImg();
                }
                if ((dirtyFlags & 0x111L) != 0 && popularwork != null) {
                    // read popularwork.communityname
                    communitynamePopular = popularwork.getCommunityname();
                }
                if ((dirtyFlags & 0x121L) != 0 && popularwork != null) {
                    // read popularwork.titlescan
                    titlescanPopularwork = popularwork.getTitlescan();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.findItemName, productNamePopularwo);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.itemKan, titlereplyPopularwor);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.itemLiulan, titlescanPopularwork);
        }
        // Listeners are attached only on full invalidation; they read the presenter and bean at
        // click time, so replacing either needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.itemUrl.setOnClickListener(urlClickListener);
            this.itemRoot.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.itemUrl, productUrlPopularwor);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The topic image string is passed to BindingUtils.imageLoader to fill topicImage.
            BindingUtils.imageLoader(this.topicImage, topicImgPopularwork);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.communityName, communitynamePopular);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the presenter and bean held at click time, not the values from the last binding
        // pass.
        switch(sourceId) {
            case 1: {
                com.vellevia.module.find.mvp.presenter.PopularWorksPresenter presenter = mPresenter;
                com.vellevia.module.find.bean.net.response.sub.PopularBean popularwork = mPopularwork;
                boolean presenterObjectnull = false;
                presenterObjectnull = (presenter) != (null);
                // Without a presenter the click is ignored; the bean is passed on even when it is
                // null.
                if (presenterObjectnull) {
                    presenter.onItemClick(getRoot().getContext() ,popularwork);
                }
                break;
            }
            case 2: {
                com.vellevia.module.find.mvp.presenter.PopularWorksPresenter presenter = mPresenter;
                com.vellevia.module.find.bean.net.response.sub.PopularBean popularwork = mPopularwork;
                boolean presenterObjectnull = false;
                presenterObjectnull = (presenter) != (null);
                // The URL click needs both a presenter and a bean; the URL comes from the bean's
                // getter now, not from the text shown in itemUrl.
                if (presenterObjectnull) {

                    boolean popularworkObjectnul = false;
                    popularworkObjectnul = (popularwork) != (null);
                    if (popularworkObjectnul) {

                        java.lang.String PopularBeanProductUrl = popularwork.getProductUrl();
                        presenter.clickUrl(PopularBeanProductUrl);
                    }
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ItemPopularworksListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPopularworksListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPopularworksListviewBinding>inflate(inflater, com.vellevia.R.layout.item_popularworks_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemPopularworksListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPopularworksListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(com.vellevia.R.layout.item_popularworks_listview, null, false), bindingComponent);
    }
    public static ItemPopularworksListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPopularworksListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; a null or other tag throws before a binding is
        // built.
        if (!"layout/item_popularworks_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPopularworksListviewBinding(bindingComponent, view);
    }
}
