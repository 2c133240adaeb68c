/*
 * Binds one list row for a community post to its views: the post passed to setResponse drives the
 * poster's avatar, name and label, the reply time, the title and body text, up to three topic
 * images, the like icon and texts, and the avatars and first reply text of up to three replies.
 * Setters and property-change callbacks only OR bits into two long dirty masks and ask for a
 * rebind. executeBindings later snapshots and clears those masks, recomputes only the values whose
 * bits are set, and pushes them into the views. The post, its first label and its first three
 * replies are observed through slots 4, 2, 0, 1 and 3, so their property changes come back through
 * onFieldChange. Taps on the row and on the avatar reach the presenter with the position and post
 * as they are at tap time.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.communitys.bean.net.response.sub.Lable;
import com.vellevia.module.communitys.bean.net.response.sub.ReplayBean;
import com.vellevia.module.home.mvp.presenter.DigestPersenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback listener interface so both click listeners built in the constructor
 * funnel into _internalCallbackOnClick, told apart by their source ids 1 and 2.
 */
public class ItemDigestListviewBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * Null because the row layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so mapBindings finds them by id at
        // array indexes 26 to 28, and the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r_l_root, 26);
        sViewsWithIds.put(R.id.tv_user_name_desc, 27);
        sViewsWithIds.put(R.id.list_image, 28);
    }
    // views
    public final CircleImageView civUserIcon;
    /**
     * The three image views show the first three topic image URLs; each is hidden when its URL is
     * null or empty.
     */
    public final ImageView itemImg1;
    public final ImageView itemImg2;
    public final ImageView itemImg3;
    public final LinearLayout itemLl;
    public final ImageView ivLike;
    public final ImageView listImage;
    /**
     * Visible only when the post has exactly one topic image.
     */
    public final RelativeLayout listRl;
    private final RelativeLayout mboundView0;
    /**
     * Shown only when the post's isvideo value is "1".
     */
    private final ImageView mboundView11;
    /**
     * Multi-image row, visible when there is more than one topic image.
     */
    private final LinearLayout mboundView12;
    /**
     * Shown with the text in mboundView17 only when there are more than three topic images; that
     * text is the image count.
     */
    private final LinearLayout mboundView16;
    private final TextView mboundView17;
    /**
     * mboundView18, 19 and 20 show the avatars of replies at list indexes 0, 1 and 2, each tinted
     * by that replier's sex value.
     */
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView18;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView19;
    private final com.vellevia.cg.app.lib.view.widget.CircleImageView mboundView20;
    /**
     * mboundView4 shows the first label's name, and mboundView5 shows the last reply time.
     */
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * mboundView7 is the digest icon and mboundView8 the top marker; their visibility comes from
     * the digest and titleIstop strings.
     */
    private final ImageView mboundView7;
    private final ImageView mboundView8;
    public final RelativeLayout rLRoot;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView tvContentTitle;
    /**
     * Gets the same titlereply text as tvComment and is hidden when isreward is "0".
     */
    public final TextView tvDashang;
    public final TextView tvLike;
    public final TextView tvReplyComment;
    public final TextView tvUserName;
    public final ImageView tvUserNameDesc;
    // variables
    private CommunitysDynamic mResponse;
    /**
     * Neither the position nor the presenter is observed or used in executeBindings; both are read
     * only when a click arrives.
     */
    private Integer mPosition;
    private DigestPersenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback181;
    // dirty flag
    private long mDirtyFlags = -1L;
    private long mDirtyFlags_1 = -1L;

    public ItemDigestListviewBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observation slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // 29 is the number of views mapped from the layout; each cast below takes the view at its
        // fixed index in this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.civUserIcon = (CircleImageView) bindings[2];
        // Drops the binding tag mapBindings used to find this view, leaving the tag free.
        this.civUserIcon.setTag(null);
        this.itemImg1 = (ImageView) bindings[13];
        this.itemImg1.setTag(null);
        this.itemImg2 = (ImageView) bindings[14];
        this.itemImg2.setTag(null);
        this.itemImg3 = (ImageView) bindings[15];
        this.itemImg3.setTag(null);
        this.itemLl = (LinearLayout) bindings[1];
        this.itemLl.setTag(null);
        this.ivLike = (ImageView) bindings[22];
        this.ivLike.setTag(null);
        this.listImage = (ImageView) bindings[28];
        this.listRl = (RelativeLayout) bindings[10];
        this.listRl.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.vellevia.cg.app.lib.view.widget.CircleImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rLRoot = (RelativeLayout) bindings[26];
        this.tvComment = (TextView) bindings[24];
        this.tvComment.setTag(null);
        this.tvContent = (TextView) bindings[9];
        this.tvContent.setTag(null);
        this.tvContentTitle = (TextView) bindings[6];
        this.tvContentTitle.setTag(null);
        this.tvDashang = (TextView) bindings[21];
        this.tvDashang.setTag(null);
        this.tvLike = (TextView) bindings[23];
        this.tvLike.setTag(null);
        this.tvReplyComment = (TextView) bindings[25];
        this.tvReplyComment.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvUserNameDesc = (ImageView) bindings[27];
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback182 = new OnClickListener(this, 2);
        mCallback181 = new OnClickListener(this, 1);
        // Replaces the -1 start flags and schedules the first pass, which is the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 is set nowhere else and is part of every compute mask in executeBindings,
                // so this forces a full recompute. Its own test at the end is also the only place
                // the click listeners are attached.
                mDirtyFlags = 0x100000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either mask can hold pending work; executeBindings zeroes both at the start of a
            // pass.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps library variable ids to the typed setters. An unknown id returns false and leaves
        // the binding unchanged. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
        case 326 :
            setResponse((CommunitysDynamic) variable);
            break;
        case 285 :
            setPresenter((DigestPersenter) variable);
            break;
        case 281 :
            setPosition((Integer) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setResponse(CommunitysDynamic Response) {
        // Moves observation slot 4 from the old post to the new one before storing it, so later
        // property changes on the old post no longer mark this row dirty.
        updateRegistration(4, Response);
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x10 is in every post-derived mask, so replacing the post recomputes every view
            // value; it does not reattach the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    public CommunitysDynamic getResponse() {
        return mResponse;
    }
    public void setPresenter(DigestPersenter Presenter) {
        // Sets bit 0x20, which the top mask in executeBindings leaves out, so a new presenter
        // triggers no view work and only affects later clicks.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    public DigestPersenter getPresenter() {
        return mPresenter;
    }
    public void setPosition(Integer Position) {
        // Bit 0x40 is also left out of the compute mask; the value is only forwarded to the
        // presenter on a row tap.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which lets the library schedule a rebind. An
        // unmatched slot or field id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReplay2((ReplayBean) object, fieldId);
            case 1 :
                return onChangeReplay1((ReplayBean) object, fieldId);
            case 2 :
                return onChangeLable((Lable) object, fieldId);
            case 3 :
                return onChangeReplay0((ReplayBean) object, fieldId);
            case 4 :
                return onChangeResponse((CommunitysDynamic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplay2(ReplayBean Replay2, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's notice that all properties changed, so it sets the
            // whole-slot bit and every value read from this reply is recomputed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bits 0x200 and 0x100 feed the third reply's avatar image and tint (mask 0x311); 0x80
            // feeds only its visibility (mask 0x91).
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 351: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 413: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReplay1(ReplayBean Replay1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 351: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 413: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 200 on the first label sets 0x2000, which is in mask 0x100082014, so only the label
     * text is refreshed.
     */
    private boolean onChangeLable(Lable Lable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 200: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the first reply. Bits 0x10000 and 0x8000 drive its avatar and tint, and 0x4000
     * drives its visibility. Its reply text has no property bit here and is refreshed only through
     * bits 0x8, 0x10 or the replay-list bit.
     */
    private boolean onChangeReplay0(ReplayBean Replay0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 351: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 413: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each post property id maps to one bit, and each bit sits in the mask of the views it feeds.
     * For example, field 381 sets 0x2000000, which matches 0x102000010, so only the topic image
     * views are redone.
     */
    private boolean onChangeResponse(CommunitysDynamic Response, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 132: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 199: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 202: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 369: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 372: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 386: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 381: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 191: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 310: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 376: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
            case 187: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
            case 382: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
            case 373: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
            case 409: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Reads and zeroes both masks under the lock, so a change arriving while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field meanwhile.
        CommunitysDynamic response = mResponse;
        Integer position = mPosition;
        DigestPersenter presenter = mPresenter;
        String titlereply = null;
        String topiccontent = null;
        String userName = null;
        boolean isOfficialUser = false;
        int userNameColor = 0;
        String titlePraiseNum = null;
        ArrayList<Lable> lableList = null;
        Lable lable0 = null;
        String lableName = null;
        int topicIspraise = 0;
        Drawable likeDrawable = null;
        String digest = null;
        boolean isDigest = false;
        boolean isNotDigest = false;
        int digestVisibility = 0;
        String isvideo = null;
        boolean isVideo = false;
        int videoVisibility = 0;
        String lastreplytime = null;
        String headurl = null;
        List<ReplayBean> replay = null;
        int replaySize = 0;
        int replyCommentVisibility = 0;
        ReplayBean replyItem0 = null;
        ReplayBean replyItem1 = null;
        ReplayBean replyItem2 = null;
        String replyUserId0 = null;
        String replyUserId1 = null;
        String replyUserId2 = null;
        int reply0Visibility = 0;
        int reply1Visibility = 0;
        int reply2Visibility = 0;
        String replyHeadUrl0 = null;
        String replyHeadUrl1 = null;
        String replyHeadUrl2 = null;
        String replySex0 = null;
        String replySex1 = null;
        String replySex2 = null;
        boolean reply0SexIs0 = false;
        boolean reply1SexIs0 = false;
        boolean reply2SexIs0 = false;
        int reply0SexColor = 0;
        int reply1SexColor = 0;
        int reply2SexColor = 0;
        String replyContent = null;
        String replyContentTrimmed = null;
        boolean replyContentEmpty = false;
        String replyCommentText = null;
        ArrayList<String> topicImg = null;
        String topicImg0 = null;
        String topicImg1 = null;
        String topicImg2 = null;
        int topicImgSize = 0;
        String topicImgCount = null;
        int img1Visibility = 0;
        int img2Visibility = 0;
        int img3Visibility = 0;
        int singleImgVisibility = 0;
        int multiImgVisibility = 0;
        int moreImgVisibility = 0;
        String isreward = null;
        boolean noReward = false;
        int rewardVisibility = 0;
        String titleIstop = null;
        boolean isTop = false;
        boolean isNotTop = false;
        int topVisibility = 0;
        int digestIconVisibility = 0;
        String title = null;
        String paddedTitle = null;
        String plainOrPaddedTitle = null;
        String contentTitle = null;

        // 0x1ffffff9f has every bit from 0 to 32 except 0x20 and 0x40, so a presenter or position
        // change alone skips all computing.
        if ((dirtyFlags & 0x1ffffff9fL) != 0) {
            // Example: field 376 sets 0x10000000; 0x10000000 & 0x110000010 is non-zero, so
            // titlereply is re-read and later written to tvComment and tvDashang.
            if ((dirtyFlags & 0x110000010L) != 0 && response != null) {
                titlereply = response.getTitlereply();
            }
            if ((dirtyFlags & 0x101000010L) != 0 && response != null) {
                topiccontent = response.getTopiccontent();
            }
            if ((dirtyFlags & 0x100040010L) != 0) {
                if (response != null) {
                    userName = response.getUserName();
                }
                if (userName != null) {
                    // A null name leaves isOfficialUser false, giving the second color.
                    isOfficialUser = userName.equals("\u5b98\u65b9\u5c0f\u7f16");
                }
                if ((dirtyFlags & 0x100040010L) != 0) {
                    if (isOfficialUser) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                userNameColor = isOfficialUser ? DynamicUtil.getColorFromResource(tvUserName, R.color.cl_f39d01) : DynamicUtil.getColorFromResource(tvUserName, R.color.cl_28283b);
            }
            if ((dirtyFlags & 0x180000010L) != 0 && response != null) {
                titlePraiseNum = response.getTitlePraiseNum();
            }
            // Runs for a new post, a change of its label-list field (0x80000), or a change on the
            // observed label itself (0x4, 0x2000).
            if ((dirtyFlags & 0x100082014L) != 0) {
                if (response != null) {
                    lableList = response.getLable();
                }
                if (lableList != null) {
                    lable0 = getFromList(lableList, 0);
                }
                // Re-points slot 2 at the current first label; with an empty or missing list
                // lable0 is null and the slot observes nothing.
                updateRegistration(2, lable0);
                if (lable0 != null) {
                    lableName = lable0.getLableName();
                }
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                if (response != null) {
                    topicIspraise = response.getTopicIspraise();
                }
                // Only the int 1 counts as praised; any other value, including the default 0 when
                // the post is null, shows like_normals.
                boolean isPraised = topicIspraise == 1;
                if ((dirtyFlags & 0x140000010L) != 0) {
                    if (isPraised) {
                        dirtyFlags_1 |= 0x4L;
                    } else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
                likeDrawable = isPraised ? DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_disabled) : DynamicUtil.getDrawableFromResource(ivLike, R.drawable.like_normals);
            }
            // digest only chooses between title forms here. Its branch bits 0x4000 and 0x2000 in
            // dirtyFlags_1 decide which of the title steps below run.
            if ((dirtyFlags & 0x100e00010L) != 0) {
                if (response != null) {
                    digest = response.getDigest();
                }
                if (digest != null) {
                    isDigest = digest.equals("1");
                }
                if ((dirtyFlags & 0x100e00010L) != 0) {
                    if (isDigest) {
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags_1 |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x104000010L) != 0) {
                if (response != null) {
                    isvideo = response.getIsvideo();
                }
                if (isvideo != null) {
                    isVideo = isvideo.equals("1");
                }
                if ((dirtyFlags & 0x104000010L) != 0) {
                    if (isVideo) {
                        dirtyFlags_1 |= 0x400L;
                    } else {
                        dirtyFlags_1 |= 0x200L;
                    }
                }
                // Only the exact string "1" shows the video marker; null or any other value hides
                // it.
                videoVisibility = isVideo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x100100010L) != 0 && response != null) {
                lastreplytime = response.getLastreplytime();
            }
            if ((dirtyFlags & 0x100020010L) != 0 && response != null) {
                headurl = response.getHeadurl();
            }
            // The replay list is re-read for a new post, a change of the list field (0x8000000),
            // or any change on one of the three observed replies.
            if ((dirtyFlags & 0x10801df9bL) != 0) {
                if (response != null) {
                    replay = response.getReplay();
                }
                if ((dirtyFlags & 0x108000391L) != 0) {
                    if (replay != null) {
                        // getFromList returns null when the list is shorter than the index. Slot 0
                        // then observes nothing and the third avatar is hidden, because its user
                        // id is empty.
                        replyItem2 = getFromList(replay, 2);
                    }
                    updateRegistration(0, replyItem2);
                    if ((dirtyFlags & 0x108000091L) != 0) {
                        if (replyItem2 != null) {
                            replyUserId2 = replyItem2.getUserid();
                        }
                        boolean replyUserId2Empty = TextUtils.isEmpty(replyUserId2);
                        if ((dirtyFlags & 0x108000091L) != 0) {
                            if (replyUserId2Empty) {
                                dirtyFlags_1 |= 0x40L;
                            } else {
                                dirtyFlags_1 |= 0x20L;
                            }
                        }
                        // An empty or null user id hides the avatar.
                        reply2Visibility = replyUserId2Empty ? View.GONE : View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x108000311L) != 0) {
                        if (replyItem2 != null) {
                            replyHeadUrl2 = replyItem2.getHeadurl();
                            replySex2 = replyItem2.getSex();
                        }
                        if (replySex2 != null) {
                            reply2SexIs0 = replySex2.equals("0");
                        }
                        if ((dirtyFlags & 0x108000311L) != 0) {
                            if (reply2SexIs0) {
                                dirtyFlags_1 |= 0x100L;
                            } else {
                                dirtyFlags_1 |= 0x80L;
                            }
                        }
                        // Sex "0" selects cl_3373de; null or any other value selects cl_de3360.
                        reply2SexColor = reply2SexIs0 ? DynamicUtil.getColorFromResource(mboundView20, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView20, R.color.cl_de3360);
                    }
                }
                if ((dirtyFlags & 0x108001c12L) != 0) {
                    if (replay != null) {
                        // Second reply, observed in slot 1, with the same visibility and tint
                        // rules as the third.
                        replyItem1 = getFromList(replay, 1);
                    }
                    updateRegistration(1, replyItem1);
                    if ((dirtyFlags & 0x108001812L) != 0) {
                        if (replyItem1 != null) {
                            replySex1 = replyItem1.getSex();
                            replyHeadUrl1 = replyItem1.getHeadurl();
                        }
                        if (replySex1 != null) {
                            reply1SexIs0 = replySex1.equals("0");
                        }
                        if ((dirtyFlags & 0x108001812L) != 0) {
                            if (reply1SexIs0) {
                                dirtyFlags |= 0x1000000000000L;
                            } else {
                                dirtyFlags |= 0x800000000000L;
                            }
                        }
                        reply1SexColor = reply1SexIs0 ? DynamicUtil.getColorFromResource(mboundView19, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView19, R.color.cl_de3360);
                    }
                    if ((dirtyFlags & 0x108000412L) != 0) {
                        if (replyItem1 != null) {
                            replyUserId1 = replyItem1.getUserid();
                        }
                        boolean replyUserId1Empty = TextUtils.isEmpty(replyUserId1);
                        if ((dirtyFlags & 0x108000412L) != 0) {
                            if (replyUserId1Empty) {
                                dirtyFlags_1 |= 0x10L;
                            } else {
                                dirtyFlags_1 |= 0x8L;
                            }
                        }
                        reply1Visibility = replyUserId1Empty ? View.GONE : View.VISIBLE;
                    }
                }
                if ((dirtyFlags & 0x108000010L) != 0) {
                    if (replay != null) {
                        replaySize = replay.size();
                    }
                    // An empty or null list gives size 0, which hides tvReplyComment.
                    boolean hasReplay = replaySize > 0;
                    if ((dirtyFlags & 0x108000010L) != 0) {
                        if (hasReplay) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    replyCommentVisibility = hasReplay ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x10801c018L) != 0) {
                    if (replay != null) {
                        // The first reply, observed in slot 3, supplies both the text line and the
                        // first avatar.
                        replyItem0 = getFromList(replay, 0);
                    }
                    updateRegistration(3, replyItem0);
                    if ((dirtyFlags & 0x108000018L) != 0) {
                        if (replyItem0 != null) {
                            // Read as a public field, not through a getter, so no property id maps
                            // to it.
                            replyContent = replyItem0.replycontent;
                        }
                        if (replyContent != null) {
                            replyContentTrimmed = replyContent.trim();
                        }
                        // Example: "   " trims to "", which counts as empty and selects the
                        // placeholder at the text step; " hi " is not empty, and the untrimmed "
                        // hi " is shown.
                        replyContentEmpty = TextUtils.isEmpty(replyContentTrimmed);
                        if ((dirtyFlags & 0x108000018L) != 0) {
                            if (replyContentEmpty) {
                                dirtyFlags_1 |= 0x1L;
                            } else {
                                dirtyFlags |= 0x8000000000000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x108004018L) != 0) {
                        if (replyItem0 != null) {
                            replyUserId0 = replyItem0.getUserid();
                        }
                        boolean replyUserId0Empty = TextUtils.isEmpty(replyUserId0);
                        if ((dirtyFlags & 0x108004018L) != 0) {
                            if (replyUserId0Empty) {
                                dirtyFlags |= 0x400000000L;
                            } else {
                                dirtyFlags |= 0x200000000L;
                            }
                        }
                        reply0Visibility = replyUserId0Empty ? View.GONE : View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x108018018L) != 0) {
                        if (replyItem0 != null) {
                            replyHeadUrl0 = replyItem0.getHeadurl();
                            replySex0 = replyItem0.getSex();
                        }
                        if (replySex0 != null) {
                            reply0SexIs0 = replySex0.equals("0");
                        }
                        if ((dirtyFlags & 0x108018018L) != 0) {
                            if (reply0SexIs0) {
                                dirtyFlags |= 0x40000000000000L;
                            } else {
                                dirtyFlags |= 0x20000000000000L;
                            }
                        }
                        reply0SexColor = reply0SexIs0 ? DynamicUtil.getColorFromResource(mboundView18, R.color.cl_3373de) : DynamicUtil.getColorFromResource(mboundView18, R.color.cl_de3360);
                    }
                }
            }
            // Example with five URLs: size 5, so listRl is hidden, the multi row is visible, the
            // more-than-three group is visible, and the count text is "5". The first three URLs
            // fill itemImg1 to itemImg3. A null list gives size 0, count "0", and every image view
            // hidden.
            if ((dirtyFlags & 0x102000010L) != 0) {
                if (response != null) {
                    topicImg = response.getTopicImg();
                }
                if (topicImg != null) {
                    topicImg0 = getFromList(topicImg, 0);
                    topicImgSize = topicImg.size();
                    topicImg1 = getFromList(topicImg, 1);
                    topicImg2 = getFromList(topicImg, 2);
                }
                boolean topicImg0Empty = TextUtils.isEmpty(topicImg0);
                topicImgCount = String.valueOf(topicImgSize);
                // These thresholds are independent, so with four or more images the multi row and
                // the more-than-three group are both visible.
                boolean singleImg = topicImgSize == 1;
                boolean moreThanThree = topicImgSize > 3;
                boolean moreThanOne = topicImgSize > 1;
                boolean topicImg1Empty = TextUtils.isEmpty(topicImg1);
                boolean topicImg2Empty = TextUtils.isEmpty(topicImg2);
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (topicImg0Empty) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (singleImg) {
                        dirtyFlags_1 |= 0x1000L;
                    } else {
                        dirtyFlags_1 |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (moreThanThree) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (moreThanOne) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (topicImg1Empty) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x102000010L) != 0) {
                    if (topicImg2Empty) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                img1Visibility = topicImg0Empty ? View.GONE : View.VISIBLE;
                singleImgVisibility = singleImg ? View.VISIBLE : View.GONE;
                moreImgVisibility = moreThanThree ? View.VISIBLE : View.GONE;
                multiImgVisibility = moreThanOne ? View.VISIBLE : View.GONE;
                img2Visibility = topicImg1Empty ? View.GONE : View.VISIBLE;
                img3Visibility = topicImg2Empty ? View.GONE : View.VISIBLE;
            }
            // Only the exact string "0" hides tvDashang; a null value leaves it visible.
            if ((dirtyFlags & 0x120000010L) != 0) {
                if (response != null) {
                    isreward = response.getIsreward();
                }
                if (isreward != null) {
                    noReward = isreward.equals("0");
                }
                if ((dirtyFlags & 0x120000010L) != 0) {
                    if (noReward) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                rewardVisibility = noReward ? View.GONE : View.VISIBLE;
            }
            // isTop is true only for "1". It hides the digest icon at the digest-icon step and
            // selects the not-top path at 884.
            if ((dirtyFlags & 0x100a00010L) != 0) {
                if (response != null) {
                    titleIstop = response.getTitleIstop();
                }
                if (titleIstop != null) {
                    isTop = titleIstop.equals("1");
                }
                if ((dirtyFlags & 0x100a00010L) != 0) {
                    if (isTop) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        // Bit 0x2000000000 records that the post is not top; it is read at 884 to
                        // decide the digest icon.
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Runs only when the top field (0x800000), the post or full invalidation is dirty.
                // isNotTop is true only for "0", so a null titleIstop is neither top nor not-top
                // and leaves mboundView8 visible.
                if ((dirtyFlags & 0x100800010L) != 0) {
                    if (titleIstop != null) {
                        isNotTop = titleIstop.equals("0");
                    }
                    if ((dirtyFlags & 0x100800010L) != 0) {
                        if (isNotTop) {
                            dirtyFlags |= 0x1000000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    // When digest is not "1", bits 62 and 61 record whether the title stays plain
                    // (not top) or gets padded; the title step at 934 reads them.
                    if ((dirtyFlags_1 & 0x2000L) != 0) {
                        if (isNotTop) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                    topVisibility = isNotTop ? View.GONE : View.VISIBLE;
                }
            }
        }
        // Example: titleIstop "0" and digest "0" make isNotDigest true, so the icon is GONE.
        // titleIstop "0" with digest "1" makes it VISIBLE, and titleIstop "1" hides it at the
        // digest-icon step whatever the digest.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (digest != null) {
                isNotDigest = digest.equals("0");
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (isNotDigest) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            digestVisibility = isNotDigest ? View.GONE : View.VISIBLE;
        }
        // A digest post always gets the padded title. Other posts get the plain title when
        // titleIstop is "0" and the padded one otherwise.
        if ((dirtyFlags_1 & 0x6000L) != 0) {
            if ((dirtyFlags_1 & 0x4000L) != 0) {
                if (response != null) {
                    title = response.getTitle();
                }
                // leading spaces leave room for the icon drawn over the title
                paddedTitle = "           " + title;
            }
            // When only the digest field changed, the block at 862 was skipped and isNotTop is
            // still unset, so titleIstop is re-read here to set bits 61 and 62 for the title
            // choice.
            if ((dirtyFlags_1 & 0x2000L) != 0) {
                if (response != null) {
                    titleIstop = response.getTitleIstop();
                }
                if (titleIstop != null) {
                    isNotTop = titleIstop.equals("0");
                }
                if ((dirtyFlags & 0x100800010L) != 0) {
                    if (isNotTop) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x2000L) != 0) {
                    if (isNotTop) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x108000018L) != 0) {
            // The empty check uses the trimmed text, but the shown text is the original untrimmed
            // reply content; empty content shows the fixed bracketed literal.
            replyCommentText = replyContentEmpty ? "[\u56fe\u7247]" : replyContent;
        }
        if ((dirtyFlags & 0x100a00010L) != 0) {
            // The top marker takes priority: a top post never shows the digest icon.
            digestIconVisibility = isTop ? View.GONE : digestVisibility;
        }
        // The title is fetched only when a title branch bit is set. A null title concatenates as
        // "null" after the spaces.
        if ((dirtyFlags & 0x6000000000000000L) != 0) {
            if (response != null) {
                title = response.getTitle();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                paddedTitle = "           " + title;
            }
        }
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            // Runs only for non-digest posts, choosing between the plain and padded title prepared
            // above.
            plainOrPaddedTitle = isNotTop ? title : paddedTitle;
        }
        if ((dirtyFlags & 0x100e00010L) != 0) {
            // Example: digest "1" with title "Hi" gives the padded "Hi". Digest "0" with
            // titleIstop "0" gives "Hi" as it is.
            contentTitle = isDigest ? paddedTitle : plainOrPaddedTitle;
        }
        // batch finished
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Bit 32 comes only from invalidateAll, so the listeners are attached once per full
            // invalidation and never by ordinary setters.
            this.civUserIcon.setOnClickListener(mCallback182);
            this.itemLl.setOnClickListener(mCallback181);
        }
        if ((dirtyFlags & 0x100020010L) != 0) {
            // The avatar URL is handed to BindingUtils.imageLoader every time the post or its
            // avatar field changes, including when it is null.
            BindingUtils.imageLoader(this.civUserIcon, headurl);
        }
        if ((dirtyFlags & 0x102000010L) != 0) {
            // Visibility and image loading are both redone together whenever the post or its image
            // field changes.
            this.itemImg1.setVisibility(img1Visibility);
            BindingUtils.imageLoaderr(this.itemImg1, topicImg0);
            this.itemImg2.setVisibility(img2Visibility);
            BindingUtils.imageLoaderr(this.itemImg2, topicImg1);
            this.itemImg3.setVisibility(img3Visibility);
            BindingUtils.imageLoaderr(this.itemImg3, topicImg2);
            this.listRl.setVisibility(singleImgVisibility);
            this.mboundView12.setVisibility(multiImgVisibility);
            this.mboundView16.setVisibility(moreImgVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, topicImgCount);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            BindingUtils.setSrc(this.ivLike, likeDrawable);
        }
        if ((dirtyFlags & 0x104000010L) != 0) {
            this.mboundView11.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x108004018L) != 0) {
            // Visibility and avatar loading use separate masks, so a user id change does not
            // reload the image.
            this.mboundView18.setVisibility(reply0Visibility);
        }
        if ((dirtyFlags & 0x108018018L) != 0) {
            // The sex-derived color is passed along with the URL to BindingUtils.imageLoader.
            BindingUtils.imageLoader(this.mboundView18, replyHeadUrl0, reply0SexColor);
        }
        if ((dirtyFlags & 0x108000412L) != 0) {
            this.mboundView19.setVisibility(reply1Visibility);
        }
        if ((dirtyFlags & 0x108001812L) != 0) {
            BindingUtils.imageLoader(this.mboundView19, replyHeadUrl1, reply1SexColor);
        }
        if ((dirtyFlags & 0x108000091L) != 0) {
            this.mboundView20.setVisibility(reply2Visibility);
        }
        if ((dirtyFlags & 0x108000311L) != 0) {
            BindingUtils.imageLoader(this.mboundView20, replyHeadUrl2, reply2SexColor);
        }
        if ((dirtyFlags & 0x100082014L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, lableName);
        }
        if ((dirtyFlags & 0x100100010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, lastreplytime);
        }
        if ((dirtyFlags & 0x100a00010L) != 0) {
            this.mboundView7.setVisibility(digestIconVisibility);
        }
        if ((dirtyFlags & 0x100800010L) != 0) {
            this.mboundView8.setVisibility(topVisibility);
        }
        if ((dirtyFlags & 0x110000010L) != 0) {
            // Both text views show titlereply; tvDashang's visibility is set separately from
            // isreward.
            TextViewBindingAdapter.setText(this.tvComment, titlereply);
            TextViewBindingAdapter.setText(this.tvDashang, titlereply);
        }
        if ((dirtyFlags & 0x101000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, topiccontent);
        }
        if ((dirtyFlags & 0x100e00010L) != 0) {
            TextViewBindingAdapter.setText(this.tvContentTitle, contentTitle);
        }
        if ((dirtyFlags & 0x120000010L) != 0) {
            this.tvDashang.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, titlePraiseNum);
        }
        // The text and the visibility of tvReplyComment use different masks: its text follows the
        // first reply, and its visibility follows only the list size.
        if ((dirtyFlags & 0x108000018L) != 0) {
            TextViewBindingAdapter.setText(this.tvReplyComment, replyCommentText);
        }
        if ((dirtyFlags & 0x108000010L) != 0) {
            this.tvReplyComment.setVisibility(replyCommentVisibility);
        }
        if ((dirtyFlags & 0x100040010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            // Name and color are set together from the same mask, so the color always matches the
            // name just shown.
            this.tvUserName.setTextColor(userNameColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 1 is the row container and 2 is the avatar, matching the ids given to the
        // listeners in the constructor.
        switch(sourceId) {
            case 1: {

                Integer position = mPosition;
                CommunitysDynamic response = mResponse;
                DigestPersenter presenter = mPresenter;

                boolean presenterJavaLangObjectNull;
                // With no presenter set, both taps are ignored.
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {


                    // Fields are read at tap time, so the presenter gets the latest position and
                    // post, and position may be null if it was never set.
                    presenter.gotoTopicDetail(position, response);
                }
                break;
            }
            case 2: {

                CommunitysDynamic response = mResponse;
                DigestPersenter presenter = mPresenter;

                boolean presenterJavaLangObjectNull;
                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {


                    // Only the post is passed; the position is not used for avatar taps.
                    presenter.statrtUserInfoActivity(response);
                }
                break;
            }
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static ItemDigestListviewBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDigestListviewBinding>inflate(inflater, R.layout.item_digest_listview, root, attachToRoot, bindingComponent);
    }
    public static ItemDigestListviewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so any layout params the parent would supply are not applied,
        // then binds the new root through bind.
        return bind(inflater.inflate(R.layout.item_digest_listview, null, false), bindingComponent);
    }
    public static ItemDigestListviewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDigestListviewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_digest_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDigestListviewBinding(bindingComponent, view);
    }
}
