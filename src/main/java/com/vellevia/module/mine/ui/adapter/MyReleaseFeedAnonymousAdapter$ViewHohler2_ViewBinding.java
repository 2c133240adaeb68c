/*
 * Fills the eight view fields of a MyReleaseFeedAnonymousAdapter.ViewHohler2 from a row view and
 * clears them on unbind. The constructor stores the target and resolves each id through the Finder
 * against source. unbind sets the same eight fields to null and then the target, which frees the
 * row views and makes a second unbind throw.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinding<T extends MyReleaseFeedAnonymousAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and names the field
    // in the message. So every one of these ids must exist in the layout inflated for ViewHohler2.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.bottombarRetweet = finder.findRequiredViewAsType(source, R.id.bottombar_retweet, "field 'bottombarRetweet'", LinearLayout.class);
    target.feedlike = finder.findRequiredViewAsType(source, R.id.feedlike, "field 'feedlike'", TextView.class);
    target.redirect = finder.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
    target.comment = finder.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.bottombarDelete = finder.findRequiredViewAsType(source, R.id.bottombar_delete, "field 'bottombarDelete'", LinearLayout.class);
    target.bottombarAttitude = finder.findRequiredViewAsType(source, R.id.bottombar_attitude, "field 'bottombarAttitude'", LinearLayout.class);
    target.imFeed = finder.findRequiredViewAsType(source, R.id.im_feed, "field 'imFeed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.bottombarRetweet = null;
    target.feedlike = null;
    target.redirect = null;
    target.comment = null;
    target.bottombarDelete = null;
    target.bottombarAttitude = null;
    target.imFeed = null;

    this.target = null;
  }
}
