/*
 * Binds one topic row to a MyTopicInfo and routes clicks on its delete view to a
 * GroupTopicPresenter. The response is observed through slot 0: its property notifications and
 * setResponse set bits in mDirtyFlags, and executeBindings reads only the getters whose bits are
 * set, filling the title, the content, a combined praise, read and time line, and the first topic
 * image. The presenter is never drawn into a view; it is read only when the delete view is
 * clicked, through mCallback1 and _internalCallbackOnClick. Bit 0x100, set by invalidateAll, is
 * the only bit that attaches the click listener, so clicks reach the presenter only after that
 * first full pass.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;
import com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter;
import com.vellevia.util.BindingUtils;

public class ItemMyTopicBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_view, 6);
        sViewsWithIds.put(R.id.id_topic_biaoqian, 7);
        sViewsWithIds.put(R.id.top_edit, 8);
        sViewsWithIds.put(R.id.join_tv, 9);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x100.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout dataView;
    @NonNull
    public final ImageView idTopicBiaoqian;
    @NonNull
    public final TextView joinTv;
    @NonNull
    public final ImageView tipicImg;
    @NonNull
    public final TextView topDelete;
    @NonNull
    public final TextView topEdit;
    @NonNull
    public final TextView topTv;
    @NonNull
    public final TextView topicInfo;
    @NonNull
    public final TextView userInfoTv;
    private MyTopicInfo mResponse;
    private GroupTopicPresenter mPresenter;
    /**
     * Single click listener with source id 1; each click it receives is forwarded to
     * _internalCallbackOnClick of this binding.
     */
    private final View.OnClickListener mCallback1;

    public ItemMyTopicBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the one observable slot, local id 0, used by setResponse.
        super(bindingComponent, root, 1);
        // Ten slots: 0 to 5 hold the tagged views, 6 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dataView = ((LinearLayout) bindings[6]);
        this.idTopicBiaoqian = ((ImageView) bindings[7]);
        this.joinTv = ((TextView) bindings[9]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tipicImg = ((ImageView) bindings[5]);
        this.tipicImg.setTag(null);
        this.topDelete = ((TextView) bindings[2]);
        this.topDelete.setTag(null);
        this.topEdit = ((TextView) bindings[8]);
        this.topTv = ((TextView) bindings[1]);
        this.topTv.setTag(null);
        this.topicInfo = ((TextView) bindings[4]);
        this.topicInfo.setTag(null);
        this.userInfoTv = ((TextView) bindings[3]);
        this.userInfoTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x100, contained in every mask below, so the first pass fills every bound view and
        // attaches the delete listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: pending finer bits are dropped because the full refresh covers
                // them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 326 and 285 route to the two setters; any other id returns false.
            case 326 :
                setResponse((MyTopicInfo) variable);
                break;
            case 285 :
                setPresenter((GroupTopicPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setResponse(@Nullable MyTopicInfo Response) {
        // Moves the slot-0 listener to the new response so its property notifications arrive
        // through onFieldChange.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            // 0x1 is in every view mask, so a new response refreshes all text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Nullable
    public MyTopicInfo getResponse() {
        return mResponse;
    }
    public void setPresenter(@Nullable GroupTopicPresenter Presenter) {
        // The presenter is not observed, and its 0x2 bit lies outside 0x1fd, so the pass it
        // requests writes no view; clicks read whatever mPresenter holds at that moment.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public GroupTopicPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((MyTopicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(MyTopicInfo Response, int fieldId) {
        // Property ids map to bits: 0 reuses 0x1; 369 drives the title (0x4), 386 the content
        // (0x40), 381 the image list (0x80); 84, 373 and 377 all feed the combined info line,
        // whose mask 0x139 holds 0x20, 0x8 and 0x10. Unknown ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 84 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 369 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 373 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 377 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 381 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 386 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change made during the pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseTopiccontent = null;
        java.lang.String responseTitle = null;
        java.lang.String stringFormatJavaLangStringJavaLangObjectResponseTitlePraiseNumResponseTitlescanResponseCreatetime = null;
        java.lang.String responseTitlePraiseNum = null;
        java.lang.String responseTitlescan = null;
        java.lang.String responseCreatetime = null;
        int responseTopicImgNotNullViewVISIBLEView0 = 0;
        java.lang.String indexResponseTopicImg0 = null;
        int responseTopicImgSizeInt0 = 0;
        java.util.ArrayList<String> responseTopicImg = null;
        boolean responseTopicImgSizeInt0Boolean = false;
        com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo response = mResponse;
        com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter presenter = mPresenter;

        // 0x1fd covers every bit except 0x2, the presenter's, which no view depends on.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                if (response != null) {
                    // read response.topiccontent
                    responseTopiccontent = response.getTopiccontent();
                }
            }


            if ((dirtyFlags & 0x105L) != 0) {
                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                }
            }


                // All three parts are fetched together when any of them changes, since they form
                // one string. With values 3, 10 and t the text reads 赞:3  阅读次数:10  时间:t; a null
                // response leaves all three null, and concatenation prints null for each.
                if ((dirtyFlags & 0x139L) != 0) {
                        if (response != null) {
                            // read response.titlePraiseNum
                            responseCreatetime = response.getCreatetime();
                            responseTitlescan = response.getTitlescan();
                            responseTitlePraiseNum = response.getTitlePraiseNum();
                        }


                    // read ("赞:"+response.titlePraiseNum)
                    stringFormatJavaLangStringJavaLangObjectResponseTitlePraiseNumResponseTitlescanResponseCreatetime = ("赞:" + responseTitlePraiseNum)+ "  阅读次数:" + responseTitlescan + "  时间:" + responseCreatetime;
                }


                // Visibility depends only on the list size: a null or empty list leaves the size
                // at 0, so tipicImg is GONE; a list of two URLs shows the view with the first one.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (response != null) {
                            // read response.topicImg
                            responseTopicImg = response.getTopicImg();
                        }


                        if (responseTopicImg != null) {
                            // read response.topicImg[0]
                            indexResponseTopicImg0 = getFromList(responseTopicImg, 0);
                            // read response.topicImg.size()
                            responseTopicImgSizeInt0 = responseTopicImg.size();
                        }


                        // read (response.topicImg.size()) == (0)
                        responseTopicImgSizeInt0Boolean = (responseTopicImgSizeInt0) == (0);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if(responseTopicImgSizeInt0Boolean) {
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read (response.topicImg.size()) == (0) ? GONE : VISIBLE
                        responseTopicImgNotNullViewVISIBLEView0 = ((responseTopicImgSizeInt0Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The first entry, or null when the list is null, goes to BindingUtils.imageLoader
            // before the visibility is applied.
            BindingUtils.imageLoader(this.tipicImg, indexResponseTopicImg0);
            this.tipicImg.setVisibility(responseTopicImgNotNullViewVISIBLEView0);
        }
        // Only a full refresh attaches the listener; it does not depend on the response or the
        // presenter.
        if ((dirtyFlags & 0x100L) != 0) {

            this.topDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topTv, responseTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicInfo, responseTopiccontent);
        }
        // Shares the 0x139 mask with the three reads above, so a change to any one part rewrites
        // the whole line.
        if ((dirtyFlags & 0x139L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoTv, stringFormatJavaLangStringJavaLangObjectResponseTitlePraiseNumResponseTitlescanResponseCreatetime);
        }
    }
    /**
     * Entry point for mCallback1; sourceId is not checked because this binding has only one
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // response
        com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo response = mResponse;
        // presenter
        com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Both fields are read at click time, so a presenter set after binding still gets clicks;
        // with no presenter the click is ignored, and a null response is passed to showExitDialog
        // as it is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.showExitDialog(response);
        }
    }
    @NonNull
    public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Uses the default component and leaves attaching to LayoutInflater's usual handling of
        // parent and attachToParent.
        return DataBindingUtil.<ItemMyTopicBinding>inflate(inflater, R.layout.item_my_topic, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
   public static ItemMyTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked first.
        return bind(inflater.inflate(R.layout.item_my_topic, null, false), bindingComponent);
    }
    @NonNull
   public static ItemMyTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
   public static ItemMyTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose root tag is not this layout's, including an untagged view,
        // before any field is cast.
        if (!"layout/item_my_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyTopicBinding(bindingComponent, view);
    }
}
