/*
 * Binds the repost row holder ViewHohler1 to the views of its inflated layout. The constructor
 * finds each required view in source by id, checks its type and stores it in the holder field, and
 * unbind sets all those fields back to null. One instance serves one holder and can be unbound
 * once.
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

public class AnonymousAdapter$ViewHohler1_ViewBinding<T extends AnonymousAdapter.ViewHohler1> implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Source is the root view the Finder searches, here the item view passed to ButterKnife.bind. If
   * an id is missing from the layout or its view has another type, the lookup throws and the
   * holder is never built; the quoted field name appears in that error message.
   */
  public AnonymousAdapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.rlReply = finder.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.imeply = finder.findRequiredViewAsType(source, R.id.im_reply, "field 'imeply'", ImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // The view with id im_article must be a CircleImageView, not just an ImageView, because the
    // field is typed that way.
    target.imArtice = finder.findRequiredViewAsType(source, R.id.im_article, "field 'imArtice'", CircleImageView.class);
    target.tvArticleName = finder.findRequiredViewAsType(source, R.id.tv_article_name, "field 'tvArticleName'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
  }

  /**
   * Drops the holder's references to its views so they can be collected together with the layout.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently, since the first call ends by nulling
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.originNameAndcontent = null;
    target.rlReply = null;
    target.imeply = null;
    target.bottombarRetweet = null;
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
    target.bottombarAttitude = null;

    // Clearing target last is what makes the guard above reject a repeated call.
    this.target = null;
  }
}
