/*
 * Binds one community (a CommunitysBean) and a MoreCommunityPresenter to the views of the
 * item_search_community_listview layout. Setting the bean, or any of its watched properties
 * changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, reads only the bean getters whose bits are set, and writes the creator line,
 * the verified badge, the logo, the slogan, the time and the community name. Bit 0x100 is the
 * full-refresh bit set by invalidateAll, and the click listener on the inner layout is attached
 * only under it. Clicks go to the presenter's onItemClick along with the clicked view and the
 * current bean.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;
import com.vellevia.util.BindingUtils;

/**
 * Implements OnClickListener.Listener so that mCallback1, with source id 1, can route clicks on
 * clickLayout back here.
 */
public class ItemSearchCommunityListviewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // community_position has no binding tag, so it is found by id and placed in slot 8 of the
        // mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_position, 8);
    }
    // views
    public final TextView communityCreateusername;
    /**
     * Shown unless the bean's isrenzheng value is 0.
     */
    public final ImageView communityIsrenzheng;
    /**
     * Found by id only. The constructor leaves its tag alone and no binding step writes to it.
     */
    public final ImageView communityPosition;
    public final RelativeLayout findItemR2;
    /**
     * Carries the click listener. The root layout findItemR2 gets none.
     */
    private final LinearLayout clickLayout;
    private final ImageView logoImage;
    private final TextView creatorNameText;
    private final TextView sloganText;
    private final TextView timeText;
    // variables
    private CommunitysBean mCommunitys;
    private MoreCommunityPresenter mMpresenter;

    // listeners
    private final View.OnClickListener mCallback1;
    // status
    private long mDirtyFlags = -1L;

    public ItemSearchCommunityListviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super is the single observed-object slot, used by the communitys bean.
        super(bindingComponent, root, 1);
        // The array has 9 entries. Slots 0 to 7 are tagged views, and slot 8 comes from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.communityCreateusername = (TextView) bindings[3];
        this.communityCreateusername.setTag(null);
        this.communityIsrenzheng = (ImageView) bindings[4];
        this.communityIsrenzheng.setTag(null);
        this.communityPosition = (ImageView) bindings[8];
        this.findItemR2 = (RelativeLayout) bindings[0];
        this.findItemR2.setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.creatorNameText = (TextView) bindings[5];
        this.creatorNameText.setTag(null);
        this.sloganText = (TextView) bindings[6];
        this.sloganText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        // Seeds the dirty bits with 0x100 so the first pass writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100. Every view mask includes 0x100, for
                // example 0x100 & 0x141, so all views are still rewritten.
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
        // Unknown ids return false and change nothing. 63 and 240 match the ids the setters pass
        // to notifyPropertyChanged.
        boolean variableSet = true;
            if (63 == variableId) {
                setCommunitys((CommunitysBean) variable);
            }
            else if (240 == variableId) {
                setMpresenter((MoreCommunityPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registers the bean in slot 0 so that its property notifications reach onChangeCommunitys.
     * Bit 0x1 is in every bean mask, so replacing the bean rewrites all bean-driven views.
     */
    public void setCommunitys(CommunitysBean Communitys) {
        updateRegistration(0, Communitys);
        this.mCommunitys = Communitys;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public CommunitysBean getCommunitys() {
        return mCommunitys;
    }
    /**
     * Bit 0x2 is outside the 0x1fd mask in executeBindings, so a new presenter rewrites no view
     * and is only read on click.
     */
    public void setMpresenter(MoreCommunityPresenter Mpresenter) {
        this.mMpresenter = Mpresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    public MoreCommunityPresenter getMpresenter() {
        return mMpresenter;
    }

    /**
     * Only slot 0 exists here. Other slots return false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunitys((CommunitysBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each bean property id sets one view's bit: 61 the name (0x8), 84 the time (0x80), 87 the
     * creator line (0x20), 159 the logo (0x4), 184 the badge (0x10) and 359 the slogan (0x40). Id
     * 0 sets 0x1, which covers them all, and other ids return false.
     */
    private boolean onChangeCommunitys(CommunitysBean Communitys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared in one locked step, so changes arriving mid-pass set new bits
        // for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String communitysCreateuserName = null;
        String communitysImgurl = null;
        CommunitysBean communitys = mCommunitys;
        int renzhengVisibility = 0;
        boolean renzhengCommunitysRenzheng0 = false;
        int renzheng = 0;
        String stringCreateuserName = null;
        String communitysCommunityname = null;
        String communitysCreatetime = null;
        String communitysSlogan = null;
        MoreCommunityPresenter mpresenter = mMpresenter;

        // 0x1fd is the union of the view masks, from 0x100 down to 0x1, without the presenter's
        // 0x2.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {

                    if (communitys != null) {
                        communitysCreateuserName = communitys.getCreateuserName();
                    }

                    // String concatenation turns a null name, whether from a null bean or a
                    // missing creator, into the prefix followed by the text null. A name such as
                    // Ann gives the prefix then Ann.
                    stringCreateuserName = ("会长:") + (communitysCreateuserName);
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (communitys != null) {
                        communitysImgurl = communitys.getImgurl();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (communitys != null) {
                        renzheng = communitys.getIsrenzheng();
                    }

                    // A null bean leaves renzheng at 0, which also hides the badge. Any non-zero
                    // value, for example 1 or -1, shows it.
                    renzhengCommunitysRenzheng0 = (renzheng) == (0);
                if((dirtyFlags & 0x111L) != 0) {
                    if(renzhengCommunitysRenzheng0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // the verified badge is hidden for unverified communities
                    renzhengVisibility = ((renzhengCommunitysRenzheng0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (communitys != null) {
                        communitysCreatetime = communitys.getCreatetime();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (communitys != null) {
                        communitysCommunityname = communitys.getCommunityname();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (communitys != null) {
                        communitysSlogan = communitys.getSlogan();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Despite the field's name, this view shows the community name, not the creator.
            TextViewBindingAdapter.setText(this.communityCreateusername, communitysCommunityname);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.communityIsrenzheng.setVisibility(renzhengVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full refresh attaches the listener. The callback object is fixed at
            // construction.
            this.clickLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // BindingUtils.imageLoader is called with the image URL as read, which is null when
            // there is no bean.
            BindingUtils.imageLoader(this.logoImage, communitysImgurl);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.creatorNameText, stringCreateuserName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.sloganText, communitysSlogan);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, communitysCreatetime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // enabled = mpresenter != null
        boolean mpresenter1 = false;
        // mpresenter
        MoreCommunityPresenter mpresenter = mMpresenter;
        // communitys
        CommunitysBean communitys = mCommunitys;

        // With no presenter set, the click does nothing. The bean may be null and is passed
        // unchanged along with the clicked view.
        mpresenter1 = (mpresenter) != (null);
        if (mpresenter1) {
            mpresenter.onItemClick(callbackArg_0, communitys);
        }
    }

    /**
     * Uses the default DataBindingComponent. DataBindingUtil.inflate builds the view and returns
     * this binding type for the layout.
     */
    public static ItemSearchCommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCommunityListviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchCommunityListviewBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_search_community_listview, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchCommunityListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCommunityListviewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_search_community_listview, null, false), bindingComponent);
    }

    public static ItemSearchCommunityListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCommunityListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's binding tag is accepted. Any other tag, or none,
        // raises a RuntimeException naming the tag found.
        if (!"layout/item_search_community_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchCommunityListviewBinding(bindingComponent, view);
    }
}
