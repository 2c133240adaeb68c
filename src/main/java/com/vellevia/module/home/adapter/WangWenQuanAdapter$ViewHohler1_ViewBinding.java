/*
 * Fills every view field of a ViewHohler1 repost-row holder from its item view, and clears those
 * fields again on unbind. The constructor keeps the holder, then asks the Finder for each view by
 * resource id, cast to the field's type. unbind nulls the same fields and then drops the holder
 * reference, so each binding can be unbound once. The matching ViewHohler1 ViewBinder creates this
 * binding in its bind method and hands it back as the Unbinder.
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

public class WangWenQuanAdapter$ViewHohler1_ViewBinding<T extends WangWenQuanAdapter.ViewHohler1> implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind, which nulls it so that a second
   * unbind can be detected.
   */
  protected T target;

  /**
   * source is the item view passed on by the ViewBinder, and every id is searched inside it. If an
   * id is missing, or its view is of another class, findRequiredViewAsType throws with the quoted
   * field name in the message. A layout edit that drops or retypes one of these views therefore
   * fails here, when the holder is created, rather than later in onBind.
   */
  public WangWenQuanAdapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // Field and id names differ here: circleImageView is the view with id my_icon, a
    // CircleImageView rather than a plain ImageView.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.originNameAndcontent = finder.findRequiredViewAsType(source, R.id.origin_nameAndcontent, "field 'originNameAndcontent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    // The multi-image grid. The adapter passes it to FillContent.fillImage together with list_rl
    // and itemImg1.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvScl = finder.findRequiredViewAsType(source, R.id.tv_scl, "field 'tvScl'", TextView.class);
    // This holder's article card uses the ll_article, im_article_icon and tv_article_title ids,
    // while the ViewHohler binding uses the ll_myarticle family. Each field must match the ids in
    // its own holder's layout.
    target.llArticle = finder.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.imArticleIcon = finder.findRequiredViewAsType(source, R.id.im_article_icon, "field 'imArticleIcon'", ImageView.class);
    target.tvArticleTitle = finder.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    // llelete comes from ll_delete and lleletec from ll_deletec. The holder uses these names as
    // they stand, so a rename must change the holder, this line and unbind together.
    target.llelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llelete'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llTopLeft = finder.findRequiredViewAsType(source, R.id.ll_top_left, "field 'llTopLeft'", LinearLayout.class);
    target.lleletec = finder.findRequiredViewAsType(source, R.id.ll_deletec, "field 'lleletec'", LinearLayout.class);
    target.tvFocus = finder.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = finder.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.llSixin = finder.findRequiredViewAsType(source, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.llVip = finder.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so that the check and every clear below act on the same holder.
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the holder's references to the views. The list must cover the
    // same fields the constructor set, or a view stays referenced after unbind.
    target.tvContent = null;
    target.tvName = null;
    target.tvVip = null;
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
    target.llTopLeft = null;
    target.lleletec = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.llSixin = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.llVip = null;
    target.imVip = null;
    target.imVipJf = null;
    target.ll_layout = null;
    target.tv_time = null;

    // Marks this binding as cleared for the null check at the top.
    this.target = null;
  }
}
