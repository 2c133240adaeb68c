/*
 * Connects ViewHohler's eleven fields to the views of an image row and disconnects them again. The
 * constructor looks each one up in source by resource id as a required view of the field's type,
 * including the image container, the single image and the nested RecyclerView, and the quoted
 * field name labels lookup errors. unbind nulls the same eleven fields and then the target, which
 * makes it a one-time call.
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

public class LikeAnonymousAdapter$ViewHohler_ViewBinding<T extends LikeAnonymousAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public LikeAnonymousAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    // The field recyclerView is paired with the id recyclerview, so renaming either side must keep
    // the two matched.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.bottombar_delete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombar_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a repeat unbind, because the target reference is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.itemImg1 = null;
    target.list_rl = null;
    target.recyclerView = null;
    target.bottombarRetweet = null;
    target.feedlike = null;
    target.redirect = null;
    target.bottombarAttitude = null;
    target.comment = null;
    target.imFeed = null;
    target.bottombar_delete = null;

    // Clearing the target last is what arms the guard at the top of unbind.
    this.target = null;
  }
}
