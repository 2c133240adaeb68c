/*
 * Binds the image row holder ViewHohler. The constructor fetches eleven required views from source
 * by id, checking each one's class, and assigns them to the holder's fields; unbind nulls them
 * again.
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

public class AnonymousAdapter$ViewHohler_ViewBinding<T extends AnonymousAdapter.ViewHohler> implements Unbinder {
  /**
   * Holder receiving the views; it is null once the binding has been unbound.
   */
  protected T target;

  /**
   * The layout inflated for this holder must contain every id below, including both the single
   * image item_img1 and the recyclerview used for several images. A missing id or a wrong view
   * class makes the lookup throw with the quoted field name.
   */
  public AnonymousAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.bottombar_delete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombar_delete'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a repeated call, since the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.bottombarAttitude = null;
    target.bottombar_delete = null;

    // Setting target to null last is what arms the guard above for later calls.
    this.target = null;
  }
}
