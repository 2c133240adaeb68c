/*
 * Connects a ViewHohler3, the holder onBind fills for reposts, to twenty-three views of its layout
 * and disconnects it again. The constructor keeps the target and assigns each holder field the
 * view that Finder.findRequiredViewAsType finds by id in source. unbind sets the same twenty-three
 * fields, then the target, to null, after which the holder no longer reaches its views.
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

public class PersonalHomepageAdapter$ViewHohler3_ViewBinding<T extends PersonalHomepageAdapter.ViewHohler3> implements Unbinder {
  protected T target;

  public PersonalHomepageAdapter$ViewHohler3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups follow Butter Knife's required-view rule. A missing id, or a view of another class,
    // makes findRequiredViewAsType throw IllegalStateException with the field named in the
    // message, so the layout must contain every id listed with the class given.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // my_icon has to be a CircleImageView because onBind sets its border color.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    // ll_feed, ll_article and ll_delete are the three alternative cards for the original item, and
    // onBind makes exactly one of them visible per bind.
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // tv_scl receives the original's repost, comment and praise counts through
    // FillContent.FillComment in onBind.
    target.tvScl = finder.findRequiredViewAsType(source, R.id.tv_scl, "field 'tvScl'", TextView.class);
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: after the first call target is null, so calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.bottombarRetweet = null;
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
    target.imFeed = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.bottombarAttitude = null;
    target.imVipJf = null;

    this.target = null;
  }
}
