/*
 * Fills and clears the five view fields of a PersonalColumnAdapter row holder. The constructor
 * assigns each view found in source by id. unbind sets them and the target to null, so it may run
 * only once.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PersonalColumnAdapter$ViewHohler_ViewBinding<T extends PersonalColumnAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public PersonalColumnAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is of another type.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvP = finder.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind after the first one has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvP = null;

    this.target = null;
  }
}
