/*
 * Binds one community topic search result row to its views through Android data binding. A topic
 * response, a presenter and a position are set as variables. Observed changes on the response, its
 * first label and its first three replies mark bits in two dirty-flag words, and each setter or
 * change requests a rebind. executeBindings later copies and clears those bits, reads only the
 * response properties whose bits are set, derives visibility, colors, drawables and text, and
 * writes them to the views. The presenter and position feed no view; they are read only when the
 * row's clickable layout is tapped, which hands both, plus the response, to the presenter.
 */
package com.vellevia.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.util.BindingUtils;

/**
 * Implements the click-callback listener so the single OnClickListener built in the constructor
 * routes a tap on itemLl back into _internalCallbackOnClick, tagged with its source id.
 */
public class ItemCommunityTopicSearchBinding extends ViewDataBinding implements OnClickListener.Listener {
  
    /**
     * The layout includes no other binding layouts, so mapBindings is given null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression. Slots 27, 28 and 29 are filled this way, and the constructor leaves their
        // tags untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.r_l_root, 27);
        sViewsWithIds.put(R.id.tv_user_name_desc, 28);
        sViewsWithIds.put(R.id.video_super_player, 29);
    }
    /**
     * The public view fields can be reached by code holding the binding; the private ones are
     * touched only by executeBindings.
     */
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    public final android.widget.ImageView itemImg1;
    public final android.widget.ImageView itemImg2;
    public final android.widget.ImageView itemImg3;
    public final android.widget.LinearLayout itemLl;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView listImage;
    public final android.widget.RelativeLayout listRl;
    private final android.widget.FrameLayout frameRoot;
    private final android.widget.ImageView videoIcon;
    /**
     * Written by setPresenter and read only by the click callback, never by any view update.
     */
    private com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter mPresenter;
    /**
     * The observed row model. setResponse registers it under local field id 4, so its property
     * changes arrive in onChangeResponse.
     */
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic mResponse;
    /**
     * Row index passed through to the presenter on click; like mPresenter it drives no view.
     */
    private java.lang.Integer mPosition;
    /**
     * One listener instance with source id 1, attached to itemLl on each full rebind.
     */
    private final android.view.View.OnClickListener itemLlCallback;
    /**
     * Pending-change bits: bits 0 to 4 for the five observed objects, 5 and 6 for presenter and
     * position, 7 to 32 for single properties, and bit 33 (0x200000000) for a full rebind. It
     * starts as all ones until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. Every path here stores zero into the field; executeBindings works on a
     * local copy and adds branch-choice bits only to that copy.
     */
    private long mDirtyFlags_1 = -1L;
    private final android.widget.LinearLayout multiImageLayout;
    private final android.widget.LinearLayout moreImageLayout;
    private final android.widget.TextView imageCountView;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView replay0AvatarView;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView replay1AvatarView;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView replay2AvatarView;
    private final android.widget.TextView rewardView;
    public final android.widget.RelativeLayout rLRoot;
    private final android.widget.TextView labelView;
    private final android.widget.TextView lastReplyTimeView;
    private final android.widget.ImageView topStatusView;
    private final android.widget.ImageView digestView;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentTitle;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvReplyComment;
    public final android.widget.TextView tvUserName;
    public final android.widget.ImageView tvUserNameDesc;
    public final com.android.video.widget.VideoSuperPlayer videoSuperPlayer;
    
