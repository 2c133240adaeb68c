/*
 * Fills the eight view fields of a MyCommentAdapter.ViewHohler from a row view, and clears them
 * again later. The constructor stores the target and looks up each view by id through the Finder.
 * unbind sets the same fields to null and then clears the stored target, so a binding can be
 * unbound only once.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MyCommentAdapter$ViewHohler_ViewBinding<T extends MyCommentAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imFeedIcon = finder.findRequiredViewAsType(source, R.id.im_feed_icon, "field 'imFeedIcon'", ImageView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvFeedContent = finder.findRequiredViewAsType(source, R.id.tv_feed_content, "field 'tvFeedContent'", TextView.class);
    target.llDelete = finder.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.llFeed = finder.findRequiredViewAsType(source, R.id.ll_feed, "field 'llFeed'", LinearLayout.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvContent = null;
    target.imFeedIcon = null;
    target.tvLike = null;
    target.tvFeedContent = null;
    target.llDelete = null;
    target.llFeed = null;
    target.tvDelete = null;

    this.target = null;
  }
}
