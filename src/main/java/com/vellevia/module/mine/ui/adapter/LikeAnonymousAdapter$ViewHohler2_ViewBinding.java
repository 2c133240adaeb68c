/*
 * Connects ViewHohler2's fields to a text row's views and later disconnects them. The constructor
 * finds eight views in source by resource id, each required and cast to the field's type, and the
 * quoted field name is what a lookup error reports. unbind sets the same eight fields back to null
 * and then drops the target, so it can run only once per binding.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class LikeAnonymousAdapter$ViewHohler2_ViewBinding<T extends LikeAnonymousAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public LikeAnonymousAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup runs in the constructor, so all eight fields are set before bind returns.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
    target.bottombar_delete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombar_delete'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches here after the target was cleared below, so it throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.bottombarRetweet = null;
    target.bottombarAttitude = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.imFeed = null;
    target.bottombar_delete = null;

    this.target = null;
  }
}