    /**
     * Pulls each view out of the mapped array by slot, clears the layout tags on bound views, and
     * ends with invalidateAll so the first pass writes every view.
     */
    public ItemCommunityTopicSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // 30 is the total number of view slots, indices 0 to 29. Tagged views take the low slots
        // and the sViewsWithIds entries take 27 to 29.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
        // The layout tags exist only so mapBindings can locate views; each bound view drops its
        // tag once the field holds it.
        this.civUserIcon.setTag(null);
        this.itemImg1 = (android.widget.ImageView) bindings[14];
        this.itemImg1.setTag(null);
        this.itemImg2 = (android.widget.ImageView) bindings[15];
        this.itemImg2.setTag(null);
        this.itemImg3 = (android.widget.ImageView) bindings[16];
        this.itemImg3.setTag(null);
        this.itemLl = (android.widget.LinearLayout) bindings[1];
        this.itemLl.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[24];
        this.ivLike.setTag(null);
        this.listImage = (android.widget.ImageView) bindings[11];
        this.listImage.setTag(null);
        this.listRl = (android.widget.RelativeLayout) bindings[10];
        this.listRl.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[12];
        this.videoIcon.setTag(null);
        this.multiImageLayout = (android.widget.LinearLayout) bindings[13];
        this.multiImageLayout.setTag(null);
        this.moreImageLayout = (android.widget.LinearLayout) bindings[17];
        this.moreImageLayout.setTag(null);
        this.imageCountView = (android.widget.TextView) bindings[18];
        this.imageCountView.setTag(null);
        this.replay0AvatarView = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[19];
        this.replay0AvatarView.setTag(null);
        this.replay1AvatarView = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[20];
        this.replay1AvatarView.setTag(null);
        this.replay2AvatarView = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[21];
        this.replay2AvatarView.setTag(null);
        this.rewardView = (android.widget.TextView) bindings[23];
        this.rewardView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[4];
        this.labelView.setTag(null);
        this.lastReplyTimeView = (android.widget.TextView) bindings[5];
        this.lastReplyTimeView.setTag(null);
        this.topStatusView = (android.widget.ImageView) bindings[6];
        this.topStatusView.setTag(null);
        this.digestView = (android.widget.ImageView) bindings[7];
        this.digestView.setTag(null);
        // rLRoot, tvUserNameDesc and videoSuperPlayer come from id lookups, not tags, so they have
        // no tag to clear.
        this.rLRoot = (android.widget.RelativeLayout) bindings[27];
        this.tvComment = (android.widget.TextView) bindings[22];
        this.tvComment.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[9];
        this.tvContent.setTag(null);
        this.tvContentTitle = (android.widget.TextView) bindings[8];
        this.tvContentTitle.setTag(null);
        this.tvLike = (android.widget.TextView) bindings[25];
        this.tvLike.setTag(null);
        this.tvReplyComment = (android.widget.TextView) bindings[26];
        this.tvReplyComment.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvUserNameDesc = (android.widget.ImageView) bindings[28];
        this.videoSuperPlayer = (com.android.video.widget.VideoSuperPlayer) bindings[29];
        // Associates this binding with the root view so later lookups by that view return this
        // instance.
        setRootTag(root);
        // listeners
        this.itemLlCallback = new OnClickListener(this, 1);
        // Requests the first bind with only the full-rebind bit set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 33 alone stands for everything, because every test in executeBindings that
                // must run on a full rebind includes 0x200000000 in its mask. The second word is
                // zeroed because its bits are branch choices that each pass recomputes.
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters and change callbacks use, so it sees
        // either a pending bit or a fully cleared state. It returns true if either word is
        // nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (285 == variableId) {
            setPresenter((com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter) variable);
        }
        else if (326 == variableId) {
            setResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) variable);
        }
        else if (281 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Stores the presenter, marks bit 0x20 and notifies observers of id 285. No view mask contains
     * 0x20, so the rebind it requests writes nothing; the new presenter takes effect on the next
     * click.
     */
    public void setPresenter(com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter getPresenter() {
        return mPresenter;
    }
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response) {
        // Runs before the field is stored. It moves the change listener off the previous response
        // and onto the new one under local id 4, so only the current response can dirty this row.
        // A null response clears the registration.
        updateRegistration(4, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x10 is part of every response-driven mask, so a new response recomputes all
            // views fed by the response.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic getResponse() {
        return mResponse;
    }
    /**
     * Same pattern as setPresenter, with bit 0x40 and id 281; the position is only read by the
     * click callback.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplay2((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 1 :
                return onChangeReplay1((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 2 :
                return onChangeLabel((com.vellevia.module.communitys.bean.net.response.sub.Lable) object, fieldId);
            case 3 :
                return onChangeReplay0((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 4 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, which data binding uses for a change to all properties, marks the object bit
     * 0x1. Ids 132, 351 and 413 each mark their own bit so only the affected avatar update reruns.
     * Any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeReplay2(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the reply at index 1: 0 marks 0x2, and 132, 351 and 413 mark 0x1000, 0x800 and
     * 0x400. Bit 0x400 appears only in the avatar-visibility mask 0x210000412, while 0x800 and
     * 0x1000 appear only in the head-url and color mask 0x210001812.
     */
    private boolean onChangeReplay1(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the first label's property 200 sets 0x2000, which is in the labelView mask
     * 0x200102014, so labelView text refreshes without re-reading other response fields.
     */
    private boolean onChangeLabel(com.vellevia.module.communitys.bean.net.response.sub.Lable Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reply at index 0: 0 marks 0x8, and 132, 351 and 413 mark 0x10000, 0x8000 and 0x4000. Bit 0x8
     * is also in the reply-text mask 0x210000018, so replacing this reply object refreshes
     * tvReplyComment's text.
     */
    private boolean onChangeReplay0(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean Replay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the sixteen listed property ids maps to one bit from 0x20000 to 0x100000000, so
     * executeBindings refreshes only views using that property. For example, id 409 sets 0x20000,
     * which is in both the avatar mask 0x2000e0010 and the name mask 0x200020010. Id 132 sets
     * 0x80000, which is only in the avatar mask, so it reloads the avatar but leaves the name text
     * and color alone.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Clearing inside the lock means a change that lands after this point sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        java.lang.String responseTitlereply = null;
        java.lang.String replay0ReplycontentTrimmed = null;
        java.lang.String topicImgCountText = null;
        int replay0AvatarVisibility = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String responseTopiccontent = null;
        java.lang.String replay2Userid = null;
        int digestIconVisibility = 0;
        int userIconColor = 0;
        java.lang.String responseUserName = null;
        int replay2SexColor = 0;
        int replyCommentVisibility = 0;
        int digestVisibility = 0;
        int moreImageVisibility = 0;
        boolean titleIstopIsOne = false;
        int itemImg1Visibility = 0;
        int userNameColor = 0;
        java.lang.String responseTitlePraiseNum = null;
        java.lang.String topicImg0 = null;
        com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter presenter = mPresenter;
        java.lang.String contentTitleText = null;
        java.lang.String prefixedTitle = null;
        int topicImgSize = 0;
        java.lang.String responseLableName = null;
        boolean isRewardOne = false;
        java.util.ArrayList<com.vellevia.module.communitys.bean.net.response.sub.Lable> responseLable = null;
        int multiImageVisibility = 0;
        int responseTopicIspraise = 0;
        java.lang.String replay0Replycontent = null;
        java.lang.String topicImg1 = null;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay2 = null;
        java.lang.String responseDigest = null;
        boolean digestIsZero = false;
        java.lang.String responseSex = null;
        java.lang.String replay1Sex = null;
        java.lang.String replay2Headurl = null;
        java.lang.String topicImg2 = null;
        int itemImg2Visibility = 0;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay1 = null;
        java.lang.String responseTitle = null;
        boolean digestIsOne = false;
        boolean isOfficialUser = false;
        boolean replay1SexIsZero = false;
        int itemImg3Visibility = 0;
        java.lang.String responseIsvideo = null;
        java.lang.String responseLastreplytime = null;
        int topIconVisibility = 0;
        java.lang.String responseHeadurl = null;
        com.vellevia.module.communitys.bean.net.response.sub.Lable responseLable0 = null;
        boolean isVideo = false;
        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.ReplayBean> responseReplay = null;
        java.lang.String replay2Sex = null;
        int replaySize = 0;
        boolean titleIstopIsZero = false;
        boolean replay2SexIsZero = false;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay0 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic response = mResponse;
        java.lang.String replyCommentText = null;
        java.util.ArrayList<java.lang.String> responseTopicImg = null;
        int replay0SexColor = 0;
        boolean responseSexIsZero = false;
        java.lang.String replay0Userid = null;
        int replay1AvatarVisibility = 0;
        java.lang.String replay0Headurl = null;
        java.lang.String titleText = null;
        java.lang.Integer pos = mPosition;
        int replay2AvatarVisibility = 0;
        int rewardVisibility = 0;
        java.lang.String responseIsreward = null;
        boolean replay0ReplycontentEmpty = false;
        java.lang.String responseTitleIstop = null;
        int videoIconVisibility = 0;
        int singleImageVisibility = 0;
        java.lang.String replay0Sex = null;
        java.lang.String replay1Userid = null;
        int responseSexColor = 0;
        int replay1SexColor = 0;
        java.lang.String replay1Headurl = null;
        boolean replay0SexIsZero = false;
        // This outer mask covers bits 0 to 4 and 7 to 33 but leaves out 0x20 and 0x40, so a
        // presenter or position change alone skips all computation. Each inner block reads its
        // properties only when its own bit, the response bit 0x10 or the full bit is set. A null
        // response leaves the defaults: null strings, zero and false.
        if ((dirtyFlags & 0x3ffffff9fL) != 0) {
            if ((dirtyFlags & 0x220000010L) != 0) {
                if (response != null) {
                    // read response.titlereply
                    responseTitlereply = response.getTitlereply();
                }
            }
            if ((dirtyFlags & 0x202000010L) != 0) {
                if (response != null) {
                    // read response.topiccontent
                    responseTopiccontent = response.getTopiccontent();
                }
            }
            // User name and head url share a block because the official-name test made here
            // decides both the name color and the avatar color.
            if ((dirtyFlags & 0x2000e0010L) != 0) {
                if (response != null) {
                    // read response.userName
                    responseUserName = response.getUserName();
                    // read response.headurl
                    responseHeadurl = response.getHeadurl();
                }
                if (responseUserName != null) {
                    // The name is compared with a fixed literal; a null name leaves isOfficialUser
                    // false.
                    isOfficialUser = responseUserName.equals("\u6a59\u74dc\u541b");
                }
                // 0x20000000000 marks an official name and 0x10000000000 marks any other. The
                // deferred block at the 0xc0010000000000 test resolves the sex color only on the
                // non-official side.
                if ((dirtyFlags & 0x2000e0010L) != 0) {
                    if (isOfficialUser) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // The name color uses the narrower mask 0x200020010, which lacks 0x40000 and
                // 0x80000, so a change flagged by ids 351 or 132 does not re-resolve it.
                if ((dirtyFlags & 0x200020010L) != 0) {
                    if (isOfficialUser) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200020010L) != 0) {
                    if (isOfficialUser) {
                        // Colors are resolved against tvUserName: official names get cl_f39d01 and
                        // all others cl_8d8a93.
                        userNameColor = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_f39d01);
                    }
                    else {
                        userNameColor = DynamicUtil.getColorFromResource(tvUserName, R.color.cl_8d8a93);
                    }
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                if (response != null) {
                    // read response.titlePraiseNum
                    responseTitlePraiseNum = response.getTitlePraiseNum();
                }
            }
            // The mask includes the label object bit 0x4 and the label property bit 0x2000, so
            // replacing or editing the first label refreshes labelView, not only a response
            // change.
            if ((dirtyFlags & 0x200102014L) != 0) {
                if (response != null) {
                    // read response.lable
                    responseLable = response.getLable();
                }
                if (responseLable != null) {
                    // getFromList returns null for a missing index, so a response with an empty
                    // label list leaves labelView with null text.
                    responseLable0 = getFromList(responseLable, 0);
                }
                // Re-points slot 2 at whichever label is first now and drops the listener on the
                // previous one; null just clears the slot.
                updateRegistration(2, responseLable0);
                if (responseLable0 != null) {
                    // read response.lable[0].lableName
                    responseLableName = responseLable0.getLableName();
                }
            }
            if ((dirtyFlags & 0x280000010L) != 0) {
                if (response != null) {
                    // read response.topicIspraise
                    responseTopicIspraise = response.getTopicIspraise();
                }
                boolean praised;
                // Only the integer 1 counts as praised. Any other value, including the default 0
                // for a null response, selects like_normal.
                if (responseTopicIspraise == 1) {
                    praised = true;
                }
                else {
                    praised = false;
                }
                if ((dirtyFlags & 0x280000010L) != 0) {
                    if (praised) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (praised) {
                    likeDrawable = DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_disabled);
                }
                else {
                    likeDrawable = DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_normal);
                }
            }
            if ((dirtyFlags & 0x201c00010L) != 0) {
                if (response != null) {
                    // read response.digest
                    responseDigest = response.getDigest();
                }
                if (responseDigest != null) {
                    // Digest is a string flag: only "1" is true, and null or any other text is
                    // false.
                    digestIsOne = responseDigest.equals("1");
                }
                // 0x80000000000000 sends tvContentTitle down the spaced-title path.
                // 0x40000000000000 sends it through the top-flag check in the later blocks.
                if ((dirtyFlags & 0x201c00010L) != 0) {
                    if (digestIsOne) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x208000010L) != 0) {
                if (response != null) {
                    // read response.isvideo
                    responseIsvideo = response.getIsvideo();
                }
                if (responseIsvideo != null) {
                    // Only "1" shows videoIcon; null, "0" or any other value hides it with GONE.
                    isVideo = responseIsvideo.equals("1");
                }
                if ((dirtyFlags & 0x208000010L) != 0) {
                    if (isVideo) {
                        dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
                if (isVideo) {
                    videoIconVisibility = View.VISIBLE;
                }
                else {
                    videoIconVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x200200010L) != 0) {
                if (response != null) {
                    // read response.lastreplytime
                    responseLastreplytime = response.getLastreplytime();
                }
            }
            // The mask gathers the reply object bits 0x1, 0x2 and 0x8, every reply property bit
            // and response bit 0x10000000. The list is therefore read again whenever any of the
            // first three replies, or the response's list property, changes.
            if ((dirtyFlags & 0x21001df9bL) != 0) {
                if (response != null) {
                    // read response.replay
                    responseReplay = response.getReplay();
                }
                if ((dirtyFlags & 0x210000391L) != 0) {
                    if (responseReplay != null) {
                        // Index 2 is the third reply. getFromList returns null when fewer than
                        // three exist, so its avatar hides and its color falls to the non-"0"
                        // case.
                        replay2 = getFromList(responseReplay, 2);
                    }
                    // Slot 0 now follows the current third reply, so edits to it arrive through
                    // onChangeReplay2.
                    updateRegistration(0, replay2);
                    if ((dirtyFlags & 0x210000091L) != 0) {
                        if (replay2 != null) {
                            replay2Userid = replay2.getUserid();
                        }
                        // TextUtils.isEmpty is true for null or "", so a missing reply or blank
                        // user id hides the avatar. With two replies, the third avatar is GONE.
                        boolean replay2UseridEmpty = TextUtils.isEmpty(replay2Userid);
                        if ((dirtyFlags & 0x210000091L) != 0) {
                            if (replay2UseridEmpty) {
                                dirtyFlags_1 |= 0x200L;
                            }
                            else {
                                dirtyFlags_1 |= 0x100L;
                            }
                        }
                        if (replay2UseridEmpty) {
                            replay2AvatarVisibility = View.GONE;
                        }
                        else {
                            replay2AvatarVisibility = View.VISIBLE;
                        }
                    }
                    if ((dirtyFlags & 0x210000311L) != 0) {
                        if (replay2 != null) {
                            replay2Headurl = replay2.getHeadurl();
                            replay2Sex = replay2.getSex();
                        }
                        if (replay2Sex != null) {
                            // Sex "0" selects cl_3373de, and anything else, null included, selects
                            // cl_de3360. The same rule holds for every reply avatar and for the
                            // author avatar.
                            replay2SexIsZero = replay2Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210000311L) != 0) {
                            if (replay2SexIsZero) {
                                dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                dirtyFlags |= 0x40000000000L;
                            }
                        }
                        if (replay2SexIsZero) {
                            replay2SexColor = DynamicUtil.getColorFromResource(replay2AvatarView, R.color.cl_3373de);
                        }
                        else {
                            replay2SexColor = DynamicUtil.getColorFromResource(replay2AvatarView, R.color.cl_de3360);
                        }
                    }
                }
                if ((dirtyFlags & 0x210001c12L) != 0) {
                    if (responseReplay != null) {
                        // Index 1 is the second reply; a list of one entry gives null here and
                        // hides replay1AvatarView.
                        replay1 = getFromList(responseReplay, 1);
                    }
                    // Slot 1 follows the current second reply so its edits reach onChangeReplay1.
                    updateRegistration(1, replay1);
                    if ((dirtyFlags & 0x210001812L) != 0) {
                        if (replay1 != null) {
                            replay1Sex = replay1.getSex();
                            replay1Headurl = replay1.getHeadurl();
                        }
                        if (replay1Sex != null) {
                            replay1SexIsZero = replay1Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210001812L) != 0) {
                            if (replay1SexIsZero) {
                                dirtyFlags_1 |= 0x80000L;
                            }
                            else {
                                dirtyFlags_1 |= 0x40000L;
                            }
                        }
                        if (replay1SexIsZero) {
                            replay1SexColor = DynamicUtil.getColorFromResource(replay1AvatarView, R.color.cl_3373de);
                        }
                        else {
                            replay1SexColor = DynamicUtil.getColorFromResource(replay1AvatarView, R.color.cl_de3360);
                        }
                    }
                    if ((dirtyFlags & 0x210000412L) != 0) {
                        if (replay1 != null) {
                            replay1Userid = replay1.getUserid();
                        }
                        boolean replay1UseridEmpty = TextUtils.isEmpty(replay1Userid);
                        if ((dirtyFlags & 0x210000412L) != 0) {
                            if (replay1UseridEmpty) {
                                dirtyFlags_1 |= 0x20L;
                            }
                            else {
                                dirtyFlags_1 |= 0x10L;
                            }
                        }
                        if (replay1UseridEmpty) {
                            replay1AvatarVisibility = View.GONE;
                        }
                        else {
                            replay1AvatarVisibility = View.VISIBLE;
                        }
                    }
                }
                // This mask has no reply-object bits, because tvReplyComment's visibility depends
                // only on the list size. It refreshes when the response or its list property
                // changes.
                if ((dirtyFlags & 0x210000010L) != 0) {
                    if (responseReplay != null) {
                        // A null list keeps replaySize at 0, which hides the reply line with GONE.
                        replaySize = responseReplay.size();
                    }
                    boolean hasReplay;
                    if (replaySize > 0) {
                        hasReplay = true;
                    }
                    else {
                        hasReplay = false;
                    }
                    if ((dirtyFlags & 0x210000010L) != 0) {
                        if (hasReplay) {
                            dirtyFlags |= 0x200000000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if (hasReplay) {
                        replyCommentVisibility = View.VISIBLE;
                    }
                    else {
                        replyCommentVisibility = View.GONE;
                    }
                }
                if ((dirtyFlags & 0x21001c018L) != 0) {
                    if (responseReplay != null) {
                        // The reply at index 0 supplies both the preview text and the first
                        // avatar.
                        replay0 = getFromList(responseReplay, 0);
                    }
                    // Slot 3 follows the current first reply so its edits reach onChangeReplay0.
                    updateRegistration(3, replay0);
                    if ((dirtyFlags & 0x210000018L) != 0) {
                        if (replay0 != null) {
                            replay0Replycontent = replay0.replycontent;
                        }
                        if (replay0Replycontent != null) {
                            // The trimmed copy only decides emptiness; the untrimmed text is what
                            // gets shown. Content of "  " trims to empty, so the placeholder
                            // literal is used instead.
                            replay0ReplycontentTrimmed = replay0Replycontent.trim();
                        }
                        replay0ReplycontentEmpty = TextUtils.isEmpty(replay0ReplycontentTrimmed);
                        if ((dirtyFlags & 0x210000018L) != 0) {
                            if (replay0ReplycontentEmpty) {
                                dirtyFlags_1 |= 0x2L;
                            }
                            else {
                                dirtyFlags_1 |= 0x1L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x210004018L) != 0) {
                        if (replay0 != null) {
                            replay0Userid = replay0.getUserid();
                        }
                        boolean replay0UseridEmpty = TextUtils.isEmpty(replay0Userid);
                        if ((dirtyFlags & 0x210004018L) != 0) {
                            if (replay0UseridEmpty) {
                                dirtyFlags |= 0x800000000L;
                            }
                            else {
                                dirtyFlags |= 0x400000000L;
                            }
                        }
                        if (replay0UseridEmpty) {
                            replay0AvatarVisibility = View.GONE;
                        }
                        else {
                            replay0AvatarVisibility = View.VISIBLE;
                        }
                    }
                    if ((dirtyFlags & 0x210018018L) != 0) {
                        if (replay0 != null) {
                            replay0Headurl = replay0.getHeadurl();
                            replay0Sex = replay0.getSex();
                        }
                        if (replay0Sex != null) {
                            replay0SexIsZero = replay0Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210018018L) != 0) {
                            if (replay0SexIsZero) {
                                dirtyFlags_1 |= 0x8L;
                            }
                            else {
                                dirtyFlags_1 |= 0x4L;
                            }
                        }
                        if (replay0SexIsZero) {
                            replay0SexColor = DynamicUtil.getColorFromResource(replay0AvatarView, R.color.cl_3373de);
                        }
                        else {
                            replay0SexColor = DynamicUtil.getColorFromResource(replay0AvatarView, R.color.cl_de3360);
                        }
                    }
                }
            }
            // The image block reads the list once and derives every image view's state from it.
            if ((dirtyFlags & 0x204000010L) != 0) {
                if (response != null) {
                    // read response.topicImg
                    responseTopicImg = response.getTopicImg();
                }
                if (responseTopicImg != null) {
                    // getFromList fills missing indexes with null. A list of two images leaves
                    // topicImg2 null, which hides itemImg3 and hands a null url to its loader.
                    topicImg0 = getFromList(responseTopicImg, 0);
                    topicImgSize = responseTopicImg.size();
                    topicImg1 = getFromList(responseTopicImg, 1);
                    topicImg2 = getFromList(responseTopicImg, 2);
                }
                boolean topicImg0Empty = TextUtils.isEmpty(topicImg0);
                // A null list keeps the count at 0, giving the text "0".
                topicImgCountText = java.lang.String.valueOf(topicImgSize);
                boolean singleImage;
                // Layout by count: exactly 1 shows listRl; 2 or more show multiImageLayout; more
                // than 3 also show moreImageLayout with the total. With 5 images, listRl is GONE,
                // the multi and more layouts are VISIBLE, and the count reads "5". With 0 images
                // all three are GONE.
                if (topicImgSize == 1) {
                    singleImage = true;
                }
                else {
                    singleImage = false;
                }
                boolean moreThanThreeImages;
                if (topicImgSize > 3) {
                    moreThanThreeImages = true;
                }
                else {
                    moreThanThreeImages = false;
                }
                boolean multipleImages;
                if (topicImgSize > 1) {
                    multipleImages = true;
                }
                else {
                    multipleImages = false;
                }
                // Each of the three slot images hides when its url is null or empty, independent
                // of the count. An empty string at index 1 hides itemImg2 even when four images
                // are listed.
                boolean topicImg1Empty = TextUtils.isEmpty(topicImg1);
                boolean topicImg2Empty = TextUtils.isEmpty(topicImg2);
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (topicImg0Empty) {
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (singleImage) {
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (moreThanThreeImages) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (multipleImages) {
                        dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (topicImg1Empty) {
                        dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (topicImg2Empty) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if (topicImg0Empty) {
                    itemImg1Visibility = View.GONE;
                }
                else {
                    itemImg1Visibility = View.VISIBLE;
                }
                if (singleImage) {
                    singleImageVisibility = View.VISIBLE;
                }
                else {
                    singleImageVisibility = View.GONE;
                }
                if (moreThanThreeImages) {
                    moreImageVisibility = View.VISIBLE;
                }
                else {
                    moreImageVisibility = View.GONE;
                }
                if (multipleImages) {
                    multiImageVisibility = View.VISIBLE;
                }
                else {
                    multiImageVisibility = View.GONE;
                }
                if (topicImg1Empty) {
                    itemImg2Visibility = View.GONE;
                }
                else {
                    itemImg2Visibility = View.VISIBLE;
                }
                if (topicImg2Empty) {
                    itemImg3Visibility = View.GONE;
                }
                else {
                    itemImg3Visibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x240000010L) != 0) {
                if (response != null) {
                    // read response.isreward
                    responseIsreward = response.getIsreward();
                }
                if (responseIsreward != null) {
                    // Only "1" shows rewardView; null or any other value hides it.
                    isRewardOne = responseIsreward.equals("1");
                }
                if ((dirtyFlags & 0x240000010L) != 0) {
                    if (isRewardOne) {
                        dirtyFlags_1 |= 0x800L;
                    }
                    else {
                        dirtyFlags_1 |= 0x400L;
                    }
                }
                if (isRewardOne) {
                    rewardVisibility = View.VISIBLE;
                }
                else {
                    rewardVisibility = View.GONE;
                }
            }
            // A top flag of "1" sets 0x8000000000, which hides the digest icon at the 0x200c00010
            // step. Any other value sets 0x4000000000, which lets the digest "0" check below run.
            if ((dirtyFlags & 0x200c00010L) != 0) {
                if (response != null) {
                    // read response.titleIstop
                    responseTitleIstop = response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    titleIstopIsOne = responseTitleIstop.equals("1");
                }
                if ((dirtyFlags & 0x200c00010L) != 0) {
                    if (titleIstopIsOne) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Top-icon visibility uses the narrower mask 0x200400010, so a change flagged only
                // as 0x800000 leaves topStatusView alone.
                if ((dirtyFlags & 0x200400010L) != 0) {
                    if (responseTitleIstop != null) {
                        // Only "0" hides the top icon; null or any other value leaves
                        // topStatusView VISIBLE.
                        titleIstopIsZero = responseTitleIstop.equals("0");
                    }
                    if ((dirtyFlags & 0x200400010L) != 0) {
                        if (titleIstopIsZero) {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    // Tests the digest-not-one bit set in the digest block earlier in this pass,
                    // which is why that block must run first. The 0x80 and 0x40 bits in the second
                    // word then pick the plain or spaced title.
                    if ((dirtyFlags & 0x40000000000000L) != 0) {
                        if (titleIstopIsZero) {
                            dirtyFlags_1 |= 0x80L;
                        }
                        else {
                            dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if (titleIstopIsZero) {
                        topIconVisibility = View.GONE;
                    }
                    else {
                        topIconVisibility = View.VISIBLE;
                    }
                }
            }
        }
        // Runs only when the top flag is not "1". A digest of "0" hides digestView, and any other
        // value, null included, shows it.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (responseDigest != null) {
                digestIsZero = responseDigest.equals("0");
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (digestIsZero) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if (digestIsZero) {
                digestVisibility = View.GONE;
            }
            else {
                digestVisibility = View.VISIBLE;
            }
        }
        // Handles three deferred reads keyed by branch bits: the author's sex color on the
        // non-official side, the spaced title when digest is "1", and the top-flag check when
        // digest is not "1".
        if ((dirtyFlags & 0xc0010000000000L) != 0) {
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (response != null) {
                    // read response.sex
                    responseSex = response.getSex();
                }
                if (responseSex != null) {
                    responseSexIsZero = responseSex.equals("0");
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (responseSexIsZero) {
                        dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x10000L;
                    }
                }
                if (responseSexIsZero) {
                    responseSexColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_3373de);
                }
                else {
                    responseSexColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_de3360);
                }
            }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (response != null) {
                    // read response.title
                    responseTitle = response.getTitle();
                }
                // The title gets a fixed run of leading spaces. A null title yields the spaces
                // followed by "null", since StringBuilder appends null that way.
                prefixedTitle = new java.lang.StringBuilder().append("             ").append(responseTitle).toString();
            }
            // Recomputes titleIstopIsZero for the digest-not-one path, because the block at the
            // 0x200400010 test may have been skipped in this pass.
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (response != null) {
                    responseTitleIstop = response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    titleIstopIsZero = responseTitleIstop.equals("0");
                }
                if ((dirtyFlags & 0x200400010L) != 0) {
                    if (titleIstopIsZero) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    if (titleIstopIsZero) {
                        dirtyFlags_1 |= 0x80L;
                    }
                    else {
                        dirtyFlags_1 |= 0x40L;
                    }
                }
            }
        }
        // Shares the reply-content mask, so the text is chosen only in a pass where
        // replay0ReplycontentEmpty was just computed.
        if ((dirtyFlags & 0x210000018L) != 0) {
            // an empty reply is shown as an image placeholder
            if (replay0ReplycontentEmpty) {
                replyCommentText = "[\u56fe\u7247]";
            }
            else {
                replyCommentText = replay0Replycontent;
            }
        }
        // With a top flag of "1", the digest icon hides regardless of digest; otherwise it takes
        // the result of the digest "0" check. Top "0" with digest "1" shows digestView, while top
        // "1" with digest "1" hides it.
        if ((dirtyFlags & 0x200c00010L) != 0) {
            if (titleIstopIsOne) {
                digestIconVisibility = View.GONE;
            }
            else {
                digestIconVisibility = digestVisibility;
            }
        }
        // Official names get cl_f39d01 for the avatar. Others get the sex color from the deferred
        // block, which ran because the non-official bit was set.
        if ((dirtyFlags & 0x2000e0010L) != 0) {
            if (isOfficialUser) {
                userIconColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_f39d01);
            }
            else {
                userIconColor = responseSexColor;
            }
        }
        // Reads the title for the digest-not-one path. The spaced form is built only when the top
        // flag is not "0", marked by bit 0x40.
        if ((dirtyFlags_1 & 0xc0L) != 0) {
            if (response != null) {
                responseTitle = response.getTitle();
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                prefixedTitle = new java.lang.StringBuilder().append("             ").append(responseTitle).toString();
            }
        }
        // A top flag of "0" gives the plain title, and any other value gives the spaced one.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (titleIstopIsZero) {
                titleText = responseTitle;
            }
            else {
                titleText = prefixedTitle;
            }
        }
        // Final title rule: digest "1" always uses the spaced title; otherwise top "0" gives the
        // plain title and any other top value the spaced one. A title "News" with digest "0" and
        // top "0" shows "News"; with top "1" it shows the spaced form.
        if ((dirtyFlags & 0x201c00010L) != 0) {
            if (digestIsOne) {
                contentTitleText = prefixedTitle;
            }
            else {
                contentTitleText = titleText;
            }
        }
        // View writes start here. Each uses the same mask as the computation that produced its
        // value, so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x2000e0010L) != 0) {
            BindingUtils.imageLoader(this.civUserIcon, responseHeadurl, userIconColor);
        }
        if ((dirtyFlags & 0x204000010L) != 0) {
            this.itemImg1.setVisibility(itemImg1Visibility);
            BindingUtils.imageLoader(this.itemImg1, topicImg0);
            this.itemImg2.setVisibility(itemImg2Visibility);
            BindingUtils.imageLoader(this.itemImg2, topicImg1);
            this.itemImg3.setVisibility(itemImg3Visibility);
            BindingUtils.imageLoader(this.itemImg3, topicImg2);
            // listImage is loaded with the first image even when listRl is hidden because the
            // count is not 1.
            BindingUtils.imageLoader(this.listImage, topicImg0);
            this.listRl.setVisibility(singleImageVisibility);
            this.multiImageLayout.setVisibility(multiImageVisibility);
            this.moreImageLayout.setVisibility(moreImageVisibility);
            // The count text is written with the other image views, so it stays in step with
            // moreImageLayout's visibility.
            TextViewBindingAdapter.setText(this.imageCountView, topicImgCountText);
        }
        // Only the full-rebind bit attaches the listener, so it is set on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.itemLl.setOnClickListener(this.itemLlCallback);
        }
        // The like icon changes only with the praise flag, the response or a full rebind.
        if ((dirtyFlags & 0x280000010L) != 0) {
            BindingUtils.setSrc(this.ivLike, likeDrawable);
        }
        if ((dirtyFlags & 0x208000010L) != 0) {
            this.videoIcon.setVisibility(videoIconVisibility);
        }
        // Each reply avatar has two writes with different masks. Visibility follows the user id,
        // while the image and color follow the head url and sex, so one can refresh without the
        // other.
        if ((dirtyFlags & 0x210004018L) != 0) {
            this.replay0AvatarView.setVisibility(replay0AvatarVisibility);
        }
        if ((dirtyFlags & 0x210018018L) != 0) {
            BindingUtils.imageLoader(this.replay0AvatarView, replay0Headurl, replay0SexColor);
        }
        if ((dirtyFlags & 0x210000412L) != 0) {
            this.replay1AvatarView.setVisibility(replay1AvatarVisibility);
        }
        if ((dirtyFlags & 0x210001812L) != 0) {
            BindingUtils.imageLoader(this.replay1AvatarView, replay1Headurl, replay1SexColor);
        }
        if ((dirtyFlags & 0x210000091L) != 0) {
            this.replay2AvatarView.setVisibility(replay2AvatarVisibility);
        }
        if ((dirtyFlags & 0x210000311L) != 0) {
            BindingUtils.imageLoader(this.replay2AvatarView, replay2Headurl, replay2SexColor);
        }
        if ((dirtyFlags & 0x240000010L) != 0) {
            this.rewardView.setVisibility(rewardVisibility);
        }
        // Label text refreshes on response, first-label or label-property changes, matching the
        // label read block.
        if ((dirtyFlags & 0x200102014L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, responseLableName);
        }
        if ((dirtyFlags & 0x200200010L) != 0) {
            TextViewBindingAdapter.setText(this.lastReplyTimeView, responseLastreplytime);
        }
        if ((dirtyFlags & 0x200400010L) != 0) {
            this.topStatusView.setVisibility(topIconVisibility);
        }
        if ((dirtyFlags & 0x200c00010L) != 0) {
            this.digestView.setVisibility(digestIconVisibility);
        }
        if ((dirtyFlags & 0x220000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, responseTitlereply);
        }
        if ((dirtyFlags & 0x202000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, responseTopiccontent);
        }
        if ((dirtyFlags & 0x201c00010L) != 0) {
            TextViewBindingAdapter.setText(this.tvContentTitle, contentTitleText);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, responseTitlePraiseNum);
        }
        // Reply text and reply visibility use different masks. Text follows the first reply's
        // content, while visibility follows only the list size.
        if ((dirtyFlags & 0x210000018L) != 0) {
            TextViewBindingAdapter.setText(this.tvReplyComment, replyCommentText);
        }
        if ((dirtyFlags & 0x210000010L) != 0) {
            this.tvReplyComment.setVisibility(replyCommentVisibility);
        }
        // Name text and color are written together under the narrower name mask.
        if ((dirtyFlags & 0x200020010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, responseUserName);
            this.tvUserName.setTextColor(userNameColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicSearchPresenter presenter = mPresenter;
        java.lang.Integer pos = mPosition;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic response = mResponse;
        boolean presenterIsNull = false;
        presenterIsNull = (presenter) != (null);
        if (presenterIsNull) {
            presenter.startCommunityTopicDetail(pos, response);
        }
    }
    /**
     * Uses the default binding component; the layout is inflated against root and attached only
     * when attachToRoot is true.
     */
    public static ItemCommunityTopicSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityTopicSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunityTopicSearchBinding>inflate(inflater, R.layout.item_community_topic_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent view, then binds the result directly through bind with the default
     * component.
     */
    public static ItemCommunityTopicSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityTopicSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_community_topic_search, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemCommunityTopicSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityTopicSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's marker string. Binding any other view throws
        // RuntimeException naming its tag, and a null tag also fails because equals on the literal
        // returns false.
        if (!"layout/item_community_topic_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityTopicSearchBinding(bindingComponent, view);
    }
}
