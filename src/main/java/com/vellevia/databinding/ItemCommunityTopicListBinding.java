/*
 * Binds one row of a community topic list: it holds the row's views and three variables
 * (presenter, response, position) and pushes response fields into texts, images, drawables, colors
 * and visibilities. Setters and observed-object callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, derives only the values whose
 * inputs changed, and applies them to the views. The response, its first Lable and its first three
 * ReplayBean entries are registered as observed objects, so each of their property changes maps to
 * its own bit. Clicks on two areas call the presenter with the current position and response.
 */
package com.vellevia.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.android.video.widget.VideoSuperPlayer;
import com.vellevia.R;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.communitys.bean.net.response.sub.Lable;
import com.vellevia.module.communitys.bean.net.response.sub.ReplayBean;
import com.vellevia.util.BindingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click callback interface so that the two listener wrappers built in the
 * constructor route back to _internalCallbackOnClick with their source ids 1 and 2.
 */
public class ItemCommunityTopicListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 31 to 33 of the bindings
        // array. They are found by id rather than by binding tag, which is why the constructor
        // does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r_l_root, 31);
        sViewsWithIds.put(R.id.tv_user_name_desc, 32);
        sViewsWithIds.put(R.id.video_super_player, 33);
    }
    // views
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    public final android.widget.ImageView itemImg1;
    public final android.widget.ImageView itemImg2;
    public final android.widget.ImageView itemImg3;
    public final android.widget.LinearLayout itemLl;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView listImage;
    public final android.widget.RelativeLayout listRl;
    /**
     * Private view fields carry their slot in the bindings array in their name; for example, slot
     * 0 is the root layout.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.ImageView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.TextView mboundView22;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView23;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView24;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView25;
    private final android.widget.TextView mboundView27;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.RelativeLayout rLRoot;
    public final android.widget.TextView topicContent2;
    public final android.widget.RelativeLayout topicRl2;
    public final android.widget.ImageView topicZhiwei2;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentTitle;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvReplyComment;
    public final android.widget.TextView tvUserName;
    public final android.widget.ImageView tvUserNameDesc;
    public final VideoSuperPlayer videoSuperPlayer;
    // variables
    private com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter mPresenter;
    /**
     * Observed through local field 5. Replacing this object, or changing one of its properties,
     * marks bit 0x20 or a per-property bit in mDirtyFlags.
     */
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic mResponse;
    /**
     * Read only when a click arrives, so a change of position updates no view inside
     * executeBindings.
     */
    private Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Both wrappers live as long as the binding and are attached to their views only when the
     * invalidate-all bit 0x800000000 is set.
     */
    private final android.view.View.OnClickListener mCallback42;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second bank of bits. executeBindings sets these bits to record which branch of a condition
     * was taken, while setters and change callbacks write only to mDirtyFlags.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Maps the layout's views through mapBindings, clears the binding tags of the views that were
     * found by tag, and then forces a full first bind through invalidateAll.
     */
    public ItemCommunityTopicListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 tells the base class how many observable slots to track, matching local field ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // 34 is the total number of mapped views, filling slots 0 to 33 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[6];
        this.civUserIcon.setTag(null);
        this.itemImg1 = (android.widget.ImageView) bindings[18];
        this.itemImg1.setTag(null);
        this.itemImg2 = (android.widget.ImageView) bindings[19];
        this.itemImg2.setTag(null);
        this.itemImg3 = (android.widget.ImageView) bindings[20];
        this.itemImg3.setTag(null);
        this.itemLl = (android.widget.LinearLayout) bindings[5];
        this.itemLl.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[28];
        this.ivLike.setTag(null);
        this.listImage = (android.widget.ImageView) bindings[15];
        this.listImage.setTag(null);
        this.listRl = (android.widget.RelativeLayout) bindings[14];
        this.listRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rLRoot, tvUserNameDesc and videoSuperPlayer come from the id table, so their tags are
        // left as the layout set them.
        this.rLRoot = (android.widget.RelativeLayout) bindings[31];
        this.topicContent2 = (android.widget.TextView) bindings[3];
        this.topicContent2.setTag(null);
        this.topicRl2 = (android.widget.RelativeLayout) bindings[1];
        this.topicRl2.setTag(null);
        this.topicZhiwei2 = (android.widget.ImageView) bindings[2];
        this.topicZhiwei2.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[26];
        this.tvComment.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[13];
        this.tvContent.setTag(null);
        this.tvContentTitle = (android.widget.TextView) bindings[12];
        this.tvContentTitle.setTag(null);
        this.tvLike = (android.widget.TextView) bindings[29];
        this.tvLike.setTag(null);
        this.tvReplyComment = (android.widget.TextView) bindings[30];
        this.tvReplyComment.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[7];
        this.tvUserName.setTag(null);
        this.tvUserNameDesc = (android.widget.ImageView) bindings[32];
        this.videoSuperPlayer = (VideoSuperPlayer) bindings[33];
        // Stores this binding on the root view so that later lookups of the same view find this
        // object.
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick. Id 1
        // belongs to topicRl2 and id 2 to itemLl, as wired in executeBindings.
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the listener fields are assigned, because the bind it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single invalidate-all bit 0x800000000. Every mask in
     * executeBindings includes that bit, so the next pass recomputes and reapplies every value,
     * including the click listeners that are attached only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit in either bank is set, meaning executeBindings has not yet
     * consumed a change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter whose notifyPropertyChanged uses the same
     * id. It returns false for ids this layout does not declare, so the caller can tell the value
     * was not applied. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (285 == variableId) {
                setPresenter((com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter) variable);
            }
            else if (326 == variableId) {
                setResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) variable);
            }
            else if (281 == variableId) {
                setPosition((Integer) variable);
            }
            else if (22 == variableId) {
                // the binding variable is accepted but not stored
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBinding(ItemCommunityTopicListBinding Binding) {
    }
    public ItemCommunityTopicListBinding getBinding() {
        return null;
    }

    /**
     * Stores the presenter and marks bit 0x40. That bit lies outside the mask 0xfffffff3e that
     * guards all derivation in executeBindings, so a new presenter changes no view and is read
     * only when a click arrives.
     */
    public void setPresenter(com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter getPresenter() {
        return mPresenter;
    }
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response) {
        // Registers the new response on local field 5 before storing it. Property changes of this
        // object then reach onChangeResponse, and the previously registered object no longer
        // reports here.
        updateRegistration(5, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x20 appears in every response-based mask, so a new response recomputes every
            // row value. A null response leaves the derived values at their defaults: empty texts,
            // and hidden reply and image views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic getResponse() {
        return mResponse;
    }
    /**
     * Stores the list position and marks bit 0x80. Like the presenter bit, it triggers no view
     * update; the value is handed to the presenter on click.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Called by the base class when an object registered through updateRegistration reports a
     * change; localFieldId selects which object. Each helper returns true only for property ids it
     * maps to a dirty bit, and true lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.vellevia.databinding.ItemCommunityTopicListBinding) object, fieldId);
            case 1 :
                return onChangeReplay2((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 2 :
                return onChangeReplay1((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 3 :
                return onChangeLable((com.vellevia.module.communitys.bean.net.response.sub.Lable) object, fieldId);
            case 4 :
                return onChangeReplay0((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 5 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Field id 0 stands for a change of the whole object and marks bit 0x1 for this slot.
     */
    private boolean onChangeBinding(com.vellevia.databinding.ItemCommunityTopicListBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps changes of the reply at list index 2 to their own bits: 0x2 for the whole object and
     * 0x100, 0x200 and 0x400 for single properties. executeBindings tests these bits in the masks
     * that guard the third reply avatar, mboundView25.
     */
    private boolean onChangeReplay2(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the reply at index 1: 0x4 for the whole object and 0x800, 0x1000 and 0x2000
     * for properties. For example, property id 413 sets 0x800, which matches mask 0x840000824 and
     * re-evaluates only that avatar's visibility.
     */
    private boolean onChangeReplay1(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the first Lable of the response. A whole-object change sets 0x8 and property id 200
     * sets 0x4000; both are inside mask 0x801004028, which refreshes the label text in
     * mboundView8.
     */
    private boolean onChangeLable(com.vellevia.module.communitys.bean.net.response.sub.Lable Lable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The reply at index 0 uses 0x10 for the whole object and 0x8000, 0x10000 and 0x20000 for
     * properties. Only 0x10 sits in mask 0x840000030, so among this object's changes only a
     * whole-object change refreshes the reply text.
     */
    private boolean onChangeReplay0(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each response property id gets one bit between 0x40000 and 0x400000000. For example, id 310
     * sets 0x40000000, which appears in every reply-related mask such as 0x84003bf36, so a change
     * of that property re-reads the reply list and updates all reply views.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the pending bits in one pass. It computes each derived value only when a mask
     * containing one of its inputs matches, records the branch taken by each condition as an extra
     * bit, and then applies values to views under the same masks, so views unaffected by a change
     * are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once, so every block below works on the same response object.
        CommunitysDynamic response = mResponse;
        String responseTitlereply = null;
        String responseTopiccontent = null;
        String responseUserName = null;
        String responseHeadurl = null;
        boolean responseUserNameIsSpecial = false;
        int userNameTextColor = 0;
        int userIconBorderColor = 0;
        String responseSex = null;
        boolean responseSexEqualsZero = false;
        int responseSexColor = 0;
        String responseTitlePraiseNum = null;
        ArrayList<Lable> responseLable = null;
        Lable lable0 = null;
        String lable0LableName = null;
        int responseTopicIspraise = 0;
        Drawable likeDrawable = null;
        String responseDigest = null;
        boolean responseDigestEqualsOne = false;
        boolean responseDigestEqualsZero = false;
        int digestVisibility = 0;
        String responseTitle = null;
        String indentedTitle = null;
        String nonDigestTitle = null;
        String contentTitleText = null;
        String responseIsvideo = null;
        boolean responseIsvideoEqualsOne = false;
        int videoIconVisibility = 0;
        String responseLastreplytime = null;
        List<ReplayBean> responseReplay = null;
        int responseReplaySize = 0;
        int replyCommentVisibility = 0;
        ReplayBean replay0 = null;
        String replay0Replycontent = null;
        String replay0ReplycontentTrimmed = null;
        boolean replay0ReplycontentEmpty = false;
        String replyCommentText = null;
        String replay0Userid = null;
        int replay0IconVisibility = 0;
        String replay0Headurl = null;
        String replay0Sex = null;
        boolean replay0SexEqualsZero = false;
        int replay0SexColor = 0;
        ReplayBean replay1 = null;
        String replay1Userid = null;
        int replay1IconVisibility = 0;
        String replay1Headurl = null;
        String replay1Sex = null;
        boolean replay1SexEqualsZero = false;
        int replay1SexColor = 0;
        ReplayBean replay2 = null;
        String replay2Userid = null;
        int replay2IconVisibility = 0;
        String replay2Headurl = null;
        String replay2Sex = null;
        boolean replay2SexEqualsZero = false;
        int replay2SexColor = 0;
        ArrayList<String> responseTopicImg = null;
        String topicImg0 = null;
        String topicImg1 = null;
        String topicImg2 = null;
        int responseTopicImgSize = 0;
        String topicImgCountText = null;
        int itemImg1Visibility = 0;
        int itemImg2Visibility = 0;
        int itemImg3Visibility = 0;
        int singleImageVisibility = 0;
        int multiImageVisibility = 0;
        int imageCountVisibility = 0;
        String responseIsreward = null;
        boolean responseIsrewardEqualsOne = false;
        int rewardVisibility = 0;
        String responseTitleIstop = null;
        boolean responseTitleIstopEqualsOne = false;
        boolean responseTitleIstopEqualsTwo = false;
        boolean responseTitleIstopEqualsZero = false;
        int topBarVisibility = 0;
        int stickyTopicVisibility = 0;
        int digestIconVisibility = 0;
        String responseRoleid = null;
        boolean responseRoleidEqualsOne = false;
        Drawable roleDrawable = null;
        Drawable topicZhiweiDrawable = null;

        // 0xfffffff3e covers every bit below 0x1000000000 except 0x1, 0x40 and 0x80. A change to
        // the whole-binding slot, the presenter or the position therefore skips all value
        // derivation.
        if ((dirtyFlags & 0xfffffff3eL) != 0) {
            // Each getter is guarded by the invalidate-all bit, 0x20 and the bit of that property,
            // so a single property change re-reads only what depends on it. For example, property
            // id 376 sets 0x80000000 and refreshes only tvComment's text.
            if ((dirtyFlags & 0x880000020L) != 0 && response != null) {
                responseTitlereply = response.getTitlereply();
            }
            if ((dirtyFlags & 0x808000020L) != 0 && response != null) {
                responseTopiccontent = response.getTopiccontent();
            }
            // Name and avatar url share one block whose mask joins three property bits (0x200000,
            // 0x400000, 0x800000). A change to any one of them re-reads both values and reloads
            // the avatar.
            if ((dirtyFlags & 0x800e00020L) != 0) {
                if (response != null) {
                    responseUserName = response.getUserName();
                    responseHeadurl = response.getHeadurl();
                }
                // this user name is shown with a highlight color
                if (responseUserName != null) {
                    responseUserNameIsSpecial = responseUserName.equals("\u6a59\u74dc\u541b");
                }
                // Records the branch taken: 0x200000000000 when the name matches the fixed string
                // and 0x100000000000 otherwise. Only the second bit lets the sex lookup run later,
                // because the sex-based border color is used only for other names.
                if ((dirtyFlags & 0x800e00020L) != 0) {
                    if (responseUserNameIsSpecial) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x800200020L) != 0) {
                    if (responseUserNameIsSpecial) {
                        dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Mask 0x800200020 leaves out the avatar-url bits, so the name color is recomputed
                // only for bit 0x200000, a new response or a full rebind, and is applied together
                // with the name text.
                if ((dirtyFlags & 0x800200020L) != 0) {
                    if (responseUserNameIsSpecial) {
                        userNameTextColor = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_f39d01);
                    }
                    else {
                        userNameTextColor = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_8d8a93);
                    }
                }
            }
            if ((dirtyFlags & 0xc00000020L) != 0 && response != null) {
                responseTitlePraiseNum = response.getTitlePraiseNum();
            }
            // The label block also reacts to bits 0x8 and 0x4000 from the registered Lable, so
            // editing that object refreshes its text without a new response.
            if ((dirtyFlags & 0x801004028L) != 0) {
                if (response != null) {
                    responseLable = response.getLable();
                }
                if (responseLable != null) {
                    // getFromList returns null when the list is shorter than the index, so a topic
                    // with no labels yields a null label and null text.
                    lable0 = getFromList(responseLable, 0);
                }
                // Registering on every pass moves the change listener from any earlier first label
                // to the current one; registering null only drops the old listener.
                updateRegistration(3, lable0);
                if (lable0 != null) {
                    lable0LableName = lable0.getLableName();
                }
            }
            if ((dirtyFlags & 0xa00000020L) != 0) {
                if (response != null) {
                    responseTopicIspraise = response.getTopicIspraise();
                }
                // Only the value 1 counts as praised. Any other number, including the default 0
                // for a null response, shows like_normal.
                boolean responseTopicIsPraised = (responseTopicIspraise == 1);
                if ((dirtyFlags & 0xa00000020L) != 0) {
                    if (responseTopicIsPraised) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (responseTopicIsPraised) {
                    likeDrawable = DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_disabled);
                }
                else {
                    likeDrawable = DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_normal);
                }
            }
            // Digest is compared as a string. Null or any text other than 1 takes the else branch
            // and sets 0x1000000000000000, which later enables the titleIstop-based title choice.
            if ((dirtyFlags & 0x804140020L) != 0) {
                if (response != null) {
                    responseDigest = response.getDigest();
                }
                if (responseDigest != null) {
                    responseDigestEqualsOne = responseDigest.equals("1");
                }
                if ((dirtyFlags & 0x804140020L) != 0) {
                    if (responseDigestEqualsOne) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x800100020L) != 0 && response != null) {
                responseTitle = response.getTitle();
            }
            // The video marker in mboundView16 is shown only for the string 1; a null value hides
            // it.
            if ((dirtyFlags & 0x820000020L) != 0) {
                if (response != null) {
                    responseIsvideo = response.getIsvideo();
                }
                if (responseIsvideo != null) {
                    responseIsvideoEqualsOne = responseIsvideo.equals("1");
                }
                if ((dirtyFlags & 0x820000020L) != 0) {
                    if (responseIsvideoEqualsOne) {
                        dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
                if (responseIsvideoEqualsOne) {
                    videoIconVisibility = View.VISIBLE;
                }
                else {
                    videoIconVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x802000020L) != 0 && response != null) {
                responseLastreplytime = response.getLastreplytime();
            }
            // The reply list is read when any reply-related bit is set. The inner blocks then
            // narrow the work to the reply slot whose bits changed.
            if ((dirtyFlags & 0x84003bf36L) != 0) {
                if (response != null) {
                    responseReplay = response.getReplay();
                }
                if ((dirtyFlags & 0x840000722L) != 0) {
                    if (responseReplay != null) {
                        // Index 2 is the third reply. With fewer than three replies getFromList
                        // yields null, the user id stays null, and the third avatar is set to
                        // GONE.
                        replay2 = getFromList(responseReplay, 2);
                    }
                    // Registered on local field 1 so that onChangeReplay2 follows whichever object
                    // is now at index 2.
                    updateRegistration(1, replay2);
                    if ((dirtyFlags & 0x840000122L) != 0) {
                        if (replay2 != null) {
                            replay2Userid = replay2.getUserid();
                        }
                        boolean replay2UseridEmpty = TextUtils.isEmpty(replay2Userid);
                        if ((dirtyFlags & 0x840000122L) != 0) {
                            if (replay2UseridEmpty) {
                                dirtyFlags_1 |= 0x20000L;
                            }
                            else {
                                dirtyFlags_1 |= 0x10000L;
                            }
                        }
                        if (replay2UseridEmpty) {
                            replay2IconVisibility = View.GONE;
                        }
                        else {
                            replay2IconVisibility = View.VISIBLE;
                        }
                    }
                    // Sex 0 selects cl_3373de for the avatar border; anything else, null included,
                    // selects cl_de3360. The url and the color are applied together through
                    // BindingUtils.imageLoader.
                    if ((dirtyFlags & 0x840000622L) != 0) {
                        if (replay2 != null) {
                            replay2Headurl = replay2.getHeadurl();
                            replay2Sex = replay2.getSex();
                        }
                        if (replay2Sex != null) {
                            replay2SexEqualsZero = replay2Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x840000622L) != 0) {
                            if (replay2SexEqualsZero) {
                                dirtyFlags |= 0x800000000000L;
                            }
                            else {
                                dirtyFlags |= 0x400000000000L;
                            }
                        }
                        if (replay2SexEqualsZero) {
                            replay2SexColor = DynamicUtil.getColorFromResource(mboundView25, R.color.cl_3373de);
                        }
                        else {
                            replay2SexColor = DynamicUtil.getColorFromResource(mboundView25, R.color.cl_de3360);
                        }
                    }
                }
                // Same steps for the reply at index 1, registered on local field 2, with
                // mboundView24 as its avatar.
                if ((dirtyFlags & 0x840003824L) != 0) {
                    if (responseReplay != null) {
                        replay1 = getFromList(responseReplay, 1);
                    }
                    updateRegistration(2, replay1);
                    if ((dirtyFlags & 0x840003024L) != 0) {
                        if (replay1 != null) {
                            replay1Sex = replay1.getSex();
                            replay1Headurl = replay1.getHeadurl();
                        }
                        if (replay1Sex != null) {
                            replay1SexEqualsZero = replay1Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x840003024L) != 0) {
                            if (replay1SexEqualsZero) {
                                dirtyFlags_1 |= 0x2L;
                            }
                            else {
                                dirtyFlags_1 |= 0x1L;
                            }
                        }
                        if (replay1SexEqualsZero) {
                            replay1SexColor = DynamicUtil.getColorFromResource(mboundView24, R.color.cl_3373de);
                        }
                        else {
                            replay1SexColor = DynamicUtil.getColorFromResource(mboundView24, R.color.cl_de3360);
                        }
                    }
                    if ((dirtyFlags & 0x840000824L) != 0) {
                        if (replay1 != null) {
                            replay1Userid = replay1.getUserid();
                        }
                        boolean replay1UseridEmpty = TextUtils.isEmpty(replay1Userid);
                        if ((dirtyFlags & 0x840000824L) != 0) {
                            if (replay1UseridEmpty) {
                                dirtyFlags_1 |= 0x800L;
                            }
                            else {
                                dirtyFlags_1 |= 0x400L;
                            }
                        }
                        if (replay1UseridEmpty) {
                            replay1IconVisibility = View.GONE;
                        }
                        else {
                            replay1IconVisibility = View.VISIBLE;
                        }
                    }
                }
                // tvReplyComment is shown only when the list has at least one entry; a null list
                // counts as size 0.
                if ((dirtyFlags & 0x840000020L) != 0) {
                    if (responseReplay != null) {
                        responseReplaySize = responseReplay.size();
                    }
                    boolean responseReplayNotEmpty = (responseReplaySize > 0);
                    if ((dirtyFlags & 0x840000020L) != 0) {
                        if (responseReplayNotEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if (responseReplayNotEmpty) {
                        replyCommentVisibility = View.VISIBLE;
                    }
                    else {
                        replyCommentVisibility = View.GONE;
                    }
                }
                // The first reply is registered on local field 4 and drives both the reply text
                // and the first avatar, mboundView23.
                if ((dirtyFlags & 0x840038030L) != 0) {
                    if (responseReplay != null) {
                        replay0 = getFromList(responseReplay, 0);
                    }
                    updateRegistration(4, replay0);
                    if ((dirtyFlags & 0x840000030L) != 0) {
                        if (replay0 != null) {
                            replay0Replycontent = replay0.replycontent;
                        }
                        if (replay0Replycontent != null) {
                            // Trimming is used only for the emptiness test. Text made only of
                            // spaces counts as empty, while the text actually shown keeps its
                            // original spacing.
                            replay0ReplycontentTrimmed = replay0Replycontent.trim();
                        }
                        replay0ReplycontentEmpty = TextUtils.isEmpty(replay0ReplycontentTrimmed);
                        if ((dirtyFlags & 0x840000030L) != 0) {
                            if (replay0ReplycontentEmpty) {
                                dirtyFlags_1 |= 0x200L;
                            }
                            else {
                                dirtyFlags_1 |= 0x100L;
                            }
                        }
                    }
                    // Avatar visibility depends only on the user id: an empty or null id hides the
                    // first avatar even when a head url exists.
                    if ((dirtyFlags & 0x840008030L) != 0) {
                        if (replay0 != null) {
                            replay0Userid = replay0.getUserid();
                        }
                        boolean replay0UseridEmpty = TextUtils.isEmpty(replay0Userid);
                        if ((dirtyFlags & 0x840008030L) != 0) {
                            if (replay0UseridEmpty) {
                                dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                dirtyFlags |= 0x4000000000L;
                            }
                        }
                        if (replay0UseridEmpty) {
                            replay0IconVisibility = View.GONE;
                        }
                        else {
                            replay0IconVisibility = View.VISIBLE;
                        }
                    }
                    if ((dirtyFlags & 0x840030030L) != 0) {
                        if (replay0 != null) {
                            replay0Headurl = replay0.getHeadurl();
                            replay0Sex = replay0.getSex();
                        }
                        if (replay0Sex != null) {
                            replay0SexEqualsZero = replay0Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x840030030L) != 0) {
                            if (replay0SexEqualsZero) {
                                dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000000L;
                            }
                        }
                        if (replay0SexEqualsZero) {
                            replay0SexColor = DynamicUtil.getColorFromResource(mboundView23, R.color.cl_3373de);
                        }
                        else {
                            replay0SexColor = DynamicUtil.getColorFromResource(mboundView23, R.color.cl_de3360);
                        }
                    }
                }
            }
            // All image values come from one read of the list. Missing entries yield null urls
            // through getFromList, which TextUtils.isEmpty treats as empty.
            if ((dirtyFlags & 0x810000020L) != 0) {
                if (response != null) {
                    responseTopicImg = response.getTopicImg();
                }
                if (responseTopicImg != null) {
                    topicImg0 = getFromList(responseTopicImg, 0);
                    responseTopicImgSize = responseTopicImg.size();
                    topicImg1 = getFromList(responseTopicImg, 1);
                    topicImg2 = getFromList(responseTopicImg, 2);
                }
                boolean topicImg0Empty = TextUtils.isEmpty(topicImg0);
                // The count text is the list size as a string; for example, 5 images give 5. It is
                // visible only when there are more than three images.
                topicImgCountText = String.valueOf(responseTopicImgSize);
                // Rules by image count: exactly one shows listRl; more than one shows mboundView17
                // with up to three thumbnails; more than three also shows mboundView21. For 5
                // images, listRl is GONE, mboundView17 and mboundView21 are VISIBLE, and each
                // thumbnail shows if its url is non-empty. A null or empty list hides all three
                // containers.
                boolean singleImage = (responseTopicImgSize == 1);
                boolean moreThanThreeImages = (responseTopicImgSize > 3);
                boolean multipleImages = (responseTopicImgSize > 1);
                boolean topicImg1Empty = TextUtils.isEmpty(topicImg1);
                boolean topicImg2Empty = TextUtils.isEmpty(topicImg2);
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (topicImg0Empty) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (singleImage) {
                        dirtyFlags_1 |= 0x800000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (moreThanThreeImages) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (multipleImages) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (topicImg1Empty) {
                        dirtyFlags_1 |= 0x8L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x810000020L) != 0) {
                    if (topicImg2Empty) {
                        dirtyFlags_1 |= 0x20L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
                // Each thumbnail's visibility follows its own url, not the count, so in a
                // two-image topic itemImg3 stays GONE.
                itemImg1Visibility = topicImg0Empty ? View.GONE : View.VISIBLE;
                singleImageVisibility = singleImage ? View.VISIBLE : View.GONE;
                imageCountVisibility = moreThanThreeImages ? View.VISIBLE : View.GONE;
                multiImageVisibility = multipleImages ? View.VISIBLE : View.GONE;
                itemImg2Visibility = topicImg1Empty ? View.GONE : View.VISIBLE;
                itemImg3Visibility = topicImg2Empty ? View.GONE : View.VISIBLE;
            }
            // The reward marker mboundView27 is shown only for the string 1.
            if ((dirtyFlags & 0x900000020L) != 0) {
                if (response != null) {
                    responseIsreward = response.getIsreward();
                }
                if (responseIsreward != null) {
                    responseIsrewardEqualsOne = responseIsreward.equals("1");
                }
                if ((dirtyFlags & 0x900000020L) != 0) {
                    if (responseIsrewardEqualsOne) {
                        dirtyFlags_1 |= 0x80000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                if (responseIsrewardEqualsOne) {
                    rewardVisibility = View.VISIBLE;
                }
                else {
                    rewardVisibility = View.GONE;
                }
            }
            // titleIstop is read once and tested against three strings: 1 hides the top bar
            // mboundView4 and the digest icon, 2 picks the global_normal icon, and 0 hides
            // mboundView10 and topicRl2.
            if ((dirtyFlags & 0x8040c0020L) != 0) {
                if (response != null) {
                    responseTitleIstop = response.getTitleIstop();
                }
                if ((dirtyFlags & 0x804040020L) != 0) {
                    if (responseTitleIstop != null) {
                        responseTitleIstopEqualsOne = responseTitleIstop.equals("1");
                    }
                    if ((dirtyFlags & 0x804040020L) != 0) {
                        if (responseTitleIstopEqualsOne) {
                            dirtyFlags |= 0x80000000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x800040020L) != 0) {
                        if (responseTitleIstopEqualsOne) {
                            dirtyFlags_1 |= 0x8000L;
                        }
                        else {
                            dirtyFlags_1 |= 0x4000L;
                        }
                    }
                    // A null titleIstop matches none of the three strings, so the top bar and
                    // mboundView10 show and the icon falls back to the role-based drawable.
                    if ((dirtyFlags & 0x800040020L) != 0) {
                        if (responseTitleIstopEqualsOne) {
                            topBarVisibility = View.GONE;
                        }
                        else {
                            topBarVisibility = View.VISIBLE;
                        }
                    }
                }
                if ((dirtyFlags & 0x8000c0020L) != 0) {
                    if (responseTitleIstop != null) {
                        responseTitleIstopEqualsTwo = responseTitleIstop.equals("2");
                    }
                    // The not-2 record 0x4000000000000 is what later enables the roleid lookup,
                    // since the role drawable is used only when the global icon is not.
                    if ((dirtyFlags & 0x8000c0020L) != 0) {
                        if (responseTitleIstopEqualsTwo) {
                            dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x800040020L) != 0) {
                    if (responseTitleIstop != null) {
                        responseTitleIstopEqualsZero = responseTitleIstop.equals("0");
                    }
                    if ((dirtyFlags & 0x800040020L) != 0) {
                        if (responseTitleIstopEqualsZero) {
                            dirtyFlags_1 |= 0x80L;
                        }
                        else {
                            dirtyFlags_1 |= 0x40L;
                        }
                    }
                    // Depends on the digest block above having already recorded 0x1000000000000000
                    // in this pass. The not-zero branch 0x1000 in the second bank later builds the
                    // indented title.
                    if ((dirtyFlags & 0x1000000000000000L) != 0) {
                        if (responseTitleIstopEqualsZero) {
                            dirtyFlags_1 |= 0x2000L;
                        }
                        else {
                            dirtyFlags_1 |= 0x1000L;
                        }
                    }
                    if (responseTitleIstopEqualsZero) {
                        stickyTopicVisibility = View.GONE;
                    }
                    else {
                        stickyTopicVisibility = View.VISIBLE;
                    }
                }
            }
        }
        // Runs only when titleIstop is not 1 (bit 0x40000000000). A digest of exactly 0 then hides
        // mboundView11, and anything else, null included, shows it.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (responseDigest != null) {
                responseDigestEqualsZero = responseDigest.equals("0");
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (responseDigestEqualsZero) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if (responseDigestEqualsZero) {
                digestVisibility = View.GONE;
            }
            else {
                digestVisibility = View.VISIBLE;
            }
        }
        // Second tier: each block here runs only when a branch recorded earlier needs its value,
        // so roleid, sex and the titles are read only when the chosen branch uses them.
        if ((dirtyFlags & 0x3004100000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (response != null) {
                    responseRoleid = response.getRoleid();
                }
                if (responseRoleid != null) {
                    responseRoleidEqualsOne = responseRoleid.equals("1");
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    if (responseRoleidEqualsOne) {
                        dirtyFlags_1 |= 0x8000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4000000L;
                    }
                }
                // Role 1 gives prepost_normal and anything else gives toppost_normal. This
                // drawable is shown only when titleIstop is not 2.
                if (responseRoleidEqualsOne) {
                    roleDrawable = DynamicUtil.getDrawableFromResource(topicZhiwei2, R.drawable.prepost_normal);
                }
                else {
                    roleDrawable = DynamicUtil.getDrawableFromResource(topicZhiwei2, R.drawable.toppost_normal);
                }
            }
            // The poster's sex sets the avatar border for names other than the fixed one: 0 gives
            // cl_3373de, and any other value or null gives cl_de3360.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (response != null) {
                    responseSex = response.getSex();
                }
                if (responseSex != null) {
                    responseSexEqualsZero = responseSex.equals("0");
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    if (responseSexEqualsZero) {
                        dirtyFlags_1 |= 0x2000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
                if (responseSexEqualsZero) {
                    responseSexColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_3373de);
                }
                else {
                    responseSexColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_de3360);
                }
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (response != null) {
                    responseTitle = response.getTitle();
                }
                // Prefixes the title with a fixed run of spaces. A null title becomes the spaces
                // followed by the text null, as StringBuilder.append does for null.
                indentedTitle = new StringBuilder().append("             ").append(responseTitle).toString();
            }
            // titleIstop is read again here because a title-only change (bit 0x100000) reaches
            // this branch without passing the titleIstop block above. Its zero test chooses
            // between the plain and the indented title.
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (response != null) {
                    responseTitleIstop = response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    responseTitleIstopEqualsZero = responseTitleIstop.equals("0");
                }
                if ((dirtyFlags & 0x800040020L) != 0) {
                    if (responseTitleIstopEqualsZero) {
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (responseTitleIstopEqualsZero) {
                        dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
            }
        }
        // Covers only the first reply. Content of two spaces shows the placeholder, while content
        // with surrounding spaces around a word is shown unchanged. With no replies the
        // placeholder is set, but the size check hides tvReplyComment.
        if ((dirtyFlags & 0x840000030L) != 0) {
            // a reply without text is shown as a picture placeholder
            if (replay0ReplycontentEmpty) {
                replyCommentText = "[\u56fe\u7247]";
            }
            else {
                replyCommentText = replay0Replycontent;
            }
        }
        // titleIstop 1 overrides the digest result and hides mboundView11; otherwise the
        // digest-derived visibility stands.
        if ((dirtyFlags & 0x804040020L) != 0) {
            if (responseTitleIstopEqualsOne) {
                digestIconVisibility = View.GONE;
            }
            else {
                digestIconVisibility = digestVisibility;
            }
        }
        // Names equal to the fixed string get cl_f39d01 as their border color; other names use the
        // sex color from the second tier.
        if ((dirtyFlags & 0x800e00020L) != 0) {
            if (responseUserNameIsSpecial) {
                userIconBorderColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_f39d01);
            }
            else {
                userIconBorderColor = responseSexColor;
            }
        }
        // titleIstop 2 gives global_normal; otherwise the role drawable from the second tier is
        // used.
        if ((dirtyFlags & 0x8000c0020L) != 0) {
            if (responseTitleIstopEqualsTwo) {
                topicZhiweiDrawable = DynamicUtil.getDrawableFromResource(topicZhiwei2, R.drawable.global_normal);
            }
            else {
                topicZhiweiDrawable = roleDrawable;
            }
        }
        // Bits 0x1000 and 0x2000 of the second bank record the titleIstop zero test for non-digest
        // topics. Only the not-zero case needs the indented title, which is built here.
        if ((dirtyFlags_1 & 0x3000L) != 0) {
            if (response != null) {
                responseTitle = response.getTitle();
            }
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                indentedTitle = new StringBuilder().append("             ").append(responseTitle).toString();
            }
        }
        // Non-digest title: titleIstop 0 shows the raw title and any other value the indented one.
        // For example, digest 0, titleIstop 1 and title Tea show the spaces followed by Tea, while
        // digest 0 and titleIstop 0 show just Tea.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (responseTitleIstopEqualsZero) {
                nonDigestTitle = responseTitle;
            }
            else {
                nonDigestTitle = indentedTitle;
            }
        }
        // Final text for tvContentTitle: digest 1 uses the indented title whatever titleIstop
        // holds.
        if ((dirtyFlags & 0x804140020L) != 0) {
            if (responseDigestEqualsOne) {
                contentTitleText = indentedTitle;
            }
            else {
                contentTitleText = nonDigestTitle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800e00020L) != 0) {
            // The avatar url and border color are passed together, so a change to either reruns
            // the loader with both values.
            BindingUtils.imageLoader(this.civUserIcon, responseHeadurl, userIconBorderColor);
        }
        // Applied as a group on any image-list change. listImage receives the first url even when
        // listRl is hidden.
        if ((dirtyFlags & 0x810000020L) != 0) {
            this.itemImg1.setVisibility(itemImg1Visibility);
            BindingUtils.imageLoader(this.itemImg1, topicImg0);
            this.itemImg2.setVisibility(itemImg2Visibility);
            BindingUtils.imageLoader(this.itemImg2, topicImg1);
            this.itemImg3.setVisibility(itemImg3Visibility);
            BindingUtils.imageLoader(this.itemImg3, topicImg2);
            BindingUtils.imageLoader(this.listImage, topicImg0);
            this.listRl.setVisibility(singleImageVisibility);
            this.mboundView17.setVisibility(multiImageVisibility);
            this.mboundView21.setVisibility(imageCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, topicImgCountText);
        }
        // Only the invalidate-all bit attaches the listeners, which happens on the first bind and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x800000000L) != 0) {
            this.itemLl.setOnClickListener(mCallback43);
            this.topicRl2.setOnClickListener(mCallback42);
        }
        // Mask 0xa00000020 covers the praise property bit 0x200000000, so toggling praise swaps
        // only this drawable.
        if ((dirtyFlags & 0xa00000020L) != 0) {
            BindingUtils.setSrc(this.ivLike, likeDrawable);
        }
        // mboundView10 and topicRl2 share one visibility, and topicRl2 carries click source 1. A
        // row with titleIstop 0 therefore hides topicRl2 and offers only itemLl for clicks.
        if ((dirtyFlags & 0x800040020L) != 0) {
            this.mboundView10.setVisibility(stickyTopicVisibility);
            this.mboundView4.setVisibility(topBarVisibility);
            this.topicRl2.setVisibility(stickyTopicVisibility);
        }
        if ((dirtyFlags & 0x804040020L) != 0) {
            this.mboundView11.setVisibility(digestIconVisibility);
        }
        if ((dirtyFlags & 0x820000020L) != 0) {
            this.mboundView16.setVisibility(videoIconVisibility);
        }
        // Each reply avatar's visibility and image use separate masks, so a user-id change toggles
        // visibility without reloading the image.
        if ((dirtyFlags & 0x840008030L) != 0) {
            this.mboundView23.setVisibility(replay0IconVisibility);
        }
        if ((dirtyFlags & 0x840030030L) != 0) {
            BindingUtils.imageLoader(this.mboundView23, replay0Headurl, replay0SexColor);
        }
        if ((dirtyFlags & 0x840000824L) != 0) {
            this.mboundView24.setVisibility(replay1IconVisibility);
        }
        if ((dirtyFlags & 0x840003024L) != 0) {
            BindingUtils.imageLoader(this.mboundView24, replay1Headurl, replay1SexColor);
        }
        if ((dirtyFlags & 0x840000122L) != 0) {
            this.mboundView25.setVisibility(replay2IconVisibility);
        }
        if ((dirtyFlags & 0x840000622L) != 0) {
            BindingUtils.imageLoader(this.mboundView25, replay2Headurl, replay2SexColor);
        }
        if ((dirtyFlags & 0x900000020L) != 0) {
            this.mboundView27.setVisibility(rewardVisibility);
        }
        // A null first label leaves mboundView8 empty.
        if ((dirtyFlags & 0x801004028L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, lable0LableName);
        }
        if ((dirtyFlags & 0x802000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, responseLastreplytime);
        }
        if ((dirtyFlags & 0x800100020L) != 0) {
            // topicContent2 shows the raw title without the leading spaces, unlike tvContentTitle.
            TextViewBindingAdapter.setText(this.topicContent2, responseTitle);
        }
        if ((dirtyFlags & 0x8000c0020L) != 0) {
            BindingUtils.setSrc(this.topicZhiwei2, topicZhiweiDrawable);
        }
        if ((dirtyFlags & 0x880000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, responseTitlereply);
        }
        if ((dirtyFlags & 0x808000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, responseTopiccontent);
        }
        if ((dirtyFlags & 0x804140020L) != 0) {
            TextViewBindingAdapter.setText(this.tvContentTitle, contentTitleText);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, responseTitlePraiseNum);
        }
        if ((dirtyFlags & 0x840000030L) != 0) {
            // Text and visibility of tvReplyComment use different masks: the text also tracks the
            // first reply object through 0x10, while the visibility tracks only the list size.
            TextViewBindingAdapter.setText(this.tvReplyComment, replyCommentText);
        }
        if ((dirtyFlags & 0x840000020L) != 0) {
            this.tvReplyComment.setVisibility(replyCommentVisibility);
        }
        // Name text and color are set in the same step, so the color always matches the name
        // currently shown.
        if ((dirtyFlags & 0x800200020L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, responseUserName);
            this.tvUserName.setTextColor(userNameTextColor);
        }
    }

// Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources perform the same action. Position and response are read when the click
        // happens, not at bind time, and nothing happens while no presenter is set.
        switch(sourceId) {
            // Source 1 is mCallback42, attached to topicRl2.
            case 1: {
                        Integer position = mPosition;
                        CommunitysDynamic response = mResponse;
                        CommunityTopicActivityPresenter presenter = mPresenter;
                        if (presenter != null) {
                            presenter.startCommunityTopicDetail(position, response);
                        }
                    }            break;
            // Source 2 is mCallback43, attached to itemLl.
            case 2: {
                        Integer position = mPosition;
                        CommunitysDynamic response = mResponse;
                        CommunityTopicActivityPresenter presenter = mPresenter;
                        if (presenter != null) {
                            presenter.startCommunityTopicDetail(position, response);
                        }
                    }            break;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, which creates this binding for
     * the item_community_topic_list layout.
     */
    public static ItemCommunityTopicListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityTopicListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCommunityTopicListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.vellevia.R.layout.item_community_topic_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityTopicListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the resulting root directly, so no layout params from a
     * parent are applied.
     */
    public static ItemCommunityTopicListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.item_community_topic_list, null, false), bindingComponent);
    }
    public static ItemCommunityTopicListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityTopicListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other view, including one with no tag,
        // raises a RuntimeException that names the tag it found.
        if (!"layout/item_community_topic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityTopicListBinding(bindingComponent, view);
    }
}
