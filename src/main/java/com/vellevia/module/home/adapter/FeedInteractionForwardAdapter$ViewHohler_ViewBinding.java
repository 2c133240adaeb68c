/*
 * Fills and clears the four view fields of a forward-adapter ViewHohler. The constructor finds
 * each view by id in the source and stores it on the target. unbind later nulls those same fields
 * and drops the target, so a binding can be cleared only once.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class FeedInteractionForwardAdapter$ViewHohler_ViewBinding<T extends FeedInteractionForwardAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public FeedInteractionForwardAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup stops the bind with an error naming the field if the id is missing, so the row
    // layout must contain all four views.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.circleImageView = null;
    target.imHead = null;

    this.target = null;
  }
}
