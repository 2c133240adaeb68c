/*
 * Looks up 55 views by resource id in a source object and stores each one in a same-named field of
 * a FeedDetailsNewPersenter. It later sets those fields back to null. The constructor runs every
 * lookup eagerly through the ButterKnife Finder, so the target's view fields are usable once
 * construction returns. unbind() is the only other entry point and must run exactly once. It
 * reverses the constructor field by field, then drops the reference to the target. A second call
 * fails rather than silently doing nothing.
 */
package com.vellevia.module.home.mvp.presenter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.widget.RatingBar;

/**
 * The type parameter lets the same binding fill a subclass of FeedDetailsNewPersenter, since every
 * assignment only needs the fields that T inherits from that class.
 */
public class FeedDetailsNewPersenter_ViewBinding<T extends FeedDetailsNewPersenter> implements Unbinder {
  /**
   * Holds the bound target until unbind() runs. Null here is the marker that the bindings have
   * already been cleared.
   */
  protected T target;

  /**
   * The source is handed to the Finder along with each id, so the Finder decides how a view is
   * found in it. The target itself is never searched, only written to.
   */
  public FeedDetailsNewPersenter_ViewBinding(T target, Finder finder, Object source) {
    // The target is stored before any lookup. If a later lookup throws, the fields assigned before
    // it keep their views and this binding still refers to the target.
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException when the id is absent or the view
    // has a different class. The quoted field name goes into that message so the failing field can
    // be found. Each of the 55 views is required, so the layout in source must contain every id
    // listed here.
    target.itemImg1y = finder.findRequiredViewAsType(source, R.id.item_img1y, "field 'itemImg1y'", ImageView.class);
    target.list_rly = finder.findRequiredViewAsType(source, R.id.list_rly, "field 'list_rly'", RelativeLayout.class);
    target.recyclerViewy = finder.findRequiredViewAsType(source, R.id.recyclerviewy, "field 'recyclerViewy'", RecyclerView.class);
    target.llYuan = finder.findRequiredViewAsType(source, R.id.ll_yuan, "field 'llYuan'", LinearLayout.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The view under R.id.my_icon must be a CircleImageView or a subclass. A plain ImageView with
    // that id fails the type check.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarComment = finder.findRequiredViewAsType(source, R.id.bottombar_comment, "field 'bottombarComment'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvScl = finder.findRequiredViewAsType(source, R.id.tv_scl, "field 'tvScl'", TextView.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.llMyArticle = finder.findRequiredViewAsType(source, R.id.ll_myarticle, "field 'llMyArticle'", LinearLayout.class);
    target.imMyArticleIcon = finder.findRequiredViewAsType(source, R.id.im_myarticle_icon, "field 'imMyArticleIcon'", ImageView.class);
    target.tvMyArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_myarticle_title, "field 'tvMyArticleTitle'", TextView.class);
    target.tvMyarticleContent = finder.findRequiredViewAsType(source, R.id.tv_myarticle_content, "field 'tvMyarticleContent'", TextView.class);
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llTopLeft = finder.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    target.lleletec = finder.findRequiredViewAsType(source, R.id.ll_deletec, "field 'lleletec'", LinearLayout.class);
    target.tvFocus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = finder.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.llSixin = finder.findRequiredViewAsType(source, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.tvPlayNumber = finder.findRequiredViewAsType(source, R.id.tv_play_number, "field 'tvPlayNumber'", TextView.class);
    target.tvRl = finder.findRequiredViewAsType(source, R.id.tv_rl, "field 'tvRl'", TextView.class);
    target.bottombar_attitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombar_attitude'", LinearLayout.class);
    target.im_feed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'im_feed'", ImageView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.ll_book = finder.findRequiredViewAsType(source, R.id.ll_book, "field 'll_book'", RelativeLayout.class);
    target.imBookAvatar = finder.findRequiredViewAsType(source, R.id.im_book_avatar, "field 'imBookAvatar'", ImageView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The type check uses the RatingBar from com.widget, not Android's own RatingBar, so a view of
    // the other class under R.id.rbr is rejected.
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imColl = finder.findRequiredViewAsType(source, R.id.im_coll, "field 'imColl'", ImageView.class);
    target.tvColl = finder.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", TextView.class);
    target.ll_book_comment = finder.findRequiredViewAsType(source, R.id.ll_book_comment, "field 'll_book_comment'", RelativeLayout.class);
    target.imBookAvatarComment = finder.findRequiredViewAsType(source, R.id.im_book_avatar_comment, "field 'imBookAvatarComment'", ImageView.class);
    target.myIconComment = finder.findRequiredViewAsType(source, R.id.my_icon_comment, "field 'myIconComment'", CircleImageView.class);
    target.tvNameComment = finder.findRequiredViewAsType(source, R.id.tv_name_comment, "field 'tvNameComment'", TextView.class);
    target.rar = finder.findRequiredViewAsType(source, R.id.rar, "field 'rar'", RatingBar.class);
    // This is the last lookup. If it succeeds, all 55 fields are set. A failure anywhere earlier
    // stops the constructor at that point, and the fields after it stay unassigned.
    target.tvContentComment = finder.findRequiredViewAsType(source, R.id.tv_content_comment, "field 'tvContentComment'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field once into a local so the null check and all the clears below act on the same
    // object.
    T target = this.target;
    // The guard makes the unbinder single-use. A first call runs to completion, and any later call
    // throws here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound. Every field assigned in the
    // constructor gets a matching null, so a new binding must be added in both places or its view
    // stays referenced after unbind.
    target.itemImg1y = null;
    target.list_rly = null;
    target.recyclerViewy = null;
    target.llYuan = null;
    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.circleImageView = null;
    target.imVip = null;
    target.imVipJf = null;
    target.bottombarRetweet = null;
    target.bottombarComment = null;
    target.imNameDesc = null;
    target.llFeed = null;
    target.originNameAndcontent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.tvScl = null;
    target.llArticle = null;
    target.imArticleIcon = null;
    target.tvArticleTitle = null;
    target.llMyArticle = null;
    target.imMyArticleIcon = null;
    target.tvMyArticleTitle = null;
    target.tvMyarticleContent = null;
    target.llelete = null;
    target.tvDelete = null;
    target.llTopLeft = null;
    target.lleletec = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.llSixin = null;
    target.redirect = null;
    target.comment = null;
    target.tvPlayNumber = null;
    target.tvRl = null;
    target.bottombar_attitude = null;
    target.im_feed = null;
    target.feedlike = null;
    target.ll_book = null;
    target.imBookAvatar = null;
    target.tvBookName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.rbr = null;
    target.tvNumber = null;
    target.imColl = null;
    target.tvColl = null;
    target.ll_book_comment = null;
    target.imBookAvatarComment = null;
    target.myIconComment = null;
    target.tvNameComment = null;
    target.rar = null;
    // This clears the final view field. After this line, none of the 55 fields on the target still
    // points at a view.
    target.tvContentComment = null;

    // This runs after the clears so the target stays reachable for them. Leaving it non-null would
    // let a second unbind() pass the guard and clear the fields again.
    this.target = null;
  }
}
