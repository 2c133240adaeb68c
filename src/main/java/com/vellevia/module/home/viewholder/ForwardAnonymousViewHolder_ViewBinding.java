/*
 * Binds the 23 views of a ForwardAnonymousViewHolder to their fields by resource id and clears
 * them again. The constructor does every lookup in one pass against the same source. Unbind nulls
 * the same fields in the same order and then drops target, so it can run only once. The two lists
 * must stay in step: a field added to only one of them is either never set or never released.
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
 * T lets a subclass of the holder use this binding; the fields it writes are public on the holder.
 */
public class ForwardAnonymousViewHolder_ViewBinding<T extends ForwardAnonymousViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; its null state is the only record that
   * unbind has run.
   */
  protected T target;

  /**
   * If any required lookup throws, construction stops there, with earlier fields already assigned
   * and later ones untouched.
   */
  public ForwardAnonymousViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description only feeds the error message: if R.id.tv_content is missing or not a
    // TextView, the thrown error names field 'tvContent'.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    // Checked as the support-library RecyclerView, matching the import, so the layout must use
    // that class at R.id.recyclerview.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.rlReply = finder.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.imeply = finder.findRequiredViewAsType(source, R.id.im_reply, "field 'imeply'", ImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // The cast target is CircleImageView, not ImageView, so a plain ImageView at R.id.im_article
    // would fail here.
    target.imArtice = finder.findRequiredViewAsType(source, R.id.im_article, "field 'imArtice'", CircleImageView.class);
    target.tvArticleName = finder.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException on a second call, because target is null once the first call
    // completes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.originNameAndcontent = null;
    target.rlReply = null;
    target.imeply = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.llFeed = null;
    target.llArticle = null;
    target.imArticleIcon = null;
    target.tvArticleTitle = null;
    target.imArtice = null;
    target.tvArticleName = null;
    target.tvNumber = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.tvAll = null;
    target.tvName = null;
    target.tvTime = null;
    target.imFeed = null;

    // Releasing the holder reference last is what makes any later unbind fail the null check.
    this.target = null;
  }
}
