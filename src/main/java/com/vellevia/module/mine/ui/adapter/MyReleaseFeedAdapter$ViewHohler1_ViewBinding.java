/*
 * ButterKnife binding for ViewHohler1 rows: the constructor looks up each view of the row by
 * resource id in source and stores it in the holder field of the same name, and unbind sets those
 * fields back to null. The constructor runs through the matching ViewBinder when ViewHohler1's
 * constructor calls ButterKnife.bind. Every listed id must therefore be present in the row layout
 * before the holder can exist.
 */
package com.vellevia.module.mine.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class MyReleaseFeedAdapter$ViewHohler1_ViewBinding<T extends MyReleaseFeedAdapter.ViewHohler1> implements Unbinder {
  /**
   * Holder whose fields this binding filled; it is null after unbind, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  public MyReleaseFeedAdapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is missing from source or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here, when the holder
    // is built, not later in onBind.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvScl = finder.findRequiredViewAsType(source, R.id.tv_scl, "field 'tvScl'", TextView.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // ll_delete goes to llelete, which the adapter uses as the deleted-original notice; the repost
    // row's delete control is ll_delete_repost below.
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.rlReply = finder.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.imeply = finder.findRequiredViewAsType(source, R.id.im_reply, "field 'imeply'", ImageView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.llDeleteRepost = finder.findRequiredViewAsType(source, R.id.ll_delete_repost, "field 'llDeleteRepost'", LinearLayout.class);
  }

  /**
   * Clears every field set in the constructor so the holder no longer points at its views; a
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llFeed = null;
    target.originNameAndcontent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.tvScl = null;
    target.llArticle = null;
    target.imArticleIcon = null;
    target.tvArticleTitle = null;
    target.llelete = null;
    target.tvDelete = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.redirect = null;
    target.comment = null;
    target.feedlike = null;
    target.imFeed = null;
    target.rlReply = null;
    target.imeply = null;
    target.imNameDesc = null;
    target.llDeleteRepost = null;

    // Dropping the holder reference is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
