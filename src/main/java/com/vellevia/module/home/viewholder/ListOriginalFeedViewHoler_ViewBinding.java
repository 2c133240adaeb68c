/*
 * Fills all twenty view fields of a ListOriginalFeedViewHoler from source and later sets them back
 * to null. The constructor completes only if every id resolves to a view of the declared class, so
 * after construction none of these fields is null. unbind nulls the same twenty fields and then
 * the stored target, so each binding object can be unbound only once.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class ListOriginalFeedViewHoler_ViewBinding<T extends ListOriginalFeedViewHoler> implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  protected T target;

  /**
   * The target is stored before any lookup, so this.target is already set even if a later lookup
   * throws.
   */
  public ListOriginalFeedViewHoler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in this order, not in declaration order, and the constructor stops at the first
    // throw. If several ids are missing, only the first one reached here is reported.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imHas = finder.findRequiredViewAsType(source, R.id.im_has, "field 'imHas'", ImageView.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_myarticle, "field 'llArticle'", LinearLayout.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_myarticle_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = finder.findRequiredViewAsType(source, R.id.tv_myarticle_content, "field 'tvArticleContent'", TextView.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_myarticle_icon, "field 'imArticleIcon'", ImageView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    // ll_layout and tv_time are looked up last, so a failure on either leaves the eighteen fields
    // above already assigned on the holder.
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the null check and every write below use the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.tvName = null;
    target.llVip = null;
    target.imNameDesc = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.imFeed = null;
    target.redirect = null;
    target.comment = null;
    target.tvContent = null;
    target.imHas = null;
    target.llArticle = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.imArticleIcon = null;
    target.imVip = null;
    target.imVipJf = null;
    target.ll_layout = null;
    target.tv_time = null;

    // Cleared after the holder's fields, so the check above rejects any later call.
    this.target = null;
  }
}
