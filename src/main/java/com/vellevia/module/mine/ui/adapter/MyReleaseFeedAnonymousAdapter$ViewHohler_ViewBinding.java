/*
 * Fills the eleven view fields of a MyReleaseFeedAnonymousAdapter.ViewHohler, the row shape with
 * images, and clears them on unbind. Besides the text and the bottom bar it shares with
 * ViewHohler2, it binds the single-image view, the RelativeLayout and the nested RecyclerView that
 * FillContent.fillImage receives. The constructor stores the target and resolves each id through
 * the Finder; unbind sets the same fields to null and then the target.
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

public class MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinding<T extends MyReleaseFeedAnonymousAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.itemImg1 = finder.findRequiredViewAsType(source, R.id.item_img1, "field 'itemImg1'", ImageView.class);
    target.list_rl = finder.findRequiredViewAsType(source, R.id.list_rl, "field 'list_rl'", RelativeLayout.class);
    // The id is R.id.recyclerview but the field is recyclerView. The lookup throws if the layout
    // lacks that id or the view found there is not a RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarDelete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombarDelete'", LinearLayout.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws.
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
    target.bottombarDelete = null;
    target.imFeed = null;

    this.target = null;
  }
}
