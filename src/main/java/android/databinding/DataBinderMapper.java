/*
 * Turns a layout resource id into a binding object by calling the static bind method of the one
 * class whose case matches that id, and yields null for an id with no case. getLayoutId feeds that
 * path from the other end. It reads a tag of the form layout/<name>_0, switches on the tag's
 * String.hashCode, confirms the match with equals, and returns the same R.layout constant that
 * getDataBinder switches on, or 0 when nothing matches. convertBrIdToString is separate: it treats
 * a binding id as a plain index into a string table that a nested holder class builds on first
 * use.
 */
package android.databinding;

import android.view.View;

import com.vellevia.R;

/**
 * Maps a layout resource id to the generated binding class for that layout. Each entry hands the
 * view and the binding component to that class's static bind method. The class is package-private,
 * so only code in this package can create or query it.
 * It also maps a layout tag string to its layout resource id, and maps binding ids to their
 * string keys through a lookup table held in a nested class.
 */
class DataBinderMapper {
  /**
   * A static final int set from a constant is a compile-time constant in Java. Any code in this
   * package that reads it gets the value 16 copied in when that code is compiled. A change here
   * therefore reaches other classes only once they are recompiled as well.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * The class declares no instance fields, so a mapper built here carries no state. Every lookup
   * depends only on its arguments and on the static table in InnerBrLookup. The constructor is
   * public, but its class is package-private, so only code in this package can call it.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class from layoutId alone. The view and bindingComponent are forwarded
   * unchanged as the two arguments of that class's static bind, and whatever bind returns is
   * handed back unchecked. The view itself is never inspected here. If a caller passes the id of a
   * layout other than the one the view was inflated from, the view goes to the wrong class's bind,
   * and nothing in this method notices.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a constant expression, so each R.layout field below
    // must be a static final int known at compile time. Two layouts sharing one id would form
    // duplicate labels and stop the class from compiling, so any id reaches at most one branch.
    // Because the labels are distinct, the order in which the cases are written has no effect on
    // which branch runs.
    switch (layoutId) {
                // The binding class name is the layout name converted from snake case to camel
                // case with Binding appended, kept letter for letter. So
                // acticity_create_spelling_room gives ActicityCreateSpellingRoomBinding. Renaming
                // the layout changes both the R.layout field and the class name, so this case and
                // the matching tag case in getLayoutId must change together.
                case com.vellevia.R.layout.acticity_create_spelling_room: {
          // Every branch ends in a return, so control never falls through into the next case; the
          // braces only give each branch its own scope. For this return to compile, the value bind
          // returns must be assignable to ViewDataBinding.
          return com.vellevia.databinding.ActicityCreateSpellingRoomBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.acticity_guan_books: {
          return com.vellevia.databinding.ActicityGuanBooksBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.acticity_my_bookshelf: {
          return com.vellevia.databinding.ActicityMyBookshelfBinding.bind(view, bindingComponent);
        }
                // acticity_verification_phone and acticity_verification_phones, in the next case,
                // are two separate layouts with their own ids and their own binding classes. The
                // trailing s is the only difference between the names. A caller must pass the id
                // of the exact layout that was inflated, or the view is handed to the other class.
                case com.vellevia.R.layout.acticity_verification_phone: {
          return com.vellevia.databinding.ActicityVerificationPhoneBinding.bind(view, bindingComponent);
        }
                // This is the plural partner of the case above. Its tag in getLayoutId is
                // layout/acticity_verification_phones_0, with its own hash label. Keeping this
                // pair apart therefore depends on the trailing s in both the R.layout field and
                // the tag string.
                case com.vellevia.R.layout.acticity_verification_phones: {
          return com.vellevia.databinding.ActicityVerificationPhonesBinding.bind(view, bindingComponent);
        }
                // This case pairs with the getLayoutId case that turns layout/activity_about_0
                // into R.layout.activity_about. A view carrying that tag ends up in
                // ActivityAboutBinding.bind. If either side is removed, the chain breaks:
                // getLayoutId returns an id that this switch answers with null, or this case can
                // no longer be reached from a tag.
                case com.vellevia.R.layout.activity_about: {
          return com.vellevia.databinding.ActivityAboutBinding.bind(view, bindingComponent);
        }
                // The class name keeps the layout's own spelling exactly, so
                // activity_account_safet gives ActivityAccountSafetBinding. Only underscores mark
                // where a capital letter starts; nothing else about the word is changed.
                case com.vellevia.R.layout.activity_account_safet: {
          return com.vellevia.databinding.ActivityAccountSafetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_add_book_label: {
          return com.vellevia.databinding.ActivityAddBookLabelBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_add_new_topic: {
          return com.vellevia.databinding.ActivityAddNewTopicBinding.bind(view, bindingComponent);
        }
                // activity_add_new_toupiao and activity_edit_toupiao, further down, are distinct
                // layouts. They share a word but not an id. Each id routes to its own class,
                // ActivityAddNewToupiaoBinding or ActivityEditToupiaoBinding, and neither case
                // falls back to the other.
                case com.vellevia.R.layout.activity_add_new_toupiao: {
          return com.vellevia.databinding.ActivityAddNewToupiaoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_anonymous_detalis: {
          return com.vellevia.databinding.ActivityAnonymousDetalisBinding.bind(view, bindingComponent);
        }
                // Several layouts end in a history-notice name: activity_anonymous_historynotice
                // here, activity_history_notice and activity_history_notices further on, and
                // activity_wang_historynotice near the end. Each has its own id and class.
                // historynotice written as one word becomes Historynotice in the class name, while
                // history_notice becomes HistoryNotice.
                case com.vellevia.R.layout.activity_anonymous_historynotice: {
          return com.vellevia.databinding.ActivityAnonymousHistorynoticeBinding.bind(view, bindingComponent);
        }
                // activity_app_book_data_more, activity_book_data_more and
                // activity_ranking_data_more share a data_more ending but are unrelated ids. The
                // class is built from the whole name, so ActivityAppBookDataMoreBinding and
                // ActivityBookDataMoreBinding differ only by the App word.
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
                // A shared prefix does not tie two ids together. activity_book_category and
                // activity_book_category_data_ranking, in the next case, are compared as whole
                // integers, so neither matches the other's label. Each goes to its own class,
                // ActivityBookCategoryBinding or ActivityBookCategoryDataRankingBinding.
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
                // activity_book_list heads a family of separate layouts:
                // activity_book_list_book_comment, its _other variant, and activity_book_list_log,
                // in the next three cases. fragment_book_list and activity_my_book_list appear
                // elsewhere. Each is matched by its full id, so the layout's complete name decides
                // which class binds the view.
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
                // activity_booklist_details, with booklist as one word, and its _comment and
                // _other variants are three layouts with three classes. The class names follow the
                // single-word form, giving ActivityBooklistDetailsBinding rather than one with
                // Book and List as separate words.
                case com.vellevia.R.layout.activity_booklist_details: {
          return com.vellevia.databinding.ActivityBooklistDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_booklist_details_comment: {
          return com.vellevia.databinding.ActivityBooklistDetailsCommentBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_booklist_details_other: {
          return com.vellevia.databinding.ActivityBooklistDetailsOtherBinding.bind(view, bindingComponent);
        }
                // activity_chapter_list and activity_chapter_listtg, in the next case, are
                // different layouts. Since listtg has no underscore, the second class is
                // ActivityChapterListtgBinding, with the trailing letters kept in lowercase.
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
                // The activity_community_detail layout and the community_detail_* layouts near the
                // end of this switch share words but not ids. Activity, fragment, item and include
                // layouts all pass through this one switch in the same way; the name prefix plays
                // no part in the dispatch.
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
                // A layout name with no underscores inside a segment keeps that segment as one
                // lowercase run after its first letter. So activity_communitychangename becomes
                // ActivityCommunitychangenameBinding, not a name with Change and Name capitalised.
                case com.vellevia.R.layout.activity_communitychangename: {
          return com.vellevia.databinding.ActivityCommunitychangenameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_communitygame: {
          return com.vellevia.databinding.ActivityCommunitygameBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_communityset: {
          return com.vellevia.databinding.ActivityCommunitysetBinding.bind(view, bindingComponent);
        }
                // activity_create_book, activity_create_book_cover and activity_create_book_list
                // are three ids. The two longer names are not handled as sub-cases of the first;
                // each reaches only its own branch and class.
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
                // activity_data_lista here and fragment_data_list further down are different
                // layouts. Their class names, ActivityDataListaBinding and
                // FragmentDataListBinding, differ in both the prefix word and the final letter of
                // List.
                case com.vellevia.R.layout.activity_data_lista: {
          return com.vellevia.databinding.ActivityDataListaBinding.bind(view, bindingComponent);
        }
                // The class name keeps the layout's segment spelling as written, so
                // activity_data_seeting_view maps to ActivityDataSeetingViewBinding. A differently
                // spelled class name would not match this layout.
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
                // activity_edit_my_info, activity_my_info and lyt_edit_my_info_img are three
                // separate layouts, bound by ActivityEditMyInfoBinding, ActivityMyInfoBinding and
                // LytEditMyInfoImgBinding. Passing the id of one while holding a view inflated
                // from another sends that view to a bind meant for a different layout.
                case com.vellevia.R.layout.activity_edit_my_info: {
          return com.vellevia.databinding.ActivityEditMyInfoBinding.bind(view, bindingComponent);
        }
                // mydata is a single segment, so activity_edit_mydata becomes
                // ActivityEditMydataBinding. It is also separate from activity_edit_my_info above,
                // even though both concern editing a user's own details in name.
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
                // activity_feed_details and activity_feed_detailsnew, in the next case, are
                // separate ids. Because detailsnew is one segment, the second class is
                // ActivityFeedDetailsnewBinding, with New folded into the same word.
                case com.vellevia.R.layout.activity_feed_details: {
          return com.vellevia.databinding.ActivityFeedDetailsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_feed_detailsnew: {
          return com.vellevia.databinding.ActivityFeedDetailsnewBinding.bind(view, bindingComponent);
        }
                // activity_feed_participating_interaction and the activity_feed_participating_like
                // case below have counterparts without feed, activity_participating_interaction
                // and activity_participating_like, further on. These are four layouts with four
                // ids, so the feed segment alone sends a view to a different binder.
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
                // activity_flowers_name and activity_flowers_names are separate layouts. A view
                // from one must not be passed with the other's id.
                case com.vellevia.R.layout.activity_flowers_name: {
          return com.vellevia.databinding.ActivityFlowersNameBinding.bind(view, bindingComponent);
        }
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
                // activity_friend_info and activity_friend_infos, in the next case, differ only by
                // the trailing s. Each id reaches only its own binding class.
                case com.vellevia.R.layout.activity_friend_info: {
          return com.vellevia.databinding.ActivityFriendInfoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_friend_infos: {
          return com.vellevia.databinding.ActivityFriendInfosBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_friendtopic_list: {
          return com.vellevia.databinding.ActivityFriendtopicListBinding.bind(view, bindingComponent);
        }
                // Three full-screen layouts follow, each with its own id:
                // activity_full_screen_browse_photo, activity_full_screen_browse_photo_item and
                // activity_full_screen_common_browse_image. The _item layout is matched on its own
                // id; it is not reached through the first case.
                case com.vellevia.R.layout.activity_full_screen_browse_photo: {
          return com.vellevia.databinding.ActivityFullScreenBrowsePhotoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_full_screen_browse_photo_item: {
          return com.vellevia.databinding.ActivityFullScreenBrowsePhotoItemBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_full_screen_common_browse_image: {
          return com.vellevia.databinding.ActivityFullScreenCommonBrowseImageBinding.bind(view, bindingComponent);
        }
                // activity_generator_details and activity_generator_duihua use the two-segment
                // generator prefix. The two activity_generatoretails layouts after them use
                // generatoretails as one segment. Their classes are therefore
                // ActivityGeneratorDetailsBinding and ActivityGeneratoretailsMoreBinding, built
                // from the names exactly as written.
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
                // activity_group_member_filter here and activity_member_filter further down are
                // two layouts. The group segment is part of the id, so dropping it in a caller
                // selects ActivityMemberFilterBinding instead of ActivityGroupMemberFilterBinding.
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
                // The whole of groupmainactivity is one segment, so the class is
                // ActivityGroupmainactivityBinding. The Activity at the start comes only from the
                // activity_ prefix of the layout name.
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
                case com.vellevia.R.layout.activity_history_notices: {
          return com.vellevia.databinding.ActivityHistoryNoticesBinding.bind(view, bindingComponent);
        }
                // activity_history_ranking and activity_history_ranking_new, in the next case, are
                // separate ids with their own classes. The _new suffix becomes the trailing New in
                // ActivityHistoryRankingNewBinding.
                case com.vellevia.R.layout.activity_history_ranking: {
          return com.vellevia.databinding.ActivityHistoryRankingBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_history_ranking_new: {
          return com.vellevia.databinding.ActivityHistoryRankingNewBinding.bind(view, bindingComponent);
        }
                // activity_home, activity_home_add_topic and activity_home_new are three activity
                // layouts. fragment_home and fragment_home_new further down are two more. All five
                // are told apart only by their full ids, so the home word alone decides nothing.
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
                // activity_login and activity_login_new, in the next case, are two layouts.
                // activity_pass_word_login and activity_shuqi_login further on are two more. Each
                // login screen is bound by its own class, chosen by the exact id the caller
                // supplies.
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
                // activity_mazi_bg and activity_mazi_bg_set, in the next case, are separate. The
                // _set variant is reached only through its own id, not through this branch.
                case com.vellevia.R.layout.activity_mazi_bg: {
          return com.vellevia.databinding.ActivityMaziBgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_bg_set: {
          return com.vellevia.databinding.ActivityMaziBgSetBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_mazi_message: {
          return com.vellevia.databinding.ActivityMaziMessageBinding.bind(view, bindingComponent);
        }
                // activity_mazi_share and activity_mazi_sharecg, in the next case, differ by a
                // two-letter tail inside the last segment. That tail gives
                // ActivityMaziSharecgBinding rather than a separately capitalised word.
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
                // Four writing layouts sit close together: activity_my_write,
                // activity_my_write_new, activity_my_write_shuqi and activity_new_my_write.
                // activity_my_write_new and activity_new_my_write contain the same words in a
                // different order. They are still different ids and map to
                // ActivityMyWriteNewBinding and ActivityNewMyWriteBinding.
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
                // activity_personal_column and activity_personal_columns, in the next case, are
                // two ids. Only the trailing s separates their classes.
                case com.vellevia.R.layout.activity_personal_column: {
          return com.vellevia.databinding.ActivityPersonalColumnBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_personal_columns: {
          return com.vellevia.databinding.ActivityPersonalColumnsBinding.bind(view, bindingComponent);
        }
                // activity_personal_homepage and activity_personals_homepage, in the next case,
                // differ by an s in the middle segment. That gives ActivityPersonalHomepageBinding
                // versus ActivityPersonalsHomepageBinding. Each is reached only by its own id.
                case com.vellevia.R.layout.activity_personal_homepage: {
          return com.vellevia.databinding.ActivityPersonalHomepageBinding.bind(view, bindingComponent);
        }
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
                // activity_pk_team_list and activity_pk_team_list_two are separate.
                // activity_team_list further on is a third layout. The list layouts share words,
                // but each id selects exactly one class.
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
                // activity_recent_contact and activity_recent_contacttwo, in the next case, are
                // two layouts. Since contacttwo is one segment, the second class is
                // ActivityRecentContacttwoBinding, with two kept lowercase.
                case com.vellevia.R.layout.activity_recent_contact: {
          return com.vellevia.databinding.ActivityRecentContactBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recent_contacttwo: {
          return com.vellevia.databinding.ActivityRecentContacttwoBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_recommend_history: {
          return com.vellevia.databinding.ActivityRecommendHistoryBinding.bind(view, bindingComponent);
        }
                // Converting activity_recycle_bin appends Binding after the final Bin, giving
                // ActivityRecycleBinBinding. The repeated letters are expected.
                // activity_recycle_bin_chaoter and activity_recycle_bin_volumes, in the next two
                // cases, are separate ids.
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
                // activity_shoots, activity_shoots_jie and activity_shoots_share_jie are three
                // layouts. The last two both end in jie but differ by the share segment, so each
                // reaches only its own class.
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
                // activity_stystem_message keeps its spelling in ActivityStystemMessageBinding.
                // fragment_system_message and fragment_system_new_message further down are
                // separate layouts. Looking for the class by the other spelling would find a
                // fragment binder, not this one.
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
                // activity_time_machine and activity_time_machine_recovery, in the next case, are
                // two ids. The recovery screen is reached only through its own label.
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
                // Three password layouts follow with near-identical names:
                // activity_update_password, activity_update_passwords and
                // activity_updates_password. Each has its own id, its own class, and its own hash
                // label in getLayoutId. Mixing any two up binds a view with the class of a
                // different layout.
                case com.vellevia.R.layout.activity_update_password: {
          return com.vellevia.databinding.ActivityUpdatePasswordBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_update_passwords: {
          return com.vellevia.databinding.ActivityUpdatePasswordsBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_update_phone: {
          return com.vellevia.databinding.ActivityUpdatePhoneBinding.bind(view, bindingComponent);
        }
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
                // activity_works_catalogue and activity_works_catalogue_delete, in the next case,
                // are separate. activity_shuqi_works_catalogue, earlier, is a third. All three
                // catalogue classes are chosen by exact id.
                case com.vellevia.R.layout.activity_works_catalogue: {
          return com.vellevia.databinding.ActivityWorksCatalogueBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.activity_works_catalogue_delete: {
          return com.vellevia.databinding.ActivityWorksCatalogueDeleteBinding.bind(view, bindingComponent);
        }
                // Item layouts are dispatched in the same way as screens.
                // community_detail_dynamic_list_item has its own id and its class
                // CommunityDetailDynamicListItemBinding. It receives the same bindingComponent
                // that any other layout would, passed through unchanged.
                case com.vellevia.R.layout.community_detail_dynamic_list_item: {
          return com.vellevia.databinding.CommunityDetailDynamicListItemBinding.bind(view, bindingComponent);
        }
                // Digits in a layout name are kept as they are. community_detail_header1 through
                // community_detail_header4 map to CommunityDetailHeader1Binding through
                // CommunityDetailHeader4Binding. The four headers are separate ids, so a view
                // inflated from header2 must be bound with header2's id.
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
                // drawablelayout_book_data and drawablelayout_book_datas, in the next case, differ
                // by a final s. Each is matched on its own id.
                case com.vellevia.R.layout.drawablelayout_book_data: {
          return com.vellevia.databinding.DrawablelayoutBookDataBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_book_datas: {
          return com.vellevia.databinding.DrawablelayoutBookDatasBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_home: {
          return com.vellevia.databinding.DrawablelayoutHomeBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.drawablelayout_write: {
          return com.vellevia.databinding.DrawablelayoutWriteBinding.bind(view, bindingComponent);
        }
                // A single-segment layout name such as dsrecord only gains a capital first letter
                // and the Binding ending, giving DsrecordBinding.
                case com.vellevia.R.layout.dsrecord: {
          return com.vellevia.databinding.DsrecordBinding.bind(view, bindingComponent);
        }
                // The class keeps the layout's spelling, so followewr_member_listview maps to
                // FollowewrMemberListviewBinding, with listview as one lowercase word after its
                // capital.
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
                // fragment_community and fragment_communitys, in the next case, are separate
                // layouts. item_fragment_communitys_list, much further down, is a third. Despite
                // the fragment in its name, that item layout is bound by its own class, not by a
                // fragment's.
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
                // Six fragment_find layouts follow: fragment_find, fragment_find_artice,
                // fragment_find_new, fragment_find_ni, fragment_find_user and fragment_find_wang.
                // Each is its own id. fragment_find does not act as a fallback for the others; an
                // id without a case returns null.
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
                // fragment_home_top1, fragment_home_top2 and fragment_home_top3 are three ids with
                // three classes. Their tags in getLayoutId differ only in that digit, and so do
                // their hash labels, by steps of 961.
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
                // fragment_like_anonymous and fragment_like_anonymouss, in the next case, differ
                // by one trailing s. The same pairing recurs in fragment_my_like_anonymous and
                // fragment_my_like_anonymouss further on. That makes four anonymous-like layouts,
                // each with a distinct id and class.
                case com.vellevia.R.layout.fragment_like_anonymous: {
          return com.vellevia.databinding.FragmentLikeAnonymousBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.fragment_like_anonymouss: {
          return com.vellevia.databinding.FragmentLikeAnonymoussBinding.bind(view, bindingComponent);
        }
                // fragment_like_aritle and fragment_like_aritles, in the next case, follow the
                // same singular and plural pattern. fragment_mycomment_aritle further on is a
                // third. Each class keeps the aritle spelling, as in FragmentLikeAritleBinding.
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
                // fragment_my_wallet_pay and fragment_my_wallet_pay_vip, in the next case, are
                // separate. The _vip layout is reached only through its own id.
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
                // fragmet_essence is spelled differently from the fragment_ layouts above it, and
                // its class follows that spelling exactly: FragmetEssenceBinding.
                case com.vellevia.R.layout.fragmet_essence: {
          return com.vellevia.databinding.FragmetEssenceBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.func_contacts_item: {
          return com.vellevia.databinding.FuncContactsItemBinding.bind(view, bindingComponent);
        }
                // home_pop_layout_web and home_pop_layout_webtao, in the next case, are two
                // layouts. message_pop_layout_all and message_pop_layout_web, near the end, are
                // two more. The webtao tail is one segment, so its class is
                // HomePopLayoutWebtaoBinding.
                case com.vellevia.R.layout.home_pop_layout_web: {
          return com.vellevia.databinding.HomePopLayoutWebBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.home_pop_layout_webtao: {
          return com.vellevia.databinding.HomePopLayoutWebtaoBinding.bind(view, bindingComponent);
        }
                // Include layouts such as include_edit_alayout and the include_edit_more,
                // include_edit_paiban and include_edit_ziti cases after it are bound through this
                // same switch. Each id goes to its own class's bind with the same two arguments as
                // any other layout.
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
                // item_chengguahome_listview and item_chengguahome_listvieww, in the next case,
                // differ by a final letter. item_digest_listview and item_digest_listvieww,
                // further on, repeat that pattern. Each of the four is its own id.
                case com.vellevia.R.layout.item_chengguahome_listview: {
          return com.vellevia.databinding.ItemChengguahomeListviewBinding.bind(view, bindingComponent);
        }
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
                // item_search_community and item_search_community_listview, in the next case, are
                // separate. item_searchmore_community, further down, is a third. searchmore is one
                // segment, giving ItemSearchmoreCommunityBinding.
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
                // lyt_edit_my_info_img uses a lyt prefix, which becomes Lyt in
                // LytEditMyInfoImgBinding. It is a different layout from activity_edit_my_info.
                case com.vellevia.R.layout.lyt_edit_my_info_img: {
          return com.vellevia.databinding.LytEditMyInfoImgBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.message_pop_layout_all: {
          return com.vellevia.databinding.MessagePopLayoutAllBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.message_pop_layout_web: {
          return com.vellevia.databinding.MessagePopLayoutWebBinding.bind(view, bindingComponent);
        }
                // search_head here and fragment_search_head earlier are different layouts, mapped
                // to SearchHeadBinding and FragmentSearchHeadBinding. Their tags,
                // layout/search_head_0 and layout/fragment_search_head_0, are also separate cases
                // in getLayoutId.
                case com.vellevia.R.layout.search_head: {
          return com.vellevia.databinding.SearchHeadBinding.bind(view, bindingComponent);
        }
                case com.vellevia.R.layout.search_history_item: {
          return com.vellevia.databinding.SearchHistoryItemBinding.bind(view, bindingComponent);
        }
                // top_view_community is the final layout with a case. Any layout id not listed in
                // this switch, including ones added to the resources later without a matching
                // case, falls through to the null below.
                case com.vellevia.R.layout.top_view_community: {
          return com.vellevia.databinding.TopViewCommunityBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when no case label equals layoutId, since every case returns.
    // getDataBinder(component, view, 0) ends here, and so does the id of any layout that has no
    // case. A caller must therefore be ready for a null binding.
    return null;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  // Maps a layout tag string to its layout resource id; returns 0 for a null or unknown tag.
  int getLayoutId(String tag) {
    // Calling tag.hashCode() on a null tag would throw NullPointerException. With this guard, a
    // null tag skips the switch and gets the 0 at the end.
    if (tag != null) {
      // Switching on the hash sends the tag straight to one candidate instead of testing it
      // against every known tag in turn. The Java specification fixes String.hashCode as
      // s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so the same text hashes the same on every
      // device and every run. That is what allows the labels to be written as literals. Different
      // strings can share a hash, so no case trusts the hash alone.
      switch(tag.hashCode()) {
        // The int arithmetic in String.hashCode wraps on overflow, so a tag can hash to any value
        // in the int range, negative ones included. -2146733943 is the label this switch uses for
        // layout/activity_feed_participating_interaction_0.
        case -2146733943: {
          // equals compares the full text exactly and is case-sensitive. A tag that reaches this
          // label but differs in any character, such as an extra space or a capital letter, fails
          // here and does not get this layout's id.
          if(tag.equals("layout/activity_feed_participating_interaction_0")) {
                // R here is the imported com.vellevia.R, the same class getDataBinder names in
                // full. The id returned is therefore the very label getDataBinder matches, and
                // this tag leads on to ActivityFeedParticipatingInteractionBinding.
                return R.layout.activity_feed_participating_interaction;
          }
          // When equals fails, the break leaves the switch at once and control reaches return 0.
          // Without it, control would fall into the next case block and run another equals against
          // a tag whose hash is different. That test could never succeed, so it would only add a
          // wasted comparison.
          break;
        }
        case -2138136447: {
          if(tag.equals("layout/include_edit_paiban_0")) {
                return R.layout.include_edit_paiban;
          }
          break;
        }
        // An item layout's tag follows the same pattern as a screen's: layout/ and the layout
        // name, then _0. item_mydetail_ranking's tag lands here, and fragment_mydetail_ranking, a
        // different layout, has its own label elsewhere in this switch.
        case -2114509204: {
          if(tag.equals("layout/item_mydetail_ranking_0")) {
                return R.layout.item_mydetail_ranking;
          }
          break;
        }
        case -2095227656: {
          if(tag.equals("layout/activity_add_new_topic_0")) {
                return R.layout.activity_add_new_topic;
          }
          break;
        }
        // For layout_search the tag begins layout/layout_, with the word layout written twice.
        // Only the first is the fixed prefix; the second belongs to the layout's own name, so the
        // tag is matched in full.
        case -2082213911: {
          if(tag.equals("layout/layout_search_0")) {
                return R.layout.layout_search;
          }
          break;
        }
        case -2071280877: {
          if(tag.equals("layout/activity_personal_homepage_0")) {
                return R.layout.activity_personal_homepage;
          }
          break;
        }
        case -2056293902: {
          if(tag.equals("layout/activity_history_ranking_new_0")) {
                return R.layout.activity_history_ranking_new;
          }
          break;
        }
        case -2028240820: {
          if(tag.equals("layout/activity_chapter_list_0")) {
                return R.layout.activity_chapter_list;
          }
          break;
        }
        case -2008043926: {
          if(tag.equals("layout/layout_photo_wall_upload_0")) {
                return R.layout.layout_photo_wall_upload;
          }
          break;
        }
        case -1967856078: {
          if(tag.equals("layout/activity_book_datatatistics_0")) {
                return R.layout.activity_book_datatatistics;
          }
          break;
        }
        case -1967592408: {
          if(tag.equals("layout/item_morecommunitys_list_0")) {
                return R.layout.item_morecommunitys_list;
          }
          break;
        }
        case -1958791162: {
          if(tag.equals("layout/activity_booklist_details_0")) {
                return R.layout.activity_booklist_details;
          }
          break;
        }
        case -1950055607: {
          if(tag.equals("layout/item_searchmore_show_0")) {
                return R.layout.item_searchmore_show;
          }
          break;
        }
        case -1947611690: {
          if(tag.equals("layout/activity_recent_contacttwo_0")) {
                return R.layout.activity_recent_contacttwo;
          }
          break;
        }
        case -1940764120: {
          if(tag.equals("layout/activity_edit_my_info_0")) {
                return R.layout.activity_edit_my_info;
          }
          break;
        }
        // fragment_home_new and fragment_home, whose label is -1115993926, are two separate cases.
        // A tag for one can never return the other's id, because each case also checks its exact
        // string.
        case -1938964261: {
          if(tag.equals("layout/fragment_home_new_0")) {
                return R.layout.fragment_home_new;
          }
          break;
        }
        case -1931919740: {
          if(tag.equals("layout/fragment_like_aritle_0")) {
                return R.layout.fragment_like_aritle;
          }
          break;
        }
        case -1911033215: {
          if(tag.equals("layout/item_user_wanshan_edit_0")) {
                return R.layout.item_user_wanshan_edit;
          }
          break;
        }
        case -1902495797: {
          if(tag.equals("layout/item_notes_0")) {
                return R.layout.item_notes;
          }
          break;
        }
        case -1900370863: {
          if(tag.equals("layout/activity_spelling_list_speed_0")) {
                return R.layout.activity_spelling_list_speed;
          }
          break;
        }
        case -1882941289: {
          if(tag.equals("layout/item_searchmore_user_0")) {
                return R.layout.item_searchmore_user;
          }
          break;
        }
        case -1878910881: {
          if(tag.equals("layout/activity_groupmyinfo_0")) {
                return R.layout.activity_groupmyinfo;
          }
          break;
        }
        case -1850541460: {
          if(tag.equals("layout/layout_nodata_0")) {
                return R.layout.layout_nodata;
          }
          break;
        }
        case -1835118221: {
          if(tag.equals("layout/fragment_notes_reply_0")) {
                return R.layout.fragment_notes_reply;
          }
          break;
        }
        case -1828759645: {
          if(tag.equals("layout/activity_file_manger_0")) {
                return R.layout.activity_file_manger;
          }
          break;
        }
        case -1827790295: {
          if(tag.equals("layout/activity_my_write_new_0")) {
                return R.layout.activity_my_write_new;
          }
          break;
        }
        // Every tag here has the form layout/, then the layout name, then _0; for dsrecord that is
        // layout/dsrecord_0. A tag without the _0 ending, or with another number such as _1,
        // differs in text from every case string, so it passes no equals check and yields 0.
        case -1812542122: {
          if(tag.equals("layout/dsrecord_0")) {
                return R.layout.dsrecord;
          }
          break;
        }
        case -1800144493: {
          if(tag.equals("layout/fragment_wang_wen_quan_0")) {
                return R.layout.fragment_wang_wen_quan;
          }
          break;
        }
        case -1799739185: {
          if(tag.equals("layout/activity_my_release_feed_0")) {
                return R.layout.activity_my_release_feed;
          }
          break;
        }
        case -1793544261: {
          if(tag.equals("layout/activity_tougao_reding_0")) {
                return R.layout.activity_tougao_reding;
          }
          break;
        }
        case -1790842631: {
          if(tag.equals("layout/item_chengguacommunity_0")) {
                return R.layout.item_chengguacommunity;
          }
          break;
        }
        case -1777291182: {
          if(tag.equals("layout/activity_create_book_0")) {
                return R.layout.activity_create_book;
          }
          break;
        }
        case -1775043955: {
          if(tag.equals("layout/layout_post_new_topic_add_photo_item_0")) {
                return R.layout.layout_post_new_topic_add_photo_item;
          }
          break;
        }
        // Trace for the tag layout/activity_about_0: its hashCode is -1774265581, so the switch
        // jumps here, equals confirms the text, and R.layout.activity_about is returned. Passed to
        // getDataBinder, that id selects ActivityAboutBinding.bind. A tag differing in any
        // character, such as Layout/activity_about_0, cannot pass this equals, so it returns 0
        // whether or not its hash lands on some label.
        case -1774265581: {
          if(tag.equals("layout/activity_about_0")) {
                return R.layout.activity_about;
          }
          break;
        }
        case -1762214303: {
          if(tag.equals("layout/search_history_item_0")) {
                return R.layout.search_history_item;
          }
          break;
        }
        case -1753368362: {
          if(tag.equals("layout/activity_mytopic_list_0")) {
                return R.layout.activity_mytopic_list;
          }
          break;
        }
        case -1749286075: {
          if(tag.equals("layout/fragment_communitys_0")) {
                return R.layout.fragment_communitys;
          }
          break;
        }
        case -1739695071: {
          if(tag.equals("layout/activity_spelling_entrance_0")) {
                return R.layout.activity_spelling_entrance;
          }
          break;
        }
        case -1724621652: {
          if(tag.equals("layout/activity_mybook_listsort_0")) {
                return R.layout.activity_mybook_listsort;
          }
          break;
        }
        case -1713514318: {
          if(tag.equals("layout/fragment_code_character_0")) {
                return R.layout.fragment_code_character;
          }
          break;
        }
        case -1691488910: {
          if(tag.equals("layout/activity_works_catalogue_0")) {
                return R.layout.activity_works_catalogue;
          }
          break;
        }
        case -1688432592: {
          if(tag.equals("layout/activity_book_data_more_0")) {
                return R.layout.activity_book_data_more;
          }
          break;
        }
        case -1682602859: {
          if(tag.equals("layout/activity_communityset_0")) {
                return R.layout.activity_communityset;
          }
          break;
        }
        case -1676979001: {
          if(tag.equals("layout/fragment_my_0")) {
                return R.layout.fragment_my;
          }
          break;
        }
        case -1673845345: {
          if(tag.equals("layout/layout_topic_recyclerview_item_0")) {
                return R.layout.layout_topic_recyclerview_item;
          }
          break;
        }
        case -1654044865: {
          if(tag.equals("layout/activity_reader_0")) {
                return R.layout.activity_reader;
          }
          break;
        }
        case -1618964382: {
          if(tag.equals("layout/activity_monthly_report_0")) {
                return R.layout.activity_monthly_report;
          }
          break;
        }
        case -1615968479: {
          if(tag.equals("layout/fragment_mention_topic_0")) {
                return R.layout.fragment_mention_topic;
          }
          break;
        }
        case -1609453002: {
          if(tag.equals("layout/fragment_pk_ran_0")) {
                return R.layout.fragment_pk_ran;
          }
          break;
        }
        case -1607132135: {
          if(tag.equals("layout/activity_quick_name_0")) {
                return R.layout.activity_quick_name;
          }
          break;
        }
        case -1603057737: {
          if(tag.equals("layout/activity_tougao_0")) {
                return R.layout.activity_tougao;
          }
          break;
        }
        case -1565526972: {
          if(tag.equals("layout/activity_edit_company_0")) {
                return R.layout.activity_edit_company;
          }
          break;
        }
        case -1557251916: {
          if(tag.equals("layout/activity_pk_team_member_0")) {
                return R.layout.activity_pk_team_member;
          }
          break;
        }
        case -1554776536: {
          if(tag.equals("layout/activity_book_category_data_ranking_0")) {
                return R.layout.activity_book_category_data_ranking;
          }
          break;
        }
        case -1546733419: {
          if(tag.equals("layout/activity_find_popularworks_0")) {
                return R.layout.activity_find_popularworks;
          }
          break;
        }
        case -1540174057: {
          if(tag.equals("layout/activity_recommend_history_0")) {
                return R.layout.activity_recommend_history;
          }
          break;
        }
        case -1538507202: {
          if(tag.equals("layout/activity_update_passwords_0")) {
                return R.layout.activity_update_passwords;
          }
          break;
        }
        case -1536728771: {
          if(tag.equals("layout/activity_spell_word_0")) {
                return R.layout.activity_spell_word;
          }
          break;
        }
        case -1497105068: {
          if(tag.equals("layout/layout_topic_vote_title_0")) {
                return R.layout.layout_topic_vote_title;
          }
          break;
        }
        case -1474781818: {
          if(tag.equals("layout/activity_team_list_0")) {
                return R.layout.activity_team_list;
          }
          break;
        }
        case -1441834521: {
          if(tag.equals("layout/item_friend_msg_list_0")) {
                return R.layout.item_friend_msg_list;
          }
          break;
        }
        case -1436760358: {
          if(tag.equals("layout/activity_personal_columns_0")) {
                return R.layout.activity_personal_columns;
          }
          break;
        }
        case -1417414393: {
          if(tag.equals("layout/activity_reset_password_0")) {
                return R.layout.activity_reset_password;
          }
          break;
        }
        // layout/fragment_like_anonymous_0 has the label -1401281632.
        // layout/fragment_like_anonymouss_0 has -490036907 and is handled elsewhere in this
        // switch. One extra letter moves the hash far away, which is why each tag string needs its
        // own precomputed label.
        case -1401281632: {
          if(tag.equals("layout/fragment_like_anonymous_0")) {
                return R.layout.fragment_like_anonymous;
          }
          break;
        }
        // Each label must equal the hashCode of the exact string in its equals check. If the
        // string were edited without recomputing the label, matching tags would jump to a
        // different label or to none, and this case would never be reached.
        case -1398886442: {
          if(tag.equals("layout/activity_setting_0")) {
                return R.layout.activity_setting;
          }
          break;
        }
        case -1390006898: {
          if(tag.equals("layout/layout_main_tab_center_item_0")) {
                return R.layout.layout_main_tab_center_item;
          }
          break;
        }
        case -1374992712: {
          if(tag.equals("layout/activity_group_bank_0")) {
                return R.layout.activity_group_bank;
          }
          break;
        }
        case -1369511571: {
          if(tag.equals("layout/activity_exchage_0")) {
                return R.layout.activity_exchage;
          }
          break;
        }
        case -1353861400: {
          if(tag.equals("layout/activity_pass_word_login_0")) {
                return R.layout.activity_pass_word_login;
          }
          break;
        }
        case -1330226955: {
          if(tag.equals("layout/activity_friend_info_0")) {
                return R.layout.activity_friend_info;
          }
          break;
        }
        case -1328948727: {
          if(tag.equals("layout/activity_column_article_0")) {
                return R.layout.activity_column_article;
          }
          break;
        }
        case -1325522862: {
          if(tag.equals("layout/fragment_mazi_activity_0")) {
                return R.layout.fragment_mazi_activity;
          }
          break;
        }
        case -1325347745: {
          if(tag.equals("layout/activity_history_notice_0")) {
                return R.layout.activity_history_notice;
          }
          break;
        }
        case -1324144836: {
          if(tag.equals("layout/fragment_book_details_tuirank_0")) {
                return R.layout.fragment_book_details_tuirank;
          }
          break;
        }
        case -1308279624: {
          if(tag.equals("layout/activity_tg_preview_0")) {
                return R.layout.activity_tg_preview;
          }
          break;
        }
        case -1289511515: {
          if(tag.equals("layout/item_followers_group_listview_0")) {
                return R.layout.item_followers_group_listview;
          }
          break;
        }
        case -1280355405: {
          if(tag.equals("layout/activity_createcommunity_0")) {
                return R.layout.activity_createcommunity;
          }
          break;
        }
        case -1276786180: {
          if(tag.equals("layout/activity_full_screen_browse_photo_0")) {
                return R.layout.activity_full_screen_browse_photo;
          }
          break;
        }
        case -1273496074: {
          if(tag.equals("layout/activity_edit_topic_0")) {
                return R.layout.activity_edit_topic;
          }
          break;
        }
        case -1272318723: {
          if(tag.equals("layout/activity_topic_message_0")) {
                return R.layout.activity_topic_message;
          }
          break;
        }
        case -1269674308: {
          if(tag.equals("layout/activity_grouptopic_replay_0")) {
                return R.layout.activity_grouptopic_replay;
          }
          break;
        }
        case -1244022594: {
          if(tag.equals("layout/item_search_show_0")) {
                return R.layout.item_search_show;
          }
          break;
        }
        case -1216151790: {
          if(tag.equals("layout/item_communityhome_listview_0")) {
                return R.layout.item_communityhome_listview;
          }
          break;
        }
        case -1191646762: {
          if(tag.equals("layout/activity_my_account_0")) {
                return R.layout.activity_my_account;
          }
          break;
        }
        case -1185774704: {
          if(tag.equals("layout/activity_community_new_0")) {
                return R.layout.activity_community_new;
          }
          break;
        }
        case -1183290849: {
          if(tag.equals("layout/include_edit_more_0")) {
                return R.layout.include_edit_more;
          }
          break;
        }
        case -1179942395: {
          if(tag.equals("layout/activity_community_top_0")) {
                return R.layout.activity_community_top;
          }
          break;
        }
        case -1178764524: {
          if(tag.equals("layout/fragment_find_0")) {
                return R.layout.fragment_find;
          }
          break;
        }
        case -1176908276: {
          if(tag.equals("layout/item_search_user_0")) {
                return R.layout.item_search_user;
          }
          break;
        }
        case -1165217558: {
          if(tag.equals("layout/activity_data_lista_0")) {
                return R.layout.activity_data_lista;
          }
          break;
        }
        case -1158248507: {
          if(tag.equals("layout/activity_device_photo_0")) {
                return R.layout.activity_device_photo;
          }
          break;
        }
        case -1155982867: {
          if(tag.equals("layout/listview_item_select_topic_tag_0")) {
                return R.layout.listview_item_select_topic_tag;
          }
          break;
        }
        case -1150835256: {
          if(tag.equals("layout/activity_shuqi_login_0")) {
                return R.layout.activity_shuqi_login;
          }
          break;
        }
        case -1132276112: {
          if(tag.equals("layout/activity_shoots_0")) {
                return R.layout.activity_shoots;
          }
          break;
        }
        case -1126505126: {
          if(tag.equals("layout/fragment_data_list_0")) {
                return R.layout.fragment_data_list;
          }
          break;
        }
        // layout/fragment_home_0 and layout/activity_home_0, whose label is 293647131, differ only
        // in the prefix word after layout/. They return different ids, for FragmentHomeBinding and
        // ActivityHomeBinding in getDataBinder.
        case -1115993926: {
          if(tag.equals("layout/fragment_home_0")) {
                return R.layout.fragment_home;
          }
          break;
        }
        case -1115467510: {
          if(tag.equals("layout/activity_community_topic_search_0")) {
                return R.layout.activity_community_topic_search;
          }
          break;
        }
        case -1114826873: {
          if(tag.equals("layout/activity_mazi_bg_0")) {
                return R.layout.activity_mazi_bg;
          }
          break;
        }
        case -1105741284: {
          if(tag.equals("layout/activity_scenery_and_inspiration_0")) {
                return R.layout.activity_scenery_and_inspiration;
          }
          break;
        }
        case -1093988000: {
          if(tag.equals("layout/fragment_hot_leable_0")) {
                return R.layout.fragment_hot_leable;
          }
          break;
        }
        case -1067898244: {
          if(tag.equals("layout/fragment_mycomment_aritle_0")) {
                return R.layout.fragment_mycomment_aritle;
          }
          break;
        }
        // layout/acticity_verification_phone_0 lands here, while the plural tag
        // layout/acticity_verification_phones_0 has the label 1553600482. The tag string must keep
        // the layout's spelling exactly as written, since equals checks it letter for letter.
        case -1058263181: {
          if(tag.equals("layout/acticity_verification_phone_0")) {
                return R.layout.acticity_verification_phone;
          }
          break;
        }
        case -1034341144: {
          if(tag.equals("layout/fragment_column_article_0")) {
                return R.layout.fragment_column_article;
          }
          break;
        }
        case -1022759714: {
          if(tag.equals("layout/fragment_search_head_0")) {
                return R.layout.fragment_search_head;
          }
          break;
        }
        case -1005985235: {
          if(tag.equals("layout/item_home_dynamic_listview_0")) {
                return R.layout.item_home_dynamic_listview;
          }
          break;
        }
        case -997969536: {
          if(tag.equals("layout/activity_unlock_0")) {
                return R.layout.activity_unlock;
          }
          break;
        }
        case -983976026: {
          if(tag.equals("layout/item_chengguahome_listvieww_0")) {
                return R.layout.item_chengguahome_listvieww;
          }
          break;
        }
        case -981684281: {
          if(tag.equals("layout/activity_book_stacks_0")) {
                return R.layout.activity_book_stacks;
          }
          break;
        }
        case -978359506: {
          if(tag.equals("layout/fragment_mine_0")) {
                return R.layout.fragment_mine;
          }
          break;
        }
        case -968526239: {
          if(tag.equals("layout/activity_communitygame_0")) {
                return R.layout.activity_communitygame;
          }
          break;
        }
        case -955349313: {
          if(tag.equals("layout/fragment_my_like_anonymous_0")) {
                return R.layout.fragment_my_like_anonymous;
          }
          break;
        }
        case -946123227: {
          if(tag.equals("layout/activity_feed_detailsnew_0")) {
                return R.layout.activity_feed_detailsnew;
          }
          break;
        }
        case -939201044: {
          if(tag.equals("layout/activity_wang_historynotice_0")) {
                return R.layout.activity_wang_historynotice;
          }
          break;
        }
        case -930594689: {
          if(tag.equals("layout/drawablelayout_book_data_0")) {
                return R.layout.drawablelayout_book_data;
          }
          break;
        }
        case -919371448: {
          if(tag.equals("layout/fragment_find_ni_0")) {
                return R.layout.fragment_find_ni;
          }
          break;
        }
        case -907183150: {
          if(tag.equals("layout/item_my_account_listview_0")) {
                return R.layout.item_my_account_listview;
          }
          break;
        }
        case -898085600: {
          if(tag.equals("layout/activity_anonymous_historynotice_0")) {
                return R.layout.activity_anonymous_historynotice;
          }
          break;
        }
        case -895733143: {
          if(tag.equals("layout/activity_platform_webview_0")) {
                return R.layout.activity_platform_webview;
          }
          break;
        }
        case -892507769: {
          if(tag.equals("layout/activity_fortune_0")) {
                return R.layout.activity_fortune;
          }
          break;
        }
        case -885037729: {
          if(tag.equals("layout/activity_mazi_share_0")) {
                return R.layout.activity_mazi_share;
          }
          break;
        }
        case -870044306: {
          if(tag.equals("layout/activity_apply_rolename_0")) {
                return R.layout.activity_apply_rolename;
          }
          break;
        }
        case -863575429: {
          if(tag.equals("layout/activity_account_safet_0")) {
                return R.layout.activity_account_safet;
          }
          break;
        }
        case -860477128: {
          if(tag.equals("layout/fragment_mycreate_book_list_0")) {
                return R.layout.fragment_mycreate_book_list;
          }
          break;
        }
        case -824836868: {
          if(tag.equals("layout/layout_photo_wall_item_0")) {
                return R.layout.layout_photo_wall_item;
          }
          break;
        }
        case -816589586: {
          if(tag.equals("layout/include_edit_ziti_0")) {
                return R.layout.include_edit_ziti;
          }
          break;
        }
        case -801272008: {
          if(tag.equals("layout/fragment_books_search_0")) {
                return R.layout.fragment_books_search;
          }
          break;
        }
        case -792852877: {
          if(tag.equals("layout/activity_nobinding_bank_0")) {
                return R.layout.activity_nobinding_bank;
          }
          break;
        }
        case -792254649: {
          if(tag.equals("layout/activity_flowers_names_0")) {
                return R.layout.activity_flowers_names;
          }
          break;
        }
        case -790778721: {
          if(tag.equals("layout/activity_generatoretails_more_0")) {
                return R.layout.activity_generatoretails_more;
          }
          break;
        }
        case -766381163: {
          if(tag.equals("layout/fragment_find_artice_0")) {
                return R.layout.fragment_find_artice;
          }
          break;
        }
        case -762756921: {
          if(tag.equals("layout/activity_shuqi_form_0")) {
                return R.layout.activity_shuqi_form;
          }
          break;
        }
        case -762127308: {
          if(tag.equals("layout/activity_video_play_0")) {
                return R.layout.activity_video_play;
          }
          break;
        }
        case -748849814: {
          if(tag.equals("layout/fragment_tao_shu_0")) {
                return R.layout.fragment_tao_shu;
          }
          break;
        }
        case -748224267: {
          if(tag.equals("layout/activity_digests_0")) {
                return R.layout.activity_digests;
          }
          break;
        }
        case -707941113: {
          if(tag.equals("layout/activity_ranking_data_more_0")) {
                return R.layout.activity_ranking_data_more;
          }
          break;
        }
        case -705925841: {
          if(tag.equals("layout/acticity_guan_books_0")) {
                return R.layout.acticity_guan_books;
          }
          break;
        }
        case -682589774: {
          if(tag.equals("layout/community_detail_dynamic_list_item_0")) {
                return R.layout.community_detail_dynamic_list_item;
          }
          break;
        }
        case -672133602: {
          if(tag.equals("layout/activity_data_seeting_view_0")) {
                return R.layout.activity_data_seeting_view;
          }
          break;
        }
        case -671465608: {
          if(tag.equals("layout/activity_recent_contact_0")) {
                return R.layout.activity_recent_contact;
          }
          break;
        }
        case -667476655: {
          if(tag.equals("layout/activity_history_ranking_0")) {
                return R.layout.activity_history_ranking;
          }
          break;
        }
        case -658094909: {
          if(tag.equals("layout/include_edit_alayout_0")) {
                return R.layout.include_edit_alayout;
          }
          break;
        }
        case -656941274: {
          if(tag.equals("layout/item_gongxianzhi_0")) {
                return R.layout.item_gongxianzhi;
          }
          break;
        }
        case -651720144: {
          if(tag.equals("layout/fragment_like_wangwen_0")) {
                return R.layout.fragment_like_wangwen;
          }
          break;
        }
        case -632818086: {
          if(tag.equals("layout/activity_edit_baseinfo_0")) {
                return R.layout.activity_edit_baseinfo;
          }
          break;
        }
        case -548879790: {
          if(tag.equals("layout/fragment_feed_interaction_forward_0")) {
                return R.layout.fragment_feed_interaction_forward;
          }
          break;
        }
        case -519741471: {
          if(tag.equals("layout/layout_photo_wall_tips_0")) {
                return R.layout.layout_photo_wall_tips;
          }
          break;
        }
        case -512157105: {
          if(tag.equals("layout/fragment_myattention_booklist_0")) {
                return R.layout.fragment_myattention_booklist;
          }
          break;
        }
        case -503687331: {
          if(tag.equals("layout/layout_loading_0")) {
                return R.layout.layout_loading;
          }
          break;
        }
        case -499019880: {
          if(tag.equals("layout/activity_chapter_sorting_0")) {
                return R.layout.activity_chapter_sorting;
          }
          break;
        }
        case -490395398: {
          if(tag.equals("layout/activity_morecommunity_0")) {
                return R.layout.activity_morecommunity;
          }
          break;
        }
        // This is the double-s partner of fragment_like_anonymous, with its own label and its own
        // returned id. A tag carrying one s can never fall through to this case, because the two
        // strings differ in their text.
        case -490036907: {
          if(tag.equals("layout/fragment_like_anonymouss_0")) {
                return R.layout.fragment_like_anonymouss;
          }
          break;
        }
        case -477303115: {
          if(tag.equals("layout/activity_group_topic_0")) {
                return R.layout.activity_group_topic;
          }
          break;
        }
        case -472071248: {
          if(tag.equals("layout/fragment_community_0")) {
                return R.layout.fragment_community;
          }
          break;
        }
        case -459646115: {
          if(tag.equals("layout/activity_feed_details_0")) {
                return R.layout.activity_feed_details;
          }
          break;
        }
        case -436565329: {
          if(tag.equals("layout/activity_comm_msg_notice_0")) {
                return R.layout.activity_comm_msg_notice;
          }
          break;
        }
        case -426359997: {
          if(tag.equals("layout/activity_member_filter_0")) {
                return R.layout.activity_member_filter;
          }
          break;
        }
        case -420778748: {
          if(tag.equals("layout/followewr_member_listview_0")) {
                return R.layout.followewr_member_listview;
          }
          break;
        }
        case -419485401: {
          if(tag.equals("layout/activity_group_mygongxian_0")) {
                return R.layout.activity_group_mygongxian;
          }
          break;
        }
        case -415867737: {
          if(tag.equals("layout/activity_my_info_0")) {
                return R.layout.activity_my_info;
          }
          break;
        }
        case -408613794: {
          if(tag.equals("layout/drawablelayout_write_0")) {
                return R.layout.drawablelayout_write;
          }
          break;
        }
        case -372555108: {
          if(tag.equals("layout/activity_generator_details_0")) {
                return R.layout.activity_generator_details;
          }
          break;
        }
        case -363670291: {
          if(tag.equals("layout/activity_fillinfo_0")) {
                return R.layout.activity_fillinfo;
          }
          break;
        }
        case -357922463: {
          if(tag.equals("layout/activity_problem_feedback_0")) {
                return R.layout.activity_problem_feedback;
          }
          break;
        }
        case -356172143: {
          if(tag.equals("layout/activity_time_machine_0")) {
                return R.layout.activity_time_machine;
          }
          break;
        }
        case -349404920: {
          if(tag.equals("layout/activity_my_write_0")) {
                return R.layout.activity_my_write;
          }
          break;
        }
        case -324834701: {
          if(tag.equals("layout/fragment_system_new_message_0")) {
                return R.layout.fragment_system_new_message;
          }
          break;
        }
        case -303220366: {
          if(tag.equals("layout/activity_tg_content_preview_0")) {
                return R.layout.activity_tg_content_preview;
          }
          break;
        }
        case -294289235: {
          if(tag.equals("layout/activity_home_add_topic_0")) {
                return R.layout.activity_home_add_topic;
          }
          break;
        }
        case -294222573: {
          if(tag.equals("layout/layout_textview_0")) {
                return R.layout.layout_textview;
          }
          break;
        }
        case -288270139: {
          if(tag.equals("layout/activity_time_machine_recovery_0")) {
                return R.layout.activity_time_machine_recovery;
          }
          break;
        }
        case -267313125: {
          if(tag.equals("layout/fragment_wang_notice_0")) {
                return R.layout.fragment_wang_notice;
          }
          break;
        }
        case -256332825: {
          if(tag.equals("layout/fragment_my_comment_0")) {
                return R.layout.fragment_my_comment;
          }
          break;
        }
        // layout/activity_login_0 and layout/activity_login_new_0, whose label is 1769338256, are
        // separate cases. Returning the wrong id here would route a login view to
        // ActivityLoginNewBinding, so each string is checked in full.
        case -237232145: {
          if(tag.equals("layout/activity_login_0")) {
                return R.layout.activity_login;
          }
          break;
        }
        case -221720934: {
          if(tag.equals("layout/item_search_community_listview_0")) {
                return R.layout.item_search_community_listview;
          }
          break;
        }
        case -213991971: {
          if(tag.equals("layout/fragment_voides_0")) {
                return R.layout.fragment_voides;
          }
          break;
        }
        case -208620473: {
          if(tag.equals("layout/activity_group_mypaiming_0")) {
                return R.layout.activity_group_mypaiming;
          }
          break;
        }
        case -203768975: {
          if(tag.equals("layout/activity_edit_mydata_0")) {
                return R.layout.activity_edit_mydata;
          }
          break;
        }
        case -203395040: {
          if(tag.equals("layout/activity_reply_topic_0")) {
                return R.layout.activity_reply_topic;
          }
          break;
        }
        case -184895109: {
          if(tag.equals("layout/activity_personal_column_0")) {
                return R.layout.activity_personal_column;
          }
          break;
        }
        case -159763835: {
          if(tag.equals("layout/fragment_welfare_centerone_0")) {
                return R.layout.fragment_welfare_centerone;
          }
          break;
        }
        case -154868501: {
          if(tag.equals("layout/fragment_welfare_centertwo_0")) {
                return R.layout.fragment_welfare_centertwo;
          }
          break;
        }
        case -145928052: {
          if(tag.equals("layout/activity_ctb_classtag_0")) {
                return R.layout.activity_ctb_classtag;
          }
          break;
        }
        case -141226826: {
          if(tag.equals("layout/activity_personals_homepage_0")) {
                return R.layout.activity_personals_homepage;
          }
          break;
        }
        case -127624569: {
          if(tag.equals("layout/activity_my_attention_0")) {
                return R.layout.activity_my_attention;
          }
          break;
        }
        case -117557949: {
          if(tag.equals("layout/activity_mazi_sharecg_0")) {
                return R.layout.activity_mazi_sharecg;
          }
          break;
        }
        case -79042145: {
          if(tag.equals("layout/activity_search_subsume_0")) {
                return R.layout.activity_search_subsume;
          }
          break;
        }
        case -70790350: {
          if(tag.equals("layout/activity_my_wallet_0")) {
                return R.layout.activity_my_wallet;
          }
          break;
        }
        case -63450111: {
          if(tag.equals("layout/activity_book_list_book_comment_other_0")) {
                return R.layout.activity_book_list_book_comment_other;
          }
          break;
        }
        case -52925537: {
          if(tag.equals("layout/activity_community_topic_0")) {
                return R.layout.activity_community_topic;
          }
          break;
        }
        case -41610014: {
          if(tag.equals("layout/activity_quick_name_manger_0")) {
                return R.layout.activity_quick_name_manger;
          }
          break;
        }
        case -16894316: {
          if(tag.equals("layout/community_drawablelayout_0")) {
                return R.layout.community_drawablelayout;
          }
          break;
        }
        case -5906174: {
          if(tag.equals("layout/activity_feed_participating_like_0")) {
                return R.layout.activity_feed_participating_like;
          }
          break;
        }
        // Labels close to zero, such as -2510641 here and 149289 for fragment_my_pk_team below,
        // are ordinary hash values with no special meaning. The switch matches them the same way
        // as labels near the ends of the int range.
        case -2510641: {
          if(tag.equals("layout/fragment_home_list_item_0")) {
                return R.layout.fragment_home_list_item;
          }
          break;
        }
        case 149289: {
          if(tag.equals("layout/fragment_my_pk_team_0")) {
                return R.layout.fragment_my_pk_team;
          }
          break;
        }
        case 5968663: {
          if(tag.equals("layout/activity_shoots_share_jie_0")) {
                return R.layout.activity_shoots_share_jie;
          }
          break;
        }
        case 5988970: {
          if(tag.equals("layout/item_my_wealth_0")) {
                return R.layout.item_my_wealth;
          }
          break;
        }
        case 19603949: {
          if(tag.equals("layout/activity_create_book_list_0")) {
                return R.layout.activity_create_book_list;
          }
          break;
        }
        case 24019911: {
          if(tag.equals("layout/activity_mazi_message_0")) {
                return R.layout.activity_mazi_message;
          }
          break;
        }
        case 25646442: {
          if(tag.equals("layout/layout_device_photo_item_0")) {
                return R.layout.layout_device_photo_item;
          }
          break;
        }
        case 25993076: {
          if(tag.equals("layout/activity_update_phone_0")) {
                return R.layout.activity_update_phone;
          }
          break;
        }
        case 32563255: {
          if(tag.equals("layout/acticity_my_bookshelf_0")) {
                return R.layout.acticity_my_bookshelf;
          }
          break;
        }
        case 48815660: {
          if(tag.equals("layout/activity_withdraw_record_0")) {
                return R.layout.activity_withdraw_record;
          }
          break;
        }
        case 65060632: {
          if(tag.equals("layout/activity_moreinformations_0")) {
                return R.layout.activity_moreinformations;
          }
          break;
        }
        // The three password tags hash to unrelated values: activity_update_password to 88917399,
        // activity_update_passwords to -1538507202, and activity_updates_password to 2019873772.
        // Each string is confirmed exactly, so none of them can return another's id.
        case 88917399: {
          if(tag.equals("layout/activity_update_password_0")) {
                return R.layout.activity_update_password;
          }
          break;
        }
        case 101625572: {
          if(tag.equals("layout/activity_search_0")) {
                return R.layout.activity_search;
          }
          break;
        }
        case 107030789: {
          if(tag.equals("layout/fragment_anonymous_notice_0")) {
                return R.layout.fragment_anonymous_notice;
          }
          break;
        }
        case 112990062: {
          if(tag.equals("layout/activity_flowers_name_0")) {
                return R.layout.activity_flowers_name;
          }
          break;
        }
        // layout/activity_book_list_0 is matched on its whole text. Longer tags that begin with
        // the same words, such as layout/activity_book_list_log_0, have their own labels and
        // strings, so a prefix match never happens.
        case 115224442: {
          if(tag.equals("layout/activity_book_list_0")) {
                return R.layout.activity_book_list;
          }
          break;
        }
        case 120292280: {
          if(tag.equals("layout/activity_full_screen_browse_photo_item_0")) {
                return R.layout.activity_full_screen_browse_photo_item;
          }
          break;
        }
        case 131648609: {
          if(tag.equals("layout/activity_bing_bank_0")) {
                return R.layout.activity_bing_bank;
          }
          break;
        }
        case 134037018: {
          if(tag.equals("layout/item_mydetail_wealthvalue_0")) {
                return R.layout.item_mydetail_wealthvalue;
          }
          break;
        }
        case 134838578: {
          if(tag.equals("layout/fragment_network_novel_0")) {
                return R.layout.fragment_network_novel;
          }
          break;
        }
        case 135413882: {
          if(tag.equals("layout/activity_user_remark_0")) {
                return R.layout.activity_user_remark;
          }
          break;
        }
        case 140994623: {
          if(tag.equals("layout/activity_book_list_log_0")) {
                return R.layout.activity_book_list_log;
          }
          break;
        }
        case 154152648: {
          if(tag.equals("layout/fragment_book_city_0")) {
                return R.layout.fragment_book_city;
          }
          break;
        }
        case 164954524: {
          if(tag.equals("layout/fragment_my_wallet_pay_0")) {
                return R.layout.fragment_my_wallet_pay;
          }
          break;
        }
        case 176834410: {
          if(tag.equals("layout/activity_my_notes_0")) {
                return R.layout.activity_my_notes;
          }
          break;
        }
        case 179133125: {
          if(tag.equals("layout/activity_pk_team_list_two_0")) {
                return R.layout.activity_pk_team_list_two;
          }
          break;
        }
        case 193838564: {
          if(tag.equals("layout/activity_sen_notes_0")) {
                return R.layout.activity_sen_notes;
          }
          break;
        }
        case 202283895: {
          if(tag.equals("layout/activity_spelling_rank_share_0")) {
                return R.layout.activity_spelling_rank_share;
          }
          break;
        }
        // The three fragment_home_top tags differ only in their digit, which sits two characters
        // before the end, ahead of _0. In String.hashCode that position is weighted by 31^2 = 961,
        // and '2' is one more than '1'. So top2's label 202409892 is 202408931 + 961, and top3's
        // 202410853 is 961 more again.
        case 202408931: {
          if(tag.equals("layout/fragment_home_top1_0")) {
                return R.layout.fragment_home_top1;
          }
          break;
        }
        // 202409892 = 202408931 + 961 per the rule above. If the tag's digit or any other
        // character changes, this label must be recomputed from the new string.
        case 202409892: {
          if(tag.equals("layout/fragment_home_top2_0")) {
                return R.layout.fragment_home_top2;
          }
          break;
        }
        // 202410853 = 202409892 + 961, which keeps the step of one digit weighted by 961. A tag of
        // layout/fragment_home_top4_0 would hash 961 above this and returns 0, since no case holds
        // that string.
        case 202410853: {
          if(tag.equals("layout/fragment_home_top3_0")) {
                return R.layout.fragment_home_top3;
          }
          break;
        }
        case 205368486: {
          if(tag.equals("layout/activity_grouptopic_detail_0")) {
                return R.layout.activity_grouptopic_detail;
          }
          break;
        }
        case 225627880: {
          if(tag.equals("layout/activity_book_details_0")) {
                return R.layout.activity_book_details;
          }
          break;
        }
        case 234081335: {
          if(tag.equals("layout/activity_participating_like_0")) {
                return R.layout.activity_participating_like;
          }
          break;
        }
        case 240050929: {
          if(tag.equals("layout/fragment_like_aritles_0")) {
                return R.layout.fragment_like_aritles;
          }
          break;
        }
        case 240589306: {
          if(tag.equals("layout/fragment_reward_topic_0")) {
                return R.layout.fragment_reward_topic;
          }
          break;
        }
        case 249348102: {
          if(tag.equals("layout/activity_mager_0")) {
                return R.layout.activity_mager;
          }
          break;
        }
        case 286107099: {
          if(tag.equals("layout/activity_volume_sorting_0")) {
                return R.layout.activity_volume_sorting;
          }
          break;
        }
        case 286741769: {
          if(tag.equals("layout/activity_spelling_list_0")) {
                return R.layout.activity_spelling_list;
          }
          break;
        }
        // layout/activity_home_0 returns R.layout.activity_home. The id getDataBinder switches on
        // for ActivityHomeBinding comes from that same R class.
        case 293647131: {
          if(tag.equals("layout/activity_home_0")) {
                return R.layout.activity_home;
          }
          break;
        }
        case 303220456: {
          if(tag.equals("layout/item_digest_listview_0")) {
                return R.layout.item_digest_listview;
          }
          break;
        }
        // layout/search_head_0 and layout/fragment_search_head_0, whose label is -1022759714, are
        // distinct tags. They return the ids that getDataBinder sends to SearchHeadBinding and
        // FragmentSearchHeadBinding.
        case 321092067: {
          if(tag.equals("layout/search_head_0")) {
                return R.layout.search_head;
          }
          break;
        }
        case 326437866: {
          if(tag.equals("layout/activity_communitychangename_0")) {
                return R.layout.activity_communitychangename;
          }
          break;
        }
        case 334534713: {
          if(tag.equals("layout/fragment_friend_0")) {
                return R.layout.fragment_friend;
          }
          break;
        }
        case 361333027: {
          if(tag.equals("layout/activity_community_detail_0")) {
                return R.layout.activity_community_detail;
          }
          break;
        }
        case 362336097: {
          if(tag.equals("layout/activity_my_write_shuqi_0")) {
                return R.layout.activity_my_write_shuqi;
          }
          break;
        }
        case 393901161: {
          if(tag.equals("layout/activity_updata_book_0")) {
                return R.layout.activity_updata_book;
          }
          break;
        }
        case 398570072: {
          if(tag.equals("layout/activity_lead_0")) {
                return R.layout.activity_lead;
          }
          break;
        }
        case 409794073: {
          if(tag.equals("layout/home_pop_layout_web_0")) {
                return R.layout.home_pop_layout_web;
          }
          break;
        }
        case 411780411: {
          if(tag.equals("layout/fragment_book_list_0")) {
                return R.layout.fragment_book_list;
          }
          break;
        }
        case 448963094: {
          if(tag.equals("layout/fragment_my_like_anonymouss_0")) {
                return R.layout.fragment_my_like_anonymouss;
          }
          break;
        }
        case 450576952: {
          if(tag.equals("layout/activity_update_head_image_0")) {
                return R.layout.activity_update_head_image;
          }
          break;
        }
        case 451153347: {
          if(tag.equals("layout/activity_group_member_filter_0")) {
                return R.layout.activity_group_member_filter;
          }
          break;
        }
        // The community_detail_header tags repeat the 961 step, since their digit is also two
        // characters from the end. header1 is 453946146; header2 is 453947107, header3 is
        // 453948068 and header4 is 453949029, each 961 more than the one before.
        case 453946146: {
          if(tag.equals("layout/community_detail_header1_0")) {
                return R.layout.community_detail_header1;
          }
          break;
        }
        // 453947107 = 453946146 + 961, one step above header1's label.
        case 453947107: {
          if(tag.equals("layout/community_detail_header2_0")) {
                return R.layout.community_detail_header2;
          }
          break;
        }
        // 453948068 = 453947107 + 961, one step above header2's label.
        case 453948068: {
          if(tag.equals("layout/community_detail_header3_0")) {
                return R.layout.community_detail_header3;
          }
          break;
        }
        // 453949029 = 453948068 + 961, one step above header3's label. Because the string is
        // checked, a hash that happens to equal this value with different text still returns 0.
        case 453949029: {
          if(tag.equals("layout/community_detail_header4_0")) {
                return R.layout.community_detail_header4;
          }
          break;
        }
        case 460572968: {
          if(tag.equals("layout/layout_find_search_title_0")) {
                return R.layout.layout_find_search_title;
          }
          break;
        }
        case 464953614: {
          if(tag.equals("layout/activity_app_book_data_more_0")) {
                return R.layout.activity_app_book_data_more;
          }
          break;
        }
        // layout/activity_recycle_bin_0 returns the id that getDataBinder maps to
        // ActivityRecycleBinBinding. The longer recycle_bin tags for chaoter and volumes are
        // separate cases with their own labels.
        case 519812513: {
          if(tag.equals("layout/activity_recycle_bin_0")) {
                return R.layout.activity_recycle_bin;
          }
          break;
        }
        case 528403094: {
          if(tag.equals("layout/activity_push_0")) {
                return R.layout.activity_push;
          }
          break;
        }
        case 551635780: {
          if(tag.equals("layout/activity_forwar_ding_0")) {
                return R.layout.activity_forwar_ding;
          }
          break;
        }
        case 554639663: {
          if(tag.equals("layout/fragment_magazine_0")) {
                return R.layout.fragment_magazine;
          }
          break;
        }
        case 567641232: {
          if(tag.equals("layout/activity_recycle_bin_chaoter_0")) {
                return R.layout.activity_recycle_bin_chaoter;
          }
          break;
        }
        case 584571656: {
          if(tag.equals("layout/activity_edit_toupiao_0")) {
                return R.layout.activity_edit_toupiao;
          }
          break;
        }
        case 602180025: {
          if(tag.equals("layout/activity_show_0")) {
                return R.layout.activity_show;
          }
          break;
        }
        case 619427144: {
          if(tag.equals("layout/activity_room_list_0")) {
                return R.layout.activity_room_list;
          }
          break;
        }
        case 662391974: {
          if(tag.equals("layout/acticity_create_spelling_room_0")) {
                return R.layout.acticity_create_spelling_room;
          }
          break;
        }
        case 674291750: {
          if(tag.equals("layout/activity_booklist_details_comment_0")) {
                return R.layout.activity_booklist_details_comment;
          }
          break;
        }
        case 678229812: {
          if(tag.equals("layout/fragment_anonymous_0")) {
                return R.layout.fragment_anonymous;
          }
          break;
        }
        case 696333777: {
          if(tag.equals("layout/fragment_all_notice_0")) {
                return R.layout.fragment_all_notice;
          }
          break;
        }
        case 701516182: {
          if(tag.equals("layout/activity_pk_team_apply_0")) {
                return R.layout.activity_pk_team_apply;
          }
          break;
        }
        case 703674309: {
          if(tag.equals("layout/activity_book_comment_0")) {
                return R.layout.activity_book_comment;
          }
          break;
        }
        case 715695133: {
          if(tag.equals("layout/activity_my_book_list_0")) {
                return R.layout.activity_my_book_list;
          }
          break;
        }
        case 716191785: {
          if(tag.equals("layout/item_friendtopic_listview_0")) {
                return R.layout.item_friendtopic_listview;
          }
          break;
        }
        case 718281557: {
          if(tag.equals("layout/community_topic_top_activity_0")) {
                return R.layout.community_topic_top_activity;
          }
          break;
        }
        case 736450138: {
          if(tag.equals("layout/activity_book_category_0")) {
                return R.layout.activity_book_category;
          }
          break;
        }
        case 754403422: {
          if(tag.equals("layout/item_comm_msg_listview_0")) {
                return R.layout.item_comm_msg_listview;
          }
          break;
        }
        case 766237861: {
          if(tag.equals("layout/item_searchmore_topic_0")) {
                return R.layout.item_searchmore_topic;
          }
          break;
        }
        case 776405823: {
          if(tag.equals("layout/activity_chapter_listtg_0")) {
                return R.layout.activity_chapter_listtg;
          }
          break;
        }
        case 780611736: {
          if(tag.equals("layout/activity_perfect_data_0")) {
                return R.layout.activity_perfect_data;
          }
          break;
        }
        case 802849592: {
          if(tag.equals("layout/fragment_search_for_books_0")) {
                return R.layout.fragment_search_for_books;
          }
          break;
        }
        case 809924113: {
          if(tag.equals("layout/item_digest_listvieww_0")) {
                return R.layout.item_digest_listvieww;
          }
          break;
        }
        case 819629317: {
          if(tag.equals("layout/fragment_novel_site_0")) {
                return R.layout.fragment_novel_site;
          }
          break;
        }
        // layout/activity_home_new_0 returns R.layout.activity_home_new and never
        // R.layout.activity_home. The two strings differ, so each passes only its own equals
        // check.
        case 822416060: {
          if(tag.equals("layout/activity_home_new_0")) {
                return R.layout.activity_home_new;
          }
          break;
        }
        case 824309076: {
          if(tag.equals("layout/item_my_topic_0")) {
                return R.layout.item_my_topic;
          }
          break;
        }
        case 836228711: {
          if(tag.equals("layout/fragment_attention_user_0")) {
                return R.layout.fragment_attention_user;
          }
          break;
        }
        case 839822330: {
          if(tag.equals("layout/fragment_my_wallet_pay_vip_0")) {
                return R.layout.fragment_my_wallet_pay_vip;
          }
          break;
        }
        case 850118211: {
          if(tag.equals("layout/activity_withdraw_handle_0")) {
                return R.layout.activity_withdraw_handle;
          }
          break;
        }
        case 857936651: {
          if(tag.equals("layout/item_community_show_0")) {
                return R.layout.item_community_show;
          }
          break;
        }
        case 865855213: {
          if(tag.equals("layout/item_reward_topic_listview_0")) {
                return R.layout.item_reward_topic_listview;
          }
          break;
        }
        case 866970871: {
          if(tag.equals("layout/activity_invitation_user_0")) {
                return R.layout.activity_invitation_user;
          }
          break;
        }
        case 880295354: {
          if(tag.equals("layout/func_contacts_item_0")) {
                return R.layout.func_contacts_item;
          }
          break;
        }
        case 896027463: {
          if(tag.equals("layout/activity_my_participate_0")) {
                return R.layout.activity_my_participate;
          }
          break;
        }
        case 905783177: {
          if(tag.equals("layout/activity_tg_llatform_0")) {
                return R.layout.activity_tg_llatform;
          }
          break;
        }
        case 908340644: {
          if(tag.equals("layout/activity_welfare_center_0")) {
                return R.layout.activity_welfare_center;
          }
          break;
        }
        case 944672972: {
          if(tag.equals("layout/activity_theme_recommend_0")) {
                return R.layout.activity_theme_recommend;
          }
          break;
        }
        case 965144207: {
          if(tag.equals("layout/fragment_mydetail_ranking_0")) {
                return R.layout.fragment_mydetail_ranking;
          }
          break;
        }
        case 968013835: {
          if(tag.equals("layout/activity_shuqi_works_catalogue_0")) {
                return R.layout.activity_shuqi_works_catalogue;
          }
          break;
        }
        case 969949288: {
          if(tag.equals("layout/activity_welcome_0")) {
                return R.layout.activity_welcome;
          }
          break;
        }
        case 970808862: {
          if(tag.equals("layout/lyt_edit_my_info_img_0")) {
                return R.layout.lyt_edit_my_info_img;
          }
          break;
        }
        case 995424062: {
          if(tag.equals("layout/activity_generatoretails_singin_0")) {
                return R.layout.activity_generatoretails_singin;
          }
          break;
        }
        case 1021270614: {
          if(tag.equals("layout/activity_choujiang_0")) {
                return R.layout.activity_choujiang;
          }
          break;
        }
        case 1021625352: {
          if(tag.equals("layout/fragment_book_details_datacurves_0")) {
                return R.layout.fragment_book_details_datacurves;
          }
          break;
        }
        case 1038230122: {
          if(tag.equals("layout/activity_mysetting_0")) {
                return R.layout.activity_mysetting;
          }
          break;
        }
        case 1046552707: {
          if(tag.equals("layout/item_popularworks_listview_0")) {
                return R.layout.item_popularworks_listview;
          }
          break;
        }
        case 1064195314: {
          if(tag.equals("layout/activity_reading_mode_0")) {
                return R.layout.activity_reading_mode;
          }
          break;
        }
        case 1076587211: {
          if(tag.equals("layout/item_topic_listview_0")) {
                return R.layout.item_topic_listview;
          }
          break;
        }
        case 1133768318: {
          if(tag.equals("layout/layout_tab_item_0")) {
                return R.layout.layout_tab_item;
          }
          break;
        }
        case 1151924557: {
          if(tag.equals("layout/activity_groupmainactivity_0")) {
                return R.layout.activity_groupmainactivity;
          }
          break;
        }
        case 1152638782: {
          if(tag.equals("layout/activity_ranking_list_personal_0")) {
                return R.layout.activity_ranking_list_personal;
          }
          break;
        }
        case 1162904819: {
          if(tag.equals("layout/activity_periodicals_0")) {
                return R.layout.activity_periodicals;
          }
          break;
        }
        case 1174503818: {
          if(tag.equals("layout/activity_add_new_toupiao_0")) {
                return R.layout.activity_add_new_toupiao;
          }
          break;
        }
        case 1178424784: {
          if(tag.equals("layout/item_search_topic_0")) {
                return R.layout.item_search_topic;
          }
          break;
        }
        case 1210326010: {
          if(tag.equals("layout/activity_binding_phone_0")) {
                return R.layout.activity_binding_phone;
          }
          break;
        }
        case 1210722402: {
          if(tag.equals("layout/activity_tougao_submit_0")) {
                return R.layout.activity_tougao_submit;
          }
          break;
        }
        case 1216356438: {
          if(tag.equals("layout/drawablelayout_book_datas_0")) {
                return R.layout.drawablelayout_book_datas;
          }
          break;
        }
        case 1223038783: {
          if(tag.equals("layout/activity_webview_0")) {
                return R.layout.activity_webview;
          }
          break;
        }
        case 1238432379: {
          if(tag.equals("layout/activity_recycle_bin_volumes_0")) {
                return R.layout.activity_recycle_bin_volumes;
          }
          break;
        }
        case 1239032657: {
          if(tag.equals("layout/fragment_my_like_0")) {
                return R.layout.fragment_my_like;
          }
          break;
        }
        case 1242193843: {
          if(tag.equals("layout/activity_photo_wall_0")) {
                return R.layout.activity_photo_wall;
          }
          break;
        }
        case 1256097303: {
          if(tag.equals("layout/activity_booklist_details_other_0")) {
                return R.layout.activity_booklist_details_other;
          }
          break;
        }
        case 1272124004: {
          if(tag.equals("layout/activity_generator_duihua_0")) {
                return R.layout.activity_generator_duihua;
          }
          break;
        }
        case 1272590756: {
          if(tag.equals("layout/layout_main_tab_item_0")) {
                return R.layout.layout_main_tab_item;
          }
          break;
        }
        case 1314884409: {
          if(tag.equals("layout/activity_mazi_webview_0")) {
                return R.layout.activity_mazi_webview;
          }
          break;
        }
        case 1319049633: {
          if(tag.equals("layout/fragment_reply_topic_0")) {
                return R.layout.fragment_reply_topic;
          }
          break;
        }
        case 1322765309: {
          if(tag.equals("layout/item_edit_industry_0")) {
                return R.layout.item_edit_industry;
          }
          break;
        }
        case 1327589885: {
          if(tag.equals("layout/activity_user_wanshan_edit_0")) {
                return R.layout.activity_user_wanshan_edit;
          }
          break;
        }
        case 1328210543: {
          if(tag.equals("layout/activity_taoshu_web_0")) {
                return R.layout.activity_taoshu_web;
          }
          break;
        }
        case 1332538031: {
          if(tag.equals("layout/activity_dagang_set_0")) {
                return R.layout.activity_dagang_set;
          }
          break;
        }
        case 1350801851: {
          if(tag.equals("layout/layout_topic_vote_0")) {
                return R.layout.layout_topic_vote;
          }
          break;
        }
        case 1355830914: {
          if(tag.equals("layout/drawablelayout_home_0")) {
                return R.layout.drawablelayout_home;
          }
          break;
        }
        case 1383543442: {
          if(tag.equals("layout/item_apply_position_0")) {
                return R.layout.item_apply_position;
          }
          break;
        }
        case 1383972307: {
          if(tag.equals("layout/activity_pk_myteam_0")) {
                return R.layout.activity_pk_myteam;
          }
          break;
        }
        case 1384242250: {
          if(tag.equals("layout/activity_create_book_cover_0")) {
                return R.layout.activity_create_book_cover;
          }
          break;
        }
        case 1391889234: {
          if(tag.equals("layout/fragment_system_message_0")) {
                return R.layout.fragment_system_message;
          }
          break;
        }
        case 1399942508: {
          if(tag.equals("layout/activity_myrelease_feed_anonymous_0")) {
                return R.layout.activity_myrelease_feed_anonymous;
          }
          break;
        }
        case 1405141263: {
          if(tag.equals("layout/activity_stystem_message_0")) {
                return R.layout.activity_stystem_message;
          }
          break;
        }
        case 1426006267: {
          if(tag.equals("layout/activity_bigcoffee_live_0")) {
                return R.layout.activity_bigcoffee_live;
          }
          break;
        }
        case 1430264367: {
          if(tag.equals("layout/top_view_community_0")) {
                return R.layout.top_view_community;
          }
          break;
        }
        case 1434172784: {
          if(tag.equals("layout/activity_book_list_book_comment_0")) {
                return R.layout.activity_book_list_book_comment;
          }
          break;
        }
        case 1453632003: {
          if(tag.equals("layout/item_home_community_listview_0")) {
                return R.layout.item_home_community_listview;
          }
          break;
        }
        case 1457185880: {
          if(tag.equals("layout/fragment_find_user_0")) {
                return R.layout.fragment_find_user;
          }
          break;
        }
        case 1466001392: {
          if(tag.equals("layout/fragment_mydetail_grade_0")) {
                return R.layout.fragment_mydetail_grade;
          }
          break;
        }
        case 1469707460: {
          if(tag.equals("layout/activity_book_city_edit_0")) {
                return R.layout.activity_book_city_edit;
          }
          break;
        }
        case 1470551834: {
          if(tag.equals("layout/activity_works_catalogue_delete_0")) {
                return R.layout.activity_works_catalogue_delete;
          }
          break;
        }
        case 1493513226: {
          if(tag.equals("layout/layout_photo_wall_upload_item_0")) {
                return R.layout.layout_photo_wall_upload_item;
          }
          break;
        }
        case 1498078352: {
          if(tag.equals("layout/fragment_find_wang_0")) {
                return R.layout.fragment_find_wang;
          }
          break;
        }
        case 1499488633: {
          if(tag.equals("layout/activity_edit_industry_0")) {
                return R.layout.activity_edit_industry;
          }
          break;
        }
        case 1505665486: {
          if(tag.equals("layout/fragment_message_0")) {
                return R.layout.fragment_message;
          }
          break;
        }
        case 1511861855: {
          if(tag.equals("layout/item_searchmore_community_0")) {
                return R.layout.item_searchmore_community;
          }
          break;
        }
        case 1530669405: {
          if(tag.equals("layout/activity_full_screen_common_browse_image_0")) {
                return R.layout.activity_full_screen_common_browse_image;
          }
          break;
        }
        case 1539237118: {
          if(tag.equals("layout/fragment_online_user_0")) {
                return R.layout.fragment_online_user;
          }
          break;
        }
        case 1549666631: {
          if(tag.equals("layout/activity_notes_0")) {
                return R.layout.activity_notes;
          }
          break;
        }
        // layout/acticity_verification_phones_0 is the plural tag. It returns the id that
        // getDataBinder sends to ActicityVerificationPhonesBinding, not to the singular class.
        case 1553600482: {
          if(tag.equals("layout/acticity_verification_phones_0")) {
                return R.layout.acticity_verification_phones;
          }
          break;
        }
        case 1554086662: {
          if(tag.equals("layout/item_community_topic_search_0")) {
                return R.layout.item_community_topic_search;
          }
          break;
        }
        case 1564161589: {
          if(tag.equals("layout/fragment_find_new_0")) {
                return R.layout.fragment_find_new;
          }
          break;
        }
        case 1570686865: {
          if(tag.equals("layout/activity_inspiration_essay_list_0")) {
                return R.layout.activity_inspiration_essay_list;
          }
          break;
        }
        case 1591983702: {
          if(tag.equals("layout/layout_topic_header_item_0")) {
                return R.layout.layout_topic_header_item;
          }
          break;
        }
        case 1619619151: {
          if(tag.equals("layout/fragment_colligate_0")) {
                return R.layout.fragment_colligate;
          }
          break;
        }
        case 1662715154: {
          if(tag.equals("layout/activity_community_fans_0")) {
                return R.layout.activity_community_fans;
          }
          break;
        }
        case 1668279160: {
          if(tag.equals("layout/item_comm_msg_detail_listview_0")) {
                return R.layout.item_comm_msg_detail_listview;
          }
          break;
        }
        case 1671763702: {
          if(tag.equals("layout/fragment_mydetail_wealth_0")) {
                return R.layout.fragment_mydetail_wealth;
          }
          break;
        }
        case 1677214472: {
          if(tag.equals("layout/activity_find_replacement_0")) {
                return R.layout.activity_find_replacement;
          }
          break;
        }
        case 1684012617: {
          if(tag.equals("layout/activity_manger_book_label_0")) {
                return R.layout.activity_manger_book_label;
          }
          break;
        }
        case 1689660824: {
          if(tag.equals("layout/fragment_the_headlines_0")) {
                return R.layout.fragment_the_headlines;
          }
          break;
        }
        case 1707494684: {
          if(tag.equals("layout/activity_anonymous_detalis_0")) {
                return R.layout.activity_anonymous_detalis;
          }
          break;
        }
        case 1712658080: {
          if(tag.equals("layout/activity_friend_infos_0")) {
                return R.layout.activity_friend_infos;
          }
          break;
        }
        case 1716327470: {
          if(tag.equals("layout/activity_inspiration_essay_0")) {
                return R.layout.activity_inspiration_essay;
          }
          break;
        }
        case 1716655096: {
          if(tag.equals("layout/activity_pk_team_list_0")) {
                return R.layout.activity_pk_team_list;
          }
          break;
        }
        case 1718945563: {
          if(tag.equals("layout/activity_followers_0")) {
                return R.layout.activity_followers;
          }
          break;
        }
        case 1726836660: {
          if(tag.equals("layout/activity_participating_interaction_0")) {
                return R.layout.activity_participating_interaction;
          }
          break;
        }
        case 1738640263: {
          if(tag.equals("layout/activity_new_my_write_0")) {
                return R.layout.activity_new_my_write;
          }
          break;
        }
        case 1743622584: {
          if(tag.equals("layout/activity_add_book_label_0")) {
                return R.layout.activity_add_book_label;
          }
          break;
        }
        case 1758957003: {
          if(tag.equals("layout/item_group_mypaiming_0")) {
                return R.layout.item_group_mypaiming;
          }
          break;
        }
        // layout/activity_login_new_0 resolves here. It returns an id separate from
        // layout/activity_login_0's.
        case 1769338256: {
          if(tag.equals("layout/activity_login_new_0")) {
                return R.layout.activity_login_new;
          }
          break;
        }
        case 1769373363: {
          if(tag.equals("layout/item_chengguahome_listview_0")) {
                return R.layout.item_chengguahome_listview;
          }
          break;
        }
        case 1800773851: {
          if(tag.equals("layout/fragment_personal_0")) {
                return R.layout.fragment_personal;
          }
          break;
        }
        case 1810163960: {
          if(tag.equals("layout/activity_common_list_0")) {
                return R.layout.activity_common_list;
          }
          break;
        }
        case 1826257119: {
          if(tag.equals("layout/item_recommendcommunity_listview_0")) {
                return R.layout.item_recommendcommunity_listview;
          }
          break;
        }
        case 1839733258: {
          if(tag.equals("layout/item_search_community_0")) {
                return R.layout.item_search_community;
          }
          break;
        }
        case 1845494290: {
          if(tag.equals("layout/fragment_photo_wall_0")) {
                return R.layout.fragment_photo_wall;
          }
          break;
        }
        case 1853411944: {
          if(tag.equals("layout/activity_edit_add_0")) {
                return R.layout.activity_edit_add;
          }
          break;
        }
        case 1858225305: {
          if(tag.equals("layout/activity_search_book_list_0")) {
                return R.layout.activity_search_book_list;
          }
          break;
        }
        case 1863913590: {
          if(tag.equals("layout/activity_history_notices_0")) {
                return R.layout.activity_history_notices;
          }
          break;
        }
        case 1873991057: {
          if(tag.equals("layout/fragment_dai_qianyue_search_0")) {
                return R.layout.fragment_dai_qianyue_search;
          }
          break;
        }
        case 1874148680: {
          if(tag.equals("layout/activity_friendtopic_list_0")) {
                return R.layout.activity_friendtopic_list;
          }
          break;
        }
        case 1874716604: {
          if(tag.equals("layout/item_community_topic_list_0")) {
                return R.layout.item_community_topic_list;
          }
          break;
        }
        case 1899136875: {
          if(tag.equals("layout/home_pop_layout_webtao_0")) {
                return R.layout.home_pop_layout_webtao;
          }
          break;
        }
        case 1902651282: {
          if(tag.equals("layout/activity_search_more_0")) {
                return R.layout.activity_search_more;
          }
          break;
        }
        case 1926960406: {
          if(tag.equals("layout/activity_hot_search_0")) {
                return R.layout.activity_hot_search;
          }
          break;
        }
        case 1927724360: {
          if(tag.equals("layout/activity_periodicals_web_0")) {
                return R.layout.activity_periodicals_web;
          }
          break;
        }
        case 1931697404: {
          if(tag.equals("layout/activity_article_0")) {
                return R.layout.activity_article;
          }
          break;
        }
        case 1974340025: {
          if(tag.equals("layout/activity_find_recommendcommunity_0")) {
                return R.layout.activity_find_recommendcommunity;
          }
          break;
        }
        // The tag keeps the layout's own spelling, layout/fragmet_essence_0. A tag spelled
        // layout/fragment_essence_0 passes no case here and returns 0.
        case 1977422471: {
          if(tag.equals("layout/fragmet_essence_0")) {
                return R.layout.fragmet_essence;
          }
          break;
        }
        case 1985693215: {
          if(tag.equals("layout/fragment_interaction_forward_0")) {
                return R.layout.fragment_interaction_forward;
          }
          break;
        }
        case 2009882491: {
          if(tag.equals("layout/activity_penname_setting_0")) {
                return R.layout.activity_penname_setting;
          }
          break;
        }
        case 2011248284: {
          if(tag.equals("layout/item_fragment_communitys_list_0")) {
                return R.layout.item_fragment_communitys_list;
          }
          break;
        }
        case 2013163103: {
          if(tag.equals("layout/activity_register_0")) {
                return R.layout.activity_register;
          }
          break;
        }
        case 2019873772: {
          if(tag.equals("layout/activity_updates_password_0")) {
                return R.layout.activity_updates_password;
          }
          break;
        }
        case 2025770983: {
          if(tag.equals("layout/fragment_book_details_hirank_0")) {
                return R.layout.fragment_book_details_hirank;
          }
          break;
        }
        case 2036397928: {
          if(tag.equals("layout/message_pop_layout_all_0")) {
                return R.layout.message_pop_layout_all;
          }
          break;
        }
        case 2056497243: {
          if(tag.equals("layout/message_pop_layout_web_0")) {
                return R.layout.message_pop_layout_web;
          }
          break;
        }
        case 2092217207: {
          if(tag.equals("layout/activity_shoots_jie_0")) {
                return R.layout.activity_shoots_jie;
          }
          break;
        }
        case 2108970650: {
          if(tag.equals("layout/activity_create_pk_team_0")) {
                return R.layout.activity_create_pk_team;
          }
          break;
        }
        case 2121780074: {
          if(tag.equals("layout/activity_mazi_bg_set_0")) {
                return R.layout.activity_mazi_bg_set;
          }
          break;
        }
        case 2131542301: {
          if(tag.equals("layout/activity_make_breakthrough_0")) {
                return R.layout.activity_make_breakthrough;
          }
          break;
        }
        // 2137817746 is the highest label written in this switch. Javac places the labels in its
        // own lookup order, so where a new case is written in the source does not affect matching.
        case 2137817746: {
          if(tag.equals("layout/fragment_notes_noreply_0")) {
                return R.layout.fragment_notes_noreply;
          }
          break;
        }
      }
    }
    // Reached for a null tag, for a tag whose hash matches no label, and for a tag whose hash
    // matches but whose text does not. Android resource ids are never 0, so callers can read 0 as
    // no layout. Passing 0 on to getDataBinder gives null.
    return 0;
  }


  /**
   * Treats id as a direct index into InnerBrLookup.sKeys. For example, 0 gives "_all", 1 gives
   * "_code_edit", -1 gives null, and sKeys.length gives null. Each id is just an array position,
   * so the string returned depends entirely on where an entry sits in the table. No search by text
   * happens.
   */
  String convertBrIdToString(int id) {
    // The && evaluates left to right and stops at the first false test. A negative id therefore
    // fails at id >= 0 and never reaches the array access, which would otherwise throw
    // ArrayIndexOutOfBoundsException. The same holds for an id at or past the array length.
    return id >= 0 && id < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[id] : null;
  }

