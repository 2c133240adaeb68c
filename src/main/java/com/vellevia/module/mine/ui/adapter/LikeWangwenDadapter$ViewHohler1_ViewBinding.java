/*
 * Finds each view that ViewHohler1 declares by its resource id, stores it in the holder's matching
 * field, and clears those fields again on unbind. The constructor runs 27 lookups against source.
 * Each lookup must find a view of the named class, and the quoted field text names the field when
 * it does not. The binding keeps the holder in target until unbind, which nulls the same 27 fields
 * and then target itself.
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

/**
 * The type is generic over ViewHohler1 and its subtypes, so one set of lookups serves all of them.
 * target is the only state and stays set until unbind runs.
 */
public class LikeWangwenDadapter$ViewHohler1_ViewBinding<T extends LikeWangwenDadapter.ViewHohler1> implements Unbinder {
  protected T target;

  /**
   * source is the object handed to ButterKnife.bind, here the holder's item view. Every lookup is
   * required, so a layout that lacks any of these ids, or has one of them as a different view
   * class, fails at bind time rather than on first use.
   */
  public LikeWangwenDadapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The avatar field is bound to R.id.my_icon, an id not named after the field. A change to that
    // id must also be made in the @BindView on ViewHohler1.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.tvScl = finder.findRequiredViewAsType(source, R.id.tv_scl, "field 'tvScl'", TextView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    // llelete maps to ll_delete and lleletec maps to ll_deletec. These are two different views, so
    // keep the ids apart when editing the layout.
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.llTopLeft = finder.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    target.lleletec = finder.findRequiredViewAsType(source, R.id.ll_deletec, "field 'lleletec'", LinearLayout.class);
    target.tvFocus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = finder.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.llSixin = finder.findRequiredViewAsType(source, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target acts as the guard, so unbind can succeed only once per binding. A second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This nulls exactly the 27 fields the constructor set, so after unbind the holder no longer
    // keeps references to the views.
    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.circleImageView = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.originNameAndcontent = null;
    target.bottombarRetweet = null;
    target.tvScl = null;
    target.imNameDesc = null;
    target.llFeed = null;
    target.llArticle = null;
    target.imArticleIcon = null;
    target.tvArticleTitle = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.llelete = null;
    target.tvDelete = null;
    target.bottombarAttitude = null;
    target.imFeed = null;
    target.llTopLeft = null;
    target.lleletec = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.llSixin = null;

    // target is cleared last, after every field, so any later unbind hits the guard above.
    this.target = null;
  }
}
