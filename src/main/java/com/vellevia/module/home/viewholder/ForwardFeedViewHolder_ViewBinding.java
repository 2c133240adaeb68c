/*
 * Copies views out of a feed item's layout into the fields of a ForwardFeedViewHolder, and later
 * clears them. The constructor does every lookup at once through the ButterKnife Finder, keyed by
 * R.id constants, and keeps the holder in target. unbind then nulls the same fields and the target
 * reference. The two must run in that order, and unbind runs only once, because the cleared target
 * is what marks the binding as used up.
 */
package com.vellevia.module.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

/**
 * T lets a subclass of the holder reuse this binding; the fields it writes must be visible from
 * this package, since they are assigned directly rather than through setters.
 */
public class ForwardFeedViewHolder_ViewBinding<T extends ForwardFeedViewHolder> implements Unbinder {
  protected T target;

  /**
   * source is the item View handed to the Finder. Each lookup is required, so a missing id or a
   * view of another class stops construction with an IllegalStateException whose message names the
   * quoted field.
   */
  public ForwardFeedViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Assignment order only decides which missing view is reported first; none of these fields
    // depends on another.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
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
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind, or one after the holder was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field set in the constructor drops the holder's references to the item's views,
    // even while the holder object itself stays reachable.
    target.tvTime = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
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
    target.llelete = null;
    target.tvDelete = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;

    // Clearing target last is what makes the check above trip on the next call.
    this.target = null;
  }
}
