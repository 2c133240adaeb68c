package android.databinding;

import android.view.View;

/**
 * Maps a layout resource id to the generated binding class for that layout. Each entry hands the
 * view and the binding component to that class's static bind method. The class is package-private,
 * so only code in this package can create or query it.
 */
class DataBinderMapper {
  /**
   * This is a compile-time constant, so Java copies its value into any class that reads it.
   * Changing it has no effect on those classes until they are recompiled.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * The mapper holds no state. Any instance gives the same answers, so one instance can be shared
   * or a new one made for each call.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a view inflated from the layout named by layoutId, or null when this
   * mapper has no entry for that id. The result depends only on layoutId. Nothing checks that the
   * view really came from that layout, so the caller has to pass a matching pair. Every case
   * returns at once, so there is no fall-through, and at most one bind call runs per lookup.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The switch keys on the integer resource id, not the layout name. Each case label must be a
    // compile-time constant, so the R.layout fields used here must be final in the R class this
    // file compiles against. Two layouts that resolved to the same id would not compile, because
    // duplicate case labels are rejected. The mapping is only valid for the R class built
    // alongside it, since resource ids can change between builds.
    switch (layoutId) {
                // The cases are sorted by layout name only for ease of reading. A switch matches
                // by value, so their order has no effect on which binding is returned. A new
                // layout can go anywhere in the list, as long as its binding class name matches
                // the layout.
                case com.vellevia.R.layout.acticity_create_spelling_room: {
          return com.vellevia.databinding.ActicityCreateSpellingRoomBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.acticity_guan_books: {
          return com.vellevia.databinding.ActicityGuanBooksBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.acticity_my_bookshelf: {
          return com.vellevia.databinding.ActicityMyBookshelfBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.acticity_verification_phone: {
          return com.vellevia.databinding.ActicityVerificationPhoneBinding.bind(view, bindingComponent);
        }
                // This layout differs from the one above only by a trailing "s", and it has its
                // own binding class. Each case has to keep its own class, because the two bindings
                // are generated from different layouts.
                case com.vellevia.R.layout.acticity_verification_phones: {
          return com.vellevia.databinding.ActicityVerificationPhonesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_about: {
          return com.vellevia.databinding.ActivityAboutBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_account_safet: {
          return com.vellevia.databinding.ActivityAccountSafetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_add_book_label: {
          return com.vellevia.databinding.ActivityAddBookLabelBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_add_new_topic: {
          return com.vellevia.databinding.ActivityAddNewTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_add_new_toupiao: {
          return com.vellevia.databinding.ActivityAddNewToupiaoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_anonymous_detalis: {
          return com.vellevia.databinding.ActivityAnonymousDetalisBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_anonymous_historynotice: {
          return com.vellevia.databinding.ActivityAnonymousHistorynoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_app_book_data_more: {
          return com.vellevia.databinding.ActivityAppBookDataMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_apply_rolename: {
          return com.vellevia.databinding.ActivityApplyRolenameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_article: {
          return com.vellevia.databinding.ActivityArticleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_bigcoffee_live: {
          return com.vellevia.databinding.ActivityBigcoffeeLiveBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_binding_phone: {
          return com.vellevia.databinding.ActivityBindingPhoneBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_bing_bank: {
          return com.vellevia.databinding.ActivityBingBankBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_category: {
          return com.vellevia.databinding.ActivityBookCategoryBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_category_data_ranking: {
          return com.vellevia.databinding.ActivityBookCategoryDataRankingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_city_edit: {
          return com.vellevia.databinding.ActivityBookCityEditBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_comment: {
          return com.vellevia.databinding.ActivityBookCommentBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_data_more: {
          return com.vellevia.databinding.ActivityBookDataMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_datatatistics: {
          return com.vellevia.databinding.ActivityBookDatatatisticsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_details: {
          return com.vellevia.databinding.ActivityBookDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_list: {
          return com.vellevia.databinding.ActivityBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_list_book_comment: {
          return com.vellevia.databinding.ActivityBookListBookCommentBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_list_book_comment_other: {
          return com.vellevia.databinding.ActivityBookListBookCommentOtherBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_list_log: {
          return com.vellevia.databinding.ActivityBookListLogBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_book_stacks: {
          return com.vellevia.databinding.ActivityBookStacksBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_booklist_details: {
          return com.vellevia.databinding.ActivityBooklistDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_booklist_details_comment: {
          return com.vellevia.databinding.ActivityBooklistDetailsCommentBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_booklist_details_other: {
          return com.vellevia.databinding.ActivityBooklistDetailsOtherBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_chapter_list: {
          return com.vellevia.databinding.ActivityChapterListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_chapter_listtg: {
          return com.vellevia.databinding.ActivityChapterListtgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_chapter_sorting: {
          return com.vellevia.databinding.ActivityChapterSortingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_choujiang: {
          return com.vellevia.databinding.ActivityChoujiangBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_column_article: {
          return com.vellevia.databinding.ActivityColumnArticleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_comm_msg_notice: {
          return com.vellevia.databinding.ActivityCommMsgNoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_common_list: {
          return com.vellevia.databinding.ActivityCommonListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_detail: {
          return com.vellevia.databinding.ActivityCommunityDetailBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_fans: {
          return com.vellevia.databinding.ActivityCommunityFansBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_new: {
          return com.vellevia.databinding.ActivityCommunityNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_top: {
          return com.vellevia.databinding.ActivityCommunityTopBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_topic: {
          return com.vellevia.databinding.ActivityCommunityTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_community_topic_search: {
          return com.vellevia.databinding.ActivityCommunityTopicSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_communitychangename: {
          return com.vellevia.databinding.ActivityCommunitychangenameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_communitygame: {
          return com.vellevia.databinding.ActivityCommunitygameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_communityset: {
          return com.vellevia.databinding.ActivityCommunitysetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_create_book: {
          return com.vellevia.databinding.ActivityCreateBookBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_create_book_cover: {
          return com.vellevia.databinding.ActivityCreateBookCoverBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_create_book_list: {
          return com.vellevia.databinding.ActivityCreateBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_create_pk_team: {
          return com.vellevia.databinding.ActivityCreatePkTeamBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_createcommunity: {
          return com.vellevia.databinding.ActivityCreatecommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_ctb_classtag: {
          return com.vellevia.databinding.ActivityCtbClasstagBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_dagang_set: {
          return com.vellevia.databinding.ActivityDagangSetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_data_lista: {
          return com.vellevia.databinding.ActivityDataListaBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_data_seeting_view: {
          return com.vellevia.databinding.ActivityDataSeetingViewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_device_photo: {
          return com.vellevia.databinding.ActivityDevicePhotoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_digests: {
          return com.vellevia.databinding.ActivityDigestsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_add: {
          return com.vellevia.databinding.ActivityEditAddBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_baseinfo: {
          return com.vellevia.databinding.ActivityEditBaseinfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_company: {
          return com.vellevia.databinding.ActivityEditCompanyBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_industry: {
          return com.vellevia.databinding.ActivityEditIndustryBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_my_info: {
          return com.vellevia.databinding.ActivityEditMyInfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_mydata: {
          return com.vellevia.databinding.ActivityEditMydataBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_topic: {
          return com.vellevia.databinding.ActivityEditTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_edit_toupiao: {
          return com.vellevia.databinding.ActivityEditToupiaoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_exchage: {
          return com.vellevia.databinding.ActivityExchageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_feed_details: {
          return com.vellevia.databinding.ActivityFeedDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_feed_detailsnew: {
          return com.vellevia.databinding.ActivityFeedDetailsnewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_feed_participating_interaction: {
          return com.vellevia.databinding.ActivityFeedParticipatingInteractionBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_feed_participating_like: {
          return com.vellevia.databinding.ActivityFeedParticipatingLikeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_file_manger: {
          return com.vellevia.databinding.ActivityFileMangerBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_fillinfo: {
          return com.vellevia.databinding.ActivityFillinfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_find_popularworks: {
          return com.vellevia.databinding.ActivityFindPopularworksBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_find_recommendcommunity: {
          return com.vellevia.databinding.ActivityFindRecommendcommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_find_replacement: {
          return com.vellevia.databinding.ActivityFindReplacementBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_flowers_name: {
          return com.vellevia.databinding.ActivityFlowersNameBinding.bind(view, bindingComponent);
        }
                // This layout and the one above differ only by a trailing "s", and each binds
                // through its own generated class. The pairing must follow the layout name
                // exactly.
                case com.vellevia.R.layout.activity_flowers_names: {
          return com.vellevia.databinding.ActivityFlowersNamesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_followers: {
          return com.vellevia.databinding.ActivityFollowersBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_fortune: {
          return com.vellevia.databinding.ActivityFortuneBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_forwar_ding: {
          return com.vellevia.databinding.ActivityForwarDingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_friend_info: {
          return com.vellevia.databinding.ActivityFriendInfoBinding.bind(view, bindingComponent);
        }
                // This layout is a separate layout from the one above, and it has its own binding
                // class. The two must not be merged into one case.
                case com.vellevia.R.layout.activity_friend_infos: {
          return com.vellevia.databinding.ActivityFriendInfosBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_friendtopic_list: {
          return com.vellevia.databinding.ActivityFriendtopicListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_full_screen_browse_photo: {
          return com.vellevia.databinding.ActivityFullScreenBrowsePhotoBinding.bind(view, bindingComponent);
        }
                // The name starts with "activity_", but the key is simply this layout's id. The
                // prefix has no meaning to the mapper.
                case com.vellevia.R.layout.activity_full_screen_browse_photo_item: {
          return com.vellevia.databinding.ActivityFullScreenBrowsePhotoItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_full_screen_common_browse_image: {
          return com.vellevia.databinding.ActivityFullScreenCommonBrowseImageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_generator_details: {
          return com.vellevia.databinding.ActivityGeneratorDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_generator_duihua: {
          return com.vellevia.databinding.ActivityGeneratorDuihuaBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_generatoretails_more: {
          return com.vellevia.databinding.ActivityGeneratoretailsMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_generatoretails_singin: {
          return com.vellevia.databinding.ActivityGeneratoretailsSinginBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_group_bank: {
          return com.vellevia.databinding.ActivityGroupBankBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_group_member_filter: {
          return com.vellevia.databinding.ActivityGroupMemberFilterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_group_mygongxian: {
          return com.vellevia.databinding.ActivityGroupMygongxianBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_group_mypaiming: {
          return com.vellevia.databinding.ActivityGroupMypaimingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_group_topic: {
          return com.vellevia.databinding.ActivityGroupTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_groupmainactivity: {
          return com.vellevia.databinding.ActivityGroupmainactivityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_groupmyinfo: {
          return com.vellevia.databinding.ActivityGroupmyinfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_grouptopic_detail: {
          return com.vellevia.databinding.ActivityGrouptopicDetailBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_grouptopic_replay: {
          return com.vellevia.databinding.ActivityGrouptopicReplayBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_history_notice: {
          return com.vellevia.databinding.ActivityHistoryNoticeBinding.bind(view, bindingComponent);
        }
                // This layout is separate from the one above and binds through its own generated
                // class.
                case com.vellevia.R.layout.activity_history_notices: {
          return com.vellevia.databinding.ActivityHistoryNoticesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_history_ranking: {
          return com.vellevia.databinding.ActivityHistoryRankingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_history_ranking_new: {
          return com.vellevia.databinding.ActivityHistoryRankingNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_home: {
          return com.vellevia.databinding.ActivityHomeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_home_add_topic: {
          return com.vellevia.databinding.ActivityHomeAddTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_home_new: {
          return com.vellevia.databinding.ActivityHomeNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_hot_search: {
          return com.vellevia.databinding.ActivityHotSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_inspiration_essay: {
          return com.vellevia.databinding.ActivityInspirationEssayBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_inspiration_essay_list: {
          return com.vellevia.databinding.ActivityInspirationEssayListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_invitation_user: {
          return com.vellevia.databinding.ActivityInvitationUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_lead: {
          return com.vellevia.databinding.ActivityLeadBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_login: {
          return com.vellevia.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_login_new: {
          return com.vellevia.databinding.ActivityLoginNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mager: {
          return com.vellevia.databinding.ActivityMagerBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_make_breakthrough: {
          return com.vellevia.databinding.ActivityMakeBreakthroughBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_manger_book_label: {
          return com.vellevia.databinding.ActivityMangerBookLabelBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_bg: {
          return com.vellevia.databinding.ActivityMaziBgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_bg_set: {
          return com.vellevia.databinding.ActivityMaziBgSetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_message: {
          return com.vellevia.databinding.ActivityMaziMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_share: {
          return com.vellevia.databinding.ActivityMaziShareBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_sharecg: {
          return com.vellevia.databinding.ActivityMaziSharecgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_webview: {
          return com.vellevia.databinding.ActivityMaziWebviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_member_filter: {
          return com.vellevia.databinding.ActivityMemberFilterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_monthly_report: {
          return com.vellevia.databinding.ActivityMonthlyReportBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_morecommunity: {
          return com.vellevia.databinding.ActivityMorecommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_moreinformations: {
          return com.vellevia.databinding.ActivityMoreinformationsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_account: {
          return com.vellevia.databinding.ActivityMyAccountBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_attention: {
          return com.vellevia.databinding.ActivityMyAttentionBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_book_list: {
          return com.vellevia.databinding.ActivityMyBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_info: {
          return com.vellevia.databinding.ActivityMyInfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_notes: {
          return com.vellevia.databinding.ActivityMyNotesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_participate: {
          return com.vellevia.databinding.ActivityMyParticipateBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_release_feed: {
          return com.vellevia.databinding.ActivityMyReleaseFeedBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_wallet: {
          return com.vellevia.databinding.ActivityMyWalletBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_write: {
          return com.vellevia.databinding.ActivityMyWriteBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_write_new: {
          return com.vellevia.databinding.ActivityMyWriteNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_my_write_shuqi: {
          return com.vellevia.databinding.ActivityMyWriteShuqiBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mybook_listsort: {
          return com.vellevia.databinding.ActivityMybookListsortBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_myrelease_feed_anonymous: {
          return com.vellevia.databinding.ActivityMyreleaseFeedAnonymousBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mysetting: {
          return com.vellevia.databinding.ActivityMysettingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mytopic_list: {
          return com.vellevia.databinding.ActivityMytopicListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_new_my_write: {
          return com.vellevia.databinding.ActivityNewMyWriteBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_nobinding_bank: {
          return com.vellevia.databinding.ActivityNobindingBankBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_notes: {
          return com.vellevia.databinding.ActivityNotesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_participating_interaction: {
          return com.vellevia.databinding.ActivityParticipatingInteractionBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_participating_like: {
          return com.vellevia.databinding.ActivityParticipatingLikeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pass_word_login: {
          return com.vellevia.databinding.ActivityPassWordLoginBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_penname_setting: {
          return com.vellevia.databinding.ActivityPennameSettingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_perfect_data: {
          return com.vellevia.databinding.ActivityPerfectDataBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_periodicals: {
          return com.vellevia.databinding.ActivityPeriodicalsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_periodicals_web: {
          return com.vellevia.databinding.ActivityPeriodicalsWebBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_personal_column: {
          return com.vellevia.databinding.ActivityPersonalColumnBinding.bind(view, bindingComponent);
        }
                // This layout and the one above differ only by a trailing "s", and each maps to
                // its own binding class.
                case com.vellevia.R.layout.activity_personal_columns: {
          return com.vellevia.databinding.ActivityPersonalColumnsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_personal_homepage: {
          return com.vellevia.databinding.ActivityPersonalHomepageBinding.bind(view, bindingComponent);
        }
                // This layout differs from the one above by an "s" in the middle of the name, and
                // it maps to its own binding class. The name has to be matched character for
                // character.
                case com.vellevia.R.layout.activity_personals_homepage: {
          return com.vellevia.databinding.ActivityPersonalsHomepageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_photo_wall: {
          return com.vellevia.databinding.ActivityPhotoWallBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pk_myteam: {
          return com.vellevia.databinding.ActivityPkMyteamBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pk_team_apply: {
          return com.vellevia.databinding.ActivityPkTeamApplyBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pk_team_list: {
          return com.vellevia.databinding.ActivityPkTeamListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pk_team_list_two: {
          return com.vellevia.databinding.ActivityPkTeamListTwoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_pk_team_member: {
          return com.vellevia.databinding.ActivityPkTeamMemberBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_platform_webview: {
          return com.vellevia.databinding.ActivityPlatformWebviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_problem_feedback: {
          return com.vellevia.databinding.ActivityProblemFeedbackBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_push: {
          return com.vellevia.databinding.ActivityPushBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_quick_name: {
          return com.vellevia.databinding.ActivityQuickNameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_quick_name_manger: {
          return com.vellevia.databinding.ActivityQuickNameMangerBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_ranking_data_more: {
          return com.vellevia.databinding.ActivityRankingDataMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_ranking_list_personal: {
          return com.vellevia.databinding.ActivityRankingListPersonalBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_reader: {
          return com.vellevia.databinding.ActivityReaderBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_reading_mode: {
          return com.vellevia.databinding.ActivityReadingModeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recent_contact: {
          return com.vellevia.databinding.ActivityRecentContactBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recent_contacttwo: {
          return com.vellevia.databinding.ActivityRecentContacttwoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recommend_history: {
          return com.vellevia.databinding.ActivityRecommendHistoryBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recycle_bin: {
          return com.vellevia.databinding.ActivityRecycleBinBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recycle_bin_chaoter: {
          return com.vellevia.databinding.ActivityRecycleBinChaoterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recycle_bin_volumes: {
          return com.vellevia.databinding.ActivityRecycleBinVolumesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_register: {
          return com.vellevia.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_reply_topic: {
          return com.vellevia.databinding.ActivityReplyTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_reset_password: {
          return com.vellevia.databinding.ActivityResetPasswordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_room_list: {
          return com.vellevia.databinding.ActivityRoomListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_scenery_and_inspiration: {
          return com.vellevia.databinding.ActivitySceneryAndInspirationBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_search: {
          return com.vellevia.databinding.ActivitySearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_search_book_list: {
          return com.vellevia.databinding.ActivitySearchBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_search_more: {
          return com.vellevia.databinding.ActivitySearchMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_search_subsume: {
          return com.vellevia.databinding.ActivitySearchSubsumeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_sen_notes: {
          return com.vellevia.databinding.ActivitySenNotesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_setting: {
          return com.vellevia.databinding.ActivitySettingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shoots: {
          return com.vellevia.databinding.ActivityShootsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shoots_jie: {
          return com.vellevia.databinding.ActivityShootsJieBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shoots_share_jie: {
          return com.vellevia.databinding.ActivityShootsShareJieBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_show: {
          return com.vellevia.databinding.ActivityShowBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shuqi_form: {
          return com.vellevia.databinding.ActivityShuqiFormBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shuqi_login: {
          return com.vellevia.databinding.ActivityShuqiLoginBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_shuqi_works_catalogue: {
          return com.vellevia.databinding.ActivityShuqiWorksCatalogueBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_spell_word: {
          return com.vellevia.databinding.ActivitySpellWordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_spelling_entrance: {
          return com.vellevia.databinding.ActivitySpellingEntranceBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_spelling_list: {
          return com.vellevia.databinding.ActivitySpellingListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_spelling_list_speed: {
          return com.vellevia.databinding.ActivitySpellingListSpeedBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_spelling_rank_share: {
          return com.vellevia.databinding.ActivitySpellingRankShareBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_stystem_message: {
          return com.vellevia.databinding.ActivityStystemMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_taoshu_web: {
          return com.vellevia.databinding.ActivityTaoshuWebBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_team_list: {
          return com.vellevia.databinding.ActivityTeamListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tg_content_preview: {
          return com.vellevia.databinding.ActivityTgContentPreviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tg_llatform: {
          return com.vellevia.databinding.ActivityTgLlatformBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tg_preview: {
          return com.vellevia.databinding.ActivityTgPreviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_theme_recommend: {
          return com.vellevia.databinding.ActivityThemeRecommendBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_time_machine: {
          return com.vellevia.databinding.ActivityTimeMachineBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_time_machine_recovery: {
          return com.vellevia.databinding.ActivityTimeMachineRecoveryBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_topic_message: {
          return com.vellevia.databinding.ActivityTopicMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tougao: {
          return com.vellevia.databinding.ActivityTougaoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tougao_reding: {
          return com.vellevia.databinding.ActivityTougaoRedingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_tougao_submit: {
          return com.vellevia.databinding.ActivityTougaoSubmitBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_unlock: {
          return com.vellevia.databinding.ActivityUnlockBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_updata_book: {
          return com.vellevia.databinding.ActivityUpdataBookBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_update_head_image: {
          return com.vellevia.databinding.ActivityUpdateHeadImageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_update_password: {
          return com.vellevia.databinding.ActivityUpdatePasswordBinding.bind(view, bindingComponent);
        }
                // This layout, the one above, and the "updates" layout further down are three
                // different layouts with three binding classes. The names are close, so it is easy
                // to attach a case to the wrong class.
                case com.vellevia.R.layout.activity_update_passwords: {
          return com.vellevia.databinding.ActivityUpdatePasswordsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_update_phone: {
          return com.vellevia.databinding.ActivityUpdatePhoneBinding.bind(view, bindingComponent);
        }
                // Here the "s" sits on the first word of the name rather than the last. This is a
                // different layout from the two "update_password" entries above.
                case com.vellevia.R.layout.activity_updates_password: {
          return com.vellevia.databinding.ActivityUpdatesPasswordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_user_remark: {
          return com.vellevia.databinding.ActivityUserRemarkBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_user_wanshan_edit: {
          return com.vellevia.databinding.ActivityUserWanshanEditBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_video_play: {
          return com.vellevia.databinding.ActivityVideoPlayBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_volume_sorting: {
          return com.vellevia.databinding.ActivityVolumeSortingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_wang_historynotice: {
          return com.vellevia.databinding.ActivityWangHistorynoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_webview: {
          return com.vellevia.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_welcome: {
          return com.vellevia.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_welfare_center: {
          return com.vellevia.databinding.ActivityWelfareCenterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_withdraw_handle: {
          return com.vellevia.databinding.ActivityWithdrawHandleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_withdraw_record: {
          return com.vellevia.databinding.ActivityWithdrawRecordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_works_catalogue: {
          return com.vellevia.databinding.ActivityWorksCatalogueBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_works_catalogue_delete: {
          return com.vellevia.databinding.ActivityWorksCatalogueDeleteBinding.bind(view, bindingComponent);
        }
                // From here on the layouts are no longer activity screens: they include headers,
                // drawers, fragments, list items and included fragments. The mapper treats them
                // all alike, because it only needs the id and the root view.
                case com.vellevia.R.layout.community_detail_dynamic_list_item: {
          return com.vellevia.databinding.CommunityDetailDynamicListItemBinding.bind(view, bindingComponent);
        }
                // The numbered header layouts are four separate layouts with four binding classes.
                // The digit in the layout name and in the class name must match.
                case com.vellevia.R.layout.community_detail_header1: {
          return com.vellevia.databinding.CommunityDetailHeader1Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.community_detail_header2: {
          return com.vellevia.databinding.CommunityDetailHeader2Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.community_detail_header3: {
          return com.vellevia.databinding.CommunityDetailHeader3Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.community_detail_header4: {
          return com.vellevia.databinding.CommunityDetailHeader4Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.community_drawablelayout: {
          return com.vellevia.databinding.CommunityDrawablelayoutBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.community_topic_top_activity: {
          return com.vellevia.databinding.CommunityTopicTopActivityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_book_data: {
          return com.vellevia.databinding.DrawablelayoutBookDataBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_book_datas: {
          // This layout differs from the one above only by a trailing "s", and it binds through
          // its own class.
          return com.vellevia.databinding.DrawablelayoutBookDatasBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_home: {
          return com.vellevia.databinding.DrawablelayoutHomeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_write: {
          return com.vellevia.databinding.DrawablelayoutWriteBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.dsrecord: {
          return com.vellevia.databinding.DsrecordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.followewr_member_listview: {
          return com.vellevia.databinding.FollowewrMemberListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_all_notice: {
          return com.vellevia.databinding.FragmentAllNoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_anonymous: {
          return com.vellevia.databinding.FragmentAnonymousBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_anonymous_notice: {
          return com.vellevia.databinding.FragmentAnonymousNoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_attention_user: {
          return com.vellevia.databinding.FragmentAttentionUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_book_city: {
          return com.vellevia.databinding.FragmentBookCityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_book_details_datacurves: {
          return com.vellevia.databinding.FragmentBookDetailsDatacurvesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_book_details_hirank: {
          return com.vellevia.databinding.FragmentBookDetailsHirankBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_book_details_tuirank: {
          return com.vellevia.databinding.FragmentBookDetailsTuirankBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_book_list: {
          return com.vellevia.databinding.FragmentBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_books_search: {
          return com.vellevia.databinding.FragmentBooksSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_code_character: {
          return com.vellevia.databinding.FragmentCodeCharacterBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_colligate: {
          return com.vellevia.databinding.FragmentColligateBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_column_article: {
          return com.vellevia.databinding.FragmentColumnArticleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_community: {
          return com.vellevia.databinding.FragmentCommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_communitys: {
          return com.vellevia.databinding.FragmentCommunitysBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_dai_qianyue_search: {
          return com.vellevia.databinding.FragmentDaiQianyueSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_data_list: {
          return com.vellevia.databinding.FragmentDataListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_feed_interaction_forward: {
          return com.vellevia.databinding.FragmentFeedInteractionForwardBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find: {
          return com.vellevia.databinding.FragmentFindBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find_artice: {
          return com.vellevia.databinding.FragmentFindArticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find_new: {
          return com.vellevia.databinding.FragmentFindNewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find_ni: {
          return com.vellevia.databinding.FragmentFindNiBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find_user: {
          return com.vellevia.databinding.FragmentFindUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_find_wang: {
          return com.vellevia.databinding.FragmentFindWangBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_friend: {
          return com.vellevia.databinding.FragmentFriendBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_home: {
          return com.vellevia.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_home_list_item: {
          return com.vellevia.databinding.FragmentHomeListItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_home_new: {
          return com.vellevia.databinding.FragmentHomeNewBinding.bind(view, bindingComponent);
        }
                // The numbered top layouts are separate layouts. Each binds through the class with
                // the same digit in its name.
                case com.vellevia.R.layout.fragment_home_top1: {
          return com.vellevia.databinding.FragmentHomeTop1Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_home_top2: {
          return com.vellevia.databinding.FragmentHomeTop2Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_home_top3: {
          return com.vellevia.databinding.FragmentHomeTop3Binding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_hot_leable: {
          return com.vellevia.databinding.FragmentHotLeableBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_interaction_forward: {
          return com.vellevia.databinding.FragmentInteractionForwardBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_like_anonymous: {
          return com.vellevia.databinding.FragmentLikeAnonymousBinding.bind(view, bindingComponent);
        }
                // The doubled "s" makes this a different layout from the one above, with its own
                // binding class.
                case com.vellevia.R.layout.fragment_like_anonymouss: {
          return com.vellevia.databinding.FragmentLikeAnonymoussBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_like_aritle: {
          return com.vellevia.databinding.FragmentLikeAritleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_like_aritles: {
          return com.vellevia.databinding.FragmentLikeAritlesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_like_wangwen: {
          return com.vellevia.databinding.FragmentLikeWangwenBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_magazine: {
          return com.vellevia.databinding.FragmentMagazineBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mazi_activity: {
          return com.vellevia.databinding.FragmentMaziActivityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mention_topic: {
          return com.vellevia.databinding.FragmentMentionTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_message: {
          return com.vellevia.databinding.FragmentMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mine: {
          return com.vellevia.databinding.FragmentMineBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my: {
          return com.vellevia.databinding.FragmentMyBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_comment: {
          return com.vellevia.databinding.FragmentMyCommentBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_like: {
          return com.vellevia.databinding.FragmentMyLikeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_like_anonymous: {
          return com.vellevia.databinding.FragmentMyLikeAnonymousBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_like_anonymouss: {
          return com.vellevia.databinding.FragmentMyLikeAnonymoussBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_pk_team: {
          return com.vellevia.databinding.FragmentMyPkTeamBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_wallet_pay: {
          return com.vellevia.databinding.FragmentMyWalletPayBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_my_wallet_pay_vip: {
          return com.vellevia.databinding.FragmentMyWalletPayVipBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_myattention_booklist: {
          return com.vellevia.databinding.FragmentMyattentionBooklistBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mycomment_aritle: {
          return com.vellevia.databinding.FragmentMycommentAritleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mycreate_book_list: {
          return com.vellevia.databinding.FragmentMycreateBookListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mydetail_grade: {
          return com.vellevia.databinding.FragmentMydetailGradeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mydetail_ranking: {
          return com.vellevia.databinding.FragmentMydetailRankingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_mydetail_wealth: {
          return com.vellevia.databinding.FragmentMydetailWealthBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_network_novel: {
          return com.vellevia.databinding.FragmentNetworkNovelBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_notes_noreply: {
          return com.vellevia.databinding.FragmentNotesNoreplyBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_notes_reply: {
          return com.vellevia.databinding.FragmentNotesReplyBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_novel_site: {
          return com.vellevia.databinding.FragmentNovelSiteBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_online_user: {
          return com.vellevia.databinding.FragmentOnlineUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_personal: {
          return com.vellevia.databinding.FragmentPersonalBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_photo_wall: {
          return com.vellevia.databinding.FragmentPhotoWallBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_pk_ran: {
          return com.vellevia.databinding.FragmentPkRanBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_reply_topic: {
          return com.vellevia.databinding.FragmentReplyTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_reward_topic: {
          return com.vellevia.databinding.FragmentRewardTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_search_for_books: {
          return com.vellevia.databinding.FragmentSearchForBooksBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_search_head: {
          return com.vellevia.databinding.FragmentSearchHeadBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_system_message: {
          return com.vellevia.databinding.FragmentSystemMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_system_new_message: {
          return com.vellevia.databinding.FragmentSystemNewMessageBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_tao_shu: {
          return com.vellevia.databinding.FragmentTaoShuBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_the_headlines: {
          return com.vellevia.databinding.FragmentTheHeadlinesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_voides: {
          return com.vellevia.databinding.FragmentVoidesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_wang_notice: {
          return com.vellevia.databinding.FragmentWangNoticeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_wang_wen_quan: {
          return com.vellevia.databinding.FragmentWangWenQuanBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_welfare_centerone: {
          return com.vellevia.databinding.FragmentWelfareCenteroneBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_welfare_centertwo: {
          return com.vellevia.databinding.FragmentWelfareCentertwoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragmet_essence: {
          return com.vellevia.databinding.FragmetEssenceBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.func_contacts_item: {
          return com.vellevia.databinding.FuncContactsItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.home_pop_layout_web: {
          return com.vellevia.databinding.HomePopLayoutWebBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.home_pop_layout_webtao: {
          return com.vellevia.databinding.HomePopLayoutWebtaoBinding.bind(view, bindingComponent);
        }
                // Layouts used through include are still looked up here by their own id. The view
                // passed in must be the root of the included layout, not of the screen that
                // includes it.
                case com.vellevia.R.layout.include_edit_alayout: {
          return com.vellevia.databinding.IncludeEditAlayoutBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.include_edit_more: {
          return com.vellevia.databinding.IncludeEditMoreBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.include_edit_paiban: {
          return com.vellevia.databinding.IncludeEditPaibanBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.include_edit_ziti: {
          return com.vellevia.databinding.IncludeEditZitiBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_apply_position: {
          return com.vellevia.databinding.ItemApplyPositionBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_chengguacommunity: {
          return com.vellevia.databinding.ItemChengguacommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_chengguahome_listview: {
          return com.vellevia.databinding.ItemChengguahomeListviewBinding.bind(view, bindingComponent);
        }
                // The doubled "w" makes this a different layout from the one above. It maps to its
                // own generated class.
                case com.vellevia.R.layout.item_chengguahome_listvieww: {
          return com.vellevia.databinding.ItemChengguahomeListviewwBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_comm_msg_detail_listview: {
          return com.vellevia.databinding.ItemCommMsgDetailListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_comm_msg_listview: {
          return com.vellevia.databinding.ItemCommMsgListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_community_show: {
          return com.vellevia.databinding.ItemCommunityShowBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_community_topic_list: {
          return com.vellevia.databinding.ItemCommunityTopicListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_community_topic_search: {
          return com.vellevia.databinding.ItemCommunityTopicSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_communityhome_listview: {
          return com.vellevia.databinding.ItemCommunityhomeListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_digest_listview: {
          return com.vellevia.databinding.ItemDigestListviewBinding.bind(view, bindingComponent);
        }
                // The doubled "w" makes this a different layout from the one above, with its own
                // binding class.
                case com.vellevia.R.layout.item_digest_listvieww: {
          return com.vellevia.databinding.ItemDigestListviewwBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_edit_industry: {
          return com.vellevia.databinding.ItemEditIndustryBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_followers_group_listview: {
          return com.vellevia.databinding.ItemFollowersGroupListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_fragment_communitys_list: {
          return com.vellevia.databinding.ItemFragmentCommunitysListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_friend_msg_list: {
          return com.vellevia.databinding.ItemFriendMsgListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_friendtopic_listview: {
          return com.vellevia.databinding.ItemFriendtopicListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_gongxianzhi: {
          return com.vellevia.databinding.ItemGongxianzhiBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_group_mypaiming: {
          return com.vellevia.databinding.ItemGroupMypaimingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_home_community_listview: {
          return com.vellevia.databinding.ItemHomeCommunityListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_home_dynamic_listview: {
          return com.vellevia.databinding.ItemHomeDynamicListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_morecommunitys_list: {
          return com.vellevia.databinding.ItemMorecommunitysListBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_my_account_listview: {
          return com.vellevia.databinding.ItemMyAccountListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_my_topic: {
          return com.vellevia.databinding.ItemMyTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_my_wealth: {
          return com.vellevia.databinding.ItemMyWealthBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_mydetail_ranking: {
          return com.vellevia.databinding.ItemMydetailRankingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_mydetail_wealthvalue: {
          return com.vellevia.databinding.ItemMydetailWealthvalueBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_notes: {
          return com.vellevia.databinding.ItemNotesBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_popularworks_listview: {
          return com.vellevia.databinding.ItemPopularworksListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_recommendcommunity_listview: {
          return com.vellevia.databinding.ItemRecommendcommunityListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_reward_topic_listview: {
          return com.vellevia.databinding.ItemRewardTopicListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_search_community: {
          return com.vellevia.databinding.ItemSearchCommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_search_community_listview: {
          return com.vellevia.databinding.ItemSearchCommunityListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_search_show: {
          return com.vellevia.databinding.ItemSearchShowBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_search_topic: {
          return com.vellevia.databinding.ItemSearchTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_search_user: {
          return com.vellevia.databinding.ItemSearchUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_searchmore_community: {
          return com.vellevia.databinding.ItemSearchmoreCommunityBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_searchmore_show: {
          return com.vellevia.databinding.ItemSearchmoreShowBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_searchmore_topic: {
          return com.vellevia.databinding.ItemSearchmoreTopicBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_searchmore_user: {
          return com.vellevia.databinding.ItemSearchmoreUserBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_topic_listview: {
          return com.vellevia.databinding.ItemTopicListviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.item_user_wanshan_edit: {
          return com.vellevia.databinding.ItemUserWanshanEditBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_device_photo_item: {
          return com.vellevia.databinding.LayoutDevicePhotoItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_find_search_title: {
          return com.vellevia.databinding.LayoutFindSearchTitleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_loading: {
          return com.vellevia.databinding.LayoutLoadingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_main_tab_center_item: {
          return com.vellevia.databinding.LayoutMainTabCenterItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_main_tab_item: {
          return com.vellevia.databinding.LayoutMainTabItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_nodata: {
          return com.vellevia.databinding.LayoutNodataBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_photo_wall_item: {
          return com.vellevia.databinding.LayoutPhotoWallItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_photo_wall_tips: {
          return com.vellevia.databinding.LayoutPhotoWallTipsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_photo_wall_upload: {
          return com.vellevia.databinding.LayoutPhotoWallUploadBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_photo_wall_upload_item: {
          return com.vellevia.databinding.LayoutPhotoWallUploadItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_post_new_topic_add_photo_item: {
          return com.vellevia.databinding.LayoutPostNewTopicAddPhotoItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_search: {
          return com.vellevia.databinding.LayoutSearchBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_tab_item: {
          return com.vellevia.databinding.LayoutTabItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_textview: {
          return com.vellevia.databinding.LayoutTextviewBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_topic_header_item: {
          return com.vellevia.databinding.LayoutTopicHeaderItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_topic_recyclerview_item: {
          return com.vellevia.databinding.LayoutTopicRecyclerviewItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_topic_vote: {
          return com.vellevia.databinding.LayoutTopicVoteBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.layout_topic_vote_title: {
          return com.vellevia.databinding.LayoutTopicVoteTitleBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.listview_item_select_topic_tag: {
          return com.vellevia.databinding.ListviewItemSelectTopicTagBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.lyt_edit_my_info_img: {
          return com.vellevia.databinding.LytEditMyInfoImgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.message_pop_layout_all: {
          return com.vellevia.databinding.MessagePopLayoutAllBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.message_pop_layout_web: {
          return com.vellevia.databinding.MessagePopLayoutWebBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.search_head: {
          return com.vellevia.databinding.SearchHeadBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.search_history_item: {
          return com.vellevia.databinding.SearchHistoryItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.top_view_community: {
          return com.vellevia.databinding.TopViewCommunityBinding.bind(view, bindingComponent);
        }
    }
    // The switch has no default case, so any id not listed lands here. That includes 0 and ids of
    // layouts that have no generated binding. Callers must treat null as "no binding for this
    // layout" and not dereference the result blindly.
    return null;
  }

  /**
   * This overload is for the case where a layout yields several root views. Here it always returns
   * null, whatever the views or layoutId, so no layout gets a binding through this path. It is
   * package-private, so only code in this package can call it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This returns null for every input, including an empty or null array. A caller that gets null
    // here cannot tell that apart from an unknown layout id.
    return null;
  }
}
