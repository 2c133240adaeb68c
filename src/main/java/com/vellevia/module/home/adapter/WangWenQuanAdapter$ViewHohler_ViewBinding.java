/*
 * Fills every view field of a ViewHohler original-post holder from its item view, and clears those
 * fields again on unbind. The constructor keeps the holder, then asks the Finder for each view by
 * resource id, cast to the field's type. unbind nulls the same fields and then drops the holder
 * reference, so each binding can be unbound once. The matching ViewHohler ViewBinder creates this
 * binding in its bind method.
 */
package com.vellevia.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class WangWenQuanAdapter$ViewHohler_ViewBinding<T extends WangWenQuanAdapter.ViewHohler> implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is caught.
   */
  protected T target;

  /**
   * source is the item view, and ids are searched within it. A missing id, or a view of the wrong
   * class, makes findRequiredViewAsType throw with the quoted field name in the message. Layout
   * changes to these views therefore show up when a holder is created.
   */
  public WangWenQuanAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // circleImageView is bound from the my_icon id, so renaming either one does not rename the
    // other.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    // The article fields here read the ll_myarticle, tv_myarticle_title, tv_myarticle_content and
    // im_myarticle_icon ids. They differ from the ids the repost holder uses for fields of the
    // same name.
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_myarticle, "field 'llArticle'", LinearLayout.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_myarticle_title, "field 'tvArticleTitle'", TextView.class);
    // Bound only for this holder, because the repost holder declares no tvArticleContent field.
    target.tvArticleContent = finder.findRequiredViewAsType(source, R.id.tv_myarticle_content, "field 'tvArticleContent'", TextView.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_myarticle_icon, "field 'imArticleIcon'", ImageView.class);
    target.llTopLeft = finder.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    target.lleletec = finder.findRequiredViewAsType(source, R.id.ll_deletec, "field 'lleletec'", LinearLayout.class);
    target.tvFocus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = finder.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.llSixin = finder.findRequiredViewAsType(source, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy so the null check and the clears below see one holder.
    T target = this.target;
    // Calling unbind again after it has run throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference set in the constructor. This list must stay in step with the
    // constructor.
    target.tvContent = null;
    target.tvName = null;
    target.tvVip = null;
    target.circleImageView = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.imFeed = null;
    target.redirect = null;
    target.comment = null;
    target.imNameDesc = null;
    target.llArticle = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.imArticleIcon = null;
    target.llTopLeft = null;
    target.lleletec = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.llVip = null;
    target.llSixin = null;
    target.imVip = null;
    target.imVipJf = null;
    target.ll_layout = null;
    target.tv_time = null;

    // Leaves the binding marked as cleared.
    this.target = null;
  }
}
