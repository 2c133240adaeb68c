/*
 * Fills and clears the view fields of a MyCommentAritleAdapter row holder. The constructor finds
 * eight views in source by id and assigns them to the target. unbind sets the same fields to null
 * and drops the target, so it can run only once per binding.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MyCommentAritleAdapter$ViewHohler_ViewBinding<T extends MyCommentAritleAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyCommentAritleAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not in source or the view is
    // of another type, so the row layout must contain all eight ids.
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
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvContent = null;
    target.imFeedIcon = null;
    target.tvLike = null;
    target.tvFeedContent = null;
    target.llDelete = null;
    target.llFeed = null;
    target.tvDelete = null;

    // Dropping the target makes the binding unusable and is what the null check above tests.
    this.target = null;
  }
}
