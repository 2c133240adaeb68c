/*
 * Fills one topic list row from a TopicInfo: avatar with a sex-dependent border colour, nickname,
 * time text, title with a label icon, role and wealth badges, first medal, content text, an image
 * grid or a video area, vote options, and the browse and reply texts. setItem stores the item,
 * registers it for property notifications in slot 0 and sets dirty bit 0x1; later notifications
 * reach onFieldChange, which sets one bit per property in mDirtyFlags. executeBindings takes and
 * clears both flag words under the lock, reads only the item properties whose bits are set, and
 * writes only the views those bits guard. While it runs it adds further local bits that decide
 * which string comparison in a chain runs next, so a label, role or wealth value is matched one
 * candidate at a time and the icons are then resolved from the last candidate back to the first.
 * The static inflate and bind methods create the instance, and the constructor's invalidateAll
 * schedules the first full bind.
 */
package com.vellevia.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.DateUtil;
import com.vellevia.module.communitys.bean.net.Toupiaooptions;
import com.vellevia.ui.activity.model.Medal;
import com.vellevia.ui.activity.model.TopicInfo;
import com.vellevia.util.BindingUtils;

import java.util.ArrayList;

/**
 * Holds direct references to the row's views and the current TopicInfo; every view update made by
 * this class goes through executeBindings, which runs on the binding's own schedule rather than
 * inside the setters.
 */
public class LayoutTopicRecyclerviewItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this row.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can place them even without a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 and 22 follow the 21 tagged views in slots 0 to 20, so the array needs 23
        // entries, which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.iv_certification, 21);
        sViewsWithIds.put(R.id.f_l_container, 22);
    }
    // views
    public final android.widget.ImageView btnPlay;
    /**
     * Avatar; its image and its border colour are set together in a single
     * BindingUtils.imageLoader call whenever mask 0x800031 is dirty.
     */
    public final com.vellevia.cg.app.lib.view.widget.CircleImageView civUserIcon;
    public final android.widget.FrameLayout fLContainer;
    /**
     * Video container; VISIBLE only when the item's videourl is non-empty, and always the opposite
     * of lLImageContainer.
     */
    public final android.widget.FrameLayout fLVideo;
    /**
     * Receives the first topic image, the same URL as mboundView17, and its height switches
     * between R.dimen.y1 and R.dimen.y480 with the videourl test.
     */
    public final android.widget.ImageView image;
    public final android.widget.ImageView ivCertification;
    /**
     * Image grid container; driven by the same videourl test as fLVideo but inverted, so exactly
     * one of the two is VISIBLE.
     */
    public final android.widget.LinearLayout lLImageContainer;
    /**
     * Vote area; its visibility and height follow isradio, and its children are handed to
     * BindingUtils.addTopicVote together with the whole item.
     */
    public final android.widget.LinearLayout lLVote;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView17, 18 and 19 are the three grid cells, filled from topic images 0, 1 and 2 and
     * all given the same width and height.
     */
    private final android.widget.ImageView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.ImageView mboundView19;
    /**
     * Shows the create time after it has been parsed by DateUtil.toDate and formatted by
     * DateUtil.getTimeFormatText.
     */
    private final android.widget.TextView mboundView3;
    /**
     * Shows the contribution_level_holder string formatted with contributeName.
     */
    public final android.widget.TextView textView3;
    /**
     * Shows the first medal's image; hidden only when the medal list is present and empty.
     */
    public final android.widget.ImageView tvActivities;
    public final android.widget.TextView tvBrowse;
    /**
     * Wealth badge; its drawable comes from the wealth chain in executeBindings and it is GONE
     * when wealthsystem is null or empty.
     */
    public final android.widget.ImageView tvLevel;
    /**
     * Role badge; its drawable comes from the role chain in executeBindings and it is GONE when
     * roleName is null or empty.
     */
    public final android.widget.ImageView tvOfficer;
    public final android.widget.TextView tvReply;
    public final android.widget.TextView tvTopicContent;
    public final android.widget.TextView tvTopicTitle;
    public final android.widget.TextView tvUserName;
    public final com.android.video.widget.VideoSuperPlayer videoSuperPlayer;
    // variables
    private com.vellevia.ui.activity.model.TopicInfo mItem;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Both flag words start with every bit set; the constructor's call to invalidateAll then
     * replaces them with the single all bit 0x800000 and zero.
     */
    private long mDirtyFlags_1 = -1L;

    public LayoutTopicRecyclerviewItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 is the number of observable slots: 0 for the item, 1 for the binding and 2 for the
        // first medal, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated tree and returns 23 view slots: indices 0 to 20 come from the views'
        // binding tags, 21 and 22 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btnPlay = (android.widget.ImageView)bindings[14];
        // Clears the binding marker tag left on each tagged view once it is captured; the two
        // views found through sViewsWithIds, fLContainer and ivCertification, are not touched.
        this.btnPlay.setTag(null);
        this.civUserIcon = (com.vellevia.cg.app.lib.view.widget.CircleImageView)bindings[1];
        this.civUserIcon.setTag(null);
        this.fLContainer = (android.widget.FrameLayout)bindings[22];
        this.fLVideo = (android.widget.FrameLayout)bindings[12];
        this.fLVideo.setTag(null);
        this.image = (android.widget.ImageView)bindings[13];
        this.image.setTag(null);
        this.ivCertification = (android.widget.ImageView)bindings[21];
        this.lLImageContainer = (android.widget.LinearLayout)bindings[16];
        this.lLImageContainer.setTag(null);
        this.lLVote = (android.widget.LinearLayout)bindings[20];
        this.lLVote.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ImageView)bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView)bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView)bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.textView3 = (android.widget.TextView)bindings[8];
        this.textView3.setTag(null);
        this.tvActivities = (android.widget.ImageView)bindings[7];
        this.tvActivities.setTag(null);
        this.tvBrowse = (android.widget.TextView)bindings[10];
        this.tvBrowse.setTag(null);
        this.tvLevel = (android.widget.ImageView)bindings[6];
        this.tvLevel.setTag(null);
        this.tvOfficer = (android.widget.ImageView)bindings[5];
        this.tvOfficer.setTag(null);
        this.tvReply = (android.widget.TextView)bindings[11];
        this.tvReply.setTag(null);
        this.tvTopicContent = (android.widget.TextView)bindings[9];
        this.tvTopicContent.setTag(null);
        this.tvTopicTitle = (android.widget.TextView)bindings[4];
        this.tvTopicTitle.setTag(null);
        this.tvUserName = (android.widget.TextView)bindings[2];
        this.tvUserName.setTag(null);
        this.videoSuperPlayer = (com.android.video.widget.VideoSuperPlayer)bindings[15];
        this.videoSuperPlayer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return the same
        // binding for that view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind; until executeBindings runs, the
        // views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 appears in every view-writing mask of executeBindings, so this one bit
                // recomputes and rewrites the whole row; the second word is cleared because its
                // bits are only ever set as locals during a bind.
                mDirtyFlags = 0x800000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules the bind; the views change later, when executeBindings runs through
        // executePendingBindings or the library's next pending pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit in either word means executeBindings still has work; both words are read
        // under the same lock that setItem and the change handlers use.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not handled here return false, which lets callers tell that this layout has no
        // variable with that id.
        switch(variableId) {
            // the binding and position variables are accepted but not stored
            case 22 :
            case 281 :
                break;
            // 194 is the item's id, the same id setItem announces through notifyPropertyChanged.
            case 194 :
                setItem((com.vellevia.ui.activity.model.TopicInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * The value passed in is discarded, so getBinding returns null whatever was set.
     */
    public void setBinding(com.vellevia.databinding.LayoutTopicRecyclerviewItemBinding binding) {
    }
    public com.vellevia.databinding.LayoutTopicRecyclerviewItemBinding getBinding() {
        return null;
    }

    /**
     * The position passed in is discarded, so getPosition returns 0 whatever was set.
     */
    public void setPosition(int position) {
    }
    public int getPosition() {
        return 0;
    }

    /**
     * Bit 0x1 is part of every mask in executeBindings, so replacing the item rebinds the whole
     * row, including the vote children that only masks containing 0x1 or 0x800000 rebuild.
     */
    public void setItem(com.vellevia.ui.activity.model.TopicInfo item) {
        // Moves the slot-0 listener from the previous item to this one, so later property
        // notifications from it reach onFieldChange as localFieldId 0; a null item leaves the slot
        // empty.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable, id 194, has changed.
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    public com.vellevia.ui.activity.model.TopicInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the library request a rebind; an unknown slot or an unlisted field
        // id returns false and leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.vellevia.ui.activity.model.TopicInfo) object, fieldId);
            case 1 :
                return onChangeBinding((com.vellevia.databinding.LayoutTopicRecyclerviewItemBinding) object, fieldId);
            case 2 :
                return onChangeMedal((com.vellevia.ui.activity.model.Medal) object, fieldId);
        }
        return false;
    }
    // each observed property of the item marks its own dirty bit
    private boolean onChangeItem(com.vellevia.ui.activity.model.TopicInfo object, int fieldId) {
        // Field id 0 means the whole object changed, so the item bit 0x1 is set and every section
        // of executeBindings runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            // Field 5 feeds mask 0x900001, which recomputes play button and video player
            // visibility.
            case 5 :
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            // Field 77 feeds mask 0x802001, the contribution level text in textView3.
            case 77 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            // Field 84 feeds mask 0x800081, the create time text.
            case 84 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            // Fields 132 and 351, bits 0x20 and 0x10, both feed mask 0x800031, which reloads the
            // avatar image and its border colour.
            case 132 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            // Field 183 feeds mask 0xa00001, which recomputes the isradio test and the vote area's
            // visibility and height.
            case 183 :
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            // Field 190 feeds mask 0x800101, which reruns the whole label chain and resets the
            // icon left of the title.
            case 190 :
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            // Field 223 feeds mask 0x801001 for medal visibility and mask 0xc01005 for the medal
            // image.
            case 223 :
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            // Field 249 feeds mask 0x800041, the user name text.
            case 249 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            // Field 265 feeds mask 0x80c001, which recomputes optionsIsEmpty and with it the
            // content max lines.
            case 265 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            // Field 338 feeds mask 0x800401, which reruns the role chain and sets the badge
            // drawable and visibility.
            case 338 :
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            case 351 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            // Field 369 feeds mask 0x800201, the title text.
            case 369 :
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            // Field 376 feeds mask 0x840001, the tvReply text.
            case 376 :
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            // Field 377 feeds mask 0x820001, the tvBrowse text.
            case 377 :
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            // Field 381 feeds mask 0x808001 for the grid cells, their size and this.image, and
            // also mask 0x80c001, because the content max lines depend on the image list too.
            case 381 :
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            // Field 386 feeds mask 0x810001, the content text.
            case 386 :
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            // Field 422 feeds mask 0x880001: video container, play button size, image height and
            // grid container visibility.
            case 422 :
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            // Field 429 feeds mask 0x800801, which reruns the wealth chain and sets the level
            // badge drawable and visibility.
            case 429 :
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        // Unlisted field ids set no bit and return false, so they cause no rebind.
        return false;
    }
    private boolean onChangeBinding(com.vellevia.databinding.LayoutTopicRecyclerviewItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedal(com.vellevia.ui.activity.model.Medal object, int fieldId) {
        // Slot 2 observes only the current first medal; a whole-object change sets 0x4, which like
        // 0x400000 appears in mask 0xc01005 and not in 0x801001, so the medal image is reloaded
        // while its visibility is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        switch (fieldId) {
            // Field 224 sets 0x400000, with the same effect as a whole-object change on the medal.
            case 224 :
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear both words under the lock: notifications arriving while this method
        // runs set fresh bits for the next pass instead of being wiped at the end.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Every section below reads the item from this local copy.
        TopicInfo item = mItem;
        // Defaults of null, false and 0 stand in when the item or a property is null; for example
        // a null item ends with both badges GONE, the else border colour and null texts.
        String itemRoleName = null;
        boolean roleNameIsPresident = false;
        boolean roleNameIsVicePresident = false;
        boolean roleNameIsFameMaster = false;
        boolean roleNameIsTeamLeader = false;
        int officerVisibility = 0;
        ArrayList<String> itemTopicImg = null;
        int itemTopicImgSize = 0;
        String topicImg0 = null;
        String topicImg1 = null;
        String topicImg2 = null;
        boolean topicImgSizeIs1 = false;
        boolean topicImgSizeIs2 = false;
        boolean topicImgIsEmpty = false;
        int topicImg0Visibility = 0;
        int topicImg1Visibility = 0;
        int topicImg2Visibility = 0;
        int imageSizeForThree = 0;
        int imageSizeForTwo = 0;
        int imageSize = 0;
        boolean itemShowPlayBtn = false;
        int playBtnVisibility = 0;
        int videoPlayerVisibility = 0;
        String itemContributeName = null;
        String contributeLevelText = null;
        String itemCreatetime = null;
        String createtimeText = null;
        ArrayList<Toupiaooptions> itemOptions = null;
        boolean optionsIsEmpty = false;
        int contentMaxLines = 0;
        String itemTopiccontent = null;
        int itemIsradio = 0;
        boolean isradioIs1 = false;
        boolean isradioIs2 = false;
        int voteVisibility = 0;
        int voteHeight = 0;
        String itemSex = null;
        String itemHeadurl = null;
        boolean sexIsZero = false;
        int userIconBorderColor = 0;
        String itemIssyslableName = null;
        boolean labelIsPresidentOfDynamic = false;
        boolean labelIsComment = false;
        boolean labelIsZatan = false;
        boolean labelIsGossip = false;
        boolean labelIsVote = false;
        boolean labelIsActivities = false;
        boolean labelIsForHelp = false;
        boolean labelIsInformation = false;
        boolean labelIsRecommend = false;
        boolean labelIsShowMap = false;
        ArrayList<Medal> itemMedal = null;
        boolean medalIsEmpty = false;
        int medalVisibility = 0;
        Medal firstMedal = null;
        String firstMedalUrl = null;
        String itemVideourl = null;
        int videoContainerVisibility = 0;
        int imageHeight = 0;
        int playBtnSize = 0;
        int imageContainerVisibility = 0;
        String itemWealthsystem = null;
        int levelVisibility = 0;
        boolean wealthIsHawker = false;
        boolean wealthIsTheLandlord = false;
        boolean wealthIsPettyBourgeoisie = false;
        boolean wealthIsMerchant = false;
        boolean wealthIsLocal = false;
        boolean wealthIsConsortium = false;
        boolean wealthIsTheOligarchs = false;
        boolean wealthIsEmpire = false;
        String itemTitlescan = null;
        String itemNickName = null;
        String itemTitle = null;
        String itemTitlereply = null;
        Drawable teamLeaderDrawable = null;
        Drawable fameMasterDrawable = null;
        Drawable vicePresidentDrawable = null;
        Drawable officerDrawable = null;
        Drawable empireDrawable = null;
        Drawable oligarchsDrawable = null;
        Drawable consortiumDrawable = null;
        Drawable localDrawable = null;
        Drawable merchantDrawable = null;
        Drawable pettyBourgeoisieDrawable = null;
        Drawable landlordDrawable = null;
        Drawable levelDrawable = null;
        Drawable showMapDrawable = null;
        Drawable recommendDrawable = null;
        Drawable informationDrawable = null;
        Drawable forHelpDrawable = null;
        Drawable activitiesDrawable = null;
        Drawable voteDrawable = null;
        Drawable gossipDrawable = null;
        Drawable zatanDrawable = null;
        Drawable commentDrawable = null;
        Drawable labelDrawable = null;
        // Covers the item bit, the all bit, the medal bits and every property bit set in
        // onChangeItem; when none of them is set, no item property is read here.
        if ((dirtyFlags & 0xfffff5L) != 0) {
            // Role chain, first stage: roleName is compared with the president string, and a miss
            // sets dirtyFlags_1 0x400000000 so the vice_president comparison runs in the next
            // stage.
            if ((dirtyFlags & 0x800401L) != 0) {
                if (item != null) {
                    // read item.roleName
                    itemRoleName = item.getRoleName();
                }
                if (itemRoleName != null) {
                    roleNameIsPresident = itemRoleName.equals(tvOfficer.getResources().getString(R.string.president));
                }
                // These added bits live only in the locals of this call; they pick branches here
                // and are never stored back into the fields.
                if ((dirtyFlags & 0x800401L) != 0) {
                    if (roleNameIsPresident) {
                        dirtyFlags_1 |= 0x800000000L;
                    } else {
                        dirtyFlags_1 |= 0x400000000L;
                    }
                }
                boolean roleNameIsEmpty = TextUtils.isEmpty(itemRoleName);
                if ((dirtyFlags & 0x800401L) != 0) {
                    if (roleNameIsEmpty) {
                        dirtyFlags_1 |= 0x2000000000L;
                    } else {
                        dirtyFlags_1 |= 0x1000000000L;
                    }
                }
                // A null or empty roleName hides the badge with GONE, so it takes no space in the
                // row.
                officerVisibility = roleNameIsEmpty ? View.GONE : View.VISIBLE;
            }
            // Grid images: getFromList returns null for an index past the end, so a list of one
            // URL leaves topicImg1 and topicImg2 null.
            if ((dirtyFlags & 0x808001L) != 0) {
                if (item != null) {
                    // read item.topicImg
                    itemTopicImg = item.getTopicImg();
                }
                if (itemTopicImg != null) {
                    itemTopicImgSize = itemTopicImg.size();
                    topicImg0 = getFromList(itemTopicImg, 0);
                    topicImg2 = getFromList(itemTopicImg, 2);
                    topicImg1 = getFromList(itemTopicImg, 1);
                }
                // Size 1 is decided here; any other size sets 0x4000000, which brings in the
                // size-2 check and then the size-3 check. Example: 3 images → not 1 → 0x4000000 →
                // not 2 → dirtyFlags_1 0x10000000000 → at least 3 → R.dimen.x210.
                topicImgSizeIs1 = itemTopicImgSize == 1;
                boolean topicImg0IsEmpty = TextUtils.isEmpty(topicImg0);
                boolean topicImg2IsEmpty = TextUtils.isEmpty(topicImg2);
                boolean topicImg1IsEmpty = TextUtils.isEmpty(topicImg1);
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (topicImgSizeIs1) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (topicImg0IsEmpty) {
                        dirtyFlags_1 |= 0x8000000000L;
                    } else {
                        dirtyFlags_1 |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (topicImg2IsEmpty) {
                        dirtyFlags_1 |= 0x200L;
                    } else {
                        dirtyFlags_1 |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x808001L) != 0) {
                    if (topicImg1IsEmpty) {
                        dirtyFlags_1 |= 0x200000L;
                    } else {
                        dirtyFlags_1 |= 0x100000L;
                    }
                }
                // Each cell is GONE when its URL is null or empty; with 2 images, cells 0 and 1
                // are VISIBLE and cell 2 is GONE.
                topicImg0Visibility = topicImg0IsEmpty ? View.GONE : View.VISIBLE;
                topicImg2Visibility = topicImg2IsEmpty ? View.GONE : View.VISIBLE;
                topicImg1Visibility = topicImg1IsEmpty ? View.GONE : View.VISIBLE;
            }
            // is_show_play_btn true shows btnPlay and hides videoSuperPlayer; false does the
            // reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x900001L) != 0) {
                if (item != null) {
                    // read item.is_show_play_btn
                    itemShowPlayBtn = item.is_show_play_btn();
                }
                if ((dirtyFlags & 0x900001L) != 0) {
                    if (itemShowPlayBtn) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                playBtnVisibility = itemShowPlayBtn ? View.VISIBLE : View.GONE;
                videoPlayerVisibility = itemShowPlayBtn ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                if (item != null) {
                    // read item.contributeName
                    itemContributeName = item.getContributeName();
                }
                // contributeName is passed as the only format argument of
                // contribution_level_holder.
                contributeLevelText = textView3.getResources().getString(R.string.contribution_level_holder, itemContributeName);
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                if (item != null) {
                    // read item.createtime
                    itemCreatetime = item.getCreatetime();
                }
                createtimeText = DateUtil.getTimeFormatText(DateUtil.toDate(itemCreatetime));
            }
            // optionsIsEmpty is true only for a present, empty list, and a null list counts as
            // non-empty here; the empty case sets dirtyFlags_1 0x2000, which makes the image list
            // emptiness check in the next stage run.
            if ((dirtyFlags & 0x80c001L) != 0) {
                if (item != null) {
                    // read item.options
                    itemOptions = item.getOptions();
                }
                if (itemOptions != null) {
                    optionsIsEmpty = itemOptions.isEmpty();
                }
                if ((dirtyFlags & 0x80c001L) != 0) {
                    if (optionsIsEmpty) {
                        dirtyFlags_1 |= 0x2000L;
                    } else {
                        dirtyFlags_1 |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x810001L) != 0 && item != null) {
                // read item.topiccontent
                itemTopiccontent = item.getTopiccontent();
            }
            // isradio 1 is decided here; any other value sets 0x4000000000000 so the check for 2
            // runs further down.
            if ((dirtyFlags & 0xa00001L) != 0) {
                if (item != null) {
                    // read item.isradio
                    itemIsradio = item.getIsradio();
                }
                isradioIs1 = itemIsradio == 1;
                if ((dirtyFlags & 0xa00001L) != 0) {
                    if (isradioIs1) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            // A sex of exactly "0" selects cl_3373de for the avatar border; any other value, a
            // null sex or a null item selects cl_de3360.
            if ((dirtyFlags & 0x800031L) != 0) {
                if (item != null) {
                    // read item.sex and item.headurl
                    itemSex = item.getSex();
                    itemHeadurl = item.getHeadurl();
                }
                if (itemSex != null) {
                    sexIsZero = itemSex.equals("0");
                }
                if ((dirtyFlags & 0x800031L) != 0) {
                    if (sexIsZero) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (sexIsZero) {
                    userIconBorderColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_3373de);
                } else {
                    userIconBorderColor = DynamicUtil.getColorFromResource(civUserIcon, R.color.cl_de3360);
                }
            }
            // Label chain, first stage: president_of_dynamic is compared first, and a miss sets
            // dirtyFlags_1 0x10 so that comment is compared next, then zatan, gossip, vote,
            // activities, for_help, information, recommend and show_map, each only after the one
            // before it missed.
            if ((dirtyFlags & 0x800101L) != 0) {
                if (item != null) {
                    // read item.issyslableName
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsPresidentOfDynamic = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.president_of_dynamic));
                }
                if ((dirtyFlags & 0x800101L) != 0) {
                    if (labelIsPresidentOfDynamic) {
                        dirtyFlags_1 |= 0x20L;
                    } else {
                        dirtyFlags_1 |= 0x10L;
                    }
                }
            }
            // Medal: the whole mask reloads the image, but only the inner mask 0x801001 recomputes
            // visibility.
            if ((dirtyFlags & 0xc01005L) != 0) {
                if (item != null) {
                    // read item.medal
                    itemMedal = item.getMedal();
                }
                if ((dirtyFlags & 0x801001L) != 0) {
                    if (itemMedal != null) {
                        // A null list keeps medalIsEmpty false, so tvActivities stays VISIBLE;
                        // only a present, empty list hides it.
                        medalIsEmpty = itemMedal.isEmpty();
                    }
                    if ((dirtyFlags & 0x801001L) != 0) {
                        if (medalIsEmpty) {
                            dirtyFlags |= 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000L;
                        }
                    }
                    medalVisibility = medalIsEmpty ? View.GONE : View.VISIBLE;
                }
                if (itemMedal != null) {
                    // Index 0 of the medal list; getFromList gives null for an empty list.
                    firstMedal = getFromList(itemMedal, 0);
                }
                // Moves the slot-2 listener to the current first medal, so changes on it reach
                // onChangeMedal; passing null removes the old listener and watches nothing.
                updateRegistration(2, firstMedal);
                if (firstMedal != null) {
                    // read item.medal[0].medalUrl
                    firstMedalUrl = firstMedal.getMedalUrl();
                }
            }
            // An empty or null videourl gives image height y1, fLVideo GONE, a y1 play button and
            // a VISIBLE grid; a non-empty one gives y480, VISIBLE, y80 and a GONE grid.
            if ((dirtyFlags & 0x880001L) != 0) {
                if (item != null) {
                    // read item.videourl
                    itemVideourl = item.getVideourl();
                }
                boolean videourlIsEmpty = TextUtils.isEmpty(itemVideourl);
                if ((dirtyFlags & 0x880001L) != 0) {
                    if (videourlIsEmpty) {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                        dirtyFlags_1 |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                imageHeight = videourlIsEmpty ? R.dimen.y1 : R.dimen.y480;
                boolean hasVideo = !videourlIsEmpty;
                videoContainerVisibility = videourlIsEmpty ? View.GONE : View.VISIBLE;
                playBtnSize = videourlIsEmpty ? R.dimen.y1 : R.dimen.y80;
                if ((dirtyFlags & 0x880001L) != 0) {
                    if (hasVideo) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The grid and the video container use the same test inverted, so exactly one of
                // them is VISIBLE.
                imageContainerVisibility = hasVideo ? View.GONE : View.VISIBLE;
            }
            // Wealth chain, first stage: hawker is compared first, and a miss sets dirtyFlags_1
            // 0x10000000 to start the_landlord, then petty_bourgeoisie, merchant, local,
            // consortium, the_oligarchs and empire in later stages.
            if ((dirtyFlags & 0x800801L) != 0) {
                if (item != null) {
                    // read item.wealthsystem
                    itemWealthsystem = item.getWealthsystem();
                }
                boolean wealthsystemIsEmpty = TextUtils.isEmpty(itemWealthsystem);
                if ((dirtyFlags & 0x800801L) != 0) {
                    if (wealthsystemIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (itemWealthsystem != null) {
                    wealthIsHawker = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.hawker));
                }
                if ((dirtyFlags & 0x800801L) != 0) {
                    if (wealthIsHawker) {
                        dirtyFlags_1 |= 0x20000000L;
                    } else {
                        dirtyFlags_1 |= 0x10000000L;
                    }
                }
                // A null or empty wealthsystem hides tvLevel with GONE; the drawable chain still
                // runs for it and ends on new1.
                levelVisibility = wealthsystemIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x820001L) != 0 && item != null) {
                // read item.titlescan
                itemTitlescan = item.getTitlescan();
            }
            if ((dirtyFlags & 0x800041L) != 0 && item != null) {
                // read item.nickName
                itemNickName = item.getNickName();
            }
            if ((dirtyFlags & 0x800201L) != 0 && item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x840001L) != 0 && item != null) {
                // read item.titlereply
                itemTitlereply = item.getTitlereply();
            }
        }
        // Second stage of the chains: runs when the size-1, president, president_of_dynamic or
        // hawker checks missed, or when options were empty.
        if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags_1 & 0x410002010L) != 0) {
            if ((dirtyFlags_1 & 0x400000000L) != 0) {
                if (item != null) {
                    itemRoleName = item.getRoleName();
                }
                if (itemRoleName != null) {
                    roleNameIsVicePresident = itemRoleName.equals(tvOfficer.getResources().getString(R.string.vice_president));
                }
                if ((dirtyFlags_1 & 0x400000000L) != 0) {
                    if (roleNameIsVicePresident) {
                        dirtyFlags_1 |= 0x200000000L;
                    } else {
                        dirtyFlags_1 |= 0x100000000L;
                    }
                }
            }
            // The image list is needed both for the size-2 check and for the emptiness check that
            // pairs with empty options.
            if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags_1 & 0x2000L) != 0) {
                if (item != null) {
                    itemTopicImg = item.getTopicImg();
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (itemTopicImg != null) {
                        itemTopicImgSize = itemTopicImg.size();
                    }
                    // Size 2 is checked only after size 1 missed; a miss here sets dirtyFlags_1
                    // 0x10000000000 to bring in the size-3 check.
                    topicImgSizeIs2 = itemTopicImgSize == 2;
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (topicImgSizeIs2) {
                            dirtyFlags_1 |= 0x20000000000L;
                        } else {
                            dirtyFlags_1 |= 0x10000000000L;
                        }
                    }
                }
                // A null image list leaves topicImgIsEmpty false.
                if ((dirtyFlags_1 & 0x2000L) != 0 && itemTopicImg != null) {
                    topicImgIsEmpty = itemTopicImg.isEmpty();
                }
            }
            if ((dirtyFlags_1 & 0x10L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsComment = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.comment));
                }
                if ((dirtyFlags_1 & 0x10L) != 0) {
                    if (labelIsComment) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x10000000L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsTheLandlord = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.the_landlord));
                }
                if ((dirtyFlags_1 & 0x10000000L) != 0) {
                    if (wealthIsTheLandlord) {
                        dirtyFlags_1 |= 0x2L;
                    } else {
                        dirtyFlags_1 |= 0x1L;
                    }
                }
            }
        }
        // Reached only when isradio was not 1, because only that branch set this bit.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            isradioIs2 = itemIsradio == 2;
        }
        // Example: isradio 2 → not 1 → 0x4000000000000 → equals 2 → vote VISIBLE with
        // WRAP_CONTENT; isradio 0 → INVISIBLE with R.dimen.y1 as the height value.
        if ((dirtyFlags & 0xa00001L) != 0) {
            // a vote is shown for isradio 1 or 2
            boolean isVote = isradioIs1 ? true : isradioIs2;
            if ((dirtyFlags & 0xa00001L) != 0) {
                if (isVote) {
                    dirtyFlags_1 |= 0x20000L;
                    dirtyFlags_1 |= 0x2000000L;
                } else {
                    dirtyFlags_1 |= 0x10000L;
                    dirtyFlags_1 |= 0x1000000L;
                }
            }
            voteVisibility = isVote ? View.VISIBLE : View.INVISIBLE;
            voteHeight = isVote ? ViewGroup.LayoutParams.WRAP_CONTENT : R.dimen.y1;
        }
        // Both lists must be present and empty for 6 lines; null options with an empty image list
        // still give 3.
        if ((dirtyFlags & 0x80c001L) != 0) {
            // text only topics get more lines
            boolean noOptionsAndNoImages = optionsIsEmpty ? topicImgIsEmpty : false;
            if ((dirtyFlags & 0x80c001L) != 0) {
                if (noOptionsAndNoImages) {
                    dirtyFlags_1 |= 0x80L;
                } else {
                    dirtyFlags_1 |= 0x40L;
                }
            }
            contentMaxLines = noOptionsAndNoImages ? 6 : 3;
        }
        // Third stage: fame_master after vice_president missed, zatan after comment missed,
        // petty_bourgeoisie after the_landlord missed.
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0x100000001L) != 0) {
            if ((dirtyFlags_1 & 0x100000000L) != 0) {
                if (item != null) {
                    itemRoleName = item.getRoleName();
                }
                if (itemRoleName != null) {
                    roleNameIsFameMaster = itemRoleName.equals(tvOfficer.getResources().getString(R.string.fame_master));
                }
                if ((dirtyFlags_1 & 0x100000000L) != 0) {
                    if (roleNameIsFameMaster) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsZatan = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.zatan));
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (labelIsZatan) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsPettyBourgeoisie = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.petty_bourgeoisie));
                }
                if ((dirtyFlags_1 & 0x1L) != 0) {
                    if (wealthIsPettyBourgeoisie) {
                        dirtyFlags_1 |= 0x80000000L;
                    } else {
                        dirtyFlags_1 |= 0x40000000L;
                    }
                }
            }
        }
        // Reached only when the size is neither 1 nor 2; 0 images, or a null list, falls through
        // to R.dimen.x1.
        if ((dirtyFlags_1 & 0x10000000000L) != 0) {
            boolean topicImgSizeAtLeast3 = itemTopicImgSize >= 3;
            if ((dirtyFlags_1 & 0x10000000000L) != 0) {
                if (topicImgSizeAtLeast3) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            imageSizeForThree = topicImgSizeAtLeast3 ? R.dimen.x210 : R.dimen.x1;
        }
        // The cell size is built inside out: x210 or x1 first, then x320 for 2 images, then x680
        // for 1, and all three cells get the same value for width and height.
        if ((dirtyFlags & 0x4000000L) != 0) {
            imageSizeForTwo = topicImgSizeIs2 ? R.dimen.x320 : imageSizeForThree;
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            imageSize = topicImgSizeIs1 ? R.dimen.x680 : imageSizeForTwo;
        }
        // Fourth stage: gossip after zatan missed, merchant after petty_bourgeoisie missed.
        if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0x40000000L) != 0) {
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsGossip = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.gossip));
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    if (labelIsGossip) {
                        dirtyFlags_1 |= 0x200000000000L;
                    } else {
                        dirtyFlags_1 |= 0x100000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x40000000L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsMerchant = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.merchant));
                }
                if ((dirtyFlags_1 & 0x40000000L) != 0) {
                    if (wealthIsMerchant) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
        }
        // Last role candidate: team_leader yields topic_zhuzhang and any other role yields
        // topic_ganshi; itemRoleName was read in an earlier stage, so it is not re-read here.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (itemRoleName != null) {
                roleNameIsTeamLeader = itemRoleName.equals(tvOfficer.getResources().getString(R.string.team_leader));
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (roleNameIsTeamLeader) {
                    dirtyFlags_1 |= 0x800000L;
                } else {
                    dirtyFlags_1 |= 0x400000L;
                }
            }
            if (roleNameIsTeamLeader) {
                teamLeaderDrawable = DynamicUtil.getDrawableFromResource(tvOfficer, R.drawable.topic_zhuzhang);
            } else {
                teamLeaderDrawable = DynamicUtil.getDrawableFromResource(tvOfficer, R.drawable.topic_ganshi);
            }
        }
        // Role drawables resolve back up the chain: each level takes its own icon on a match or
        // the drawable of the next candidate down. Example: fame_master → topic_tangzhu, which
        // vice_president and president then pass through to officerDrawable.
        if ((dirtyFlags_1 & 0x100000000L) != 0) {
            fameMasterDrawable = roleNameIsFameMaster ? DynamicUtil.getDrawableFromResource(tvOfficer, R.drawable.topic_tangzhu) : teamLeaderDrawable;
        }
        if ((dirtyFlags_1 & 0x400000000L) != 0) {
            vicePresidentDrawable = roleNameIsVicePresident ? DynamicUtil.getDrawableFromResource(tvOfficer, R.drawable.topic_fuhuizhang) : fameMasterDrawable;
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            officerDrawable = roleNameIsPresident ? DynamicUtil.getDrawableFromResource(tvOfficer, R.drawable.topic_huizhang) : vicePresidentDrawable;
        }
        // Fifth stage: vote after gossip missed, local after merchant missed.
        if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0x100000000000L) != 0) {
            if ((dirtyFlags_1 & 0x100000000000L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsVote = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.vote));
                }
                if ((dirtyFlags_1 & 0x100000000000L) != 0) {
                    if (labelIsVote) {
                        dirtyFlags_1 |= 0x8000000L;
                    } else {
                        dirtyFlags_1 |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsLocal = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.local));
                }
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (wealthIsLocal) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }
        }
        // Sixth stage: activities after vote missed, consortium after local missed.
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x4000000L) != 0) {
            if ((dirtyFlags_1 & 0x4000000L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsActivities = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.activities));
                }
                if ((dirtyFlags_1 & 0x4000000L) != 0) {
                    if (labelIsActivities) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsConsortium = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.consortium));
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    if (wealthIsConsortium) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
        }
        // Seventh stage: for_help after activities missed, the_oligarchs after consortium missed.
        if ((dirtyFlags & 0x1000000010000000L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (item != null) {
                    itemIssyslableName = item.getIssyslableName();
                }
                if (itemIssyslableName != null) {
                    labelIsForHelp = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.for_help));
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (labelIsForHelp) {
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (item != null) {
                    itemWealthsystem = item.getWealthsystem();
                }
                if (itemWealthsystem != null) {
                    wealthIsTheOligarchs = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.the_oligarchs));
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (wealthIsTheOligarchs) {
                        dirtyFlags_1 |= 0x80000000000L;
                    } else {
                        dirtyFlags_1 |= 0x40000000000L;
                    }
                }
            }
        }
        // information is compared only after for_help missed.
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            if (item != null) {
                itemIssyslableName = item.getIssyslableName();
            }
            if (itemIssyslableName != null) {
                labelIsInformation = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.information));
            }
            if ((dirtyFlags_1 & 0x40000L) != 0) {
                if (labelIsInformation) {
                    dirtyFlags_1 |= 0x8L;
                } else {
                    dirtyFlags_1 |= 0x4L;
                }
            }
        }
        // Last wealth candidate: empire yields new8, and anything else, including an empty value,
        // yields new1.
        if ((dirtyFlags_1 & 0x40000000000L) != 0) {
            if (itemWealthsystem != null) {
                wealthIsEmpire = itemWealthsystem.equals(tvLevel.getResources().getString(R.string.empire));
            }
            if ((dirtyFlags_1 & 0x40000000000L) != 0) {
                if (wealthIsEmpire) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if (wealthIsEmpire) {
                empireDrawable = DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new8);
            } else {
                empireDrawable = DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new1);
            }
        }
        // Wealth drawables resolve from the_oligarchs back up to hawker, each level passing the
        // lower result through on a miss. Example: merchant → new4, then petty_bourgeoisie,
        // the_landlord and hawker pass new4 through to levelDrawable.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            oligarchsDrawable = wealthIsTheOligarchs ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new7) : empireDrawable;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            consortiumDrawable = wealthIsConsortium ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new6) : oligarchsDrawable;
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
            localDrawable = wealthIsLocal ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new5) : consortiumDrawable;
        }
        if ((dirtyFlags_1 & 0x40000000L) != 0) {
            merchantDrawable = wealthIsMerchant ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new4) : localDrawable;
        }
        if ((dirtyFlags_1 & 0x1L) != 0) {
            pettyBourgeoisieDrawable = wealthIsPettyBourgeoisie ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new3) : merchantDrawable;
        }
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            landlordDrawable = wealthIsTheLandlord ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new2) : pettyBourgeoisieDrawable;
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            levelDrawable = wealthIsHawker ? DynamicUtil.getDrawableFromResource(tvLevel, R.drawable.new1) : landlordDrawable;
        }
        // recommend is compared only after information missed.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            if (item != null) {
                itemIssyslableName = item.getIssyslableName();
            }
            if (itemIssyslableName != null) {
                labelIsRecommend = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.recommend));
            }
            if ((dirtyFlags_1 & 0x4L) != 0) {
                if (labelIsRecommend) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Last label candidate: show_map yields leabl9, and anything else, including a null label,
        // yields leabl10.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (itemIssyslableName != null) {
                labelIsShowMap = itemIssyslableName.equals(tvTopicTitle.getResources().getString(R.string.show_map));
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (labelIsShowMap) {
                    dirtyFlags_1 |= 0x800L;
                } else {
                    dirtyFlags_1 |= 0x400L;
                }
            }
            if (labelIsShowMap) {
                showMapDrawable = DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl9);
            } else {
                showMapDrawable = DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl10);
            }
        }
        // Label drawables resolve from recommend back up to president_of_dynamic. Example: gossip
        // → leabl3, then zatan, comment and president_of_dynamic pass it through to labelDrawable.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            recommendDrawable = labelIsRecommend ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl8) : showMapDrawable;
        }
        if ((dirtyFlags_1 & 0x40000L) != 0) {
            informationDrawable = labelIsInformation ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl7) : recommendDrawable;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            forHelpDrawable = labelIsForHelp ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl6) : informationDrawable;
        }
        if ((dirtyFlags_1 & 0x4000000L) != 0) {
            activitiesDrawable = labelIsActivities ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl5) : forHelpDrawable;
        }
        if ((dirtyFlags_1 & 0x100000000000L) != 0) {
            voteDrawable = labelIsVote ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl4) : activitiesDrawable;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            gossipDrawable = labelIsGossip ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl3) : voteDrawable;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            zatanDrawable = labelIsZatan ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl2) : gossipDrawable;
        }
        if ((dirtyFlags_1 & 0x10L) != 0) {
            commentDrawable = labelIsComment ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leabl1) : zatanDrawable;
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            labelDrawable = labelIsPresidentOfDynamic ? DynamicUtil.getDrawableFromResource(tvTopicTitle, R.drawable.leablesh) : commentDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x900001L) != 0) {
            this.btnPlay.setVisibility(playBtnVisibility);
            this.videoSuperPlayer.setVisibility(videoPlayerVisibility);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            // The play button gets the same value for width and height, R.dimen.y1 or R.dimen.y80.
            BindingUtils.setLayoutHeight(this.btnPlay, playBtnSize);
            BindingUtils.setLayoutWidth(this.btnPlay, playBtnSize);
            this.fLVideo.setVisibility(videoContainerVisibility);
            BindingUtils.setLayoutHeight(this.image, imageHeight);
            this.lLImageContainer.setVisibility(imageContainerVisibility);
        }
        if ((dirtyFlags & 0x800031L) != 0) {
            // Avatar image and border colour are applied together so they always come from the
            // same item.
            BindingUtils.imageLoader(this.civUserIcon, itemHeadurl, userIconBorderColor);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            // The first topic image is loaded into this.image and, below, into cell 0 as well.
            BindingUtils.imageLoader(this.image, topicImg0);
            this.mboundView17.setVisibility(topicImg0Visibility);
            BindingUtils.imageLoader(this.mboundView17, topicImg0);
            // All three cells share imageSize for both dimensions, so the grid cells stay square
            // and equal.
            BindingUtils.setLayoutHeight(this.mboundView17, imageSize);
            BindingUtils.setLayoutWidth(this.mboundView17, imageSize);
            this.mboundView18.setVisibility(topicImg1Visibility);
            BindingUtils.imageLoader(this.mboundView18, topicImg1);
            BindingUtils.setLayoutHeight(this.mboundView18, imageSize);
            BindingUtils.setLayoutWidth(this.mboundView18, imageSize);
            this.mboundView19.setVisibility(topicImg2Visibility);
            BindingUtils.imageLoader(this.mboundView19, topicImg2);
            BindingUtils.setLayoutHeight(this.mboundView19, imageSize);
            BindingUtils.setLayoutWidth(this.mboundView19, imageSize);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            this.lLVote.setVisibility(voteVisibility);
            BindingUtils.setLayoutHeight(this.lLVote, voteHeight);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            // Vote children are rebuilt only when the item is replaced or everything is
            // invalidated; a notification for options or isradio alone does not rerun this.
            BindingUtils.addTopicVote(this.lLVote, item);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, createtimeText);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, contributeLevelText);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            this.tvActivities.setVisibility(medalVisibility);
        }
        if ((dirtyFlags & 0xc01005L) != 0) {
            // Runs on item, medal or medal-url changes; a null firstMedalUrl, from a null or empty
            // list, is passed straight to imageLoader.
            BindingUtils.imageLoader(this.tvActivities, firstMedalUrl);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrowse, itemTitlescan);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            // The drawable is set before the visibility and is set even when the badge ends up
            // hidden.
            BindingUtils.setSrc(this.tvLevel, levelDrawable);
            this.tvLevel.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            BindingUtils.setSrc(this.tvOfficer, officerDrawable);
            this.tvOfficer.setVisibility(officerVisibility);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            TextViewBindingAdapter.setText(this.tvReply, itemTitlereply);
        }
        if ((dirtyFlags & 0x80c001L) != 0) {
            // 6 for rows with neither options nor images, otherwise 3, as worked out above.
            this.tvTopicContent.setMaxLines(contentMaxLines);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopicContent, itemTopiccontent);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            // The label icon goes on the title's left, from the label chain; the title text itself
            // is set separately under mask 0x800201.
            TextViewBindingAdapter.setDrawableLeft(this.tvTopicTitle, labelDrawable);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopicTitle, itemTitle);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, itemNickName);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static LayoutTopicRecyclerviewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTopicRecyclerviewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutTopicRecyclerviewItemBinding>inflate(inflater, R.layout.layout_topic_recyclerview_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutTopicRecyclerviewItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and with attachToRoot false, then binds the resulting root view.
     */
    public static LayoutTopicRecyclerviewItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_topic_recyclerview_item,
                null, false), bindingComponent);
    }
    public static LayoutTopicRecyclerviewItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTopicRecyclerviewItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails fast, with its actual tag in
        // the exception message.
        if (!"layout/layout_topic_recyclerview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTopicRecyclerviewItemBinding(bindingComponent, view);
    }
}
