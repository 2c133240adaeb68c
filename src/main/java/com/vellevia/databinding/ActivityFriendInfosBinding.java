/*
 * Binds the friend-profile layout to one observed UserSelmedata model and one UserInfopesenter,
 * and sends clicks on seven views to that presenter. Every setter, and every property change on
 * the model, sets bits in two 64-bit dirty masks and asks for a rebind. executeBindings then takes
 * a snapshot of the masks, clears them, and recomputes only the texts, visibilities and drawables
 * whose bits are set. Derived bits drive the chained string comparisons: the whetherfriends checks
 * that pick which friend buttons show, and the ten-step wealth-grade ladder that picks the level
 * badge. The presenter is read again at click time, so replacing it needs no view update.
 */
package com.vellevia.databinding;

import android.view.View;

import com.vellevia.R;

public class ActivityFriendInfosBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout nests no included bindings, so mapBindings has no include slots to
     * fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so the
     * constructor can still fetch them by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 28 to 64 hold views that are only looked up, while slots 0 to 27 hold views that
        // take bound values or listeners; both sets of indices must match the casts in the
        // constructor.
        sViewsWithIds.put(R.id.titleView, 28);
        sViewsWithIds.put(R.id.sc_bar, 29);
        sViewsWithIds.put(R.id.rl_pageview, 30);
        sViewsWithIds.put(R.id.ll_news_viewpager, 31);
        sViewsWithIds.put(R.id.dots_ll, 32);
        sViewsWithIds.put(R.id.ll_myinfo_myname, 33);
        sViewsWithIds.put(R.id.tv_orangemeloncoin_title, 34);
        sViewsWithIds.put(R.id.infomation_isfriend, 35);
        sViewsWithIds.put(R.id.infomation_renzheng_isfriend, 36);
        sViewsWithIds.put(R.id.tv_renzheng_isfriend, 37);
        sViewsWithIds.put(R.id.infomation_label_isfriend, 38);
        sViewsWithIds.put(R.id.tv_label_isfriend, 39);
        sViewsWithIds.put(R.id.infomation_contribution, 40);
        sViewsWithIds.put(R.id.tv_contribution, 41);
        sViewsWithIds.put(R.id.renzheng, 42);
        sViewsWithIds.put(R.id.tv_certifiedname, 43);
        sViewsWithIds.put(R.id.textView7, 44);
        sViewsWithIds.put(R.id.infomation_mores, 45);
        sViewsWithIds.put(R.id.iv_mores, 46);
        sViewsWithIds.put(R.id.infomation_topic_isfriends, 47);
        sViewsWithIds.put(R.id.iv_topic_isfriends, 48);
        sViewsWithIds.put(R.id.tv_topic_isfriends, 49);
        sViewsWithIds.put(R.id.infomation_community_isfriends, 50);
        sViewsWithIds.put(R.id.iv_community_isfriends, 51);
        sViewsWithIds.put(R.id.tv_community_isfriends, 52);
        sViewsWithIds.put(R.id.lyt_like, 53);
        sViewsWithIds.put(R.id.inster, 54);
        sViewsWithIds.put(R.id.infomation_author, 55);
        sViewsWithIds.put(R.id.lyt_Likeauthor, 56);
        sViewsWithIds.put(R.id.infomation_book, 57);
        sViewsWithIds.put(R.id.tv_Likebooks, 58);
        sViewsWithIds.put(R.id.infomation_movie, 59);
        sViewsWithIds.put(R.id.tv_Likemovie, 60);
        sViewsWithIds.put(R.id.infomation_cartoon, 61);
        sViewsWithIds.put(R.id.tv_Likecartoon, 62);
        sViewsWithIds.put(R.id.activity_join, 63);
        sViewsWithIds.put(R.id.activity_kouhao, 64);
    }
    // views
    public final android.widget.LinearLayout activityJoin;
    public final com.vellevia.util.WordWrapView activityKouhao;
    public final android.widget.LinearLayout addFriendImg;
    public final android.widget.ImageView btnAddFriend;
    public final android.widget.ImageView btnFriendChat;
    public final android.widget.Button button;
    public final android.widget.LinearLayout deleteFriendImg;
    public final android.widget.LinearLayout dotsLl;
    public final android.widget.LinearLayout infomationAuthor;
    public final android.widget.LinearLayout infomationBook;
    public final android.widget.LinearLayout infomationCartoon;
    public final android.widget.RelativeLayout infomationCommunityIsfriends;
    public final android.widget.LinearLayout infomationCompany;
    public final android.widget.LinearLayout infomationContribution;
    public final android.widget.LinearLayout infomationFrom;
    public final android.widget.LinearLayout infomationIsfriend;
    public final android.widget.LinearLayout infomationIsnotfriend;
    public final android.widget.LinearLayout infomationJob;
    public final android.widget.LinearLayout infomationLabelIsfriend;
    public final android.widget.RelativeLayout infomationMores;
    public final android.widget.LinearLayout infomationMovie;
    public final android.widget.LinearLayout infomationRenzhengIsfriend;
    public final android.widget.LinearLayout infomationSign;
    public final android.widget.LinearLayout infomationStar;
    public final android.widget.RelativeLayout infomationTopicIsfriends;
    public final android.widget.TextView inster;
    public final android.widget.ImageView ivCommunityIsfriends;
    public final android.widget.ImageView ivMores;
    public final android.widget.ImageView ivTopicIsfriends;
    public final android.widget.ImageView leavelloder;
    public final android.widget.LinearLayout llMyinfoMyname;
    public final android.widget.LinearLayout llNewsViewpager;
    public final android.widget.LinearLayout lytLike;
    public final com.vellevia.util.WordWrapView lytLikeauthor;
    /**
     * The root and two other bound views have no id in the layout, so they are reached only
     * through these private fields and their slot numbers 0, 14 and 16.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.Button mboundView16;
    public final android.widget.RelativeLayout mybaseInfo;
    public final android.widget.LinearLayout renzheng;
    public final android.widget.RelativeLayout rlConfigfriend;
    public final android.widget.RelativeLayout rlPageview;
    public final android.widget.ScrollView scBar;
    public final android.widget.TextView textView7;
    public final com.vellevia.util.TitleView titleView;
    public final android.widget.TextView tvAutograph;
    public final android.widget.TextView tvCertifiedname;
    public final android.widget.TextView tvCommunityIsfriends;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvContribution;
    public final android.widget.TextView tvFrom;
    public final android.widget.TextView tvId;
    public final android.widget.TextView tvIndustry;
    public final android.widget.TextView tvLabelIsfriend;
    public final com.vellevia.util.WordWrapView tvLikebooks;
    public final com.vellevia.util.WordWrapView tvLikecartoon;
    public final com.vellevia.util.WordWrapView tvLikemovie;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOrangemeloncoin;
    public final android.widget.TextView tvOrangemeloncoinTitle;
    public final android.widget.TextView tvRenzhengIsfriend;
    public final android.widget.ImageView tvSex;
    public final android.widget.TextView tvTopicIsfriends;
    public final android.widget.TextView tvWealthsystem;
    public final android.widget.TextView tvWealthvalue;
    public final android.widget.TextView tvZodiac;
    // variables
    private com.vellevia.module.persondata.mvp.model.UserSelmedata mUserSelmedata;
    /**
     * The presenter is held by plain reference and never registered for change events; only the
     * click handlers read it, so a new presenter changes behavior without touching any view.
     */
    private com.vellevia.module.persondata.mvp.persenter.UserInfopesenter mPersenter;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each wrapper carries a source id from 1 to 7 and forwards its click to
     * _internalCallbackOnClick, which uses that id to choose the presenter call.
     */
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Two masks give 128 flag bits: the low 17 bits of the first mask mark changed inputs, and the
     * other bits, in both masks, mark branch outcomes that executeBindings computes for itself.
     * Both start as -1 until the constructor's invalidateAll overwrites them.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Takes a root that was already inflated, fills all 65 view slots, strips the binding tags and
     * schedules the first full bind; bind and inflate are the intended entry points.
     */
    public ActivityFriendInfosBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves a single observable-field slot, which setUserSelmedata later fills at
        // index 0 so that model changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 65 slots, indices 0 to 64: tagged views by their
        // layout tag and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds);
        this.activityJoin = (android.widget.LinearLayout) bindings[63];
        this.activityKouhao = (com.vellevia.util.WordWrapView) bindings[64];
        this.addFriendImg = (android.widget.LinearLayout) bindings[13];
        // Clearing the layout's binding tag on each bound view stops later tag lookups from
        // mistaking it for an unprocessed binding view; views that are only looked up keep their
        // tags.
        this.addFriendImg.setTag(null);
        this.btnAddFriend = (android.widget.ImageView) bindings[10];
        this.btnAddFriend.setTag(null);
        this.btnFriendChat = (android.widget.ImageView) bindings[9];
        this.btnFriendChat.setTag(null);
        this.button = (android.widget.Button) bindings[15];
        this.button.setTag(null);
        this.deleteFriendImg = (android.widget.LinearLayout) bindings[12];
        this.deleteFriendImg.setTag(null);
        this.dotsLl = (android.widget.LinearLayout) bindings[32];
        this.infomationAuthor = (android.widget.LinearLayout) bindings[55];
        this.infomationBook = (android.widget.LinearLayout) bindings[57];
        this.infomationCartoon = (android.widget.LinearLayout) bindings[61];
        this.infomationCommunityIsfriends = (android.widget.RelativeLayout) bindings[50];
        this.infomationCompany = (android.widget.LinearLayout) bindings[22];
        this.infomationCompany.setTag(null);
        this.infomationContribution = (android.widget.LinearLayout) bindings[40];
        this.infomationFrom = (android.widget.LinearLayout) bindings[24];
        this.infomationFrom.setTag(null);
        this.infomationIsfriend = (android.widget.LinearLayout) bindings[35];
        this.infomationIsnotfriend = (android.widget.LinearLayout) bindings[17];
        this.infomationIsnotfriend.setTag(null);
        this.infomationJob = (android.widget.LinearLayout) bindings[20];
        this.infomationJob.setTag(null);
        this.infomationLabelIsfriend = (android.widget.LinearLayout) bindings[38];
        this.infomationMores = (android.widget.RelativeLayout) bindings[45];
        this.infomationMovie = (android.widget.LinearLayout) bindings[59];
        this.infomationRenzhengIsfriend = (android.widget.LinearLayout) bindings[36];
        this.infomationSign = (android.widget.LinearLayout) bindings[26];
        this.infomationSign.setTag(null);
        this.infomationStar = (android.widget.LinearLayout) bindings[18];
        this.infomationStar.setTag(null);
        this.infomationTopicIsfriends = (android.widget.RelativeLayout) bindings[47];
        this.inster = (android.widget.TextView) bindings[54];
        this.ivCommunityIsfriends = (android.widget.ImageView) bindings[51];
        this.ivMores = (android.widget.ImageView) bindings[46];
        this.ivTopicIsfriends = (android.widget.ImageView) bindings[48];
        this.leavelloder = (android.widget.ImageView) bindings[4];
        this.leavelloder.setTag(null);
        this.llMyinfoMyname = (android.widget.LinearLayout) bindings[33];
        this.llNewsViewpager = (android.widget.LinearLayout) bindings[31];
        this.lytLike = (android.widget.LinearLayout) bindings[53];
        this.lytLikeauthor = (com.vellevia.util.WordWrapView) bindings[56];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mybaseInfo = (android.widget.RelativeLayout) bindings[1];
        this.mybaseInfo.setTag(null);
        this.renzheng = (android.widget.LinearLayout) bindings[42];
        this.rlConfigfriend = (android.widget.RelativeLayout) bindings[11];
        this.rlConfigfriend.setTag(null);
        this.rlPageview = (android.widget.RelativeLayout) bindings[30];
        this.scBar = (android.widget.ScrollView) bindings[29];
        this.textView7 = (android.widget.TextView) bindings[44];
        this.titleView = (com.vellevia.util.TitleView) bindings[28];
        this.tvAutograph = (android.widget.TextView) bindings[27];
        this.tvAutograph.setTag(null);
        this.tvCertifiedname = (android.widget.TextView) bindings[43];
        this.tvCommunityIsfriends = (android.widget.TextView) bindings[52];
        this.tvCompany = (android.widget.TextView) bindings[23];
        this.tvCompany.setTag(null);
        this.tvContribution = (android.widget.TextView) bindings[41];
        this.tvFrom = (android.widget.TextView) bindings[25];
        this.tvFrom.setTag(null);
        this.tvId = (android.widget.TextView) bindings[3];
        this.tvId.setTag(null);
        this.tvIndustry = (android.widget.TextView) bindings[21];
        this.tvIndustry.setTag(null);
        this.tvLabelIsfriend = (android.widget.TextView) bindings[39];
        this.tvLikebooks = (com.vellevia.util.WordWrapView) bindings[58];
        this.tvLikecartoon = (com.vellevia.util.WordWrapView) bindings[62];
        this.tvLikemovie = (com.vellevia.util.WordWrapView) bindings[60];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvOrangemeloncoin = (android.widget.TextView) bindings[8];
        this.tvOrangemeloncoin.setTag(null);
        this.tvOrangemeloncoinTitle = (android.widget.TextView) bindings[34];
        this.tvRenzhengIsfriend = (android.widget.TextView) bindings[37];
        this.tvSex = (android.widget.ImageView) bindings[6];
        this.tvSex.setTag(null);
        this.tvTopicIsfriends = (android.widget.TextView) bindings[49];
        this.tvWealthsystem = (android.widget.TextView) bindings[5];
        this.tvWealthsystem.setTag(null);
        this.tvWealthvalue = (android.widget.TextView) bindings[7];
        this.tvWealthvalue.setTag(null);
        this.tvZodiac = (android.widget.TextView) bindings[19];
        this.tvZodiac.setTag(null);
        // Stores this binding on the root so that later lookups on the same view return this
        // instance rather than creating a second one.
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The listener objects are made once here but are attached only in executeBindings under
        // the full-refresh bit 0x10000, so they must exist before invalidateAll schedules that
        // pass.
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings fills every view and attaches all
        // listeners, even before any variable is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000. Every update mask tested in executeBindings includes that bit, for
     * example 0x14001 = 0x10000 | 0x4000 | 0x1 for the city row, so this single bit forces every
     * block to run, including the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Defers the work: the base class runs executeBindings on a later frame, or at once if
        // executePendingBindings is called.
        requestRebind();
    }

    /**
     * Reports true while any bit in either mask is still set, meaning a rebind has been requested
     * but executeBindings has not yet consumed the flags.
     */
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

    /**
     * Generic setter that callers use when they know only the numeric variable id; it routes the
     * ids listed below to the typed setters and casts the value without checking it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 410: userSelmedata, 275: persenter
            if (410 == variableId) {
                setUserSelmedata((com.vellevia.module.persondata.mvp.model.UserSelmedata) variable);
            }
            else if (275 == variableId) {
                setPersenter((com.vellevia.module.persondata.mvp.persenter.UserInfopesenter) variable);
            }
            else {
                // An unknown id leaves this binding unchanged and returns false, so a caller can
                // tell that the layout has no such variable.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x1, which is part of every model mask, so all model-derived
     * views are recomputed from the new object, including a null one.
     */
    public void setUserSelmedata(com.vellevia.module.persondata.mvp.model.UserSelmedata UserSelmedata) {
        // Moves the change listener from the old model to the new one in slot 0, so only the
        // current object's property changes reach onChangeUserSelmedat.
        updateRegistration(0, UserSelmedata);
        this.mUserSelmedata = UserSelmedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that the variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    public com.vellevia.module.persondata.mvp.model.UserSelmedata getUserSelmedata() {
        return mUserSelmedata;
    }
    /**
     * Sets bit 0x2, which no update mask in executeBindings includes, so a rebind caused only by a
     * presenter change recomputes nothing; the new reference is picked up at the next click.
     */
    public void setPersenter(com.vellevia.module.persondata.mvp.persenter.UserInfopesenter Persenter) {
        this.mPersenter = Persenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    public com.vellevia.module.persondata.mvp.persenter.UserInfopesenter getPersenter() {
        return mPersenter;
    }

    /**
     * Called for property changes on registered observables; only slot 0, the model, is
     * registered, so any other slot is ignored and reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelmedat((com.vellevia.module.persondata.mvp.model.UserSelmedata) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit so that only the views fed by that property are
     * recomputed. A return of true tells the caller that a rebind is needed.
     */
    private boolean onChangeUserSelmedat(com.vellevia.module.persondata.mvp.model.UserSelmedata UserSelmedat, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        // Property id 0 means the whole object changed, so bit 0x1 is set, the
                        // same bit a new model sets, which refreshes every model-driven view.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // age
            case 11: {
                synchronized(this) {
                        // Age maps to bit 0x8, which executeBindings tests through mask 0x10009
                        // before it rewrites tvId.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // autograph
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // birthday
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // city
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // company
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // fromGroupmember
            case 115: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // industry
            case 161: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // nickname
            case 250: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // orangemeloncoin
            case 270: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // sex
            case 351: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // wealthGrade
            case 427: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // wealthsystem
            case 429: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // wealthvalue
            case 430: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // whetherfriends
            case 431: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // Property ids that no view reads, such as friendid, which only clicks read, cause no
        // dirty bit and no rebind.
        return false;
    }

    /**
     * Takes the pending flags, works out every needed value from the current model and then writes
     * only to views whose masks hit. Derived bits are added to the local copies while it runs, so
     * the chained comparisons run only on the branch that needs them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent model and
        // presenter even if a setter runs on another thread midway.
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
        java.lang.String userSelmedataCity = null;
        int userSelmedataCityEmptyVisibilityGoneViewVisible = 0;
        java.lang.String userSelmedataBirthday = null;
        java.lang.String userSelmedataBirthdayStarSeat = null;
        int userSelmedataBirthdayEmptyVisibilityGoneViewVisible = 0;
        int userSelmedataAge = 0;
        java.lang.String userSelmedataAgeString = null;
        java.lang.String userSelmedataWhetherfriends = null;
        boolean userSelmedataWhetherfriendsEmpty = false;
        java.lang.String userSelmedataNickname = null;
        java.lang.String userSelmedataSex = null;
        boolean userSelmedataSexBoy = false;
        android.graphics.drawable.Drawable userSelmedataSexDrawable = null;
        java.lang.String userSelmedataAutograph = null;
        int userSelmedataAutographEmptyVisibilityGoneViewVisible = 0;
        boolean userSelmedataFromGroupmember = false;
        int userSelmedataFromGroupmemberViewVisibleViewGone = 0;
        int userSelmedataFromGroupmemberViewGoneViewVisible = 0;
        java.lang.String userSelmedataOrangemeloncoin = null;
        java.lang.String userSelmedataOrangemeloncoinString = null;
        java.lang.String userSelmedataWealthGrade = null;
        boolean userSelmedataWealthGradeEmpty = false;
        java.lang.String userSelmedataWealthsystem = null;
        java.lang.String userSelmedataIndustry = null;
        int userSelmedataIndustryEmptyVisibilityGoneViewVisible = 0;
        java.lang.String userSelmedataWealthvalue = null;
        java.lang.String userSelmedataCompany = null;
        int userSelmedataCompanyEmptyVisibilityGoneViewVisible = 0;
        boolean buttonWhetherfriendsOne = false;
        int buttonWhetherfriendsOneVisibility = 0;
        boolean btnFriendChatWhetherfriendsOne = false;
        int btnFriendChatWhetherfriendsOneVisibility = 0;
        boolean btnAddFriendWhetherfriendsOne = false;
        int btnAddFriendWhetherfriendsOneVisibility = 0;
        boolean mboundView16WhetherfriendsOne = false;
        int mboundView16WhetherfriendsOneVisibility = 0;
        int buttonVisibility = 0;
        int btnFriendChatVisibility = 0;
        int btnAddFriendVisibility = 0;
        int mboundView16Visibility = 0;
        boolean userSelmedataWealthGradeOne = false;
        boolean userSelmedataWealthGradeTwo = false;
        boolean userSelmedataWealthGradeThree = false;
        boolean userSelmedataWealthGradeFour = false;
        boolean userSelmedataWealthGradeFive = false;
        boolean userSelmedataWealthGradeSix = false;
        boolean userSelmedataWealthGradeSeven = false;
        boolean userSelmedataWealthGradeEight = false;
        boolean userSelmedataWealthGradeNine = false;
        boolean userSelmedataWealthGradeTen = false;
        android.graphics.drawable.Drawable wealthGradeDrawableFromOne = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromTwo = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromThree = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromFour = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromFive = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromSix = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromSeven = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromEight = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromNine = null;
        android.graphics.drawable.Drawable wealthGradeDrawableFromTen = null;
        android.graphics.drawable.Drawable userSelmedataWealthGradeDrawable = null;

        // Mask 0x1fffd covers bits 0 to 16 except bit 0x2, so only model or full-refresh changes
        // enter the value computation; a presenter-only change skips it.
        if ((dirtyFlags & 0x1fffdL) != 0) {

            // A null model leaves city null, which TextUtils.isEmpty treats as empty, so the
            // origin row is hidden; the same holds for every empty-check below.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.city
                        userSelmedataCity = userSelmedata.getCity();
                    }


                    // read TextUtils.isEmpty(userSelmedata.city)
                    boolean userSelmedataCityEmpty = android.text.TextUtils.isEmpty(userSelmedataCity);
                if ((dirtyFlags & 0x14001L) != 0) {
                    if (userSelmedataCityEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read TextUtils.isEmpty(userSelmedata.city) ? View.GONE : View.VISIBLE
                    userSelmedataCityEmptyVisibilityGoneViewVisible = ((userSelmedataCityEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The star-seat text is worked out from the birthday together with the R.string.time
            // text, while the row's visibility depends only on whether the birthday is empty.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.birthday
                        userSelmedataBirthday = userSelmedata.getBirthday();
                    }


                    // read DateUtils.getStarSeat(userSelmedata.birthday, R.string.time)
                    userSelmedataBirthdayStarSeat = com.vellevia.util.DateUtils.getStarSeat(userSelmedataBirthday, tvZodiac.getResources().getString(R.string.time));


                    // read TextUtils.isEmpty(userSelmedata.birthday)
                    boolean userSelmedataBirthdayEmpty = android.text.TextUtils.isEmpty(userSelmedataBirthday);
                if ((dirtyFlags & 0x10801L) != 0) {
                    if (userSelmedataBirthdayEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read TextUtils.isEmpty(userSelmedata.birthday) ? View.GONE : View.VISIBLE
                    userSelmedataBirthdayEmptyVisibilityGoneViewVisible = ((userSelmedataBirthdayEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // With a null model the age stays 0, so tvId shows the text 0 rather than staying
            // blank.
            if ((dirtyFlags & 0x10009L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.age
                        userSelmedataAge = userSelmedata.getAge();
                    }


                    // read String.valueOf(userSelmedata.age)
                    userSelmedataAgeString = java.lang.String.valueOf(userSelmedataAge);
            }
            // The empty check decides whether any friend button can show. Only the non-empty
            // branch sets the four derived bits, 0x200000, 0x2000000000, 0x80000000000000 and
            // 0x2000000000000000, that later run the per-button comparisons with R.string.one.
            if ((dirtyFlags & 0x10201L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.whetherfriends
                        userSelmedataWhetherfriends = userSelmedata.getWhetherfriends();
                    }


                    // read TextUtils.isEmpty(userSelmedata.whetherfriends)
                    userSelmedataWhetherfriendsEmpty = android.text.TextUtils.isEmpty(userSelmedataWhetherfriends);
                if ((dirtyFlags & 0x10201L) != 0) {
                    if (userSelmedataWhetherfriendsEmpty) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
            // Nickname has no derived values; it goes straight to tvName below, null when the
            // model is null.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.nickname
                        userSelmedataNickname = userSelmedata.getNickname();
                    }
            }
            // Sex picks between two drawables by comparing it with the R.string.boy text loaded
            // from tvSex's resources.
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.sex
                        userSelmedataSex = userSelmedata.getSex();
                    }


                    // A null sex, or a null model, leaves the flag false, so the nv drawable is
                    // shown; only an exact match gives nan.
                    if (userSelmedataSex != null) {
                        // read userSelmedata.sex.equals(R.string.boy)
                        userSelmedataSexBoy = userSelmedataSex.equals(tvSex.getResources().getString(R.string.boy));
                    }
                if ((dirtyFlags & 0x10041L) != 0) {
                    if (userSelmedataSexBoy) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                    // read userSelmedata.sex.equals(R.string.boy) ? R.drawable.nan : R.drawable.nv
                    userSelmedataSexDrawable = ((userSelmedataSexBoy) ? (android.databinding.DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nan)) : (android.databinding.DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nv)));
            }
            // The signature row is hidden when the autograph is empty or null, and the same string
            // is also passed to tvAutograph.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.autograph
                        userSelmedataAutograph = userSelmedata.getAutograph();
                    }


                    // read TextUtils.isEmpty(userSelmedata.autograph)
                    boolean userSelmedataAutographEmpty = android.text.TextUtils.isEmpty(userSelmedataAutograph);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (userSelmedataAutographEmpty) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(userSelmedata.autograph) ? View.GONE : View.VISIBLE
                    userSelmedataAutographEmptyVisibilityGoneViewVisible = ((userSelmedataAutographEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // With a null model the flag stays false, so the non-group layout is shown:
            // mboundView14 visible, and infomationIsnotfriend and rlConfigfriend hidden.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.fromGroupmember
                        userSelmedataFromGroupmember = userSelmedata.isFromGroupmember();
                    }
                if ((dirtyFlags & 0x10401L) != 0) {
                    if (userSelmedataFromGroupmember) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags_1 |= 0x20L;
                    }
                }


                    // read userSelmedata.fromGroupmember ? View.VISIBLE : View.GONE
                    userSelmedataFromGroupmemberViewVisibleViewGone = ((userSelmedataFromGroupmember) ? (View.VISIBLE) : (View.GONE));


                    // read userSelmedata.fromGroupmember ? View.GONE : View.VISIBLE
                    userSelmedataFromGroupmemberViewGoneViewVisible = ((userSelmedataFromGroupmember) ? (View.GONE) : (View.VISIBLE));
            }
            // String.valueOf on a null String reference gives the four-letter text null, so a
            // missing coin value is shown literally rather than left blank.
            if ((dirtyFlags & 0x10101L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.orangemeloncoin
                        userSelmedataOrangemeloncoin = userSelmedata.getOrangemeloncoin();
                    }


                    // read String.valueOf(userSelmedata.orangemeloncoin)
                    userSelmedataOrangemeloncoinString = java.lang.String.valueOf(userSelmedataOrangemeloncoin);
            }
            // An empty grade sets dirtyFlags_1 bit 0x10 and skips the ladder, while a non-empty
            // grade sets dirtyFlags_1 bit 0x8, which starts the comparison with R.string.one
            // below.
            if ((dirtyFlags & 0x10011L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.wealthGrade
                        userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                    }


                    // read TextUtils.isEmpty(userSelmedata.wealthGrade)
                    userSelmedataWealthGradeEmpty = android.text.TextUtils.isEmpty(userSelmedataWealthGrade);
                if ((dirtyFlags & 0x10011L) != 0) {
                    if (userSelmedataWealthGradeEmpty) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            // Wealth system text needs no empty check; it is copied to tvWealthsystem as it is.
            if ((dirtyFlags & 0x10021L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.wealthsystem
                        userSelmedataWealthsystem = userSelmedata.getWealthsystem();
                    }
            }
            // Industry fills tvIndustry, and its emptiness hides or shows the whole job row.
            if ((dirtyFlags & 0x11001L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.industry
                        userSelmedataIndustry = userSelmedata.getIndustry();
                    }


                    // read TextUtils.isEmpty(userSelmedata.industry)
                    boolean userSelmedataIndustryEmpty = android.text.TextUtils.isEmpty(userSelmedataIndustry);
                if ((dirtyFlags & 0x11001L) != 0) {
                    if (userSelmedataIndustryEmpty) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(userSelmedata.industry) ? View.GONE : View.VISIBLE
                    userSelmedataIndustryEmptyVisibilityGoneViewVisible = ((userSelmedataIndustryEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Wealth value goes to tvWealthvalue without conversion, null included.
            if ((dirtyFlags & 0x10081L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.wealthvalue
                        userSelmedataWealthvalue = userSelmedata.getWealthvalue();
                    }
            }
            // Company fills tvCompany, and its emptiness hides or shows infomationCompany.
            if ((dirtyFlags & 0x12001L) != 0) {

                    if (userSelmedata != null) {
                        // read userSelmedata.company
                        userSelmedataCompany = userSelmedata.getCompany();
                    }


                    // read TextUtils.isEmpty(userSelmedata.company)
                    boolean userSelmedataCompanyEmpty = android.text.TextUtils.isEmpty(userSelmedataCompany);
                if ((dirtyFlags & 0x12001L) != 0) {
                    if (userSelmedataCompanyEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read TextUtils.isEmpty(userSelmedata.company) ? View.GONE : View.VISIBLE
                    userSelmedataCompanyEmptyVisibilityGoneViewVisible = ((userSelmedataCompanyEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // First step of the grade ladder. Each step compares the grade with one numbered string
        // resource; on a miss it sets the bit that starts the next step, and on a match the ladder
        // stops, so later steps and their drawables are never loaded.
        if ((dirtyFlags_1 & 0x8L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.one)
                    userSelmedataWealthGradeOne = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.one));
                }
            if ((dirtyFlags_1 & 0x8L) != 0) {
                if (userSelmedataWealthGradeOne) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Runs only when whetherfriends is non-empty. A match with R.string.one shows this button;
        // any other non-empty value hides it.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (userSelmedataWhetherfriends != null) {
                    // read userSelmedata.whetherfriends.equals(R.string.one)
                    buttonWhetherfriendsOne = userSelmedataWhetherfriends.equals(button.getResources().getString(R.string.one));
                }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (buttonWhetherfriendsOne) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read userSelmedata.whetherfriends.equals(R.string.one) ? View.VISIBLE : View.GONE
                buttonWhetherfriendsOneVisibility = ((buttonWhetherfriendsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // The chat button follows the same rule as button: visible for friends, gone otherwise.
        if ((dirtyFlags & 0x80000000000000L) != 0) {

                if (userSelmedataWhetherfriends != null) {
                    // read userSelmedata.whetherfriends.equals(R.string.one)
                    btnFriendChatWhetherfriendsOne = userSelmedataWhetherfriends.equals(btnFriendChat.getResources().getString(R.string.one));
                }
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (btnFriendChatWhetherfriendsOne) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read userSelmedata.whetherfriends.equals(R.string.one) ? View.VISIBLE : View.GONE
                btnFriendChatWhetherfriendsOneVisibility = ((btnFriendChatWhetherfriendsOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Inverted rule: the add-friend button is hidden when whetherfriends matches R.string.one
        // and shown for any other non-empty value.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {

                if (userSelmedataWhetherfriends != null) {
                    // read userSelmedata.whetherfriends.equals(R.string.one)
                    btnAddFriendWhetherfriendsOne = userSelmedataWhetherfriends.equals(btnAddFriend.getResources().getString(R.string.one));
                }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (btnAddFriendWhetherfriendsOne) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read userSelmedata.whetherfriends.equals(R.string.one) ? View.GONE : View.VISIBLE
                btnAddFriendWhetherfriendsOneVisibility = ((btnAddFriendWhetherfriendsOne) ? (View.GONE) : (View.VISIBLE));
        }
        // mboundView16 follows the add-friend rule, so it shows only for non-friends with a
        // non-empty whetherfriends.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (userSelmedataWhetherfriends != null) {
                    // read userSelmedata.whetherfriends.equals(R.string.one)
                    mboundView16WhetherfriendsOne = userSelmedataWhetherfriends.equals(mboundView16.getResources().getString(R.string.one));
                }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (mboundView16WhetherfriendsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read userSelmedata.whetherfriends.equals(R.string.one) ? View.GONE : View.VISIBLE
                mboundView16WhetherfriendsOneVisibility = ((mboundView16WhetherfriendsOne) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: for a non-empty value that is not R.string.one, button and btnFriendChat become
        // GONE while btnAddFriend and mboundView16 become VISIBLE; for a matching value the pairs
        // swap.
        if ((dirtyFlags & 0x10201L) != 0) {

                // an empty whetherfriends hides all four friend buttons
                buttonVisibility = ((userSelmedataWhetherfriendsEmpty) ? (View.GONE) : (buttonWhetherfriendsOneVisibility));
                mboundView16Visibility = ((userSelmedataWhetherfriendsEmpty) ? (View.GONE) : (mboundView16WhetherfriendsOneVisibility));
                btnFriendChatVisibility = ((userSelmedataWhetherfriendsEmpty) ? (View.GONE) : (btnFriendChatWhetherfriendsOneVisibility));
                btnAddFriendVisibility = ((userSelmedataWhetherfriendsEmpty) ? (View.GONE) : (btnAddFriendWhetherfriendsOneVisibility));
        }
        // Reached only when the grade did not match R.string.one; the grade is read again because
        // this block runs apart from the earlier read.
        if ((dirtyFlags & 0x20000000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.two)
                    userSelmedataWealthGradeTwo = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.two));
                }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (userSelmedataWealthGradeTwo) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        // Reached after misses on one and two; a match sets 0x10000000 and ends the ladder there.
        if ((dirtyFlags & 0x800000000000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.three)
                    userSelmedataWealthGradeThree = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.three));
                }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (userSelmedataWealthGradeThree) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Fourth step, gated by the miss bit 0x8000000 from the third.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.four)
                    userSelmedataWealthGradeFour = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.four));
                }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (userSelmedataWealthGradeFour) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Fifth step, gated by the miss bit 0x80000000 from the fourth.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.five)
                    userSelmedataWealthGradeFive = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.five));
                }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (userSelmedataWealthGradeFive) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Sixth step, gated by the miss bit 0x20000000 from the fifth.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.six)
                    userSelmedataWealthGradeSix = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.six));
                }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (userSelmedataWealthGradeSix) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Seventh step, gated by the miss bit 0x200000000 from the sixth.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.seven)
                    userSelmedataWealthGradeSeven = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.seven));
                }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (userSelmedataWealthGradeSeven) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Eighth step; because the first mask has no room left for its outcome bits, it writes its
        // hit and miss into dirtyFlags_1 bits 0x4 and 0x2.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.eight)
                    userSelmedataWealthGradeEight = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.eight));
                }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (userSelmedataWealthGradeEight) {
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
        }
        // Ninth step, gated by dirtyFlags_1 bit 0x2 from the eighth step's miss.
        if ((dirtyFlags_1 & 0x2L) != 0) {

                if (userSelmedata != null) {
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }
                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.nine)
                    userSelmedataWealthGradeNine = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.nine));
                }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if (userSelmedataWealthGradeNine) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // The last comparison needs no new read, since the ninth step has already read the grade;
        // any grade that matches none of the ten strings ends here and falls through to the v11
        // drawable.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (userSelmedataWealthGrade != null) {
                    // read userSelmedata.wealthGrade.equals(R.string.ten)
                    userSelmedataWealthGradeTen = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.ten));
                }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (userSelmedataWealthGradeTen) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read userSelmedata.wealthGrade.equals(R.string.ten) ? R.drawable.v10 : R.drawable.v11
                wealthGradeDrawableFromTen = ((userSelmedataWealthGradeTen) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v10)) : (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v11)));
        }
        // The drawables are resolved in reverse, ten down to one, because each level's fallback is
        // the result of the level above. Levels that were never reached keep null, which is never
        // used, since the ladder stopped at a match below them.
        if ((dirtyFlags_1 & 0x2L) != 0) {

                wealthGradeDrawableFromNine = ((userSelmedataWealthGradeNine) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v9)) : (wealthGradeDrawableFromTen));
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                wealthGradeDrawableFromEight = ((userSelmedataWealthGradeEight) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v8)) : (wealthGradeDrawableFromNine));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {

                wealthGradeDrawableFromSeven = ((userSelmedataWealthGradeSeven) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v7)) : (wealthGradeDrawableFromEight));
        }
        if ((dirtyFlags & 0x20000000L) != 0) {

                wealthGradeDrawableFromSix = ((userSelmedataWealthGradeSix) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v6)) : (wealthGradeDrawableFromSeven));
        }
        if ((dirtyFlags & 0x80000000L) != 0) {

                wealthGradeDrawableFromFive = ((userSelmedataWealthGradeFive) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v5)) : (wealthGradeDrawableFromSix));
        }
        if ((dirtyFlags & 0x8000000L) != 0) {

                wealthGradeDrawableFromFour = ((userSelmedataWealthGradeFour) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v4)) : (wealthGradeDrawableFromFive));
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {

                wealthGradeDrawableFromThree = ((userSelmedataWealthGradeThree) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v3)) : (wealthGradeDrawableFromFour));
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {

                wealthGradeDrawableFromTwo = ((userSelmedataWealthGradeTwo) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v2)) : (wealthGradeDrawableFromThree));
        }
        // Example: a grade that matches R.string.three gives FromThree = v3, then FromTwo =
        // FromThree = v3 and FromOne = FromTwo = v3, so v3 reaches leavelloder.
        if ((dirtyFlags_1 & 0x8L) != 0) {

                wealthGradeDrawableFromOne = ((userSelmedataWealthGradeOne) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v1s)) : (wealthGradeDrawableFromTwo));
        }
        // An empty or null grade, and a grade that matches R.string.one, both show v1s; every
        // other result comes from the ladder above.
        if ((dirtyFlags & 0x10011L) != 0) {

                // read TextUtils.isEmpty(userSelmedata.wealthGrade) ? R.drawable.v1s : grade drawable
                userSelmedataWealthGradeDrawable = ((userSelmedataWealthGradeEmpty) ? (android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.v1s)) : (wealthGradeDrawableFromOne));
        }

        // Listeners are attached only on a full refresh, since the wrappers never change; a later
        // model change leaves them in place and they read the current model when clicked.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.addFriendImg.setOnClickListener(mCallback85);
            this.btnAddFriend.setOnClickListener(mCallback83);
            this.btnFriendChat.setOnClickListener(mCallback82);
            this.button.setOnClickListener(mCallback86);
            this.deleteFriendImg.setOnClickListener(mCallback84);
            this.mboundView16.setOnClickListener(mCallback87);
            this.mybaseInfo.setOnClickListener(mCallback81);
        }
        // All four friend buttons share the whetherfriends mask, so they always update together
        // from the values worked out above.
        if ((dirtyFlags & 0x10201L) != 0) {
            this.btnAddFriend.setVisibility(btnAddFriendVisibility);
            this.btnFriendChat.setVisibility(btnFriendChatVisibility);
            this.button.setVisibility(buttonVisibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        // The row visibility and the text are written in the same block, so a blank company never
        // leaves a stale value visible inside a hidden row.
        if ((dirtyFlags & 0x12001L) != 0) {
            this.infomationCompany.setVisibility(userSelmedataCompanyEmptyVisibilityGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userSelmedataCompany);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.infomationFrom.setVisibility(userSelmedataCityEmptyVisibilityGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, userSelmedataCity);
        }
        // infomationIsnotfriend and rlConfigfriend share one visibility value, and mboundView14
        // takes the opposite, so exactly one of the two layouts shows.
        if ((dirtyFlags & 0x10401L) != 0) {
            this.infomationIsnotfriend.setVisibility(userSelmedataFromGroupmemberViewVisibleViewGone);
            this.mboundView14.setVisibility(userSelmedataFromGroupmemberViewGoneViewVisible);
            this.rlConfigfriend.setVisibility(userSelmedataFromGroupmemberViewVisibleViewGone);
        }
        // Job row and industry text update together under the industry bit 0x1000.
        if ((dirtyFlags & 0x11001L) != 0) {
            this.infomationJob.setVisibility(userSelmedataIndustryEmptyVisibilityGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, userSelmedataIndustry);
        }
        // Signature row and autograph text update together under the autograph bit 0x8000.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.infomationSign.setVisibility(userSelmedataAutographEmptyVisibilityGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, userSelmedataAutograph);
        }
        // tvZodiac shows the star-seat result, not the raw birthday, and the row hides when the
        // birthday is empty.
        if ((dirtyFlags & 0x10801L) != 0) {
            this.infomationStar.setVisibility(userSelmedataBirthdayEmptyVisibilityGoneViewVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZodiac, userSelmedataBirthdayStarSeat);
        }
        // The badge drawable is set through the app's BindingUtils.setSrc, not by a plain image
        // call, and it is rewritten whenever the grade or the model changes.
        if ((dirtyFlags & 0x10011L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.leavelloder, userSelmedataWealthGradeDrawable);
        }
        // tvId shows the age string from the age bit 0x8, not an identifier.
        if ((dirtyFlags & 0x10009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, userSelmedataAgeString);
        }
        // tvName is updated under the nickname bit 0x4 or a whole-model change.
        if ((dirtyFlags & 0x10005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userSelmedataNickname);
        }
        // The coin text uses the String.valueOf result, so it never receives a null reference.
        if ((dirtyFlags & 0x10101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrangemeloncoin, userSelmedataOrangemeloncoinString);
        }
        // tvSex is an ImageView and receives the nan or nv drawable chosen above.
        if ((dirtyFlags & 0x10041L) != 0) {
            com.vellevia.util.BindingUtils.setSrc(this.tvSex, userSelmedataSexDrawable);
        }
        // Wealth system text updates under bit 0x20.
        if ((dirtyFlags & 0x10021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWealthsystem, userSelmedataWealthsystem);
        }
        // Wealth value text updates under bit 0x80.
        if ((dirtyFlags & 0x10081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWealthvalue, userSelmedataWealthvalue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor's wrappers: 1 base info, 2 chat, 3 add-friend icon, 4
        // delete, 5 add row, 6 button, 7 mboundView16. A null presenter makes every click a no-op.
        switch(sourceId) {
            // Base-info click passes the model even when it is null, since only the presenter is
            // null-checked here.
            case 1: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {


                    // Whatever screen this opens is up to the presenter; the binding only hands
                    // over the current model reference.
                    persenter.startActivityMoreInformation(userSelmedata);
                }
                break;
            }
            // Needs both presenter and model; the friend id string must be a decimal integer,
            // because Integer.valueOf throws NumberFormatException for null or non-numeric text.
            case 7: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
                java.lang.String userSelmedataFriendid = null;
                boolean userSelmedataNotNull = false;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {




                    userSelmedataNotNull = userSelmedata != null;
                    if (userSelmedataNotNull) {


                        // read userSelmedata.friendid
                        userSelmedataFriendid = userSelmedata.getFriendid();

                        // The root view's context is passed so the presenter can use it for any UI
                        // work that follows the friend request check.
                        persenter.requestjudgeaddFriend(Integer.valueOf(userSelmedataFriendid), getRoot().getContext());
                    }
                }
                break;
            }
            // The add-friend icon runs the same request as case 7, with the same numeric friend-id
            // precondition.
            case 3: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
                java.lang.String userSelmedataFriendid = null;
                boolean userSelmedataNotNull = false;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {




                    userSelmedataNotNull = userSelmedata != null;
                    if (userSelmedataNotNull) {


                        // read userSelmedata.friendid
                        userSelmedataFriendid = userSelmedata.getFriendid();

                        persenter.requestjudgeaddFriend(Integer.valueOf(userSelmedataFriendid), getRoot().getContext());
                    }
                }
                break;
            }
            // The add row, addFriendImg, also runs the friend-request check, so three views share
            // this action.
            case 5: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
                java.lang.String userSelmedataFriendid = null;
                boolean userSelmedataNotNull = false;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {




                    userSelmedataNotNull = userSelmedata != null;
                    if (userSelmedataNotNull) {


                        // read userSelmedata.friendid
                        userSelmedataFriendid = userSelmedata.getFriendid();

                        persenter.requestjudgeaddFriend(Integer.valueOf(userSelmedataFriendid), getRoot().getContext());
                    }
                }
                break;
            }
            // Chat click sends the friend id to sendP2P as a raw string, without the numeric
            // conversion the add paths use.
            case 2: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
                java.lang.String userSelmedataFriendid = null;
                boolean userSelmedataNotNull = false;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {




                    userSelmedataNotNull = userSelmedata != null;
                    if (userSelmedataNotNull) {


                        // read userSelmedata.friendid
                        userSelmedataFriendid = userSelmedata.getFriendid();

                        // Nothing happens when the model is null, because the call sits inside the
                        // model null check.
                        persenter.sendP2P(userSelmedataFriendid);
                    }
                }
                break;
            }
            // The delete row needs only the presenter; NoInterest takes no model data, so a null
            // model does not block it.
            case 4: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {


                    persenter.NoInterest();
                }
                break;
            }
            // button repeats the chat action of case 2, so both views start the same P2P flow with
            // the current friend id.
            case 6: {
                // localize variables for thread safety
                boolean persenterNotNull = false;
                com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
                com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
                java.lang.String userSelmedataFriendid = null;
                boolean userSelmedataNotNull = false;


                persenterNotNull = persenter != null;
                if (persenterNotNull) {




                    userSelmedataNotNull = userSelmedata != null;
                    if (userSelmedataNotNull) {


                        // read userSelmedata.friendid
                        userSelmedataFriendid = userSelmedata.getFriendid();

                        persenter.sendP2P(userSelmedataFriendid);
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component, then delegates to the four-argument inflate.
     */
    public static ActivityFriendInfosBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the activity_friend_infos layout under the given parent and returns
     * this binding type for it.
     */
    public static ActivityFriendInfosBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFriendInfosBinding>inflate(inflater, com.vellevia.R.layout.activity_friend_infos, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default component.
     */
    public static ActivityFriendInfosBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then binds the resulting root, so layout
     * params from a parent are not applied.
     */
    public static ActivityFriendInfosBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.vellevia.R.layout.activity_friend_infos, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static ActivityFriendInfosBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Guards against binding a view from some other layout: only a root whose tag equals this
     * layout's binding tag is accepted.
     */
    public static ActivityFriendInfosBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws RuntimeException naming the tag found, rather than letting
        // the constructor cast the wrong views.
        if (!"layout/activity_friend_infos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the slots, clears the binding tags and schedules the first full
        // bind through invalidateAll.
        return new ActivityFriendInfosBinding(bindingComponent, view);
    }
}
