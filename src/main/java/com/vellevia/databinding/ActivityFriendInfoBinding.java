/*
 * Binds a profile layout to a UserSelmedata model and a UserInfopesenter, filling in name, age,
 * city, company, industry, signature, zodiac sign, wealth-grade icon and the friend action
 * buttons. It looks up the layout's 97 view slots once in the constructor. After that, each change
 * ORs bits into mDirtyFlags: setUserSelmedata, setPersenter, invalidateAll and field notifications
 * from the registered model all do this. executeBindings later takes those bits under the lock and
 * refreshes only the views whose mask matches. All twelve click listeners route into
 * _internalCallbackOnClick, which reads the presenter and model current at click time. The
 * included loading layout is invalidated, polled and executed together with this binding.
 */
package com.vellevia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.UserInfopesenter;

/**
 * Acts as the single OnClickListener.Listener for every clickable view here; each OnClickListener
 * it creates carries a source id that _internalCallbackOnClick switches on.
 */
public class ActivityFriendInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Describes the one included layout: slot 0 (the root) holds the include, which mapBindings
   * places in slot 41 as a LayoutLoadingBinding rather than a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count 97 must match the size passed to mapBindings in the constructor, since slots 0 to
    // 96 index the same bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(97);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading"},
        new int[] {41},
        new int[] {com.vellevia.R.layout.layout_loading});
    // Ids listed here get slots 42 to 96; views bound by expressions use the lower slots 1 to 40
    // and are found through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vellevia.R.id.titleView, 42);
    sViewsWithIds.put(com.vellevia.R.id.sc_bar, 43);
    sViewsWithIds.put(com.vellevia.R.id.rl_pageview, 44);
    sViewsWithIds.put(com.vellevia.R.id.ll_news_viewpager, 45);
    sViewsWithIds.put(com.vellevia.R.id.dots_ll, 46);
    sViewsWithIds.put(com.vellevia.R.id.ll_myinfo_myname, 47);
    sViewsWithIds.put(com.vellevia.R.id.tv_orangemeloncoin_title, 48);
    sViewsWithIds.put(com.vellevia.R.id.infomation_isfriend, 49);
    sViewsWithIds.put(com.vellevia.R.id.infomation_renzheng_isfriend, 50);
    sViewsWithIds.put(com.vellevia.R.id.tv_renzheng_isfriend, 51);
    sViewsWithIds.put(com.vellevia.R.id.infomation_label_isfriend, 52);
    sViewsWithIds.put(com.vellevia.R.id.tv_label_isfriend, 53);
    sViewsWithIds.put(com.vellevia.R.id.iv_more, 54);
    sViewsWithIds.put(com.vellevia.R.id.commticty1, 55);
    sViewsWithIds.put(com.vellevia.R.id.image1s, 56);
    sViewsWithIds.put(com.vellevia.R.id.iv_topic_isfriend, 57);
    sViewsWithIds.put(com.vellevia.R.id.tv_topic_isfriend, 58);
    sViewsWithIds.put(com.vellevia.R.id.topic1, 59);
    sViewsWithIds.put(com.vellevia.R.id.image2s, 60);
    sViewsWithIds.put(com.vellevia.R.id.iv_community_isfriend, 61);
    sViewsWithIds.put(com.vellevia.R.id.tv_community_isfriend, 62);
    sViewsWithIds.put(com.vellevia.R.id.imageee, 63);
    sViewsWithIds.put(com.vellevia.R.id.infomation_contribution, 64);
    sViewsWithIds.put(com.vellevia.R.id.tv_contribution, 65);
    sViewsWithIds.put(com.vellevia.R.id.renzheng, 66);
    sViewsWithIds.put(com.vellevia.R.id.tv_certifiedname, 67);
    sViewsWithIds.put(com.vellevia.R.id.textView12, 68);
    sViewsWithIds.put(com.vellevia.R.id.textView7, 69);
    sViewsWithIds.put(com.vellevia.R.id.iv_mores, 70);
    sViewsWithIds.put(com.vellevia.R.id.commticty2, 71);
    sViewsWithIds.put(com.vellevia.R.id.image1, 72);
    sViewsWithIds.put(com.vellevia.R.id.iv_topic_isfriends, 73);
    sViewsWithIds.put(com.vellevia.R.id.tv_topic_isfriends, 74);
    sViewsWithIds.put(com.vellevia.R.id.topic2, 75);
    sViewsWithIds.put(com.vellevia.R.id.image2, 76);
    sViewsWithIds.put(com.vellevia.R.id.infomation_community_isfriends, 77);
    sViewsWithIds.put(com.vellevia.R.id.iv_community_isfriends, 78);
    sViewsWithIds.put(com.vellevia.R.id.tv_community_isfriends, 79);
    sViewsWithIds.put(com.vellevia.R.id.image3, 80);
    sViewsWithIds.put(com.vellevia.R.id.lyt_like, 81);
    sViewsWithIds.put(com.vellevia.R.id.inster, 82);
    sViewsWithIds.put(com.vellevia.R.id.infomation_author, 83);
    sViewsWithIds.put(com.vellevia.R.id.lyt_Likeauthor, 84);
    sViewsWithIds.put(com.vellevia.R.id.author, 85);
    sViewsWithIds.put(com.vellevia.R.id.infomation_book, 86);
    sViewsWithIds.put(com.vellevia.R.id.tv_Likebooks, 87);
    sViewsWithIds.put(com.vellevia.R.id.book, 88);
    sViewsWithIds.put(com.vellevia.R.id.infomation_movie, 89);
    sViewsWithIds.put(com.vellevia.R.id.tv_Likemovie, 90);
    sViewsWithIds.put(com.vellevia.R.id.movie, 91);
    sViewsWithIds.put(com.vellevia.R.id.infomation_cartoon, 92);
    sViewsWithIds.put(com.vellevia.R.id.tv_Likecartoon, 93);
    sViewsWithIds.put(com.vellevia.R.id.cartoon, 94);
    sViewsWithIds.put(com.vellevia.R.id.activity_join, 95);
    sViewsWithIds.put(com.vellevia.R.id.activity_kouhao, 96);
  }
  // views
  public final android.widget.LinearLayout activityJoin;
  public final com.vellevia.util.WordWrapView activityKouhao;
  public final android.widget.LinearLayout addFriendImg;
  public final android.widget.LinearLayout author;
  public final android.widget.LinearLayout book;
  public final android.widget.ImageView btnAddFriend;
  public final android.widget.ImageView btnFriendChat;
  public final android.widget.Button buttonAdd;
  public final android.widget.Button buttonSend;
  public final android.widget.LinearLayout cartoon;
  public final android.widget.TextView commticty1;
  public final android.widget.TextView commticty2;
  public final android.widget.LinearLayout deleteFriendImg;
  public final android.widget.LinearLayout dotsLl;
  public final android.widget.ImageView image1;
  public final android.widget.ImageView image1s;
  public final android.widget.ImageView image2;
  public final android.widget.ImageView image2s;
  public final android.widget.ImageView image3;
  public final android.widget.ImageView imageee;
  public final android.widget.LinearLayout infomationAuthor;
  public final android.widget.LinearLayout infomationBook;
  public final android.widget.LinearLayout infomationCartoon;
  public final android.widget.RelativeLayout infomationCommunityIsfriend;
  public final android.widget.RelativeLayout infomationCommunityIsfriends;
  public final android.widget.LinearLayout infomationCompany;
  public final android.widget.LinearLayout infomationContribution;
  public final android.widget.LinearLayout infomationFrom;
  public final android.widget.LinearLayout infomationIsfriend;
  public final android.widget.LinearLayout infomationIsnotfriend;
  public final android.widget.LinearLayout infomationJob;
  public final android.widget.LinearLayout infomationLabelIsfriend;
  public final android.widget.RelativeLayout infomationMore;
  public final android.widget.RelativeLayout infomationMores;
  public final android.widget.LinearLayout infomationMovie;
  public final android.widget.LinearLayout infomationRenzhengIsfriend;
  public final android.widget.LinearLayout infomationSign;
  public final android.widget.LinearLayout infomationStar;
  public final android.widget.RelativeLayout infomationTopicIsfriend;
  public final android.widget.RelativeLayout infomationTopicIsfriends;
  public final android.widget.TextView inster;
  public final android.widget.ImageView ivCommunityIsfriend;
  public final android.widget.ImageView ivCommunityIsfriends;
  public final android.widget.ImageView ivMore;
  public final android.widget.ImageView ivMores;
  public final android.widget.ImageView ivTopicIsfriend;
  public final android.widget.ImageView ivTopicIsfriends;
  public final android.widget.ImageView leavelloder;
  public final android.widget.LinearLayout llMyinfoMyname;
  public final android.widget.LinearLayout llNewsViewpager;
  public final android.widget.LinearLayout lytLike;
  public final com.vellevia.util.WordWrapView lytLikeauthor;
  /**
   * Child binding for the included loading layout; invalidateAll, hasPendingBindings and
   * executeBindings each forward to it so the include refreshes in step with the parent.
   */
  private final com.vellevia.databinding.LayoutLoadingBinding loadingLayoutBinding;
  /**
   * These private views carry bound visibility, text or click handlers but are not exposed to
   * callers, so they can only be changed through the bound model.
   */
  private final android.widget.ImageView moreInfoButton;
  private final android.widget.TextView notesNumText1;
  private final android.widget.RelativeLayout infoLayout;
  private final android.widget.LinearLayout starLayout;
  private final android.widget.LinearLayout jobLayout;
  private final android.widget.LinearLayout companyLayout;
  private final android.widget.LinearLayout cityLayout;
  private final android.widget.TextView notesNumText2;
  public final android.widget.LinearLayout movie;
  public final android.widget.RelativeLayout mybaseInfo;
  public final android.widget.LinearLayout renzheng;
  public final android.widget.RelativeLayout rlConfigfriend;
  public final android.widget.RelativeLayout rlPageview;
  public final android.widget.ScrollView scBar;
  public final android.widget.TextView textView11;
  public final android.widget.TextView textView12;
  public final android.widget.TextView textView7;
  public final com.vellevia.util.TitleView titleView;
  public final android.widget.TextView topic1;
  public final android.widget.TextView topic2;
  public final android.widget.TextView tvAutograph;
  public final android.widget.TextView tvCertifiedname;
  public final android.widget.TextView tvCommunityIsfriend;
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
  public final android.widget.TextView tvTopicIsfriend;
  public final android.widget.TextView tvTopicIsfriends;
  public final android.widget.TextView tvWealthsystem;
  public final android.widget.ImageView tvWealthvalue;
  public final android.widget.TextView tvZodiac;
  // variables
  private UserSelmedata mUserSelmedata;
  /**
   * Held only for click handling; it is never registered for change notifications, and no
   * executeBindings step reads it.
   */
  private UserInfopesenter mPersenter;
  // dirty flags
  private long mDirtyFlags = -1L;
  /**
   * Second 64-bit word of dirty bits, needed because the branch bits chosen inside executeBindings
   * run past the 64 bits of mDirtyFlags; both words start at -1 and are reset by invalidateAll in
   * the constructor.
   */
  private long mDirtyFlagsExtra = -1L;
  /**
   * Root view of the layout, taken from slot 0; its tag is cleared once the binding has been
   * matched to it.
   */
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  private final android.view.View.OnClickListener mybaseInfoClick;
  private final android.view.View.OnClickListener topicIsfriendsStatClick;
  private final android.view.View.OnClickListener buttonSendClick;
  private final android.view.View.OnClickListener topicStatClick;
  private final android.view.View.OnClickListener moreClick;
  private final android.view.View.OnClickListener addFriendImgClick;
  private final android.view.View.OnClickListener deleteFriendClick;
  private final android.view.View.OnClickListener btnAddFriendClick;
  private final android.view.View.OnClickListener chatClick;
  private final android.view.View.OnClickListener moreInfoClick;
  private final android.view.View.OnClickListener moreCommunityClick;
  private final android.view.View.OnClickListener buttonAddClick;

  /**
   * Expects a view whose root carries the layout tag checked in bind; every field is final and
   * assigned exactly once here before the first rebind is requested.
   */
  public ActivityFriendInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable-field slot, used as localFieldId 0 for the
    // UserSelmedata model in setUserSelmedata and onFieldChange.
    super(bindingComponent, root, 1);
    // Walks the view tree once and returns one entry per slot, resolved by layout tag for bound
    // views, by sIncludes for the include, and by sViewsWithIds for id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds);
    this.activityJoin = (android.widget.LinearLayout) bindings[95];
    this.activityKouhao = (com.vellevia.util.WordWrapView) bindings[96];
    this.addFriendImg = (android.widget.LinearLayout) bindings[15];
    // Bound views are found by their layout tag during mapBindings; clearing the tag afterwards
    // hands it back to app code, and id-only views such as author keep theirs untouched.
    this.addFriendImg.setTag(null);
    this.author = (android.widget.LinearLayout) bindings[85];
    this.book = (android.widget.LinearLayout) bindings[88];
    this.btnAddFriend = (android.widget.ImageView) bindings[12];
    this.btnAddFriend.setTag(null);
    this.btnFriendChat = (android.widget.ImageView) bindings[11];
    this.btnFriendChat.setTag(null);
    this.buttonAdd = (android.widget.Button) bindings[22];
    this.buttonAdd.setTag(null);
    this.buttonSend = (android.widget.Button) bindings[21];
    this.buttonSend.setTag(null);
    this.cartoon = (android.widget.LinearLayout) bindings[94];
    this.commticty1 = (android.widget.TextView) bindings[55];
    this.commticty2 = (android.widget.TextView) bindings[71];
    this.deleteFriendImg = (android.widget.LinearLayout) bindings[14];
    this.deleteFriendImg.setTag(null);
    this.dotsLl = (android.widget.LinearLayout) bindings[46];
    this.image1 = (android.widget.ImageView) bindings[72];
    this.image1s = (android.widget.ImageView) bindings[56];
    this.image2 = (android.widget.ImageView) bindings[76];
    this.image2s = (android.widget.ImageView) bindings[60];
    this.image3 = (android.widget.ImageView) bindings[80];
    this.imageee = (android.widget.ImageView) bindings[63];
    this.infomationAuthor = (android.widget.LinearLayout) bindings[83];
    this.infomationBook = (android.widget.LinearLayout) bindings[86];
    this.infomationCartoon = (android.widget.LinearLayout) bindings[92];
    this.infomationCommunityIsfriend = (android.widget.RelativeLayout) bindings[18];
    this.infomationCommunityIsfriend.setTag(null);
    this.infomationCommunityIsfriends = (android.widget.RelativeLayout) bindings[77];
    this.infomationCompany = (android.widget.LinearLayout) bindings[30];
    this.infomationCompany.setTag(null);
    this.infomationContribution = (android.widget.LinearLayout) bindings[64];
    this.infomationFrom = (android.widget.LinearLayout) bindings[33];
    this.infomationFrom.setTag(null);
    this.infomationIsfriend = (android.widget.LinearLayout) bindings[49];
    this.infomationIsnotfriend = (android.widget.LinearLayout) bindings[23];
    this.infomationIsnotfriend.setTag(null);
    this.infomationJob = (android.widget.LinearLayout) bindings[27];
    this.infomationJob.setTag(null);
    this.infomationLabelIsfriend = (android.widget.LinearLayout) bindings[52];
    this.infomationMore = (android.widget.RelativeLayout) bindings[16];
    this.infomationMore.setTag(null);
    this.infomationMores = (android.widget.RelativeLayout) bindings[38];
    this.infomationMores.setTag(null);
    this.infomationMovie = (android.widget.LinearLayout) bindings[89];
    this.infomationRenzhengIsfriend = (android.widget.LinearLayout) bindings[50];
    this.infomationSign = (android.widget.LinearLayout) bindings[36];
    this.infomationSign.setTag(null);
    this.infomationStar = (android.widget.LinearLayout) bindings[24];
    this.infomationStar.setTag(null);
    this.infomationTopicIsfriend = (android.widget.RelativeLayout) bindings[17];
    this.infomationTopicIsfriend.setTag(null);
    this.infomationTopicIsfriends = (android.widget.RelativeLayout) bindings[39];
    this.infomationTopicIsfriends.setTag(null);
    this.inster = (android.widget.TextView) bindings[82];
    this.ivCommunityIsfriend = (android.widget.ImageView) bindings[61];
    this.ivCommunityIsfriends = (android.widget.ImageView) bindings[78];
    this.ivMore = (android.widget.ImageView) bindings[54];
    this.ivMores = (android.widget.ImageView) bindings[70];
    this.ivTopicIsfriend = (android.widget.ImageView) bindings[57];
    this.ivTopicIsfriends = (android.widget.ImageView) bindings[73];
    this.leavelloder = (android.widget.ImageView) bindings[3];
    this.leavelloder.setTag(null);
    this.llMyinfoMyname = (android.widget.LinearLayout) bindings[47];
    this.llNewsViewpager = (android.widget.LinearLayout) bindings[45];
    this.lytLike = (android.widget.LinearLayout) bindings[81];
    this.lytLikeauthor = (com.vellevia.util.WordWrapView) bindings[84];
    // Slot 0 is always the layout root, as sIncludes declares the include from index 0.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Cast to the child binding type because sIncludes told mapBindings to create a binding, not
    // return a view, for slot 41.
    this.loadingLayoutBinding = (com.vellevia.databinding.LayoutLoadingBinding) bindings[41];
    this.moreInfoButton = (android.widget.ImageView) bindings[10];
    this.moreInfoButton.setTag(null);
    this.notesNumText1 = (android.widget.TextView) bindings[19];
    this.notesNumText1.setTag(null);
    this.infoLayout = (android.widget.RelativeLayout) bindings[20];
    this.infoLayout.setTag(null);
    this.starLayout = (android.widget.LinearLayout) bindings[26];
    this.starLayout.setTag(null);
    this.jobLayout = (android.widget.LinearLayout) bindings[29];
    this.jobLayout.setTag(null);
    this.companyLayout = (android.widget.LinearLayout) bindings[32];
    this.companyLayout.setTag(null);
    this.cityLayout = (android.widget.LinearLayout) bindings[35];
    this.cityLayout.setTag(null);
    this.notesNumText2 = (android.widget.TextView) bindings[40];
    this.notesNumText2.setTag(null);
    this.movie = (android.widget.LinearLayout) bindings[91];
    this.mybaseInfo = (android.widget.RelativeLayout) bindings[1];
    this.mybaseInfo.setTag(null);
    this.renzheng = (android.widget.LinearLayout) bindings[66];
    this.rlConfigfriend = (android.widget.RelativeLayout) bindings[13];
    this.rlConfigfriend.setTag(null);
    this.rlPageview = (android.widget.RelativeLayout) bindings[44];
    this.scBar = (android.widget.ScrollView) bindings[43];
    this.textView11 = (android.widget.TextView) bindings[8];
    this.textView11.setTag(null);
    this.textView12 = (android.widget.TextView) bindings[68];
    this.textView7 = (android.widget.TextView) bindings[69];
    this.titleView = (com.vellevia.util.TitleView) bindings[42];
    this.topic1 = (android.widget.TextView) bindings[59];
    this.topic2 = (android.widget.TextView) bindings[75];
    this.tvAutograph = (android.widget.TextView) bindings[37];
    this.tvAutograph.setTag(null);
    this.tvCertifiedname = (android.widget.TextView) bindings[67];
    this.tvCommunityIsfriend = (android.widget.TextView) bindings[62];
    this.tvCommunityIsfriends = (android.widget.TextView) bindings[79];
    this.tvCompany = (android.widget.TextView) bindings[31];
    this.tvCompany.setTag(null);
    this.tvContribution = (android.widget.TextView) bindings[65];
    this.tvFrom = (android.widget.TextView) bindings[34];
    this.tvFrom.setTag(null);
    this.tvId = (android.widget.TextView) bindings[6];
    this.tvId.setTag(null);
    this.tvIndustry = (android.widget.TextView) bindings[28];
    this.tvIndustry.setTag(null);
    this.tvLabelIsfriend = (android.widget.TextView) bindings[53];
    this.tvLikebooks = (com.vellevia.util.WordWrapView) bindings[87];
    this.tvLikecartoon = (com.vellevia.util.WordWrapView) bindings[93];
    this.tvLikemovie = (com.vellevia.util.WordWrapView) bindings[90];
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvOrangemeloncoin = (android.widget.TextView) bindings[9];
    this.tvOrangemeloncoin.setTag(null);
    this.tvOrangemeloncoinTitle = (android.widget.TextView) bindings[48];
    this.tvRenzhengIsfriend = (android.widget.TextView) bindings[51];
    this.tvSex = (android.widget.ImageView) bindings[5];
    this.tvSex.setTag(null);
    this.tvTopicIsfriend = (android.widget.TextView) bindings[58];
    this.tvTopicIsfriends = (android.widget.TextView) bindings[74];
    this.tvWealthsystem = (android.widget.TextView) bindings[4];
    this.tvWealthsystem.setTag(null);
    this.tvWealthvalue = (android.widget.ImageView) bindings[7];
    this.tvWealthvalue.setTag(null);
    this.tvZodiac = (android.widget.TextView) bindings[25];
    this.tvZodiac.setTag(null);
    // Marks the root view with this binding so DataBindingUtil can find the binding from the view
    // later.
    setRootTag(root);
    // listeners
    mybaseInfoClick = new OnClickListener(this, 1);
    topicIsfriendsStatClick = new OnClickListener(this, 12);
    buttonSendClick = new OnClickListener(this, 9);
    topicStatClick = new OnClickListener(this, 8);
    moreClick = new OnClickListener(this, 7);
    addFriendImgClick = new OnClickListener(this, 6);
    deleteFriendClick = new OnClickListener(this, 5);
    btnAddFriendClick = new OnClickListener(this, 4);
    chatClick = new OnClickListener(this, 3);
    moreInfoClick = new OnClickListener(this, 2);
    moreCommunityClick = new OnClickListener(this, 11);
    buttonAddClick = new OnClickListener(this, 10);
    // Must run last, after loadingLayoutBinding is assigned, because invalidateAll dereferences
    // it; it schedules the first full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces rather than ORs the bits: 0x40000 is contained in every view mask in
            // executeBindings (for example 0x50001 is 0x40000 | 0x10000 | 0x1), so this one bit
            // forces every view to refresh and the listeners to attach.
            mDirtyFlags = 0x40000L;
            mDirtyFlagsExtra = 0x0L;
    }
    // Invalidate the include as well, otherwise its views would stay unbound after a full refresh
    // of the parent.
    loadingLayoutBinding.invalidateAll();
    // Schedules executeBindings rather than running it now; several invalidations before the next
    // frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left in either word means executeBindings has not yet consumed a change; the
      // include is checked only when this binding itself is clean.
      if (mDirtyFlags != 0 || mDirtyFlagsExtra != 0) {
        return true;
      }
    }
    if (loadingLayoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids come from the library's property registry; these two are the only variables this layout
    // declares, and the same ids are passed to notifyPropertyChanged by the setters.
    if (410 == variableId) {
      setUserSelmedata((UserSelmedata) variable);
    }
    else if (275 == variableId) {
      setPersenter((UserInfopesenter) variable);
    }
    else {
      // An id this layout does not declare is ignored and reported as unset, letting callers try
      // several bindings with the same id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserSelmedata(UserSelmedata UserSelmedata) {
    // Registers the model as observable field 0, dropping any earlier registration, so its
    // property changes arrive in onFieldChange; passing null just unregisters.
    updateRegistration(0, UserSelmedata);
    this.mUserSelmedata = UserSelmedata;
    synchronized(this) {
      // Bit 0x1 is in every view mask, so a new model refreshes every model-bound view on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Lets anyone observing this binding itself know the variable changed, separately from the
    // view rebind requested next.
    notifyPropertyChanged(410);
    super.requestRebind();
  }
  public UserSelmedata getUserSelmedata() {
    return mUserSelmedata;
  }
  public void setPersenter(UserInfopesenter Persenter) {
    // Unlike the model, the presenter is stored without updateRegistration, so changes inside it
    // never trigger a rebind.
    this.mPersenter = Persenter;
    synchronized(this) {
      // Bit 0x2 is excluded from the executeBindings guard mask 0x7fffd, so setting only the
      // presenter recomputes no view; clicks still see it because handlers read mPersenter when
      // they fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }
  public UserInfopesenter getPersenter() {
    return mPersenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other localFieldId returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUserSelmedat((UserSelmedata) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserSelmedat(UserSelmedata UserSelmedata, int fieldId) {
    // whole object
    if (fieldId == 0) {
      // fieldId 0 means the whole model changed, so it takes the same bit 0x1 as setting a new
      // model.
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // age
    else if (fieldId == 11) {
      synchronized(this) {
              // Example: an age change sets 0x40; 0x40 lies within the mask 0x40041 in
              // executeBindings, so only the age text in tvId is recomputed and rebound.
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // autograph
    else if (fieldId == 17) {
      synchronized(this) {
              // Autograph uses 0x20000, which is why its mask in executeBindings is 0x60001 rather
              // than the 0x40000-plus-field pattern with a low bit.
              mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    // birthday
    else if (fieldId == 23) {
      synchronized(this) {
              mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    // city
    else if (fieldId == 37) {
      synchronized(this) {
              mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    // company
    else if (fieldId == 73) {
      synchronized(this) {
              mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    // fromGroupmember
    else if (fieldId == 115) {
      synchronized(this) {
              mDirtyFlags |= 0x400L;
      }
      return true;
    }
    // industry
    else if (fieldId == 161) {
      synchronized(this) {
              mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    // long_header
    else if (fieldId == 219) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // nickname
    else if (fieldId == 250) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // notesnum
    else if (fieldId == 254) {
      synchronized(this) {
              mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // orangemeloncoin
    else if (fieldId == 270) {
      synchronized(this) {
              // orangemeloncoin sets 0x200, matched by the mask 0x40201 that refreshes
              // tvOrangemeloncoin.
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    // sex
    else if (fieldId == 351) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // short_header
    else if (fieldId == 353) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // wealthGrade
    else if (fieldId == 427) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // wealthsystem
    else if (fieldId == 429) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // whetherfriends
    else if (fieldId == 431) {
      synchronized(this) {
              // A friend-state change sets 0x800, which drives the four friend-button visibilities
              // through the 0x40801 mask.
              mDirtyFlags |= 0x800L;
      }
      return true;
    }
    // Property ids not listed above are not shown by this layout, so they report no change and
    // trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Works on a local copy of the dirty bits: each block below tests a mask of (full-invalidate
    // bit | model bit | field bit), and derived branch bits are ORed into the copy as values are
    // computed, chaining later blocks.
    long dirtyFlags = 0;
    long dirtyFlagsExtra = 0;
    // Taking and zeroing both words in one locked step means changes that arrive during this pass
    // set fresh bits and get their own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      dirtyFlagsExtra = mDirtyFlagsExtra;
      mDirtyFlagsExtra = 0;
    }
    // Read once so every block in this pass sees the same model even if setUserSelmedata runs on
    // another thread meanwhile.
    com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;
    java.lang.String userSelmedataCity = null;
    int userSelmedataCityAndroidViewViewCe = 0;
    java.lang.String userSelmedataLongHeader = null;
    java.lang.String userSelmedataBirthday = null;
    java.lang.String userSelmedataStarSeat = null;
    int userSelmedataBirthdayVisibility = 0;
    int userSelmedataAge = 0;
    java.lang.String stringValueOfUserSelmedataAge = null;
    java.lang.String userSelmedataWhetherfriends = null;
    boolean whetherfriendsEmpty = false;
    java.lang.String userSelmedataNickname = null;
    java.lang.String userSelmedataShortHeader = null;
    int userSelmedataShortHeaderVisibility = 0;
    java.lang.String userSelmedataSex = null;
    boolean isSexBoolean = false;
    android.graphics.drawable.Drawable userSelmedataSexDrawable = null;
    java.lang.String autograph = null;
    int userSelmedataAutographAndroidViewViewCe = 0;
    boolean userSelmedataIsFromGroupmember = false;
    int fromGroupmemberVisible = 0;
    int fromGroupmemberGone = 0;
    java.lang.String userSelmedataOrangemeloncoin = null;
    java.lang.String stringValueOfUserSelmedataOrangemeloncoin = null;
    java.lang.String userSelmedataWealthGrade = null;
    boolean wealthGradeEmpty = false;
    boolean wealthGradeEqualsLiteralOne = false;
    int leavelloderVisibility = 0;
    java.lang.String userSelmedataNotesnum = null;
    java.lang.String userSelmedataWealthsystem = null;
    java.lang.String userSelmedataIndustry = null;
    int userSelmedataIndustryVisibility = 0;
    java.lang.String userSelmedataCompany = null;
    int userSelmedataCompanyVisibility = 0;
    boolean whetherfriendsOneForButtonAdd = false;
    int buttonAddFriendStateVisibility = 0;
    boolean whetherfriendsOneForBtnFriendChat = false;
    int btnFriendChatFriendStateVisibility = 0;
    boolean whetherfriendsOneForButtonSend = false;
    int buttonSendFriendStateVisibility = 0;
    boolean whetherfriendsOneForBtnAddFriend = false;
    int btnAddFriendFriendStateVisibility = 0;
    int buttonSendVisibility = 0;
    int buttonAddVisibility = 0;
    int btnFriendChatVisibility = 0;
    int btnAddFriendVisibility = 0;
    boolean wealthGradeIsOne = false;
    boolean wealthGradeIsTwo = false;
    boolean wealthGradeIsThree = false;
    boolean wealthGradeIsFour = false;
    boolean wealthGradeIsFive = false;
    boolean wealthGradeIsSix = false;
    boolean wealthGradeIsSeven = false;
    boolean wealthGradeIsEight = false;
    boolean wealthGradeIsNine = false;
    boolean wealthGradeIsTen = false;
    android.graphics.drawable.Drawable wealthGradeDrawableOne = null;
    android.graphics.drawable.Drawable wealthGradeDrawableTwo = null;
    android.graphics.drawable.Drawable wealthGradeDrawableThree = null;
    android.graphics.drawable.Drawable wealthGradeDrawableFour = null;
    android.graphics.drawable.Drawable wealthGradeDrawableFive = null;
    android.graphics.drawable.Drawable wealthGradeDrawableSix = null;
    android.graphics.drawable.Drawable wealthGradeDrawableSeven = null;
    android.graphics.drawable.Drawable wealthGradeDrawableEight = null;
    android.graphics.drawable.Drawable wealthGradeDrawableNine = null;
    android.graphics.drawable.Drawable wealthGradeDrawableTen = null;
    android.graphics.drawable.Drawable wealthGradeDrawable = null;

    // 0x7fffd covers bits 0 to 18 except the presenter bit 0x2, so a presenter-only change skips
    // every model read here.
    if ((dirtyFlags & 0x7fffdL) != 0) {


        // With a null model, city stays null, TextUtils.isEmpty treats it as empty, and both city
        // rows are hidden.
        if (((dirtyFlags & 0x50001L) != 0)) {

                if (userSelmedata != null) {
                    // read UserSelmedata.city
                    userSelmedataCity = userSelmedata.getCity();
                }


                // read TextUtils.isEmpty(UserSelmedata.city)
                boolean cityEmpty = android.text.TextUtils.isEmpty(userSelmedataCity);
            // Records the branch taken as a bit in the local copy only; these bits live just for
            // this pass and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x50001L) != 0) {
                if(cityEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.city) ? View.GONE : View.VISIBLE
                userSelmedataCityAndroidViewViewCe = cityEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // long_header is bound as text to textView11 later; a null model leaves it null.
        if (((dirtyFlags & 0x40101L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.long_header
                    userSelmedataLongHeader = userSelmedata.getLong_header();
                }
        }


        // Birthday feeds two results: the zodiac text from DateUtils.getStarSeat, which is called
        // even when the birthday is empty, and the visibility of both zodiac rows.
        if (((dirtyFlags & 0x42001L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.birthday
                    userSelmedataBirthday = userSelmedata.getBirthday();
                }


                // read DateUtils.getStarSeat(UserSelmedata.birthday, @string/time)
                userSelmedataStarSeat = com.vellevia.util.DateUtils.getStarSeat(userSelmedataBirthday,
                        tvZodiac.getResources().getString(R.string.time));
                // read TextUtils.isEmpty(UserSelmedata.birthday)
                boolean birthdayEmpty = android.text.TextUtils.isEmpty(userSelmedataBirthday);
            if((dirtyFlags & 0x42001L) != 0) {
                if(birthdayEmpty) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.birthday) ? View.GONE : View.VISIBLE
                userSelmedataBirthdayVisibility = birthdayEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // Age is an int, so a null model yields 0 and tvId shows "0" rather than blank.
        if (((dirtyFlags & 0x40041L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.age
                    userSelmedataAge = userSelmedata.getAge();
                }


                // read String.valueOf(UserSelmedata.age)
                stringValueOfUserSelmedataAge = java.lang.String.valueOf(userSelmedataAge);
        }


        // Friend state is read once here and reused by the four equality checks further down.
        if (((dirtyFlags & 0x40801L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.whetherfriends
                    userSelmedataWhetherfriends = userSelmedata.getWhetherfriends();
                }


                // read TextUtils.isEmpty(UserSelmedata.whetherfriends)
                whetherfriendsEmpty = android.text.TextUtils.isEmpty(userSelmedataWhetherfriends);
            if((dirtyFlags & 0x40801L) != 0) {
                // Empty state sets bits that no later check reads, so none of the equality checks
                // run; a non-empty state sets exactly the four bits that trigger the buttonSend,
                // buttonAdd, btnFriendChat and btnAddFriend checks.
                if(whetherfriendsEmpty) {
                        dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlagsExtra |= 0x1L;
                            dirtyFlagsExtra |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlagsExtra |= 0x80L;
                }
            }
        }


        // Mask 0x40005 pairs the nickname bit 0x4 with the whole-model and full-invalidate bits.
        if (((dirtyFlags & 0x40005L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.nickname
                    userSelmedataNickname = userSelmedata.getNickname();
                }
        }


        // Only the emptiness of short_header is used, to show or hide tvWealthvalue; its text is
        // never displayed.
        if (((dirtyFlags & 0x40081L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.short_header
                    userSelmedataShortHeader = userSelmedata.getShort_header();
                }


                // read TextUtils.isEmpty(UserSelmedata.short_header)
                boolean shortHeaderEmpty = android.text.TextUtils.isEmpty(userSelmedataShortHeader);
            if((dirtyFlags & 0x40081L) != 0) {
                if(shortHeaderEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.short_header) ? View.GONE : View.VISIBLE
                userSelmedataShortHeaderVisibility = shortHeaderEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // A null model or null sex leaves isSexBoolean false, so the nv icon is chosen.
        if (((dirtyFlags & 0x40021L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.sex
                    userSelmedataSex = userSelmedata.getSex();
                }


                // read UserSelmedata.sex.equals(@string/boy)
                if (userSelmedataSex != null) {
                    // Compared against a string resource, so the match follows the device locale's
                    // value of that resource.
                    isSexBoolean = userSelmedataSex.equals(tvSex.getResources().getString(R.string.boy));
                }
            if((dirtyFlags & 0x40021L) != 0) {
                if(isSexBoolean) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }


                // read UserSelmedata.sex.equals(@string/boy) ? @drawable/nan : @drawable/nv
                userSelmedataSexDrawable = isSexBoolean ? android.databinding.DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nan) : android.databinding.DynamicUtil.getDrawableFromResource(tvSex, R.drawable.nv);
        }


        // An empty signature hides the whole signature row and still sets its text, so the text is
        // ready if the row reappears.
        if (((dirtyFlags & 0x60001L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.autograph
                    autograph = userSelmedata.getAutograph();
                }


                // read TextUtils.isEmpty(UserSelmedata.autograph)
                boolean autographEmpty = android.text.TextUtils.isEmpty(autograph);
            if((dirtyFlags & 0x60001L) != 0) {
                if(autographEmpty) {
                        dirtyFlagsExtra |= 0x400L;
                }
                else {
                        dirtyFlagsExtra |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.autograph) ? View.GONE : View.VISIBLE
                userSelmedataAutographAndroidViewViewCe = autographEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // A null model reads as false, so the not-from-group layout is shown: the friend-section
        // views become visible and the other two containers are hidden.
        if (((dirtyFlags & 0x40401L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.fromGroupmember
                    userSelmedataIsFromGroupmember = userSelmedata.isFromGroupmember();
                }
            if((dirtyFlags & 0x40401L) != 0) {
                if(userSelmedataIsFromGroupmember) {
                        dirtyFlagsExtra |= 0x10L;
                            dirtyFlagsExtra |= 0x1000L;
                }
                else {
                        dirtyFlagsExtra |= 0x8L;
                            dirtyFlagsExtra |= 0x800L;
                }
            }


                // read UserSelmedata.fromGroupmember ? View.VISIBLE : View.GONE
                fromGroupmemberVisible = userSelmedataIsFromGroupmember ? android.view.View.VISIBLE : android.view.View.GONE;
                // read UserSelmedata.fromGroupmember ? View.GONE : View.VISIBLE
                fromGroupmemberGone = userSelmedataIsFromGroupmember ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // String.valueOf on a null String returns the text "null", so a null model or null coin
        // value shows that word in tvOrangemeloncoin.
        if (((dirtyFlags & 0x40201L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.orangemeloncoin
                    userSelmedataOrangemeloncoin = userSelmedata.getOrangemeloncoin();
                }


                // read String.valueOf(UserSelmedata.orangemeloncoin)
                stringValueOfUserSelmedataOrangemeloncoin = java.lang.String.valueOf(userSelmedataOrangemeloncoin);
        }


        // Starts the wealth-grade chain: a non-empty grade sets 0x800000000, which enables the
        // first resource comparison below, while an empty grade skips the chain entirely.
        if (((dirtyFlags & 0x40009L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.wealthGrade
                    userSelmedataWealthGrade = userSelmedata.getWealthGrade();
                }


                // read TextUtils.isEmpty(UserSelmedata.wealthGrade)
                wealthGradeEmpty = android.text.TextUtils.isEmpty(userSelmedataWealthGrade);
            if((dirtyFlags & 0x40009L) != 0) {
                if(wealthGradeEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read UserSelmedata.wealthGrade.equals("1")
                if (userSelmedataWealthGrade != null) {
                    // This literal comparison only controls whether leavelloder is visible; icon
                    // selection uses the separate string-resource comparisons below.
                    wealthGradeEqualsLiteralOne = userSelmedataWealthGrade.equals("1");
                }
            if((dirtyFlags & 0x40009L) != 0) {
                if(wealthGradeEqualsLiteralOne) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read UserSelmedata.wealthGrade.equals("1") ? View.GONE : View.VISIBLE
                leavelloderVisibility = wealthGradeEqualsLiteralOne ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // The same notes count is written to two separate text views, notesNumText1 and
        // notesNumText2.
        if (((dirtyFlags & 0x41001L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.notesnum
                    userSelmedataNotesnum = userSelmedata.getNotesnum();
                }
        }


        if (((dirtyFlags & 0x40011L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.wealthsystem
                    userSelmedataWealthsystem = userSelmedata.getWealthsystem();
                }
        }


        // Industry controls both the job row visibility pair and the tvIndustry text, following
        // the same empty-hides pattern as city and company.
        if (((dirtyFlags & 0x44001L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.industry
                    userSelmedataIndustry = userSelmedata.getIndustry();
                }


                // read TextUtils.isEmpty(UserSelmedata.industry)
                boolean industryEmpty = android.text.TextUtils.isEmpty(userSelmedataIndustry);
            if((dirtyFlags & 0x44001L) != 0) {
                if(industryEmpty) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.industry) ? View.GONE : View.VISIBLE
                userSelmedataIndustryVisibility = industryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        if (((dirtyFlags & 0x48001L) != 0)) {


                if (userSelmedata != null) {
                    // read UserSelmedata.company
                    userSelmedataCompany = userSelmedata.getCompany();
                }


                // read TextUtils.isEmpty(UserSelmedata.company)
                boolean companyEmpty = android.text.TextUtils.isEmpty(userSelmedataCompany);
            if((dirtyFlags & 0x48001L) != 0) {
                if(companyEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }


                // read TextUtils.isEmpty(UserSelmedata.company) ? View.GONE : View.VISIBLE
                userSelmedataCompanyVisibility = companyEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
    }
    // Each comparison in this chain runs only if the previous grade did not match: a miss sets the
    // bit that enables the next test. For example, a miss here sets 0x80000 and the grade is then
    // compared with the two resource.
    if (((dirtyFlags & 0x800000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/one)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsOne = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.one));
            }
        if((dirtyFlags & 0x800000000L) != 0) {
            if(wealthGradeIsOne) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
    }
    // Example: if the friend state equals the one resource, buttonAdd is hidden, while the send
    // and chat checks below make buttonSend and btnFriendChat visible; any other non-empty state
    // reverses all four.
    if (((dirtyFlags & 0x20000000000L) != 0)) {

            // read UserSelmedata.whetherfriends.equals(@string/one)
            if (userSelmedataWhetherfriends != null) {
                whetherfriendsOneForButtonAdd = userSelmedataWhetherfriends.equals(buttonAdd.getResources().getString(R.string.one));
            }
        if((dirtyFlags & 0x20000000000L) != 0) {
            if(whetherfriendsOneForButtonAdd) {
                    dirtyFlags |= 0x4000000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000000000L;
            }
        }


            // read UserSelmedata.whetherfriends.equals(@string/one) ? View.GONE : View.VISIBLE
            buttonAddFriendStateVisibility = whetherfriendsOneForButtonAdd ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if (((dirtyFlags & 0x8000000000000000L) != 0)) {

            // read UserSelmedata.whetherfriends.equals(@string/one)
            if (userSelmedataWhetherfriends != null) {
                whetherfriendsOneForBtnFriendChat = userSelmedataWhetherfriends.equals(btnFriendChat.getResources().getString(R.string.one));
            }
        if((dirtyFlags & 0x8000000000000000L) != 0) {
            if(whetherfriendsOneForBtnFriendChat) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
        }


            // read UserSelmedata.whetherfriends.equals(@string/one) ? View.VISIBLE : View.GONE
            btnFriendChatFriendStateVisibility = whetherfriendsOneForBtnFriendChat ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if (((dirtyFlags & 0x20000000L) != 0)) {

            // read UserSelmedata.whetherfriends.equals(@string/one)
            if (userSelmedataWhetherfriends != null) {
                whetherfriendsOneForButtonSend = userSelmedataWhetherfriends.equals(buttonSend.getResources().getString(R.string.one));
            }
        if((dirtyFlags & 0x20000000L) != 0) {
            if(whetherfriendsOneForButtonSend) {
                    dirtyFlagsExtra |= 0x40L;
            }
            else {
                    dirtyFlagsExtra |= 0x20L;
            }
        }


            // read UserSelmedata.whetherfriends.equals(@string/one) ? View.VISIBLE : View.GONE
            buttonSendFriendStateVisibility = whetherfriendsOneForButtonSend ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Reads the extra word because the bit enabling this check was set there at the friend-state
    // branch.
    if (((dirtyFlagsExtra & 0x80L) != 0)) {

            // read UserSelmedata.whetherfriends.equals(@string/one)
            if (userSelmedataWhetherfriends != null) {
                whetherfriendsOneForBtnAddFriend = userSelmedataWhetherfriends.equals(btnAddFriend.getResources().getString(R.string.one));
            }
        if((dirtyFlagsExtra & 0x80L) != 0) {
            if(whetherfriendsOneForBtnAddFriend) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
        }


            // read UserSelmedata.whetherfriends.equals(@string/one) ? View.GONE : View.VISIBLE
            btnAddFriendFriendStateVisibility = whetherfriendsOneForBtnAddFriend ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // A null model or empty friend state overrides all four per-button results with GONE, so no
    // friend action is offered until a state is known.
    if (((dirtyFlags & 0x40801L) != 0)) {

            // an empty friend state hides all four friend buttons
            buttonSendVisibility = whetherfriendsEmpty ? android.view.View.GONE : buttonSendFriendStateVisibility;
            buttonAddVisibility = whetherfriendsEmpty ? android.view.View.GONE : buttonAddFriendStateVisibility;
            btnFriendChatVisibility = whetherfriendsEmpty ? android.view.View.GONE : btnFriendChatFriendStateVisibility;
            btnAddFriendVisibility = whetherfriendsEmpty ? android.view.View.GONE : btnAddFriendFriendStateVisibility;
    }
    // Each step re-reads the grade from the model, which returns the same value within a pass only
    // if the model is not changed concurrently.
    if (((dirtyFlags & 0x80000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/two)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsTwo = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.two));
            }
        if((dirtyFlags & 0x80000L) != 0) {
            if(wealthGradeIsTwo) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
        }
    }
    if (((dirtyFlags & 0x8000000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/three)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsThree = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.three));
            }
        if((dirtyFlags & 0x8000000000L) != 0) {
            if(wealthGradeIsThree) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
    }
    if (((dirtyFlags & 0x800000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/four)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsFour = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.four));
            }
        if((dirtyFlags & 0x800000L) != 0) {
            if(wealthGradeIsFour) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
    }
    if (((dirtyFlags & 0x80000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/five)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsFive = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.five));
            }
        if((dirtyFlags & 0x80000000L) != 0) {
            if(wealthGradeIsFive) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
    }
    if (((dirtyFlags & 0x2000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/six)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsSix = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.six));
            }
        if((dirtyFlags & 0x2000000L) != 0) {
            if(wealthGradeIsSix) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }
    }
    if (((dirtyFlags & 0x200000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/seven)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsSeven = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.seven));
            }
        if((dirtyFlags & 0x200000000L) != 0) {
            if(wealthGradeIsSeven) {
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000000L;
            }
        }
    }
    if (((dirtyFlags & 0x20000000000000L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/eight)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsEight = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.eight));
            }
        if((dirtyFlags & 0x20000000000000L) != 0) {
            if(wealthGradeIsEight) {
                    dirtyFlagsExtra |= 0x4L;
            }
            else {
                    dirtyFlagsExtra |= 0x2L;
            }
        }
    }
    // The nine comparison is enabled by a bit in the extra word, set when the eight comparison
    // failed.
    if (((dirtyFlagsExtra & 0x2L) != 0)) {

            if (userSelmedata != null) {
                userSelmedataWealthGrade = userSelmedata.getWealthGrade();
            }
            // read UserSelmedata.wealthGrade.equals(@string/nine)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsNine = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.nine));
            }
        if((dirtyFlagsExtra & 0x2L) != 0) {
            if(wealthGradeIsNine) {
                    dirtyFlags |= 0x400000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000000L;
            }
        }
    }
    // Last link: reached only when the grade matched none of the one-to-nine resources, so this
    // ternary supplies the fallback icon for every grade not matched earlier.
    if (((dirtyFlags & 0x200000000000000L) != 0)) {

            // read UserSelmedata.wealthGrade.equals(@string/ten)
            if (userSelmedataWealthGrade != null) {
                wealthGradeIsTen = userSelmedataWealthGrade.equals(leavelloder.getResources().getString(R.string.ten));
            }
        if((dirtyFlags & 0x200000000000000L) != 0) {
            if(wealthGradeIsTen) {
                    dirtyFlags |= 0x10000000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000000L;
            }
        }


            // read UserSelmedata.wealthGrade.equals(@string/ten) ? @drawable/new9 : @drawable/new10
            wealthGradeDrawableTen = wealthGradeIsTen ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new9) : android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new10);
    }
    // resolve the wealth grade icon from the highest grade checked down to the lowest
    if (((dirtyFlagsExtra & 0x2L) != 0)) {

            wealthGradeDrawableNine = wealthGradeIsNine ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new8) : wealthGradeDrawableTen;
    }
    if (((dirtyFlags & 0x20000000000000L) != 0)) {

            wealthGradeDrawableEight = wealthGradeIsEight ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new7) : wealthGradeDrawableNine;
    }
    if (((dirtyFlags & 0x200000000L) != 0)) {

            wealthGradeDrawableSeven = wealthGradeIsSeven ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new6) : wealthGradeDrawableEight;
    }
    if (((dirtyFlags & 0x2000000L) != 0)) {

            wealthGradeDrawableSix = wealthGradeIsSix ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new5) : wealthGradeDrawableSeven;
    }
    if (((dirtyFlags & 0x80000000L) != 0)) {

            wealthGradeDrawableFive = wealthGradeIsFive ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new4) : wealthGradeDrawableSix;
    }
    if (((dirtyFlags & 0x800000L) != 0)) {

            wealthGradeDrawableFour = wealthGradeIsFour ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new3) : wealthGradeDrawableFive;
    }
    if (((dirtyFlags & 0x8000000000L) != 0)) {

            wealthGradeDrawableThree = wealthGradeIsThree ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new2) : wealthGradeDrawableFour;
    }
    if (((dirtyFlags & 0x80000L) != 0)) {

            wealthGradeDrawableTwo = wealthGradeIsTwo ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new1) : wealthGradeDrawableThree;
    }
    if (((dirtyFlags & 0x800000000L) != 0)) {

            // The icon resolves backwards through the same enabling bits. Example: a grade
            // matching the four resource sets Four to new3; Three, Two and One each fall back to
            // the next, so the chosen icon is new3. Drawables for grades past the match stay null
            // but are never selected.
            wealthGradeDrawableOne = wealthGradeIsOne ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new1) : wealthGradeDrawableTwo;
    }
    // An empty or missing grade skips the chain and uses new1 directly.
    if (((dirtyFlags & 0x40009L) != 0)) {

            // read TextUtils.isEmpty(UserSelmedata.wealthGrade) ? @drawable/new1 : (grade icon)
            wealthGradeDrawable = wealthGradeEmpty ? android.databinding.DynamicUtil.getDrawableFromResource(leavelloder, R.drawable.new1) : wealthGradeDrawableOne;
    }
    // Only invalidateAll sets 0x40000, so listeners are attached on the first pass and after full
    // invalidations, never on field changes.
    if (((dirtyFlags & 0x40000L) != 0)) {

        this.addFriendImg.setOnClickListener(addFriendImgClick);
        this.btnAddFriend.setOnClickListener(btnAddFriendClick);
        this.btnFriendChat.setOnClickListener(chatClick);
        this.buttonAdd.setOnClickListener(buttonAddClick);
        this.buttonSend.setOnClickListener(buttonSendClick);
        this.deleteFriendImg.setOnClickListener(deleteFriendClick);
        this.infomationMore.setOnClickListener(moreClick);
        this.infomationMores.setOnClickListener(moreCommunityClick);
        this.infomationTopicIsfriend.setOnClickListener(topicStatClick);
        this.infomationTopicIsfriends.setOnClickListener(topicIsfriendsStatClick);
        this.moreInfoButton.setOnClickListener(moreInfoClick);
        this.mybaseInfo.setOnClickListener(mybaseInfoClick);
    }
    // Visibility is written only when the friend state, the whole model or the full-invalidate bit
    // changed, since the four values are only computed in those cases.
    if (((dirtyFlags & 0x40801L) != 0)) {

        this.btnAddFriend.setVisibility(btnAddFriendVisibility);
        this.btnFriendChat.setVisibility(btnFriendChatVisibility);
        this.buttonAdd.setVisibility(buttonAddVisibility);
        this.buttonSend.setVisibility(buttonSendVisibility);
    }
    // Toggles two view groups in opposite directions: from-group members see infomationIsnotfriend
    // and rlConfigfriend, and everyone else sees the five friend-section views.
    if (((dirtyFlags & 0x40401L) != 0)) {

        this.infomationCommunityIsfriend.setVisibility(fromGroupmemberGone);
        this.infomationIsnotfriend.setVisibility(fromGroupmemberVisible);
        this.infomationMore.setVisibility(fromGroupmemberGone);
        this.infomationTopicIsfriend.setVisibility(fromGroupmemberGone);
        this.moreInfoButton.setVisibility(fromGroupmemberGone);
        this.infoLayout.setVisibility(fromGroupmemberGone);
        this.rlConfigfriend.setVisibility(fromGroupmemberVisible);
    }
    if (((dirtyFlags & 0x48001L) != 0)) {

        // Each detail has two containers bound to the same visibility value, infomationCompany and
        // companyLayout here, so both hide together.
        this.infomationCompany.setVisibility(userSelmedataCompanyVisibility);
        this.companyLayout.setVisibility(userSelmedataCompanyVisibility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, userSelmedataCompany);
    }
    if (((dirtyFlags & 0x50001L) != 0)) {

        this.infomationFrom.setVisibility(userSelmedataCityAndroidViewViewCe);
        this.cityLayout.setVisibility(userSelmedataCityAndroidViewViewCe);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, userSelmedataCity);
    }
    if (((dirtyFlags & 0x44001L) != 0)) {

        this.infomationJob.setVisibility(userSelmedataIndustryVisibility);
        this.jobLayout.setVisibility(userSelmedataIndustryVisibility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, userSelmedataIndustry);
    }
    if (((dirtyFlags & 0x60001L) != 0)) {

        this.infomationSign.setVisibility(userSelmedataAutographAndroidViewViewCe);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, autograph);
    }
    if (((dirtyFlags & 0x42001L) != 0)) {

        this.infomationStar.setVisibility(userSelmedataBirthdayVisibility);
        this.starLayout.setVisibility(userSelmedataBirthdayVisibility);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvZodiac, userSelmedataStarSeat);
    }
    if (((dirtyFlags & 0x40009L) != 0)) {

        // Visibility and icon come from the same 0x40009 pass; the icon is set through the app's
        // BindingUtils adapter, not a stock setter.
        this.leavelloder.setVisibility(leavelloderVisibility);
        com.vellevia.util.BindingUtils.setSrc(this.leavelloder, wealthGradeDrawable);
    }
    if (((dirtyFlags & 0x41001L) != 0)) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.notesNumText1, userSelmedataNotesnum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.notesNumText2, userSelmedataNotesnum);
    }
    if (((dirtyFlags & 0x40101L) != 0)) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, userSelmedataLongHeader);
    }
    if (((dirtyFlags & 0x40041L) != 0)) {

        // tvId receives the age text built earlier.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stringValueOfUserSelmedataAge);
    }
    if (((dirtyFlags & 0x40005L) != 0)) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userSelmedataNickname);
    }
    if (((dirtyFlags & 0x40201L) != 0)) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrangemeloncoin, stringValueOfUserSelmedataOrangemeloncoin);
    }
    if (((dirtyFlags & 0x40021L) != 0)) {

        com.vellevia.util.BindingUtils.setSrc(this.tvSex, userSelmedataSexDrawable);
    }
    if (((dirtyFlags & 0x40011L) != 0)) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWealthsystem, userSelmedataWealthsystem);
    }
    if (((dirtyFlags & 0x40081L) != 0)) {

        // Only visibility depends on short_header; no text is bound to tvWealthvalue.
        this.tvWealthvalue.setVisibility(userSelmedataShortHeaderVisibility);
    }
    // Runs the include's own pending work in the same pass so both layouts update together.
    loadingLayoutBinding.executePendingBindings();
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies the presenter and model first so a concurrent setter cannot swap them
    // mid-call; a null presenter makes every case a no-op.
    switch(sourceId) {
      case 1: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter = mPersenter;
        // persenter != null
        boolean persenterObjectnull = false;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata = mUserSelmedata;




        // The model is passed on without a null check, so the presenter may receive null here.
        persenterObjectnull = (persenter) != (null);
        if (persenterObjectnull) {
            persenter.startActivityMoreInformation(userSelmedata);
        }
        break;
      }
      case 12: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_1 = mPersenter;
        // persenter != null
        boolean persenterObjectnull_1 = false;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_1 = mUserSelmedata;




        persenterObjectnull_1 = (persenter_1) != (null);
        if (persenterObjectnull_1) {
            persenter_1.statTopic(userSelmedata_1);
        }
        break;
      }
      case 9: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_2 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_2 = mUserSelmedata;
        // userSelmedata != null
        boolean usersedataObjectnull = false;
        // persenter != null
        boolean persenterObjectnull_2 = false;
        // userSelmedata.friendid
        java.lang.String userSelmedataFriendid = null;




        // Send and chat need the friend id, so they require both a presenter and a model before
        // calling sendP2P.
        persenterObjectnull_2 = (persenter_2) != (null);
        if (persenterObjectnull_2) {



            usersedataObjectnull = (userSelmedata_2) != (null);
            if (usersedataObjectnull) {


                userSelmedataFriendid = userSelmedata_2.getFriendid();

                persenter_2.sendP2P(userSelmedataFriendid);
            }
        }
        break;
      }
      case 8: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_3 = mPersenter;
        // persenter != null
        boolean persenterObjectnull_3 = false;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_3 = mUserSelmedata;




        persenterObjectnull_3 = (persenter_3) != (null);
        if (persenterObjectnull_3) {
            persenter_3.statTopic(userSelmedata_3);
        }
        break;
      }
      case 7: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_4 = mPersenter;
        // persenter != null
        boolean persenterObjectnull_4 = false;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_4 = mUserSelmedata;




        persenterObjectnull_4 = (persenter_4) != (null);
        if (persenterObjectnull_4) {
            persenter_4.startFriendCommcityActivity(userSelmedata_4);
        }
        break;
      }
      case 6: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_5 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_5 = mUserSelmedata;
        // userSelmedata != null
        boolean usersedataObjectnull_1 = false;
        // persenter != null
        boolean persenterObjectnull_5 = false;
        // userSelmedata.friendid
        java.lang.String userSelmedataFriendid_1 = null;




        persenterObjectnull_5 = (persenter_5) != (null);
        if (persenterObjectnull_5) {



            usersedataObjectnull_1 = (userSelmedata_5) != (null);
            if (usersedataObjectnull_1) {


                userSelmedataFriendid_1 = userSelmedata_5.getFriendid();

                // Integer.valueOf throws NumberFormatException if friendid is null or not a
                // decimal integer, and nothing here catches it, so the click handler would throw.
                persenter_5.requestjudgeaddFriend(java.lang.Integer.valueOf(userSelmedataFriendid_1), getRoot().getContext());
            }
        }
        break;
      }
      case 5: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_6 = mPersenter;
        // persenter != null
        boolean persenterObjectnull_6 = false;



        persenterObjectnull_6 = (persenter_6) != (null);
        if (persenterObjectnull_6) {
            // The only case that needs neither the model nor a friend id; it calls the presenter
            // with no arguments.
            persenter_6.NoInterest();
        }
        break;
      }
      case 4: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_7 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_6 = mUserSelmedata;
        // userSelmedata != null
        boolean usersedataObjectnull_2 = false;
        // persenter != null
        boolean persenterObjectnull_7 = false;
        // userSelmedata.friendid
        java.lang.String userSelmedataFriendid_2 = null;




        persenterObjectnull_7 = (persenter_7) != (null);
        if (persenterObjectnull_7) {



            usersedataObjectnull_2 = (userSelmedata_6) != (null);
            if (usersedataObjectnull_2) {


                userSelmedataFriendid_2 = userSelmedata_6.getFriendid();

                // Same path as the addFriendImg and buttonAdd cases: all three views lead to
                // requestjudgeaddFriend with the parsed friend id and the root view's context.
                persenter_7.requestjudgeaddFriend(java.lang.Integer.valueOf(userSelmedataFriendid_2), getRoot().getContext());
            }
        }
        break;
      }
      case 3: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_8 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_7 = mUserSelmedata;
        // userSelmedata != null
        boolean usersedataObjectnull_3 = false;
        // persenter != null
        boolean persenterObjectnull_8 = false;
        // userSelmedata.friendid
        java.lang.String userSelmedataFriendid_3 = null;




        persenterObjectnull_8 = (persenter_8) != (null);
        if (persenterObjectnull_8) {



            usersedataObjectnull_3 = (userSelmedata_7) != (null);
            if (usersedataObjectnull_3) {


                userSelmedataFriendid_3 = userSelmedata_7.getFriendid();

                // btnFriendChat and buttonSend share this behaviour, both calling sendP2P with the
                // raw friend id string.
                persenter_8.sendP2P(userSelmedataFriendid_3);
            }
        }
        break;
      }
      case 2: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_9 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_8 = mUserSelmedata;
        // persenter != null
        boolean persenterObjectnull_9 = false;




        persenterObjectnull_9 = (persenter_9) != (null);
        if (persenterObjectnull_9) {
            // moreInfoButton and mybaseInfo both open the more-information screen with the current
            // model.
            persenter_9.startActivityMoreInformation(userSelmedata_8);
        }
        break;
      }
      case 11: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_10 = mPersenter;
        // persenter != null
        boolean persenterObjectnull_10 = false;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_9 = mUserSelmedata;




        persenterObjectnull_10 = (persenter_10) != (null);
        if (persenterObjectnull_10) {
            // infomationMores and infomationMore share this call, and infomationTopicIsfriends and
            // infomationTopicIsfriend share statTopic.
            persenter_10.startFriendCommcityActivity(userSelmedata_9);
        }
        break;
      }
      case 10: {
        // persenter
        com.vellevia.module.persondata.mvp.persenter.UserInfopesenter persenter_11 = mPersenter;
        // userSelmedata
        com.vellevia.module.persondata.mvp.model.UserSelmedata userSelmedata_10 = mUserSelmedata;
        // userSelmedata != null
        boolean usersedataObjectnull_4 = false;
        // persenter != null
        boolean persenterObjectnull_11 = false;
        // userSelmedata.friendid
        java.lang.String userSelmedataFriendid_4 = null;




        persenterObjectnull_11 = (persenter_11) != (null);
        if (persenterObjectnull_11) {



            usersedataObjectnull_4 = (userSelmedata_10) != (null);
            if (usersedataObjectnull_4) {


                userSelmedataFriendid_4 = userSelmedata_10.getFriendid();

                persenter_11.requestjudgeaddFriend(java.lang.Integer.valueOf(userSelmedataFriendid_4), getRoot().getContext());
            }
        }
        break;
      }
    }
  }
  /**
   * Uses the default component; the layout is inflated into root and attached only if attachToRoot
   * is true.
   */
  public static ActivityFriendInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFriendInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil so the binding for the activity_friend_info layout is
    // created during inflation.
    return DataBindingUtil.<ActivityFriendInfoBinding>inflate(inflater, com.vellevia.R.layout.activity_friend_info, root, attachToRoot, bindingComponent);
  }
  public static ActivityFriendInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFriendInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params from a parent are not applied, then validates and
    // binds the detached view.
    return bind(inflater.inflate(com.vellevia.R.layout.activity_friend_info, null, false), bindingComponent);
  }
  public static ActivityFriendInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityFriendInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root tag identifies which layout variant this view came from; any other view is rejected
    // with a RuntimeException naming the tag found.
    if (!"layout/activity_friend_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Each call builds a new binding, so binding the same view twice produces two separate
    // instances.
    return new ActivityFriendInfoBinding(bindingComponent, view);
  }
}