  /**
   * The JVM initializes a nested class the first time one of its static fields is read. So the
   * static block below runs only when convertBrIdToString is first called, not when the mapper is
   * built or used for layouts. Class initialization runs once and is synchronized by the JVM, so
   * concurrent first calls all see the finished array.
   */
  private static class InnerBrLookup {

    /**
     * Every entry's index is its id. Entries that differ only in letter case, such as headUrl and
     * headurl, isOpen and isopen, nickName and nickname, and userName and username, are distinct
     * strings at distinct indexes. Lookups never compare text, so none of them stands in for
     * another.
     */
    static String[] sKeys;

    static {
      // The order of this literal fixes the meaning of every id: "_all" sits at 0, "_code_edit" at
      // 1, and so on down the list. Inserting, removing or moving an entry shifts every later
      // index, so each id after that point would map to a different key.
      sKeys = new String[]{
          "_all",
          "_code_edit",
          "_register_click",
          "_send_code",
          "_send_code_click",
          "_show_play_btn",
          "aaa",
          "accid",
          "adapter",
          "addfriends",
          "address",
          "age",
          "ageSeekBar",
          "amount",
          "applyrolename",
          "attrname",
          "authenticationheader",
          "autograph",
          "avator",
          "backgroundImg",
          "bankcardnumber",
          "bind",
          "binding",
          "birthday",
          "boundBankCard",
          "branch",
          "businesslicense",
          "captchas",
          "cardnumber",
          "cepresenter",
          "certifiedname",
          "charge",
          "chatroom_level",
          "chatroom_name",
          "chatroomid",
          "checked",
          "chilen",
          "city",
          "click",
          "click_listener",
          "clong_header",
          "code",
          "collectionNum",
          "comminitylogn",
          "commmcityname",
          "commmsgnotice",
          "commpany",
          "commpanyname",
          "community",
          "communityBean",
          "communityDynamic",
          "communityId",
          "communityIntroduction",
          "communityName",
          "communitySlogan",
          "community_Flag",
          "community_id",
          "communitybelongs",
          "communityheat",
          "communityid",
          "communitylogn",
          "communityname",
          "communitynum",
          "communitys",
          "communitysBean",
          "communitysegmentation",
          "communitytype",
          "communitytypeid",
          "communitytypenichesid",
          "communityuser",
          "communityuserid",
          "communityvisible",
          "communtname",
          "company",
          "confirm_password",
          "content",
          "contribute",
          "contributeName",
          "contributeSeekBar",
          "contributionlevel",
          "contributionvalue",
          "count",
          "cpresenter",
          "createUser",
          "createtime",
          "createtopic_level",
          "createtopic_name",
          "createuserName",
          "createuserid",
          "cshort_header",
          "current",
          "data",
          "dataBean",
          "datatBean",
          "description",
          "dialog",
          "dialog_click",
          "differvalue",
          "digest",
          "directseeding",
          "disorder",
          "downloadnumber",
          "energycharge",
          "enumid",
          "enumname",
          "event",
          "flag",
          "flage",
          "fpresenter",
          "friendUserName",
          "friendheadurl",
          "friendid",
          "friends",
          "friendsmesssageid",
          "friendspush",
          "fromGroupmember",
          "gagstarttime",
          "gagtime",
          "gagtype",
          "gameUrl",
          "game_information",
          "gameid",
          "gender",
          "gold",
          "grade",
          "gradeBean",
          "group",
          "groupnumber",
          "grouppush",
          "hasData",
          "hasReply",
          "headUrl",
          "headurl",
          "heat",
          "heatBean",
          "history",
          "hobby",
          "httpUrl",
          "huserid",
          "husername",
          "icon",
          "id",
          "idNumber",
          "idnumber",
          "image_array_id",
          "image_res",
          "imagecount",
          "imageheight",
          "imageid",
          "imageinfo",
          "imagesNum",
          "imagewidth",
          "img",
          "imgUrl",
          "imgUrlInfo",
          "imgdata",
          "imgheight",
          "imgid",
          "imginfo",
          "imgurl",
          "imgwidth",
          "industry",
          "industryid",
          "info",
          "interestvisible",
          "isCreate",
          "isFriends",
          "isGame",
          "isJoin",
          "isJon",
          "isNotes",
          "isOpen",
          "isPraise",
          "isShowCommpay",
          "isShowSignname",
          "isWork",
          "is_show_add",
          "is_show_pb",
          "ischarge",
          "ischargetime",
          "isjiaru",
          "isonline",
          "isopen",
          "isradio",
          "isrenzheng",
          "isreplay",
          "isreply",
          "isreward",
          "isselect",
          "issys",
          "issyslableName",
          "isvideo",
          "isxuanzhong",
          "iszhibo",
          "item",
          "joinedcommunity",
          "joinpush",
          "key",
          "label",
          "lable",
          "lableName",
          "lableid",
          "lastreplytime",
          "latitude",
          "left_drawable_res",
          "lenth1",
          "lenth2",
          "likeauthor",
          "likebooks",
          "likecartoon",
          "likegame",
          "likemovie",
          "list",
          "lists",
          "login",
          "loginName",
          "loginResponse",
          "loginView",
          "login_type",
          "long_header",
          "longitude",
          "longpush",
          "luck_draw_flag",
          "medal",
          "medalUrl",
          "memberFrilterBean",
          "mention",
          "mentionme",
          "mentionmytopic",
          "meprofile",
          "message",
          "message_count",
          "messagecontent",
          "messagedatetime",
          "messagepersenter",
          "messagepush",
          "messagetype",
          "mobilephone",
          "money",
          "morecommunity",
          "mpresenter",
          "msg_count",
          "mt",
          "myMessage",
          "mySetting",
          "mymsgstat",
          "name",
          "newsnum",
          "nick",
          "nickName",
          "nickname",
          "note",
          "notes",
          "notesid",
          "notesnum",
          "notice",
          "number",
          "numberpacks",
          "obj",
          "onCheckedChangeListener",
          "onClickListener",
          "onlinenunber",
          "openaccount",
          "openanaccount",
          "opentopic",
          "options",
          "optionsName",
          "optionsNum",
          "optionsSumNum",
          "optionsid",
          "orangemeloncoin",
          "pagenum",
          "participants",
          "password",
          "path",
          "persenter",
          "persenterf",
          "phone",
          "photo_count",
          "player_current_position",
          "popularwork",
          "position",
          "positionmesssageid",
          "posotion",
          "praiseNumber",
          "presenter",
          "presidentDynamic",
          "presidentDynamicBean",
          "prisetype",
          "product",
          "productName",
          "productResult",
          "productUrl",
          "productid",
          "province",
          "range",
          "rangeSeekBar",
          "ranking",
          "rechargeamount",
          "recommendCommunity",
          "record",
          "recordtype",
          "registerPresenter",
          "registerRequest",
          "registerView",
          "releaseplatform",
          "releid",
          "reminder",
          "reminderid",
          "remindmsg",
          "replay",
          "replayHeadUrl",
          "replayUserName",
          "replaycontent",
          "replaypush",
          "replaytime",
          "replyCount",
          "replyIspraise",
          "replyIsstep",
          "replyNum",
          "replyPraiseNum",
          "replycontent",
          "replyid",
          "replytime",
          "replytopicNum",
          "request",
          "response",
          "response1",
          "result",
          "resultBean",
          "resultBeanTopic",
          "resultSum",
          "resultbean",
          "rewardamount",
          "rewardmoney",
          "rewardpush",
          "rewardtime",
          "role",
          "roleName",
          "roleid",
          "search",
          "searchcontent",
          "searchmore",
          "searchtype",
          "selected",
          "selected_count",
          "sendCode",
          "sendpush",
          "serialVersionUID",
          "setting",
          "settingvalue",
          "sex",
          "shareUrl",
          "short_header",
          "show",
          "show_toolbar",
          "showheat",
          "showranking",
          "signname",
          "slogan",
          "smallmap",
          "statisticsNum",
          "statisticsdate",
          "status",
          "systempush",
          "tab_name",
          "test",
          "time",
          "timelimit",
          "title",
          "titleForward",
          "titleIsSuggest",
          "titleIstop",
          "titlePraiseNum",
          "titledownloadnumber",
          "titleid",
          "titlereply",
          "titlescan",
          "tlong_header",
          "token",
          "topic",
          "topicImg",
          "topicIspraise",
          "topicNum",
          "topicNumber",
          "topicUrl",
          "topiccontent",
          "topicid",
          "topicnum",
          "topictitle",
          "topictype",
          "topicvisible",
          "total",
          "toupiao_options",
          "touserid",
          "tsex",
          "tshort_header",
          "tusercertified",
          "tuserid",
          "tusername",
          "type",
          "uid",
          "updateDescription",
          "updatetoken",
          "upload_listener",
          "url",
          "user",
          "userImg",
          "userInterestSave",
          "userName",
          "userSelmedata",
          "usercertified",
          "userheadUrl",
          "userid",
          "useridArr",
          "username",
          "userranking",
          "usserid",
          "value",
          "version",
          "vertify_btn_content",
          "videoUrl",
          "videourl",
          "viewClick",
          "voteid",
          "wealth",
          "wealthConditions",
          "wealthGrade",
          "wealthName",
          "wealthsystem",
          "wealthvalue",
          "whetherfriends",
          "whetherthegag",
          "withInfo",
          "workquantity",
          "yesterdayNum",
          "zodiac"
      };
    }
  }
}
