/*
 * Connects a ViewHohler2, the holder onBind fills for original feed posts, to sixteen views of its
 * layout and disconnects it again. The constructor keeps the target and assigns each holder field
 * the view that Finder.findRequiredViewAsType finds by id in source. unbind sets the same sixteen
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

public class PersonalHomepageAdapter$ViewHohler2_ViewBinding<T extends PersonalHomepageAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public PersonalHomepageAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup follows Butter Knife's required-view rule: if the id is missing from source or
    // the view has another class, findRequiredViewAsType throws IllegalStateException and names
    // the field in the message. A layout lacking any of these ids therefore fails when the holder
    // is built, not later in onBind.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // my_icon has to be a CircleImageView because onBind calls setBorderColor on this field.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // bottombar_retweet and bottombar_attitude receive the share and praise tap listeners in
    // onBind.
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.llDelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imNameDesc = finder.findRequiredViewAsType(source, R.id.im_name_desc, "field 'imNameDesc'", ImageView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imVipJf = finder.findRequiredViewAsType(source, R.id.im_vip_jf, "field 'imVipJf'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: the first call nulls target, so a repeat throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.circleImageView = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.llDelete = null;
    target.feedlike = null;
    target.imFeed = null;
    target.redirect = null;
    target.comment = null;
    target.imNameDesc = null;
    target.bottombarAttitude = null;
    target.imVipJf = null;

    this.target = null;
  }
}
