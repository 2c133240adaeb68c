/*
 * Assigns the four view fields of an InteractionForwardAdapter.ViewHohler from the source view by
 * resource id, and sets them back to null on unbind.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class InteractionForwardAdapter$ViewHohler_ViewBinding<T extends InteractionForwardAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public InteractionForwardAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id is looked up in source and type-checked. The quoted field name is used in the
    // failure message if the view is missing.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.imHead = null;

    this.target = null;
  }
}
