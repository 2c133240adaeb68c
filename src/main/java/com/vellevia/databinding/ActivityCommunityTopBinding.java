/*
 * Binds the activity_community_top layout to three variables: a community home page response, a
 * communities bean and a group main activity presenter. Each setter stores its variable, sets a
 * bit in the shared dirty-flag word and requests a rebind. The response and bean setters also
 * register the object for property-change observation, and onFieldChange then sets narrower bits
 * when a single property changes. executeBindings takes and clears those flags, recomputes only
 * the values whose bits are set, and pushes them into text, visibility, image and click-listener
 * setters. Two fixed click callbacks return through _internalCallbackOnClick and become presenter
 * calls. Instances come from the static inflate and bind factories, which check the root view's
 * layout tag.
 */
package com.vellevia.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellevia.R;

/**
 * Keeps typed references to the layout's views together with the binding state. Because it
 * implements the callback listener interface, the two click listeners made in the constructor can
 * report back here by numeric source id.
 */
public class ActivityCommunityTopBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the include table; null means no included layouts are mapped into
     * the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding tag. These slots run from 20 to 31, after the tagged slots 0 to 19, and must stay
     * below the array size 32 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_note, 20);
        sViewsWithIds.put(R.id.ll_in, 21);
        sViewsWithIds.put(R.id.community_charge, 22);
        sViewsWithIds.put(R.id.chongneng_br, 23);
        sViewsWithIds.put(R.id.community_item_dongtai, 24);
        sViewsWithIds.put(R.id.tag_0, 25);
        sViewsWithIds.put(R.id.tag_1, 26);
        sViewsWithIds.put(R.id.community_topic, 27);
        sViewsWithIds.put(R.id.tag_2, 28);
        sViewsWithIds.put(R.id.community_zuopin, 29);
        sViewsWithIds.put(R.id.tag_3, 30);
        sViewsWithIds.put(R.id.community_photowall, 31);
    }
    // views
    @NonNull
    public final com.vellevia.module.communitys.chongneng.MyChongNengProgressBar chongnengBr;
    @NonNull
    public final android.widget.ImageView communityCharge;
    @NonNull
    public final android.widget.RelativeLayout communityChongnengRl;
    @NonNull
    public final android.widget.TextView communityFans;
    @NonNull
    public final android.widget.TextView communityFansNumber;
    @NonNull
    public final android.widget.TextView communityHeat;
    @NonNull
    public final android.widget.RelativeLayout communityItemDongtai;
    @NonNull
    public final android.widget.RelativeLayout communityItemPhoto;
    @NonNull
    public final android.widget.RelativeLayout communityItemTopic;
    @NonNull
    public final android.widget.RelativeLayout communityItemZuopin;
    @NonNull
    public final android.widget.Button communityJoin;
    @NonNull
    public final android.widget.ImageView communityLogo;
    @NonNull
    public final android.widget.ImageView communityNote;
    @NonNull
    public final android.widget.TextView communityNotes;
    @NonNull
    public final com.vellevia.util.MarqueeTextView communityNotices;
    @NonNull
    public final android.widget.TextView communityPhotowall;
    @NonNull
    public final android.widget.TextView communityRed;
    @NonNull
    public final android.widget.TextView communityTopic;
    @NonNull
    public final android.widget.TextView communityUsername;
    @NonNull
    public final android.widget.TextView communityZuopin;
    @NonNull
    public final android.widget.ImageView editGonggao;
    @NonNull
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView ivMyinfoTxpic;
    @NonNull
    public final android.widget.LinearLayout llIn;
    /**
     * Root view of the layout, held in slot 0 of the bindings array; its tag is cleared in the
     * constructor like the other tagged views.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the response's topicNumber text whenever a mask containing bit 0x4000 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives the response's workquantity text, driven by bit 0x8000.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Receives the response's imagesNum text, driven by bit 0x10000.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Its visibility follows cshort_header: GONE when that string is null or empty, VISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView tag0;
    @NonNull
    public final android.widget.ImageView tag1;
    @NonNull
    public final android.widget.ImageView tag2;
    @NonNull
    public final android.widget.ImageView tag3;
    // variables
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean mCommunitysBean;
    /**
     * Never passed to updateRegistration, so only a call to setPresenter can refresh what depends
     * on it. The two fixed callbacks read this field again at click time.
     */
    private com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter mPresenter;
    /**
     * Observed through local field slot 1, so its property changes arrive in onChangeResponse.
     */
    private com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse mResponse;

    // state
    private long mDirtyFlags = -1L;
    /**
     * Click listener with source id 2. A full rebind attaches it to communityItemPhoto, and it
     * ends in onClickGotoWall.
     */
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Click listener with source id 1. A full rebind attaches it to communityJoin, and it ends in
     * JoinCommunity.
     */
    private final android.view.View.OnClickListener mCallback163;

    public ActivityCommunityTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local field slots, matching cases 0 to 3 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 4);
        // Walks the view tree once and fills 32 slots. Tagged views land at the index in their
        // tag, and id-only views land at the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.chongnengBr = (com.vellevia.module.communitys.chongneng.MyChongNengProgressBar) bindings[23];
        this.communityCharge = (android.widget.ImageView) bindings[22];
        this.communityChongnengRl = (android.widget.RelativeLayout) bindings[6];
        // Clearing the tag removes the marker mapBindings used to locate the view; the same step
        // repeats for every tagged slot.
        this.communityChongnengRl.setTag(null);
        this.communityFans = (android.widget.TextView) bindings[10];
        this.communityFans.setTag(null);
        this.communityFansNumber = (android.widget.TextView) bindings[11];
        this.communityFansNumber.setTag(null);
        this.communityHeat = (android.widget.TextView) bindings[9];
        this.communityHeat.setTag(null);
        this.communityItemDongtai = (android.widget.RelativeLayout) bindings[24];
        this.communityItemPhoto = (android.widget.RelativeLayout) bindings[18];
        this.communityItemPhoto.setTag(null);
        this.communityItemTopic = (android.widget.RelativeLayout) bindings[14];
        this.communityItemTopic.setTag(null);
        this.communityItemZuopin = (android.widget.RelativeLayout) bindings[16];
        this.communityItemZuopin.setTag(null);
        this.communityJoin = (android.widget.Button) bindings[7];
        this.communityJoin.setTag(null);
        this.communityLogo = (android.widget.ImageView) bindings[1];
        this.communityLogo.setTag(null);
        this.communityNote = (android.widget.ImageView) bindings[20];
        this.communityNotes = (android.widget.TextView) bindings[3];
        this.communityNotes.setTag(null);
        this.communityNotices = (com.vellevia.util.MarqueeTextView) bindings[12];
        this.communityNotices.setTag(null);
        this.communityPhotowall = (android.widget.TextView) bindings[31];
        this.communityRed = (android.widget.TextView) bindings[8];
        this.communityRed.setTag(null);
        this.communityTopic = (android.widget.TextView) bindings[27];
        this.communityUsername = (android.widget.TextView) bindings[4];
        this.communityUsername.setTag(null);
        this.communityZuopin = (android.widget.TextView) bindings[29];
        this.editGonggao = (android.widget.ImageView) bindings[13];
        this.editGonggao.setTag(null);
        this.ivMyinfoTxpic = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        this.ivMyinfoTxpic.setTag(null);
        this.llIn = (android.widget.LinearLayout) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tag0 = (android.widget.ImageView) bindings[25];
        this.tag1 = (android.widget.ImageView) bindings[26];
        this.tag2 = (android.widget.ImageView) bindings[28];
        this.tag3 = (android.widget.ImageView) bindings[30];
        // Stores this binding on the root view, so later lookups by DataBindingUtil on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback164 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback163 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // attaches both fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40000 alone covers everything. Every mask
                // tested in executeBindings includes this bit, and the two fixed listeners are
                // guarded by it alone.
                mDirtyFlags = 0x40000l;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a setter, a property change or a full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Becomes false only for ids this layout does not declare, which tells the caller the
        // variable was not accepted.
        boolean variableSet = true;
        switch(variableId) {
            // These two ids are reported as set, but no value is stored and no rebind is
            // scheduled.
            case 22 :
            case 327 :
                break;
            case 64 :
                setCommunitysBean((com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean) variable);
                break;
            case 285 :
                setPresenter((com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter) variable);
                break;
            case 326 :
                setResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResponse1(@Nullable com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1) {
    }
    @Nullable
    public com.vellevia.module.communitys.bean.net.response.CommunityMainLock getResponse1() {
        return null;
    }

    public void setBinding(@Nullable com.vellevia.databinding.ActivityCommunityTopBinding Binding) {
    }
    @Nullable
    public com.vellevia.databinding.ActivityCommunityTopBinding getBinding() {
        return null;
    }

    public void setResponse(@Nullable com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response) {
        // Registers the new response in slot 1 so its property changes go to onChangeResponse, and
        // drops the registration of the previous response; passing null just removes it.
        updateRegistration(1, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x2 is in every response-dependent mask and in the presenter listener mask. A
            // new response therefore refreshes every derived view and fetches the click listener
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse getResponse() {
        return mResponse;
    }

    public void setPresenter(@Nullable com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Among the masks that pick out work, 0x10 appears only in 0x40012, so a new presenter
            // only fetches the shared click listener again.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter getPresenter() {
        return mPresenter;
    }

    public void setCommunitysBean(@Nullable com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean CommunitysBean) {
        // Registers the bean in slot 3 so its property changes reach onChangeCommunitysBe.
        updateRegistration(3, CommunitysBean);
        this.mCommunitysBean = CommunitysBean;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x60008, so a new bean recomputes just the notes text.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Nullable
    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean getCommunitysBean() {
        return mCommunitysBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponse1((com.vellevia.module.communitys.bean.net.response.CommunityMainLock) object, fieldId);
            case 1 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse) object, fieldId);
            case 2 :
                return onChangeBinding((com.vellevia.databinding.ActivityCommunityTopBinding) object, fieldId);
            case 3 :
                return onChangeCommunitysBe((com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResponse1(com.vellevia.module.communitys.bean.net.response.CommunityMainLock Response1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Gives each response property id its own dirty bit so only the dependent views update. For
     * example, property 307 sets 0x2000; in executeBindings only mask 0x42002 contains that bit,
     * so only the reminder is read again and communityNotices gets its text reset.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse Response, int fieldId) {
        switch (fieldId) {
            // Property id 0 marks the whole response dirty with the same bit setResponse uses.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
            // Bit 0x800 drives the communityheat text through mask 0x40802.
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x800l;
                }
                return true;
            }
            // Bit 0x20 drives the communityLogo image through mask 0x40022.
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x20l;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x200l;
                }
                return true;
            }
            // Bits 0x40 and 0x80, set here and for property 351, both fall in mask 0x400c2. A
            // change to either one reloads the avatar url and its sex-based color together.
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x40l;
                }
                return true;
            }
            case 150: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000l;
                }
                return true;
            }
            // Bit 0x400 drives the join button and charge layout visibilities through mask
            // 0x40402.
            case 169: {
                synchronized(this) {
                        mDirtyFlags |= 0x400l;
                }
                return true;
            }
            case 256: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000l;
                }
                return true;
            }
            case 307: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000l;
                }
                return true;
            }
            case 351: {
                synchronized(this) {
                        mDirtyFlags |= 0x80l;
                }
                return true;
            }
            case 384: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000l;
                }
                return true;
            }
            case 415: {
                synchronized(this) {
                        mDirtyFlags |= 0x100l;
                }
                return true;
            }
            case 434: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000l;
                }
                return true;
            }
        }
        // Any other property id returns false, so a change to it causes no rebind.
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.ActivityCommunityTopBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommunitysBe(com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean CommunitysBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
            // Bit 0x20000 falls only in mask 0x60008, so this property changes just the notes
            // text.
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000l;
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
            // Takes the flags and clears them under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityBooleanCshortHeaderEmptyViewGoneViewVisible = 0;
        java.lang.String responseWorkquantity = null;
        int communitysBeanIsCreate = 0;
        java.lang.String responseSex = null;
        java.lang.String responseCshortHeader = null;
        java.lang.String responseReminder = null;
        android.view.View.OnClickListener presenterOnClickListerererResponse = null;
        boolean responseReminderEmpty = false;
        java.lang.String responseImagesNum = null;
        java.lang.String responseUsername = null;
        java.lang.String valueOfCommunitysBeIsCreate = null;
        boolean booleanCommunitysBeIsCreate1 = false;
        java.lang.String communitysBeIsCreateNotesText = null;
        java.lang.String responseReminderEmptyNoticeText = null;
        java.lang.String responseHeadurl = null;
        java.lang.String responseTopicNumber = null;
        int visibilityBooleanResponseIsJonInt11ViewVisibleViewInvisible = 0;
        java.lang.String responseNumber = null;
        java.lang.String responseCommunitylogn = null;
        int visibilityBooleanResponseIsJon1ViewInvisibleViewVisible = 0;
        java.lang.String responseCommunityheatValueOf = null;
        boolean booleanSexZeroResponseSex = false;
        int colorFromResourceDynamicUtilGetColorFromResourceSexZeroIvMyinfoTxpicA3373deIvMyinfoTxpicDe3360 = 0;
        boolean booleanResponseIsJon1 = false;
        boolean cshortHeaderEmpty = false;
        // Local copies make every read in this pass use one set of variable values, even if a
        // setter replaces a field meanwhile.
        com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;
        com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean communitysBean = mCommunitysBean;
        int responseIsJoni1 = 0;

        // This mask joins all response-dependent bits with the presenter bit and the full-rebind
        // bit. When none is set, all response reads are skipped, and the locals keep their null,
        // false or 0 defaults, which later blocks never use because their masks are not dirty
        // either.
        if ((dirtyFlags & 0x5fff2l) != 0) {


                // Entered when the response is replaced, property 89 changes, or on a full rebind.
                // With a null response the header stays null, isEmpty returns true, and
                // mboundView5 becomes GONE.
                if ((dirtyFlags & 0x40202l) != 0) {
                        if (response != null) {
                            // read Response.cshort_header
                            responseCshortHeader = response.getCshort_header();
                        }


                        // read TextUtils.isEmpty(Response.cshort_header)
                        cshortHeaderEmpty = android.text.TextUtils.isEmpty(responseCshortHeader);
                    if((dirtyFlags & 0x40202l) != 0) {
                        if(cshortHeaderEmpty) {
                                dirtyFlags |= 0x10000000l;
                        }
                        else {
                                dirtyFlags |= 0x8000000l;
                        }
                    }
                    // read TextUtils.isEmpty(Response.cshort_header) ? View.GONE : View.VISIBLE
                    visibilityBooleanCshortHeaderEmptyViewGoneViewVisible = ((cshortHeaderEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x48002l) != 0) {



                        if (response != null) {
                            // read Response.workquantity
                            responseWorkquantity = response.getWorkquantity();
                        }
                }
                // Sex and headurl are read together because the avatar setter needs both the url
                // and the color.
                if ((dirtyFlags & 0x400c2l) != 0) {



                        if (response != null) {
                            // read Response.sex
                            responseSex = response.getSex();
                            // read Response.headurl
                            responseHeadurl = response.getHeadurl();
                        }


                        // A null sex leaves the flag false. For example, sex "0" picks cl_3373de,
                        // while "1" or null picks cl_de3360.
                        if (responseSex != null) {
                            // read Response.sex.equals("0")
                            booleanSexZeroResponseSex = responseSex.equals("0");
                        }
                    if((dirtyFlags & 0x400c2l) != 0) {
                        if(booleanSexZeroResponseSex) {
                                dirtyFlags |= 0x1000000l;
                        }
                        else {
                                dirtyFlags |= 0x800000l;
                        }
                    }
                    // read Response.sex.equals("0") ? cl_3373de : cl_de3360
                    colorFromResourceDynamicUtilGetColorFromResourceSexZeroIvMyinfoTxpicA3373deIvMyinfoTxpicDe3360 = ((booleanSexZeroResponseSex) ? (DynamicUtil.getColorFromResource(ivMyinfoTxpic, R.color.cl_3373de)) : (DynamicUtil.getColorFromResource(ivMyinfoTxpic, R.color.cl_de3360)));
                }
                if ((dirtyFlags & 0x40402l) != 0) {



                        // A null response leaves isJon at 0, which gives the not-joined state:
                        // charge layout INVISIBLE, join button VISIBLE.
                        if (response != null) {
                            // read Response.isJon
                            responseIsJoni1 = response.getIsJon();
                        }


                        // read 1 == Response.isJon
                        booleanResponseIsJon1 = (1) == (responseIsJoni1);
                    if((dirtyFlags & 0x40402l) != 0) {
                        if(booleanResponseIsJon1) {
                                dirtyFlags |= 0x100000l;
                            dirtyFlags |= 0x400000l;
                        }
                        else {
                                dirtyFlags |= 0x80000l;
                            dirtyFlags |= 0x200000l;
                        }
                    }
                    // read 1 == Response.isJon ? View.VISIBLE : View.INVISIBLE
                    visibilityBooleanResponseIsJonInt11ViewVisibleViewInvisible = ((booleanResponseIsJon1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read 1 == Response.isJon ? View.INVISIBLE : View.VISIBLE
                    visibilityBooleanResponseIsJon1ViewInvisibleViewVisible = ((booleanResponseIsJon1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x40022l) != 0) {



                        if (response != null) {
                            // read Response.communitylogn
                            responseCommunitylogn = response.getCommunitylogn();
                        }
                }
                if ((dirtyFlags & 0x40102l) != 0) {



                        if (response != null) {
                            // read Response.username
                            responseUsername = response.getUsername();
                        }
                }
                if ((dirtyFlags & 0x42002l) != 0) {



                        // Read only here; the text the notices view shows is chosen after this
                        // block, from responseReminderEmpty.
                        if (response != null) {
                            // read Response.reminder
                            responseReminder = response.getReminder();
                        }


                        // read TextUtils.isEmpty(Response.reminder)
                        responseReminderEmpty = android.text.TextUtils.isEmpty(responseReminder);
                    if((dirtyFlags & 0x42002l) != 0) {
                        if(responseReminderEmpty) {
                                dirtyFlags |= 0x40000000l;
                        }
                        else {
                                dirtyFlags |= 0x20000000l;
                        }
                    }
                }
                if ((dirtyFlags & 0x50002l) != 0) {



                        if (response != null) {
                            // read Response.imagesNum
                            responseImagesNum = response.getImagesNum();
                        }
                }
                if ((dirtyFlags & 0x41002l) != 0) {



                        if (response != null) {
                            // read Response.number
                            responseNumber = response.getNumber();
                        }
                }
                if ((dirtyFlags & 0x40802l) != 0) {



                        if (response != null) {
                            // read Response.communityheat
                            responseCommunityheatValueOf = response.getCommunityheat();
                        }
                }
                if ((dirtyFlags & 0x44002l) != 0) {



                        if (response != null) {
                            // read Response.topicNumber
                            responseTopicNumber = response.getTopicNumber();
                        }
                }
        }
        // The shared listener depends on both the presenter and the response object. A null
        // presenter leaves it null, and setting null then removes the listeners from all ten
        // views.
        if ((dirtyFlags & 0x40012l) != 0) {
                if (presenter != null) {
                    // read presenter.getOnClickListerer(Response)
                    presenterOnClickListerererResponse = presenter.getOnClickListerer(response);
                }
        }
        if ((dirtyFlags & 0x60008l) != 0) {



                // A null bean leaves isCreate at 0, so the second notes text is chosen.
                if (communitysBean != null) {
                    // read CommunitysBean.isCreate
                    communitysBeanIsCreate = communitysBean.getIsCreate();
                }


                // read String.valueOf(CommunitysBean.isCreate)
                valueOfCommunitysBeIsCreate = java.lang.String.valueOf(communitysBeanIsCreate);
                if (valueOfCommunitysBeIsCreate != null) {
                    booleanCommunitysBeIsCreate1 = valueOfCommunitysBeIsCreate.equals("1");
                }
            if((dirtyFlags & 0x60008l) != 0) {
                if(booleanCommunitysBeIsCreate1) {
                        dirtyFlags |= 0x4000000l;
                }
                else {
                        dirtyFlags |= 0x2000000l;
                }
            }
            // read CommunitysBean.isCreate == 1 ? "\u6211\u7684\u5c0f\u7eb8\u6761" : "\u7ed9TA\u5199\u5c0f\u7eb8\u6761"
            communitysBeIsCreateNotesText = ((booleanCommunitysBeIsCreate1) ? ("\u6211\u7684\u5c0f\u7eb8\u6761") : ("\u7ed9TA\u5199\u5c0f\u7eb8\u6761"));
        }
        // Runs after the outer block because it needs responseReminderEmpty from there. On a full
        // rebind with a null response the reminder is null, so isEmpty is true and the fallback
        // text is shown.
        if ((dirtyFlags & 0x42002l) != 0) {
            // an empty reminder falls back to "\u6682\u65e0\u516c\u544a"
            responseReminderEmptyNoticeText = ((responseReminderEmpty) ? ("\u6682\u65e0\u516c\u544a") : (responseReminder));
        }

        // Guarded only by the full-rebind bit because these listeners are fixed objects; they read
        // mPresenter and mResponse when clicked instead of being rebuilt.
        if ((dirtyFlags & 0x40000l) != 0) {
            this.communityItemPhoto.setOnClickListener(mCallback164);
            this.communityJoin.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x42002l) != 0) {
            TextViewBindingAdapter.setText(this.communityNotices, responseReminderEmptyNoticeText);
        }
        if ((dirtyFlags & 0x40012l) != 0) {

            // A single listener instance, taken from the presenter for the current response, is
            // shared by all ten views below.
            this.communityChongnengRl.setOnClickListener(presenterOnClickListerererResponse);
            this.communityFans.setOnClickListener(presenterOnClickListerererResponse);
            this.communityFansNumber.setOnClickListener(presenterOnClickListerererResponse);
            this.communityHeat.setOnClickListener(presenterOnClickListerererResponse);
            this.communityItemTopic.setOnClickListener(presenterOnClickListerererResponse);
            this.communityItemZuopin.setOnClickListener(presenterOnClickListerererResponse);
            this.communityNotes.setOnClickListener(presenterOnClickListerererResponse);
            this.communityRed.setOnClickListener(presenterOnClickListerererResponse);
            this.editGonggao.setOnClickListener(presenterOnClickListerererResponse);
            this.ivMyinfoTxpic.setOnClickListener(presenterOnClickListerererResponse);
        }
        if ((dirtyFlags & 0x40402l) != 0) {

            // The two visibilities are opposites, and INVISIBLE keeps each view's layout space, so
            // switching between joined and not joined does not shift neighbouring views.
            this.communityChongnengRl.setVisibility(visibilityBooleanResponseIsJonInt11ViewVisibleViewInvisible);
            this.communityJoin.setVisibility(visibilityBooleanResponseIsJon1ViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x40022l) != 0) {

            // Called with a null url when the response is null or has no communitylogn.
            com.vellevia.util.BindingUtils.imageLoader(this.communityLogo, responseCommunitylogn);
        }
        if ((dirtyFlags & 0x400c2l) != 0) {

            // The third argument is the color picked from sex a few lines above, so the avatar url
            // and color always come from the same response.
            com.vellevia.util.BindingUtils.imageLoader(this.ivMyinfoTxpic, responseHeadurl, colorFromResourceDynamicUtilGetColorFromResourceSexZeroIvMyinfoTxpicA3373deIvMyinfoTxpicDe3360);
        }
        if ((dirtyFlags & 0x60008l) != 0) {

            TextViewBindingAdapter.setText(this.communityNotes, communitysBeIsCreateNotesText);
        }
        if ((dirtyFlags & 0x40102l) != 0) {

            TextViewBindingAdapter.setText(this.communityUsername, responseUsername);
        }
        if ((dirtyFlags & 0x41002l) != 0) {

            TextViewBindingAdapter.setText(this.communityFansNumber, responseNumber);
        }
        if ((dirtyFlags & 0x40802l) != 0) {

            TextViewBindingAdapter.setText(this.communityHeat, responseCommunityheatValueOf);
        }
        if ((dirtyFlags & 0x44002l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, responseTopicNumber);
        }
        if ((dirtyFlags & 0x48002l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, responseWorkquantity);
        }
        if ((dirtyFlags & 0x50002l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, responseImagesNum);
        }
        if ((dirtyFlags & 0x40202l) != 0) {

            this.mboundView5.setVisibility(visibilityBooleanCshortHeaderEmptyViewGoneViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 2 for the photo item, 1
        // for the join button.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                // Read at click time, so the presenter receives the current mResponse, which may
                // be null.
                com.vellevia.module.communitys.bean.net.response.CommunityHomePageResponse response = mResponse;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {
                    presenter.onClickGotoWall(response);
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The join action takes no argument, so it does not depend on mResponse.
                    presenter.JoinCommunity();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCommunityTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through its layout registry;
        // the cast relies on that layout mapping to this class.
        return (ActivityCommunityTopBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.vellevia.R.layout.activity_community_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params until a parent adds it.
        return bind(inflater.inflate(com.vellevia.R.layout.activity_community_top, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/activity_community_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Building the binding maps the views and schedules the first full pass through
        // invalidateAll.
        return new ActivityCommunityTopBinding(bindingComponent, view);
    }
}
