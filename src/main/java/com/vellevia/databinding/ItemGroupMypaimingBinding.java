/*
 * Binds one GongXianRankBean to a row showing rank, avatar, name, level and amount, and sends
 * avatar clicks to a GroupMypaimingPresenter. Setters and field-change callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits and writes only the views whose masks they touch, deriving the rank text color and the
 * avatar color from the ranking and sex strings. The click path reads the current record and
 * presenter when the click happens, so changing the presenter needs no view update.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean;
import com.vellevia.module.communitys.mvp.presenter.GroupMypaimingPresenter;

/**
 * Implements the listener interface so the OnClickListener callback can route clicks back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemGroupMypaimingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    //////////////////////////////////////////////////////////////////////////
    // variables and methods for include
    //////////////////////////////////////////////////////////////////////////

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // myPosition has an id but no binding expression, so mapBindings finds it by id and places
        // it at index 6. It keeps its tag, and executeBindings does not write it.
        sViewsWithIds.put(R.id.my_position, 6);
    }
    //////////////////////////////////////////////////////////////////////////
    
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView myGongxian;
    /**
     * Receives the head URL and a sex-based color through BindingUtils.imageLoader, and its clicks
     * are routed to the presenter.
     */
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView myIcon;
    public final android.widget.TextView myId;
    public final android.widget.TextView myLevel;
    public final android.widget.TextView myName;
    public final android.widget.TextView myPosition;
    // variables
    private GongXianRankBean mResponse;
    /**
     * executeBindings does not read this field; only the click handler does.
     */
    private GroupMypaimingPresenter mPresenter;
    /**
     * Bit meanings: 0x1 means the record was replaced or reported all fields changed; 0x2 means
     * the presenter was set; 0x4 to 0x80 stand for the record fields with ids 297, 351, 132, 409,
     * 77 and 13; 0x100 means invalidateAll. The value starts with all bits set, so the binding
     * counts as pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupMypaimingBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed slot, slot 0, which holds the record.
        super(bindingComponent, root, 1);
        // Seven entries: index 0 is the root, 1 to 5 are the bound views, and 6 is the id-only
        // myPosition.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myGongxian = (android.widget.TextView) bindings[5];
        this.myGongxian.setTag(null);
        this.myIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        this.myIcon.setTag(null);
        this.myId = (android.widget.TextView) bindings[1];
        this.myId.setTag(null);
        this.myLevel = (android.widget.TextView) bindings[4];
        this.myLevel.setTag(null);
        this.myName = (android.widget.TextView) bindings[3];
        this.myName.setTag(null);
        this.myPosition = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click callback is created before this call so that the first pass, driven by 0x100,
        // attaches a non-null listener to myIcon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every view mask and is the only bit that attaches the click
                // listener.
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

    /**
     * Ids 285 and 326 match the ids the two setters pass to notifyPropertyChanged; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (285 == variableId) {
                setPresenter((GroupMypaimingPresenter) variable);
            }
            else if (326 == variableId) {
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setResponse(GongXianRankBean Response) {
        // Moves the slot 0 listener from the old record to this one, so its field notifications
        // reach onFieldChange.
        updateRegistration(0, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public GongXianRankBean getResponse() {
        return mResponse;
    }
    public void setPresenter(GroupMypaimingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside the 0x1fd mask, so the pass this triggers writes no views; the
            // click handler reads the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public GroupMypaimingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeResponse((GongXianRankBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse(GongXianRankBean response, int fieldId) {
        // Returning true requests a rebind. Id 0 maps to 0x1, which dirties every view. 297
        // dirties myId, 351 and 132 both dirty the avatar, 409 dirties myName, 77 dirties myLevel
        // and 13 dirties myGongxian; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseSex = null;
        java.lang.String responseUserName = null;
        java.lang.String responseRanking = null;
        java.lang.String responseAmount = null;
        com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean response = mResponse;
        java.lang.String responseHeadurl = null;
        java.lang.String responseUserNameTrim = null;
        java.lang.String responseContributeName = null;
        java.lang.String responseAmountPoint = null;
        boolean responseSexEqualsZero = false;
        int iconColor = 0;
        boolean responseRankingEqualsOne = false;
        int rankingColor = 0;

        // 0x1fd is every stored bit except 0x2. The view masks 0x181, 0x121, 0x141, 0x119 and
        // 0x105 each combine 0x1, 0x100 and that view's own field bits.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Example: an amount of "120" yields 120 with the suffix character appended; a null
            // amount or a null record gives the text null followed by the suffix, through string
            // concatenation.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (response != null) {
                        // read response.amount
                        responseAmount = response.getAmount();
                    }


                    // read (response.amount) + "点"
                    responseAmountPoint = (responseAmount) + ("点");
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (response != null) {
                        // read response.userName
                        responseUserName = response.getUserName();
                    }


                    // A null name leaves the trimmed value null, so myName receives null text
                    // instead of throwing.
                    if (responseUserName != null) {
                        // read response.userName.trim()
                        responseUserNameTrim = responseUserName.trim();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (response != null) {
                        // read response.contributeName
                        responseContributeName = response.getContributeName();
                    }
            }
            // Sex and headurl share one mask because both feed the single imageLoader call; a
            // change to either one recomputes both.
            if (((dirtyFlags & 0x119L) != 0)) {

                    if (response != null) {
                        // read response.sex
                        responseSex = response.getSex();
                        // read response.headurl
                        responseHeadurl = response.getHeadurl();
                    }


                    // Only the exact string "0" selects cl_3373de; null, "1" or any other value
                    // selects cl_de3360.
                    if (responseSex != null) {
                        // read response.sex.equals("0")
                        responseSexEqualsZero = responseSex.equals("0");
                    }
                if((dirtyFlags & 0x119L) != 0) {
                    if(responseSexEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read response.sex.equals("0") ? @color/cl_3373de : @color/cl_de3360
                    iconColor = ((responseSexEqualsZero) ? (DynamicUtil.getColorFromResource(myIcon, R.color.cl_3373de)) : (DynamicUtil.getColorFromResource(myIcon, R.color.cl_de3360)));
            }
            // Rank "1" colors myId with Tilte_orange; every other rank, including null, uses
            // cl_cccccc. DynamicUtil resolves each color through the given view's resources.
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (response != null) {
                        // read response.ranking
                        responseRanking = response.getRanking();
                    }


                    if (responseRanking != null) {
                        // read response.ranking.equals("1")
                        responseRankingEqualsOne = responseRanking.equals("1");
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(responseRankingEqualsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read response.ranking.equals("1") ? @color/Tilte_orange : @color/cl_cccccc
                    rankingColor = ((responseRankingEqualsOne) ? (DynamicUtil.getColorFromResource(myId, R.color.Tilte_orange)) : (DynamicUtil.getColorFromResource(myId, R.color.cl_cccccc)));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidation; mCallback22 is final, so later passes have no
            // reason to touch the listener.
            this.myIcon.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            // Receives the head URL and the color chosen above, both recomputed whenever 0x119
            // matches.
            com.vellevia.util.BindingUtils.imageLoader(this.myIcon, responseHeadurl, iconColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myId, responseRanking);
            // The text and its color are set together because both derive from ranking.
            this.myId.setTextColor(rankingColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myLevel, responseContributeName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myName, responseUserNameTrim);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myGongxian, responseAmountPoint);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // locals
            com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean response = mResponse;
            // Both fields are read at click time, so a click uses whatever record and presenter
            // are current at that moment.
            com.vellevia.module.communitys.mvp.presenter.GroupMypaimingPresenter presenter = mPresenter;
            boolean presenterObjectnull = false;



        presenterObjectnull = (presenter) != (null);
        // With no presenter the click is dropped; with a presenter set, a null record is still
        // passed through.
        if (presenterObjectnull) {


            // sourceId is not checked; this layout has one callback, created with id 1.
            presenter.statrtUserInfoActivity(response);
        }
    }
    // callback impls
    private final android.databinding.generated.callback.OnClickListener mCallback22;
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static ItemGroupMypaimingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupMypaimingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGroupMypaimingBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_mypaiming, root, attachToRoot, bindingComponent);
    }
    public static ItemGroupMypaimingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then runs the tag check in bind.
     */
    public static ItemGroupMypaimingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group_mypaiming, null, false), bindingComponent);
    }
    public static ItemGroupMypaimingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupMypaimingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other view throws a
        // RuntimeException that names its tag.
        if (!"layout/item_group_mypaiming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupMypaimingBinding(bindingComponent, view);
    }
}
