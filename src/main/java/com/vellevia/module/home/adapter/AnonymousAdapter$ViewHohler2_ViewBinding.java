/*
 * Binds the text-only row holder ViewHohler2. The constructor looks up its eight required views by
 * id in source and stores them in the holder, and unbind nulls them so the holder releases the
 * layout.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class AnonymousAdapter$ViewHohler2_ViewBinding<T extends AnonymousAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is absent from the inflated layout or its view is not of the
   * requested class, so this holder's layout must contain all eight ids, bottombar_delete
   * included.
   */
  public AnonymousAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    // Guards against a second unbind, because the first call ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.bottombarRetweet = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.bottombarAttitude = null;
    target.bottombar_delete = null;

    this.target = null;
  }
}
