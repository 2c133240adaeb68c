/*
 * Fills and clears the six view fields of a like-adapter ViewHohler. The constructor finds each
 * view by id in the source and stores it on the target, and unbind nulls the same six fields and
 * then the target.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class FeedInteractionLikeAdapter$ViewHohler_ViewBinding<T extends FeedInteractionLikeAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public FeedInteractionLikeAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Any missing id stops the bind with an error naming the field, so the row layout must hold
    // all six views.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imVip = finder.findRequiredViewAsType(source, R.id.im_vip, "field 'imVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing works only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleImageView = null;
    target.tvName = null;
    target.tvAdd = null;
    target.tvCancel = null;
    target.tvHead = null;
    target.imVip = null;

    this.target = null;
  }
}
