/*
 * Assigns the thirteen view fields of an OriginalAnonymousViewHolder from source and releases them
 * on unbind. Every lookup is required, so the constructor either fills all thirteen fields or
 * throws at the first id it cannot resolve or cast. unbind nulls the same fields and then target,
 * after which another unbind throws.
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

public class OriginalAnonymousViewHolder_ViewBinding<T extends OriginalAnonymousViewHolder> implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it both to reach the holder
   * and to detect a repeat call.
   */
  protected T target;

  public OriginalAnonymousViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in this order, not in declaration order. For example, if tv_time and tv_content
    // are both missing, only tv_content is reported, because it is reached first and the
    // constructor stops there.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    // The nested RecyclerView is looked up as RecyclerView.class, so a layout that puts a
    // different view type under this id fails here.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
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
    // A repeat unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.tvAll = null;
    target.tvName = null;
    target.tvTime = null;
    target.imFeed = null;

    // Cleared last, after every holder field, so the check above rejects later calls.
    this.target = null;
  }
}
