/*
 * Connects a ViewHohler1 repost row to its views and later disconnects it. The constructor looks
 * up each view id in the source through the Finder and stores the view in the holder field of the
 * same name. unbind nulls those same fields and then drops the holder reference, so each binding
 * can be unbound only once. Both methods reach the holder through the shared target field.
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

public class HotLeableAdapter$ViewHohler1_ViewBinding<T extends HotLeableAdapter.ViewHohler1> implements Unbinder {
  /**
   * Holder being bound; it becomes null at the end of unbind, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is absent from the source or
   * the view has a different class, and the quoted field name appears in that error message.
   * Lookups run in order, so a failure leaves the earlier fields already assigned.
   */
  public HotLeableAdapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // my_icon is requested as a CircleImageView rather than a plain ImageView, so the repost
    // layout must declare that widget class at this id.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.rlReply = finder.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.imeply = finder.findRequiredViewAsType(source, R.id.im_reply, "field 'imeply'", ImageView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    // im_article is also requested as a CircleImageView, so a plain ImageView at that id would
    // fail the type check.
    target.imArtice = finder.findRequiredViewAsType(source, R.id.im_article, "field 'imArtice'", CircleImageView.class);
    target.tvArticleName = finder.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view reference assigned in the constructor, one field per lookup, so the
    // holder no longer holds on to the row's views.
    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.circleImageView = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.originNameAndcontent = null;
    target.bottombarRetweet = null;
    target.rlReply = null;
    target.imeply = null;
    target.imNameDesc = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.llFeed = null;
    target.llArticle = null;
    target.tvArticleTitle = null;
    target.tvNumber = null;
    target.imArticleIcon = null;
    target.imArtice = null;
    target.tvArticleName = null;
    target.llelete = null;
    target.tvDelete = null;

    // Cleared only after all the fields are nulled; this null value is what the check at the top
    // of unbind tests.
    this.target = null;
  }
}
