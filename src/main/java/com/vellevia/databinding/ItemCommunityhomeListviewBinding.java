/*
 * Binds one community feed row to a CommunitysDynamic response, a presenter and a position,
 * filling the user name and avatar, the title with its top and digest badges, the body text, up to
 * three topic images, the like state, three reply avatars and a first-reply preview. Setters and
 * observed-bean callbacks only OR bits into two dirty-flag words and request a rebind.
 * executeBindings later copies and clears those words, recomputes only the expressions whose masks
 * intersect them, and writes the results to the views. The response, its first label and its first
 * three replies are watched through five registration slots, so their property changes come back
 * through onFieldChange. Two click callbacks read the current presenter, response and position
 * when they fire and hand them to the presenter.
 */
package com.vellevia.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.util.BindingUtils;

/**
 * Implements the click Listener interface so that both OnClickListener objects built in the
 * constructor report back through _internalCallbackOnClick, each with its own source id of 1 or 2.
 */
public class ItemCommunityhomeListviewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the static block puts them in slots 27 and 28, the last two of the 29 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.r_l_root, 27);
        sViewsWithIds.put(R.id.tv_user_name_desc, 28);
    }

    // views
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.RelativeLayout rLRoot;
    public final android.widget.ImageView itemImg1;
    public final android.widget.ImageView itemImg2;
    public final android.widget.ImageView itemImg3;
    public final android.widget.LinearLayout itemLl;
    public final android.widget.ImageView ivLike;
    public final android.widget.ImageView listImage;
    public final android.widget.RelativeLayout listRl;
    /**
     * Private fields named by a number are bound views used only inside this class; the number is
     * the view's index in the bindings array, as the constructor assignments show. This one is
     * shown only when the response's isvideo equals "1".
     */
    private final android.widget.ImageView mboundView12;
    /**
     * Visible only when the topic image list holds more than one entry.
     */
    private final android.widget.LinearLayout mboundView13;
    /**
     * Visible only when there are more than three topic images; mboundView18 beneath it shows the
     * total count as text.
     */
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    /**
     * Reply avatars for reply indexes 0, 1 and 2 in that order; each is hidden when its reply's
     * user id is empty or the reply is missing.
     */
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView19;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView20;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView21;
    /**
     * Visible only when the response's isreward equals "1".
     */
    private final android.widget.TextView mboundView23;
    /**
     * Shows the name of the first label; mboundView5 shows the response's last reply time.
     */
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 is the top badge, hidden only for an istop of "0"; mboundView7 is the digest
     * badge, whose rule combines istop and digest.
     */
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentTitle;
    public final android.widget.TextView tvLike;
    public final android.widget.TextView tvReplyComment;
    public final android.widget.TextView tvUserName;
    public final android.widget.ImageView tvUserNameDesc;
    // variables
    private com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter mPresenter;
    /**
     * Also watched through registration slot 4, which setResponse moves to each new value.
     */
    private com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic mResponse;
    /**
     * No view expression reads the position; it is only handed to the presenter when the item is
     * clicked.
     */
    private Integer mPosition;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback101;
    // dirty flags
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    /**
     * Passes 5 to the superclass for the five observation slots that onFieldChange switches on.
     * mapBindings walks the 29-view hierarchy and returns each view at its binding index.
     * setTag(null) clears the tag each bound view carried for that lookup, while rLRoot and
     * tvUserNameDesc, found through sViewsWithIds, keep theirs.
     */
    public ItemCommunityhomeListviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[2];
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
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
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setPresenter((com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter) variable);
        }
        else if (326 == variableId) {
            setResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) variable);
        }
        else if (281 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies outside the 0x3ffffff9f mask that guards all view work, so a new presenter
     * updates no view. The click callbacks read mPresenter when they fire, so a new presenter
     * takes effect on the next click.
     */
    public void setPresenter(com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * updateRegistration(4, ...) moves slot 4 to the new response, so its property changes reach
     * onChangeResponse. Bit 0x10 is in every mask that reads the response, so a new response
     * recomputes every view except the click listeners.
     */
    public void setResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response) {
        updateRegistration(4, Response);
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic getResponse() {
        return mResponse;
    }
    /**
     * Like the presenter bit, 0x40 is outside every view mask; the position is only read when the
     * item click fires.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    // fieldId values are the generated BR ids; 0 means all properties changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplayRespon((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 1 :
                return onChangeReplayRespon1((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 2 :
                return onChangeLableRespons((com.vellevia.module.communitys.bean.net.response.sub.Lable) object, fieldId);
            case 3 :
                return onChangeReplayRespon2((com.vellevia.module.communitys.bean.net.response.sub.ReplayBean) object, fieldId);
            case 4 :
                return onChangeResponse((com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the third reply: field id 0 marks the whole bean with 0x1, while 413, 351 and 132
     * set 0x80, 0x100 and 0x200. Bit 0x80 is in the mask for the third avatar's visibility, and
     * 0x100 and 0x200 are in the mask for its image and color. An unrecognised id returns false
     * and triggers no rebind.
     */
    private boolean onChangeReplayRespon(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean ReplayRespon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the second reply, uses the same ids with bits 0x2, 0x400, 0x800 and 0x1000. Bit
     * 0x400 feeds the second avatar's visibility mask, and 0x800 and 0x1000 feed its image and
     * color mask.
     */
    private boolean onChangeReplayRespon1(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean ReplayRespon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the first label: 0x4 for the whole bean and 0x2000 for field 200. Both are in the
     * 0x200102014 mask of the label-name text, which also holds response bit 0x100000, so
     * replacing the label list refreshes it too.
     */
    private boolean onChangeLableRespons(com.vellevia.module.communitys.bean.net.response.sub.Lable LableRespons, int fieldId) {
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
     * Slot 3, the first reply: bits 0x8, 0x4000, 0x8000 and 0x10000. Only the whole-bean bit 0x8
     * is in the preview-text mask 0x210000018, because replycontent is read as a plain field with
     * no property id of its own. Bit 0x4000 drives the first avatar's visibility, and 0x8000 and
     * 0x10000 drive its image and color.
     */
    private boolean onChangeReplayRespon2(com.vellevia.module.communitys.bean.net.response.sub.ReplayBean ReplayRespon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x10, the same bit setResponse uses, so a whole-bean notification recomputes
     * everything drawn from the response. Each other known id sets one bit that appears in the
     * mask of the block reading that property. For example, 310 sets 0x10000000, which is in every
     * reply mask, and 381 sets 0x4000000, which is in the topic-image mask.
     */
    private boolean onChangeResponse(com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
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
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    // each bit of dirtyFlags / dirtyFlags_1 marks an expression that has to be re-evaluated
    @Override
    protected void executeBindings() {
        // Copies and clears both words under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being wiped out by this one.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every local starts as null, 0 or false, and getters run only for a non-null Response. A
        // null response therefore leaves texts null, counts 0 and flags false, which hides most
        // conditional views. The top badge is an exception, since it is hidden only for an istop
        // of "0".
        java.lang.String responseTitlereply = null;
        java.lang.String replycontentTrimmed = null;
        java.lang.String topicImgCountText = null;
        int replay0Visibility = 0;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String responseTopiccontent = null;
        java.lang.String replay2Userid = null;
        int digestBadgeVisibility = 0;
        int userIconColor = 0;
        java.lang.String responseUserName = null;
        int replay2Color = 0;
        int replyCommentVisibility = 0;
        int digestVisibility = 0;
        int moreImgVisibility = 0;
        boolean titleIstopIs1 = false;
        int itemImg1Visibility = 0;
        int userNameColor = 0;
        java.lang.String responseTitlePraiseNum = null;
        java.lang.String topicImg0 = null;
        com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter Presenter = mPresenter;
        java.lang.String contentTitleText = null;
        java.lang.String indentedTitle = null;
        int topicImgCount = 0;
        java.lang.String lableName = null;
        boolean isrewardIs1 = false;
        java.util.ArrayList<com.vellevia.module.communitys.bean.net.response.sub.Lable> lableList = null;
        int multiImgVisibility = 0;
        int topicIspraise = 0;
        java.lang.String replay0Replycontent = null;
        java.lang.String topicImg1 = null;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay2 = null;
        java.lang.String responseDigest = null;
        boolean digestIs0 = false;
        java.lang.String responseSex = null;
        java.lang.String replay1Sex = null;
        java.lang.String replay2Headurl = null;
        java.lang.String topicImg2 = null;
        int itemImg2Visibility = 0;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay1 = null;
        java.lang.String responseTitle = null;
        boolean digestIs1 = false;
        boolean isOfficialUser = false;
        boolean replay1SexIs0 = false;
        int itemImg3Visibility = 0;
        java.lang.String responseIsvideo = null;
        java.lang.String responseLastreplytime = null;
        int topBadgeVisibility = 0;
        java.lang.String responseHeadurl = null;
        com.vellevia.module.communitys.bean.net.response.sub.Lable lable0 = null;
        boolean isvideoIs1 = false;
        java.util.List<com.vellevia.module.communitys.bean.net.response.sub.ReplayBean> replayList = null;
        java.lang.String replay2Sex = null;
        int replayCount = 0;
        boolean titleIstopIs0 = false;
        boolean replay2SexIs0 = false;
        com.vellevia.module.communitys.bean.net.response.sub.ReplayBean replay0 = null;
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic Response = mResponse;
        java.lang.String replyCommentText = null;
        java.util.ArrayList<java.lang.String> topicImgList = null;
        int replay0Color = 0;
        boolean responseSexIs0 = false;
        java.lang.String replay0Userid = null;
        int replay1Visibility = 0;
        java.lang.String replay0Headurl = null;
        java.lang.String titleTextNoDigest = null;
        java.lang.Integer Position = mPosition;
        int replay2Visibility = 0;
        int rewardVisibility = 0;
        java.lang.String responseIsreward = null;
        boolean replycontentEmpty = false;
        java.lang.String responseTitleIstop = null;
        int videoVisibility = 0;
        int singleImgVisibility = 0;
        java.lang.String replay0Sex = null;
        java.lang.String replay1Userid = null;
        int responseSexColor = 0;
        int replay1Color = 0;
        java.lang.String replay1Headurl = null;
        boolean replay0SexIs0 = false;

        // 0x3ffffff9f covers every input bit except 0x20 and 0x40, so a change to only the
        // presenter or the position skips all of this block.
        if ((dirtyFlags & 0x3ffffff9fL) != 0) {
            // Bit 0x20000000 (field 376) or any response-level change refreshes the comment text;
            // a null response leaves it null.
            if ((dirtyFlags & 0x220000010L) != 0) {
                if (Response != null) {
                    responseTitlereply = Response.getTitlereply();
                }
            }
            if ((dirtyFlags & 0x202000010L) != 0) {
                if (Response != null) {
                    responseTopiccontent = Response.getTopiccontent();
                }
            }
            // The name, avatar URL and color decisions share this mask, which holds response bits
            // 0x20000, 0x40000 and 0x80000.
            if ((dirtyFlags & 0x2000e0010L) != 0) {
                if (Response != null) {
                    responseUserName = Response.getUserName();
                    responseHeadurl = Response.getHeadurl();
                }
                // The user counts as official only when the name equals this fixed string exactly;
                // a null name stays non-official.
                if (responseUserName != null) {
                    isOfficialUser = responseUserName.equals("\u6a59\u74dc\u541b");
                }
                // These branch bits record which arm is needed later: 0x10000000000 (not official)
                // enables reading the response's sex for the icon color in the block guarded by
                // 0xc0010000000000.
                if ((dirtyFlags & 0x2000e0010L) != 0) {
                    if (isOfficialUser) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // The name color uses the narrower mask 0x200020010, so among the three
                // name-related property bits only 0x20000 recolors the name.
                if ((dirtyFlags & 0x200020010L) != 0) {
                    if (isOfficialUser) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200020010L) != 0) {
                    // Official users get cl_f39d01 for the name and everyone else gets cl_8d8a93.
                    userNameColor = isOfficialUser ? DynamicUtil.getColorFromResource(tvUserName, R.color.cl_f39d01) : DynamicUtil.getColorFromResource(tvUserName, R.color.cl_8d8a93);
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                if (Response != null) {
                    responseTitlePraiseNum = Response.getTitlePraiseNum();
                }
            }
            // getFromList returns null for an index past the end, so an empty label list leaves
            // lable0 and the label text null. Re-registering slot 2 keeps the observation on
            // whichever label is now first.
            if ((dirtyFlags & 0x200102014L) != 0) {
                if (Response != null) {
                    lableList = Response.getLable();
                }
                if (lableList != null) {
                    lable0 = getFromList(lableList, 0);
                }
                updateRegistration(2, lable0);
                if (lable0 != null) {
                    lableName = lable0.getLableName();
                }
            }
            // Only a value of exactly 1 counts as praised: praised shows like_disabled, and 0 or
            // any other value shows like_normal.
            if ((dirtyFlags & 0x280000010L) != 0) {
                if (Response != null) {
                    topicIspraise = Response.getTopicIspraise();
                }
                boolean isPraised = topicIspraise == 1;
                if ((dirtyFlags & 0x280000010L) != 0) {
                    if (isPraised) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                likeDrawable = isPraised ? DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_disabled) : DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_normal);
            }
            // Only the string "1" marks a digest post. Bit 0x80000000000000 then asks for the
            // indented title, and 0x40000000000000 sends the title choice on to the istop test
            // further down.
            if ((dirtyFlags & 0x201c00010L) != 0) {
                if (Response != null) {
                    responseDigest = Response.getDigest();
                }
                if (responseDigest != null) {
                    digestIs1 = responseDigest.equals("1");
                }
                if ((dirtyFlags & 0x201c00010L) != 0) {
                    if (digestIs1) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Only isvideo "1" shows the video marker mboundView12; a null or other value hides it
            // with GONE.
            if ((dirtyFlags & 0x208000010L) != 0) {
                if (Response != null) {
                    responseIsvideo = Response.getIsvideo();
                }
                if (responseIsvideo != null) {
                    isvideoIs1 = responseIsvideo.equals("1");
                }
                if ((dirtyFlags & 0x208000010L) != 0) {
                    if (isvideoIs1) {
                            dirtyFlags_1 |= 0x2000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1000L;
                    }
                }
                videoVisibility = isvideoIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x200200010L) != 0) {
                if (Response != null) {
                    responseLastreplytime = Response.getLastreplytime();
                }
            }
            // 0x21001df9b is the union of the per-reply masks below. The reply list is read once
            // here and shared by the three avatar rows and the preview.
            if ((dirtyFlags & 0x21001df9bL) != 0) {
                if (Response != null) {
                    replayList = Response.getReplay();
                }
                // Third reply: with fewer than three replies getFromList yields null,
                // replay2Userid stays null and the third avatar is hidden.
                if ((dirtyFlags & 0x210000391L) != 0) {
                    if (replayList != null) {
                        replay2 = getFromList(replayList, 2);
                    }
                    // Moves slot 0 to the current third reply, so edits to that bean come back
                    // through onChangeReplayRespon.
                    updateRegistration(0, replay2);
                    if ((dirtyFlags & 0x210000091L) != 0) {
                        if (replay2 != null) {
                            replay2Userid = replay2.getUserid();
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, and either one sets
                        // the avatar to GONE.
                        boolean replay2UseridEmpty = TextUtils.isEmpty(replay2Userid);
                        if ((dirtyFlags & 0x210000091L) != 0) {
                            if (replay2UseridEmpty) {
                                    dirtyFlags_1 |= 0x200L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x100L;
                            }
                        }
                        replay2Visibility = replay2UseridEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x210000311L) != 0) {
                        if (replay2 != null) {
                            replay2Headurl = replay2.getHeadurl();
                            replay2Sex = replay2.getSex();
                        }
                        // Sex "0" picks cl_3373de as the color passed to imageLoader; any other
                        // value, null included, picks cl_de3360. The same rule is used for all
                        // three replies and for the poster.
                        if (replay2Sex != null) {
                            replay2SexIs0 = replay2Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210000311L) != 0) {
                            if (replay2SexIs0) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                        replay2Color = replay2SexIs0 ? DynamicUtil.getColorFromResource(mboundView21, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView21, R.color.cl_de3360);
                    }
                }
                // Second reply, handled like the third and watched through slot 1; with one reply
                // or none it stays null and hidden.
                if ((dirtyFlags & 0x210001c12L) != 0) {
                    if (replayList != null) {
                        replay1 = getFromList(replayList, 1);
                    }
                    updateRegistration(1, replay1);
                    if ((dirtyFlags & 0x210001812L) != 0) {
                        if (replay1 != null) {
                            replay1Sex = replay1.getSex();
                            replay1Headurl = replay1.getHeadurl();
                        }
                        if (replay1Sex != null) {
                            replay1SexIs0 = replay1Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210001812L) != 0) {
                            if (replay1SexIs0) {
                                    dirtyFlags_1 |= 0x80000L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x40000L;
                            }
                        }
                        replay1Color = replay1SexIs0 ? DynamicUtil.getColorFromResource(mboundView20, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView20, R.color.cl_de3360);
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
                        replay1Visibility = replay1UseridEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                }
                // The preview's visibility depends only on list size: one or more replies shows
                // tvReplyComment, and zero replies or a null list hides it.
                if ((dirtyFlags & 0x210000010L) != 0) {
                    if (replayList != null) {
                        replayCount = replayList.size();
                    }
                    boolean hasReplay = replayCount > 0;
                    if ((dirtyFlags & 0x210000010L) != 0) {
                        if (hasReplay) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    replyCommentVisibility = hasReplay ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // First reply, watched through slot 3; it supplies the preview text as well as the
                // first avatar.
                if ((dirtyFlags & 0x21001c018L) != 0) {
                    if (replayList != null) {
                        replay0 = getFromList(replayList, 0);
                    }
                    updateRegistration(3, replay0);
                    if ((dirtyFlags & 0x210000018L) != 0) {
                        if (replay0 != null) {
                            replay0Replycontent = replay0.replycontent;
                        }
                        // Trimming only decides emptiness. Content of "   " counts as empty and
                        // shows the placeholder, but non-empty content is shown later untrimmed.
                        if (replay0Replycontent != null) {
                            replycontentTrimmed = replay0Replycontent.trim();
                        }
                        replycontentEmpty = TextUtils.isEmpty(replycontentTrimmed);
                        if ((dirtyFlags & 0x210000018L) != 0) {
                            if (replycontentEmpty) {
                                    dirtyFlags_1 |= 0x2L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x1L;
                            }
                        }
                    }
                    // The first avatar's visibility follows the same empty-user-id rule as the
                    // other two rows.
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
                        replay0Visibility = replay0UseridEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x210018018L) != 0) {
                        if (replay0 != null) {
                            replay0Headurl = replay0.getHeadurl();
                            replay0Sex = replay0.getSex();
                        }
                        if (replay0Sex != null) {
                            replay0SexIs0 = replay0Sex.equals("0");
                        }
                        if ((dirtyFlags & 0x210018018L) != 0) {
                            if (replay0SexIs0) {
                                    dirtyFlags_1 |= 0x8L;
                            }
                            else {
                                    dirtyFlags_1 |= 0x4L;
                            }
                        }
                        replay0Color = replay0SexIs0 ? DynamicUtil.getColorFromResource(mboundView19, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView19, R.color.cl_de3360);
                    }
                }
            }
            // Reads up to the first three URLs and the total count; a null list leaves the count
            // at 0 and every URL null.
            if ((dirtyFlags & 0x204000010L) != 0) {
                if (Response != null) {
                    topicImgList = Response.getTopicImg();
                }
                if (topicImgList != null) {
                    topicImg0 = getFromList(topicImgList, 0);
                    topicImgCount = topicImgList.size();
                    topicImg1 = getFromList(topicImgList, 1);
                    topicImg2 = getFromList(topicImgList, 2);
                }
                boolean topicImg0Empty = TextUtils.isEmpty(topicImg0);
                // Example: five URLs give the count text "5", single GONE, multi VISIBLE and more
                // VISIBLE. Exactly one URL gives single VISIBLE with multi and more GONE. Three
                // URLs show the multi row without the more block.
                topicImgCountText = String.valueOf(topicImgCount);
                boolean topicImgCountIs1 = topicImgCount == 1;
                boolean topicImgCountGt3 = topicImgCount > 3;
                boolean topicImgCountGt1 = topicImgCount > 1;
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
                    if (topicImgCountIs1) {
                            dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (topicImgCountGt3) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x204000010L) != 0) {
                    if (topicImgCountGt1) {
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
                // Each of the three image views hides on its own when its URL is empty, whatever
                // the count; for example, two URLs hide itemImg3 only.
                itemImg1Visibility = topicImg0Empty ? android.view.View.GONE : android.view.View.VISIBLE;
                singleImgVisibility = topicImgCountIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
                moreImgVisibility = topicImgCountGt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                multiImgVisibility = topicImgCountGt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                itemImg2Visibility = topicImg1Empty ? android.view.View.GONE : android.view.View.VISIBLE;
                itemImg3Visibility = topicImg2Empty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Only isreward "1" shows mboundView23; null or any other value hides it.
            if ((dirtyFlags & 0x240000010L) != 0) {
                if (Response != null) {
                    responseIsreward = Response.getIsreward();
                }
                if (responseIsreward != null) {
                    isrewardIs1 = responseIsreward.equals("1");
                }
                if ((dirtyFlags & 0x240000010L) != 0) {
                    if (isrewardIs1) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
                rewardVisibility = isrewardIs1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads istop. "1" sets 0x8000000000, and anything else, null included, sets
            // 0x4000000000, the bit that enables the digest-is-"0" test below.
            if ((dirtyFlags & 0x200c00010L) != 0) {
                if (Response != null) {
                    responseTitleIstop = Response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    titleIstopIs1 = responseTitleIstop.equals("1");
                }
                if ((dirtyFlags & 0x200c00010L) != 0) {
                    if (titleIstopIs1) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The top badge is hidden only for istop "0"; null or any other value shows it.
                if ((dirtyFlags & 0x200400010L) != 0) {
                    if (responseTitleIstop != null) {
                        titleIstopIs0 = responseTitleIstop.equals("0");
                    }
                    if ((dirtyFlags & 0x200400010L) != 0) {
                        if (titleIstopIs0) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    // Only for posts that are not digest posts: titleIstopIs0 picks dirtyFlags_1
                    // bit 0x80 (plain title) or 0x40 (indented title), which the dirtyFlags_1
                    // block below acts on.
                    if ((dirtyFlags & 0x40000000000000L) != 0) {
                        if (titleIstopIs0) {
                                dirtyFlags_1 |= 0x80L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40L;
                        }
                    }
                    topBadgeVisibility = titleIstopIs0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        // Runs only when istop is not "1". The digest badge is then hidden for digest "0" and
        // shown for anything else, a null digest included. responseDigest is already read here
        // because the digest mask contains every bit of the istop mask.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (responseDigest != null) {
                digestIs0 = responseDigest.equals("0");
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (digestIs0) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            digestVisibility = digestIs0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Handles the branch bits recorded above: the icon color for non-official users, the
        // indented title for digest posts, and the istop test for other posts.
        if ((dirtyFlags & 0xc0010000000000L) != 0) {
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (Response != null) {
                    responseSex = Response.getSex();
                }
                if (responseSex != null) {
                    responseSexIs0 = responseSex.equals("0");
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (responseSexIs0) {
                            dirtyFlags_1 |= 0x20000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x10000L;
                    }
                }
                // The poster's sex picks the avatar color for non-official users, with the same
                // "0" rule as the replies.
                responseSexColor = responseSexIs0 ? DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_3373de) : DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_de3360);
            }
            // Digest posts always take the indented title, whatever istop holds.
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (Response != null) {
                    responseTitle = Response.getTitle();
                }
                // leading blanks leave room for the badge drawn over the title
                indentedTitle = "             " + responseTitle;
            }
            // Bit 0x1000000 on its own runs the digest block but not the istop block, so istop is
            // read again here to keep the title choice correct.
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (Response != null) {
                    responseTitleIstop = Response.getTitleIstop();
                }
                if (responseTitleIstop != null) {
                    titleIstopIs0 = responseTitleIstop.equals("0");
                }
                if ((dirtyFlags & 0x200400010L) != 0) {
                    if (titleIstopIs0) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000000L) != 0) {
                    if (titleIstopIs0) {
                            dirtyFlags_1 |= 0x80L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40L;
                    }
                }
            }
        }
        // The preview shows the untrimmed first-reply content, or a fixed bracketed placeholder
        // string when the trimmed content is empty or there is no first reply.
        if ((dirtyFlags & 0x210000018L) != 0) {
            replyCommentText = replycontentEmpty ? "[\u56fe\u7247]" : replay0Replycontent;
        }
        if ((dirtyFlags & 0x200c00010L) != 0) {
            // Example: istop "1" with digest "1" shows only the top badge; istop "0" with digest
            // "1" shows only the digest badge; istop "0" with digest "0" shows neither.
            digestBadgeVisibility = titleIstopIs1 ? android.view.View.GONE : digestVisibility;
        }
        if ((dirtyFlags & 0x2000e0010L) != 0) {
            // Official users get cl_f39d01 on the avatar, and everyone else gets the sex-based
            // responseSexColor.
            userIconColor = isOfficialUser ? DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_f39d01) : responseSexColor;
        }
        // The dirtyFlags_1 bits 0x40 and 0x80 come only from the non-digest branch. With 0x40
        // (istop not "0"), the title is read and indented here.
        if ((dirtyFlags_1 & 0xc0L) != 0) {
            if (Response != null) {
                responseTitle = Response.getTitle();
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                indentedTitle = "             " + responseTitle;
            }
        }
        // For posts that are not digest posts, istop "0" keeps the plain title and any other value
        // indents it, which matches the case where the top badge is visible.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            titleTextNoDigest = titleIstopIs0 ? responseTitle : indentedTitle;
        }
        // Final title: digest "1" is always indented; otherwise the istop choice above applies.
        // Example: digest "0" with istop "0" shows the plain title, and digest "0" with istop "1"
        // shows it indented.
        if ((dirtyFlags & 0x201c00010L) != 0) {
            contentTitleText = digestIs1 ? indentedTitle : titleTextNoDigest;
        }
        // Listeners are attached only on a full invalidation. Later passes leave them in place
        // because the callbacks read the current fields when clicked.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.civUserIcon.setOnClickListener(this.mCallback102);
            this.itemLl.setOnClickListener(this.mCallback101);
        }
        if ((dirtyFlags & 0x2000e0010L) != 0) {
            // The avatar loads the poster's URL with the color chosen above; name changes refresh
            // the image, and URL changes refresh the color, because all three share one mask.
            BindingUtils.imageLoader(this.civUserIcon, responseHeadurl, userIconColor);
        }
        if ((dirtyFlags & 0x204000010L) != 0) {
            this.itemImg1.setVisibility(itemImg1Visibility);
            BindingUtils.imageLoader(this.itemImg1, topicImg0);
            this.itemImg2.setVisibility(itemImg2Visibility);
            BindingUtils.imageLoader(this.itemImg2, topicImg1);
            this.itemImg3.setVisibility(itemImg3Visibility);
            BindingUtils.imageLoader(this.itemImg3, topicImg2);
            // listImage gets the first URL and is never hidden itself; listRl's visibility follows
            // the exactly-one-image rule.
            BindingUtils.imageLoader(this.listImage, topicImg0);
            this.listRl.setVisibility(singleImgVisibility);
            this.mboundView13.setVisibility(multiImgVisibility);
            this.mboundView17.setVisibility(moreImgVisibility);
            // The count text is shown as a string, "0" for a null or empty list.
            TextViewBindingAdapter.setText(this.mboundView18, topicImgCountText);
        }
        if ((dirtyFlags & 0x280000010L) != 0) {
            // Drawable picked from the praise value above; only the 0x80000000 property bit or a
            // response change reaches it.
            BindingUtils.setSrc(this.ivLike, likeDrawable);
        }
        if ((dirtyFlags & 0x208000010L) != 0) {
            this.mboundView12.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x210004018L) != 0) {
            // Visibility and image of each reply avatar use separate masks, so a user-id change
            // does not reload the image and a sex or URL change does not recompute visibility.
            this.mboundView19.setVisibility(replay0Visibility);
        }
        if ((dirtyFlags & 0x210018018L) != 0) {
            BindingUtils.imageLoader(this.mboundView19, replay0Headurl, replay0Color);
        }
        if ((dirtyFlags & 0x210000412L) != 0) {
            this.mboundView20.setVisibility(replay1Visibility);
        }
        if ((dirtyFlags & 0x210001812L) != 0) {
            BindingUtils.imageLoader(this.mboundView20, replay1Headurl, replay1Color);
        }
        if ((dirtyFlags & 0x210000091L) != 0) {
            this.mboundView21.setVisibility(replay2Visibility);
        }
        if ((dirtyFlags & 0x210000311L) != 0) {
            BindingUtils.imageLoader(this.mboundView21, replay2Headurl, replay2Color);
        }
        if ((dirtyFlags & 0x240000010L) != 0) {
            this.mboundView23.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0x200102014L) != 0) {
            // Null when there is no first label.
            TextViewBindingAdapter.setText(this.mboundView4, lableName);
        }
        if ((dirtyFlags & 0x200200010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, responseLastreplytime);
        }
        if ((dirtyFlags & 0x200400010L) != 0) {
            this.mboundView6.setVisibility(topBadgeVisibility);
        }
        if ((dirtyFlags & 0x200c00010L) != 0) {
            this.mboundView7.setVisibility(digestBadgeVisibility);
        }
        if ((dirtyFlags & 0x220000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, responseTitlereply);
        }
        if ((dirtyFlags & 0x202000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, responseTopiccontent);
        }
        if ((dirtyFlags & 0x201c00010L) != 0) {
            // Written whenever digest, istop or bit 0x1000000 changes, since all of these feed the
            // title choice.
            TextViewBindingAdapter.setText(this.tvContentTitle, contentTitleText);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, responseTitlePraiseNum);
        }
        if ((dirtyFlags & 0x210000018L) != 0) {
            // Text and visibility use different masks: the text reacts to the first reply's
            // whole-bean bit 0x8, while visibility reacts only to list-level bits.
            TextViewBindingAdapter.setText(this.tvReplyComment, replyCommentText);
        }
        if ((dirtyFlags & 0x210000010L) != 0) {
            this.tvReplyComment.setVisibility(replyCommentVisibility);
        }
        if ((dirtyFlags & 0x200020010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, responseUserName);
            // Name text and color are written together, so the color is refreshed whenever the
            // name is.
            this.tvUserName.setTextColor(userNameColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for itemLl and 2 for
        // civUserIcon. The fields are read at click time, so a click always uses the latest
        // values; without a presenter the click does nothing.
        switch(sourceId) {
            case 1: {
                // Position
                java.lang.Integer position = mPosition;
                // Response
                com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic response = mResponse;
                // Presenter
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // position is null if setPosition was never called, and it is passed on
                    // unchanged along with the clicked view.
                    presenter.onItemClick(callbackArg_0, position, response);
                }
                break;
            }
            case 2: {
                // Response
                com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic response = mResponse;
                // Presenter
                com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Only the response is passed; the position plays no part in an avatar click.
                    presenter.statrtUserInfoActivity(response);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot are passed straight on to
     * DataBindingUtil.
     */
    public static ItemCommunityhomeListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityhomeListviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunityhomeListviewBinding>inflate(inflater, com.vellevia.R.layout.item_communityhome_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityhomeListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityhomeListviewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so layout parameters from a parent are not
        // applied to the row.
        return bind(inflater.inflate(com.vellevia.R.layout.item_communityhome_listview, null, false), bindingComponent);
    }
    public static ItemCommunityhomeListviewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityhomeListviewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, so a view inflated from
        // another layout cannot be bound here. A null tag also fails and appears as null in the
        // message.
        if (!"layout/item_communityhome_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityhomeListviewBinding(bindingComponent, view);
    }
}
