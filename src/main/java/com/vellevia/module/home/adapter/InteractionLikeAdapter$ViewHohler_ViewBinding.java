/*
 * Looks up each of the row holder's six views by resource ID in the source and stores it in the
 * matching holder field, failing through the finder if one is absent or of the wrong type. unbind
 * later nulls those fields and the stored target, so one binding is released exactly once.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class InteractionLikeAdapter$ViewHohler_ViewBinding<T extends InteractionLikeAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public InteractionLikeAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
    // A second unbind finds target already null, because the first call cleared it, and throws
    // instead of clearing again.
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
