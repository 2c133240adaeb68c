/*
 * Binds one UserSelmedata profile object to the views of the activity_my_info layout and keeps
 * them in step with it. The constructor takes 64 views out of the inflated tree and schedules a
 * full pass. After that, setUserSelmedata and property callbacks from the observed object set bits
 * in the shared mDirtyFlags word. executeBindings takes and clears that word, reads only the dirty
 * properties, derives text, visibility and drawables, and writes them to the matching views. Bit
 * 0x1 (whole object) and 0x10000 (full refresh) sit in every view's mask, so either one repaints
 * all bound views. Instances come from the static inflate and bind methods.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.MyInfoActPersenter;
import com.vellevia.util.BindingUtils;
import com.vellevia.util.DateUtils;
import com.vellevia.util.TitleView;
import com.vellevia.util.WordWrapView;

public class ActivityMyInfoBinding extends ViewDataBinding {
    /**
     * No included layouts carry bindings, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 21 to 63 of the array built by mapBindings; slots 0 to 20 are
     * located through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number here must equal the index the constructor casts from bindings; a
        // mismatch hands a field the wrong view, which either throws ClassCastException or quietly
        // binds the wrong widget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellevia.R.id.titleView, 21);
        sViewsWithIds.put(com.vellevia.R.id.sc_bar, 22);
        sViewsWithIds.put(com.vellevia.R.id.rl_pageview, 23);
        sViewsWithIds.put(com.vellevia.R.id.ll_news_viewpager, 24);
        sViewsWithIds.put(com.vellevia.R.id.dots_ll, 25);
        sViewsWithIds.put(com.vellevia.R.id.mybase_info, 26);
        sViewsWithIds.put(com.vellevia.R.id.ll_myinfo_myname, 27);
        sViewsWithIds.put(com.vellevia.R.id.tv_orangemeloncoin_title, 28);
        sViewsWithIds.put(com.vellevia.R.id.btn_friend_chat, 29);
        sViewsWithIds.put(com.vellevia.R.id.btn_add_friend, 30);
        sViewsWithIds.put(com.vellevia.R.id.rl_configfriend, 31);
        sViewsWithIds.put(com.vellevia.R.id.delete_friend_img, 32);
        sViewsWithIds.put(com.vellevia.R.id.add_friend_img, 33);
        sViewsWithIds.put(com.vellevia.R.id.infomation_isfriend, 34);
        sViewsWithIds.put(com.vellevia.R.id.infomation_renzheng_isfriend, 35);
        sViewsWithIds.put(com.vellevia.R.id.tv_renzheng_isfriend, 36);
        sViewsWithIds.put(com.vellevia.R.id.infomation_label_isfriend, 37);
        sViewsWithIds.put(com.vellevia.R.id.tv_label_isfriend, 38);
        sViewsWithIds.put(com.vellevia.R.id.infomation_more, 39);
        sViewsWithIds.put(com.vellevia.R.id.iv_more, 40);
        sViewsWithIds.put(com.vellevia.R.id.infomation_topic_isfriend, 41);
        sViewsWithIds.put(com.vellevia.R.id.iv_topic_isfriend, 42);
        sViewsWithIds.put(com.vellevia.R.id.tv_topic_isfriend, 43);
        sViewsWithIds.put(com.vellevia.R.id.infomation_community_isfriend, 44);
        sViewsWithIds.put(com.vellevia.R.id.iv_community_isfriend, 45);
        sViewsWithIds.put(com.vellevia.R.id.tv_community_isfriend, 46);
        sViewsWithIds.put(com.vellevia.R.id.infomation_contribution, 47);
        sViewsWithIds.put(com.vellevia.R.id.tv_contribution, 48);
        sViewsWithIds.put(com.vellevia.R.id.renzheng, 49);
        sViewsWithIds.put(com.vellevia.R.id.tv_certifiedname, 50);
        sViewsWithIds.put(com.vellevia.R.id.textView7, 51);
        sViewsWithIds.put(com.vellevia.R.id.lyt_like, 52);
        sViewsWithIds.put(com.vellevia.R.id.inster, 53);
        sViewsWithIds.put(com.vellevia.R.id.infomation_author, 54);
        sViewsWithIds.put(com.vellevia.R.id.lyt_Likeauthor, 55);
        sViewsWithIds.put(com.vellevia.R.id.infomation_book, 56);
        sViewsWithIds.put(com.vellevia.R.id.tv_Likebooks, 57);
        sViewsWithIds.put(com.vellevia.R.id.infomation_movie, 58);
        sViewsWithIds.put(com.vellevia.R.id.tv_Likemovie, 59);
        sViewsWithIds.put(com.vellevia.R.id.infomation_cartoon, 60);
        sViewsWithIds.put(com.vellevia.R.id.tv_Likecartoon, 61);
        sViewsWithIds.put(com.vellevia.R.id.activity_join, 62);
        sViewsWithIds.put(com.vellevia.R.id.activity_kouhao, 63);
    }

    /**
     * Public view fields are set once in the constructor from the bindings array and never
     * reassigned; only some of them are written by executeBindings, the others are simply exposed
     * for direct access.
     */
    public final LinearLayout activityJoin;
    public final WordWrapView activityKouhao;
    public final LinearLayout addFriendImg;
    public final ImageView btnAddFriend;
    public final ImageView btnFriendChat;
    public final LinearLayout deleteFriendImg;
    public final LinearLayout dotsLl;
    public final LinearLayout infomationAuthor;
    public final LinearLayout infomationBook;
    public final LinearLayout infomationCartoon;
    public final RelativeLayout infomationCommunityIsfriend;
    public final LinearLayout infomationCompany;
    public final LinearLayout infomationContribution;
    public final LinearLayout infomationFrom;
    public final LinearLayout infomationIsfriend;
    public final LinearLayout infomationIsnotfriend;
    public final LinearLayout infomationJob;
    public final LinearLayout infomationLabelIsfriend;
    public final RelativeLayout infomationMore;
    public final LinearLayout infomationMovie;
    public final LinearLayout infomationRenzhengIsfriend;
    public final LinearLayout infomationSign;
    public final LinearLayout infomationStar;
    public final RelativeLayout infomationTopicIsfriend;
    public final TextView inster;
    public final ImageView ivCommunityIsfriend;
    public final ImageView ivMore;
    public final ImageView ivTopicIsfriend;
    public final ImageView leavelloder;
    public final LinearLayout llMyinfoMyname;
    public final LinearLayout llNewsViewpager;
    public final LinearLayout lytLike;
    public final WordWrapView lytLikeauthor;
    public final RelativeLayout mybaseInfo;
    /**
     * Slots 7, 0 and 6 are private: longHeaderView receives long_header as text, rootLayout is the
     * layout root, and shortHeaderView only has its visibility switched by short_header.
     */
    private final TextView longHeaderView;
    public final LinearLayout renzheng;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlConfigfriend;
    public final RelativeLayout rlPageview;
    public final ScrollView scBar;
    /**
     * Bit map: 0x1 whole object, 0x4 nickname, 0x8 wealthGrade, 0x10 wealthsystem, 0x20 sex, 0x40
     * age, 0x80 short_header, 0x100 long_header, 0x200 wealthvalue, 0x400 orangemeloncoin, 0x800
     * birthday, 0x1000 industry, 0x2000 company, 0x4000 city, 0x8000 autograph, 0x10000 full
     * refresh. Higher bits are only ever set on the local copy inside executeBindings. The initial
     * -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private final ImageView shortHeaderView;
    public final TextView textView7;
    /**
     * The observed profile; null until setUserSelmedata runs, and a null value leaves every read
     * in executeBindings at its default (null strings, age 0).
     */
    private UserSelmedata mUserSelmedata;
    public final TitleView titleView;
    public final TextView tvAutograph;
    public final TextView tvCertifiedname;
    public final TextView tvCommunityIsfriend;
    public final TextView tvCompany;
    public final TextView tvContribution;
    public final TextView tvFrom;
    public final TextView tvId;
    public final TextView tvIndustry;
    public final TextView tvLabelIsfriend;
    public final WordWrapView tvLikebooks;
    public final WordWrapView tvLikecartoon;
    public final WordWrapView tvLikemovie;
    public final TextView tvName;
    public final TextView tvOrangemeloncoin;
    public final TextView tvOrangemeloncoinTitle;
    public final TextView tvRenzhengIsfriend;
    public final ImageView tvSex;
    public final TextView tvTopicIsfriend;
    public final TextView tvWealthsystem;
    public final TextView tvWealthvalue;
    public final TextView tvZodiac;

    /**
     * Called by bind, or by DataBindingUtil, with an inflated activity_my_info root. The 1 passed
     * to super reserves one observable slot, local field 0, which setUserSelmedata fills and
     * onFieldChange reports on.
     */
    public ActivityMyInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the tree once and fills a 64-entry array: views with binding tags go
        // to the slot named in their tag, and views listed in sViewsWithIds go to their mapped
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        this.activityJoin = (LinearLayout) bindings[62];
        this.activityKouhao = (WordWrapView) bindings[63];
        this.addFriendImg = (LinearLayout) bindings[33];
        this.btnAddFriend = (ImageView) bindings[30];
        this.btnFriendChat = (ImageView) bindings[29];
        this.deleteFriendImg = (LinearLayout) bindings[32];
        this.dotsLl = (LinearLayout) bindings[25];
        this.infomationAuthor = (LinearLayout) bindings[54];
        this.infomationBook = (LinearLayout) bindings[56];
        this.infomationCartoon = (LinearLayout) bindings[60];
        this.infomationCommunityIsfriend = (RelativeLayout) bindings[44];
        this.infomationCompany = (LinearLayout) bindings[15];
        // Clears the binding tag mapBindings used to locate the view, so its tag reads as null
        // afterwards; the same is done for each tag-located slot from 0 to 20.
        this.infomationCompany.setTag(null);
        this.infomationContribution = (LinearLayout) bindings[47];
        this.infomationFrom = (LinearLayout) bindings[17];
        this.infomationFrom.setTag(null);
        this.infomationIsfriend = (LinearLayout) bindings[34];
        this.infomationIsnotfriend = (LinearLayout) bindings[10];
        this.infomationIsnotfriend.setTag(null);
        this.infomationJob = (LinearLayout) bindings[13];
        this.infomationJob.setTag(null);
        this.infomationLabelIsfriend = (LinearLayout) bindings[37];
        this.infomationMore = (RelativeLayout) bindings[39];
        this.infomationMovie = (LinearLayout) bindings[58];
        this.infomationRenzhengIsfriend = (LinearLayout) bindings[35];
        this.infomationSign = (LinearLayout) bindings[19];
        this.infomationSign.setTag(null);
        this.infomationStar = (LinearLayout) bindings[11];
        this.infomationStar.setTag(null);
        this.infomationTopicIsfriend = (RelativeLayout) bindings[41];
        this.inster = (TextView) bindings[53];
        this.ivCommunityIsfriend = (ImageView) bindings[45];
        this.ivMore = (ImageView) bindings[40];
        this.ivTopicIsfriend = (ImageView) bindings[42];
        // Slot 2 shows the wealth-grade level drawable and is hidden when the grade is exactly
        // "1".
        this.leavelloder = (ImageView) bindings[2];
        this.leavelloder.setTag(null);
        this.llMyinfoMyname = (LinearLayout) bindings[27];
        this.llNewsViewpager = (LinearLayout) bindings[24];
        this.lytLike = (LinearLayout) bindings[52];
        this.lytLikeauthor = (WordWrapView) bindings[55];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shortHeaderView = (ImageView) bindings[6];
        this.shortHeaderView.setTag(null);
        this.longHeaderView = (TextView) bindings[7];
        this.longHeaderView.setTag(null);
        this.mybaseInfo = (RelativeLayout) bindings[26];
        this.renzheng = (LinearLayout) bindings[49];
        this.rlConfigfriend = (RelativeLayout) bindings[31];
        this.rlPageview = (RelativeLayout) bindings[23];
        this.scBar = (ScrollView) bindings[22];
        this.textView7 = (TextView) bindings[51];
        this.titleView = (TitleView) bindings[21];
        this.tvAutograph = (TextView) bindings[20];
        this.tvAutograph.setTag(null);
        this.tvCertifiedname = (TextView) bindings[50];
        this.tvCommunityIsfriend = (TextView) bindings[46];
        this.tvCompany = (TextView) bindings[16];
        this.tvCompany.setTag(null);
        this.tvContribution = (TextView) bindings[48];
        this.tvFrom = (TextView) bindings[18];
        this.tvFrom.setTag(null);
        this.tvId = (TextView) bindings[5];
        this.tvId.setTag(null);
        this.tvIndustry = (TextView) bindings[14];
        this.tvIndustry.setTag(null);
        this.tvLabelIsfriend = (TextView) bindings[38];
        this.tvLikebooks = (WordWrapView) bindings[57];
        this.tvLikecartoon = (WordWrapView) bindings[61];
        this.tvLikemovie = (WordWrapView) bindings[59];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvOrangemeloncoin = (TextView) bindings[9];
        this.tvOrangemeloncoin.setTag(null);
        this.tvOrangemeloncoinTitle = (TextView) bindings[28];
        this.tvRenzhengIsfriend = (TextView) bindings[36];
        this.tvSex = (ImageView) bindings[4];
        this.tvSex.setTag(null);
        this.tvTopicIsfriend = (TextView) bindings[43];
        this.tvWealthsystem = (TextView) bindings[3];
        this.tvWealthsystem.setTag(null);
        this.tvWealthvalue = (TextView) bindings[8];
        this.tvWealthvalue.setTag(null);
        this.tvZodiac = (TextView) bindings[12];
        this.tvZodiac.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first pass with every bound view marked dirty.
        invalidateAll();
    }

    /**
     * Replaces the word with 0x10000 instead of adding to it. Nothing is lost, because that bit is
     * in every mask tested in executeBindings, so the next pass recomputes and writes all bound
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 held before the constructor's first
        // invalidateAll.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True means the id belongs to this layout, and false tells the caller it does not. Only
        // 410 stores a value and starts a rebind.
        boolean variableSet = true;
        switch (variableId) {
            // persenter: accepted but not bound
            case 275 :
                break;
            // userSelmedata
            case 410 :
                setUserSelmedata((com.vellevia.module.persondata.mvp.model.UserSelmedata) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPersenter(MyInfoActPersenter persenter) {
    }
    public MyInfoActPersenter getPersenter() {
        return null;
    }

    /**
     * Swaps the observed profile. It schedules a pass rather than binding at once, so views change
     * on the next frame; callers that need them updated immediately can call
     * executePendingBindings.
     */
    public void setUserSelmedata(UserSelmedata UserSelmedata) {
        // Drops the listener on the previous object and listens to the new one at local field 0.
        // With null the old listener is only removed, so later property changes on the old object
        // no longer reach this binding.
        updateRegistration(0, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so the next pass re-reads each property from
            // the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 410 changed; it does not touch
        // the views.
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    public UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }

    /**
     * Runs when an observed object reports a change. Only local field 0 is ever registered;
     * returning true makes the base class request a rebind, while false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelmedat((UserSelmedata) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the bound UserSelmedata to its dirty bit
    private boolean onChangeUserSelmedat(UserSelmedata UserSelmedat, int fieldId) {
        // Property ids not listed fall through to false, so changes to other UserSelmedata
        // properties cause no rebind and no view update.
        switch (fieldId) {
            // whole object
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // age
            case 11 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            // autograph
            case 17 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
            // birthday
            case 23 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            // city
            case 37 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
            // company
            case 73 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
            // industry
            case 161 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
            // long_header
            case 219 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
            // nickname
            case 250 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            // orangemeloncoin
            case 270 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
            // sex
            case 351 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            // short_header
            case 353 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            // wealthGrade
            case 427 :
                {
                    synchronized(this) {
                        // Example: a wealthGrade change sets 0x8. In executeBindings, 0x8 &
                        // 0x10009 is non-zero, so only the grade checks run and only leavelloder
                        // is updated. A test such as 0x8 & 0x14001 is zero, so the city row is
                        // left alone.
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            // wealthsystem
            case 429 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            // wealthvalue
            case 430 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. It computes values for the dirty properties, follows the
     * wealth-grade chain, resolves the level drawable from the last grade step back to the first,
     * and only then writes to views. Branch bits above 0x10000 exist only on the local copy and
     * steer which later steps run within this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading the word and zeroing it under one lock means a change arriving mid-pass sets
        // fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one object even if setUserSelmedata runs at the
        // same time.
        UserSelmedata userSelmedata = mUserSelmedata;
        String city = null;
        int cityVisibility = 0;
        String longHeader = null;
        String birthday = null;
        String starSeat = null;
        int starVisibility = 0;
        int age = 0;
        String stringValueOfAge = null;
        String nickname = null;
        String shortHeader = null;
        int shortHeaderVisibility = 0;
        String sex = null;
        boolean sexIsBoy = false;
        Drawable sexDrawable = null;
        String autograph = null;
        int autographVisibility = 0;
        String orangemeloncoin = null;
        String stringValueOfOrangemeloncoin = null;
        String wealthGrade = null;
        boolean wealthGradeIsEmpty = false;
        boolean wealthGradeIsFirst = false;
        int levelVisibility = 0;
        String wealthsystem = null;
        String industry = null;
        int industryVisibility = 0;
        String wealthvalue = null;
        String company = null;
        int companyVisibility = 0;
        boolean gradeIsOne = false;
        boolean gradeIsTwo = false;
        boolean gradeIsThree = false;
        boolean gradeIsFour = false;
        boolean gradeIsFive = false;
        boolean gradeIsSix = false;
        boolean gradeIsSeven = false;
        boolean gradeIsEight = false;
        boolean gradeIsNine = false;
        boolean gradeIsTen = false;
        Drawable gradeDrawableOne = null;
        Drawable gradeDrawableTwo = null;
        Drawable gradeDrawableThree = null;
        Drawable gradeDrawableFour = null;
        Drawable gradeDrawableFive = null;
        Drawable gradeDrawableSix = null;
        Drawable gradeDrawableSeven = null;
        Drawable gradeDrawableEight = null;
        Drawable gradeDrawableNine = null;
        Drawable gradeDrawableTen = null;
        Drawable levelDrawable = null;
        // 0x1fffd covers bit 0x1, the property bits 0x4 to 0x8000 and the full-refresh bit
        // 0x10000. Every bit set from outside this method falls inside it, so any dirty state
        // enters this block.
        if ((dirtyFlags & 0x1fffdL) != 0)
        {
            // Each mask pairs one property bit with 0x1 and 0x10000; for city that is 0x4000 | 0x1
            // | 0x10000 = 0x14001.
            if ((dirtyFlags & 0x14001L) != 0)
            {
                // A null profile leaves city null, which TextUtils.isEmpty treats as empty, so the
                // row is hidden.
                if (userSelmedata != null)
                {
                    city = userSelmedata.getCity();
                }
                boolean cityIsEmpty = TextUtils.isEmpty(city);
                if ((dirtyFlags & 0x14001L) != 0)
                {
                    // The branch bit records which side of the following ternary applies. The same
                    // pattern recurs for each derived value below, and for the wealth grade these
                    // bits decide which later steps run.
                    if (cityIsEmpty)
                    {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // GONE takes the row out of layout entirely rather than leaving blank space.
                cityVisibility = cityIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10101L) != 0)
            {
                if (userSelmedata != null)
                {
                    longHeader = userSelmedata.getLong_header();
                }
            }

            if ((dirtyFlags & 0x10801L) != 0)
            {
                if (userSelmedata != null)
                {
                    birthday = userSelmedata.getBirthday();
                }
                // The star sign comes from DateUtils.getStarSeat with the raw birthday and the
                // R.string.time text read through tvZodiac's resources. It is computed even when
                // birthday is null or empty, although the row is then hidden.
                starSeat = DateUtils.getStarSeat(birthday, tvZodiac.getResources().getString(R.string.time));
                boolean birthdayIsEmpty = TextUtils.isEmpty(birthday);
                if ((dirtyFlags & 0x10801L) != 0)
                {
                    if (birthdayIsEmpty)
                    {
                        dirtyFlags |= 0x10000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                starVisibility = birthdayIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10041L) != 0)
            {
                if (userSelmedata != null)
                {
                    age = userSelmedata.getAge();
                }
                // The int age stays 0 when the profile is null, so tvId then shows "0".
                stringValueOfAge = String.valueOf(age);
            }

            if ((dirtyFlags & 0x10005L) != 0)
            {
                if (userSelmedata != null)
                {
                    nickname = userSelmedata.getNickname();
                }
            }

            if ((dirtyFlags & 0x10081L) != 0)
            {
                if (userSelmedata != null)
                {
                    shortHeader = userSelmedata.getShort_header();
                }
                boolean shortHeaderIsEmpty = TextUtils.isEmpty(shortHeader);
                if ((dirtyFlags & 0x10081L) != 0)
                {
                    if (shortHeaderIsEmpty)
                    {
                        dirtyFlags |= 0x100000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // An empty short_header hides shortHeaderView; the value is used for nothing else
                // in this pass.
                shortHeaderVisibility = shortHeaderIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10021L) != 0)
            {
                if (userSelmedata != null)
                {
                    sex = userSelmedata.getSex();
                }
                // A null sex skips the comparison and leaves sexIsBoy false. The match is
                // String.equals against the R.string.boy text, so case and spacing must agree
                // exactly.
                if (sex != null)
                {
                    sexIsBoy = sex.equals(tvSex.getResources().getString(R.string.boy));
                }
                if ((dirtyFlags & 0x10021L) != 0)
                {
                    if (sexIsBoy)
                    {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Any value other than the R.string.boy text, null included, selects
                // R.drawable.nv.
                sexDrawable = sexIsBoy ? DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nan)
                        : DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nv);
            }

            if ((dirtyFlags & 0x18001L) != 0)
            {
                if (userSelmedata != null)
                {
                    autograph = userSelmedata.getAutograph();
                }
                boolean autographIsEmpty = TextUtils.isEmpty(autograph);
                if ((dirtyFlags & 0x18001L) != 0)
                {
                    if (autographIsEmpty)
                    {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                autographVisibility = autographIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10401L) != 0)
            {
                if (userSelmedata != null)
                {
                    orangemeloncoin = userSelmedata.getOrangemeloncoin();
                }
                // orangemeloncoin is a String, so String.valueOf returns the four-letter text null
                // when the value is null; otherwise the value passes through unchanged.
                stringValueOfOrangemeloncoin = String.valueOf(orangemeloncoin);
            }

            if ((dirtyFlags & 0x10009L) != 0)
            {
                if (userSelmedata != null)
                {
                    wealthGrade = userSelmedata.getWealthGrade();
                }
                // Null and empty both count as empty. An empty grade takes the 0x40000000 branch
                // and skips the whole grade chain, while a non-empty one sets 0x20000000 to start
                // it.
                wealthGradeIsEmpty = TextUtils.isEmpty(wealthGrade);
                if ((dirtyFlags & 0x10009L) != 0)
                {
                    if (wealthGradeIsEmpty)
                    {
                        dirtyFlags |= 0x40000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if (wealthGrade != null)
                {
                    // This literal check only drives visibility: exactly "1" hides leavelloder,
                    // and anything else, null included, shows it.
                    wealthGradeIsFirst = wealthGrade.equals("1");
                }
                if ((dirtyFlags & 0x10009L) != 0)
                {
                    if (wealthGradeIsFirst)
                    {
                        dirtyFlags |= 0x400000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x200000L;
                    }
                }
                levelVisibility = wealthGradeIsFirst ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10011L) != 0)
            {
                if (userSelmedata != null)
                {
                    wealthsystem = userSelmedata.getWealthsystem();
                }
            }

            if ((dirtyFlags & 0x11001L) != 0)
            {
                if (userSelmedata != null)
                {
                    industry = userSelmedata.getIndustry();
                }
                boolean industryIsEmpty = TextUtils.isEmpty(industry);
                if ((dirtyFlags & 0x11001L) != 0)
                {
                    if (industryIsEmpty)
                    {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                industryVisibility = industryIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x10201L) != 0)
            {
                if (userSelmedata != null)
                {
                    wealthvalue = userSelmedata.getWealthvalue();
                }
            }

            if ((dirtyFlags & 0x12001L) != 0)
            {
                if (userSelmedata != null)
                {
                    company = userSelmedata.getCompany();
                }
                boolean companyIsEmpty = TextUtils.isEmpty(company);
                if ((dirtyFlags & 0x12001L) != 0)
                {
                    if (companyIsEmpty)
                    {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                companyVisibility = companyIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Wealth grade is matched step by step; each step only runs when the previous one did not match
        if ((dirtyFlags & 0x20000000L) != 0)
        {
            // Each step reads wealthGrade again from the profile before comparing.
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                // Compares against the R.string.one text from leavelloder's resources using exact
                // String.equals; the later steps do the same with R.string.two through
                // R.string.ten.
                gradeIsOne = wealthGrade.equals(leavelloder.getResources().getString(R.string.one));
            }
            if ((dirtyFlags & 0x20000000L) != 0)
            {
                if (gradeIsOne)
                {
                    dirtyFlags |= 0x10000000000000L;
                }
                else
                {
                    // No match sets step two's bit 0x8000000000000, which is the only way step two
                    // runs. A match leaves it clear and ends the chain.
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x8000000000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsTwo = wealthGrade.equals(leavelloder.getResources().getString(R.string.two));
            }
            if ((dirtyFlags & 0x8000000000000L) != 0)
            {
                if (gradeIsTwo)
                {
                    dirtyFlags |= 0x1000000000000L;
                }
                else
                {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x800000000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsThree = wealthGrade.equals(leavelloder.getResources().getString(R.string.three));
            }
            if ((dirtyFlags & 0x800000000000L) != 0)
            {
                if (gradeIsThree)
                {
                    dirtyFlags |= 0x40000L;
                }
                else
                {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x20000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsFour = wealthGrade.equals(leavelloder.getResources().getString(R.string.four));
            }
            if ((dirtyFlags & 0x20000L) != 0)
            {
                if (gradeIsFour)
                {
                    dirtyFlags |= 0x10000000000L;
                }
                else
                {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x8000000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsFive = wealthGrade.equals(leavelloder.getResources().getString(R.string.five));
            }
            if ((dirtyFlags & 0x8000000000L) != 0)
            {
                if (gradeIsFive)
                {
                    dirtyFlags |= 0x100000000L;
                }
                else
                {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }

        if ((dirtyFlags & 0x80000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsSix = wealthGrade.equals(leavelloder.getResources().getString(R.string.six));
            }
            if ((dirtyFlags & 0x80000000L) != 0)
            {
                if (gradeIsSix)
                {
                    dirtyFlags |= 0x4000000L;
                }
                else
                {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        if ((dirtyFlags & 0x2000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsSeven = wealthGrade.equals(leavelloder.getResources().getString(R.string.seven));
            }
            if ((dirtyFlags & 0x2000000L) != 0)
            {
                if (gradeIsSeven)
                {
                    dirtyFlags |= 0x40000000000L;
                }
                else
                {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x20000000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsEight = wealthGrade.equals(leavelloder.getResources().getString(R.string.eight));
            }
            if ((dirtyFlags & 0x20000000000L) != 0)
            {
                if (gradeIsEight)
                {
                    dirtyFlags |= 0x4000000000000L;
                }
                else
                {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x2000000000000L) != 0)
        {
            if (userSelmedata != null)
            {
                wealthGrade = userSelmedata.getWealthGrade();
            }
            if (wealthGrade != null)
            {
                gradeIsNine = wealthGrade.equals(leavelloder.getResources().getString(R.string.nine));
            }
            if ((dirtyFlags & 0x2000000000000L) != 0)
            {
                if (gradeIsNine)
                {
                    dirtyFlags |= 0x400000000L;
                }
                else
                {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }

        // Step ten is reached only after step nine failed, so wealthGrade still holds the value
        // read there and is not read again.
        if ((dirtyFlags & 0x200000000L) != 0)
        {
            if (wealthGrade != null)
            {
                gradeIsTen = wealthGrade.equals(leavelloder.getResources().getString(R.string.ten));
            }
            if ((dirtyFlags & 0x200000000L) != 0)
            {
                if (gradeIsTen)
                {
                    dirtyFlags |= 0x1000000L;
                }
                else
                {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The chain ends here: a match on R.string.ten gives R.drawable.new9, and a grade
            // equal to none of the ten strings falls back to R.drawable.v11.
            gradeDrawableTen = gradeIsTen ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new9)
                    : DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v11);
        }

        // Resolve the level drawable back from the last step to the first
        if ((dirtyFlags & 0x2000000000000L) != 0)
        {
            // Each resolution step runs under the same bit as its matching step, so it falls back
            // to the next step's drawable only when that step also ran. Drawables of steps never
            // reached stay null but are never chosen.
            gradeDrawableNine = gradeIsNine ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new8) : gradeDrawableTen;
        }
        if ((dirtyFlags & 0x20000000000L) != 0)
        {
            gradeDrawableEight = gradeIsEight ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new7) : gradeDrawableNine;
        }
        if ((dirtyFlags & 0x2000000L) != 0)
        {
            gradeDrawableSeven = gradeIsSeven ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new6) : gradeDrawableEight;
        }
        if ((dirtyFlags & 0x80000000L) != 0)
        {
            gradeDrawableSix = gradeIsSix ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new5) : gradeDrawableSeven;
        }
        if ((dirtyFlags & 0x8000000000L) != 0)
        {
            gradeDrawableFive = gradeIsFive ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new4) : gradeDrawableSix;
        }
        if ((dirtyFlags & 0x20000L) != 0)
        {
            gradeDrawableFour = gradeIsFour ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new3) : gradeDrawableFive;
        }
        if ((dirtyFlags & 0x800000000000L) != 0)
        {
            gradeDrawableThree = gradeIsThree ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new2) : gradeDrawableFour;
        }
        if ((dirtyFlags & 0x8000000000000L) != 0)
        {
            gradeDrawableTwo = gradeIsTwo ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new1) : gradeDrawableThree;
        }
        if ((dirtyFlags & 0x20000000L) != 0)
        {
            // A match on step one gives R.drawable.v1s, the same drawable used for an empty grade.
            gradeDrawableOne = gradeIsOne ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v1s) : gradeDrawableTwo;
        }
        if ((dirtyFlags & 0x10009L) != 0)
        {
            // Example: a grade equal to the R.string.three text is non-empty, sets 0x20000000,
            // fails steps one and two, and matches three, setting 0x40000, so step four's bit
            // 0x20000 stays clear. Resolution then runs only steps three, two and one. Step three
            // gives R.drawable.new2, steps two and one pass it on, and levelDrawable becomes new2.
            // An empty or null grade skips all of this and uses R.drawable.v1s.
            levelDrawable = wealthGradeIsEmpty ? DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v1s) : gradeDrawableOne;
        }

        // Each write below is guarded by the same mask used to compute its value, so a view is
        // touched only when its property, the whole object or a full refresh is dirty.
        if ((dirtyFlags & 0x12001L) != 0)
        {
            infomationCompany.setVisibility(companyVisibility);
            TextViewBindingAdapter.setText(tvCompany, company);
        }
        if ((dirtyFlags & 0x14001L) != 0)
        {
            // The whole infomationFrom row is hidden when city is empty, and tvFrom's text is set
            // either way.
            infomationFrom.setVisibility(cityVisibility);
            TextViewBindingAdapter.setText(tvFrom, city);
        }
        if ((dirtyFlags & 0x11001L) != 0)
        {
            infomationJob.setVisibility(industryVisibility);
            TextViewBindingAdapter.setText(tvIndustry, industry);
        }
        if ((dirtyFlags & 0x18001L) != 0)
        {
            infomationSign.setVisibility(autographVisibility);
            TextViewBindingAdapter.setText(tvAutograph, autograph);
        }
        if ((dirtyFlags & 0x10801L) != 0)
        {
            // tvZodiac shows the derived star sign, not the birthday itself.
            infomationStar.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(tvZodiac, starSeat);
        }
        if ((dirtyFlags & 0x10009L) != 0)
        {
            // Visibility comes from the literal "1" check and the drawable from the grade chain.
            // The two are independent, so a grade of "1" still has its drawable resolved and set
            // while the view is hidden.
            leavelloder.setVisibility(levelVisibility);
            BindingUtils.setSrc(leavelloder, levelDrawable);
        }
        if ((dirtyFlags & 0x10081L) != 0)
        {
            // Only visibility is set on shortHeaderView; this pass gives it no image.
            shortHeaderView.setVisibility(shortHeaderVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0)
        {
            TextViewBindingAdapter.setText(longHeaderView, longHeader);
        }
        if ((dirtyFlags & 0x10041L) != 0)
        {
            // tvId receives the age as text.
            TextViewBindingAdapter.setText(tvId, stringValueOfAge);
        }
        if ((dirtyFlags & 0x10005L) != 0)
        {
            TextViewBindingAdapter.setText(tvName, nickname);
        }
        if ((dirtyFlags & 0x10401L) != 0)
        {
            // The coin text comes from the String.valueOf step, so a null coin value shows as
            // null.
            TextViewBindingAdapter.setText(tvOrangemeloncoin, stringValueOfOrangemeloncoin);
        }
        if ((dirtyFlags & 0x10021L) != 0)
        {
            // The drawable chosen from sex goes through BindingUtils.setSrc, as the level drawable
            // does above.
            BindingUtils.setSrc(tvSex, sexDrawable);
        }
        if ((dirtyFlags & 0x10011L) != 0)
        {
            TextViewBindingAdapter.setText(tvWealthsystem, wealthsystem);
        }
        if ((dirtyFlags & 0x10201L) != 0)
        {
            TextViewBindingAdapter.setText(tvWealthvalue, wealthvalue);
        }
    }
    /**
     * Inflates activity_my_info into the given parent with the default binding component;
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyInfoBinding)DataBindingUtil.inflate(inflater, com.vellevia.R.layout.activity_my_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the tree is not attached and gets no layout params from a
     * parent, then binds it through the tag check in bind.
     */
    public static ActivityMyInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_my_info, null, false), bindingComponent);
    }
    public static ActivityMyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view's tag must equal layout/activity_my_info_0. Any other view, including the root of a
     * different layout, throws RuntimeException before any field is cast.
     */
    public static ActivityMyInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInfoBinding(bindingComponent, view);
    }
}
