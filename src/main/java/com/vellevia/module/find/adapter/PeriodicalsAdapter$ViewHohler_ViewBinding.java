/*
 * Fills and clears the five view fields of a PeriodicalsAdapter row holder. The constructor
 * assigns each view found in source by id. unbind sets them and the target to null, so a binding
 * can be released only once.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PeriodicalsAdapter$ViewHohler_ViewBinding<T extends PeriodicalsAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public PeriodicalsAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is of another type, so the row
    // layout must contain all five ids.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imFenmian = finder.findRequiredViewAsType(source, R.id.im_fenmian, "field 'imFenmian'", ImageView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_nickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.imFenmian = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_nickname = null;

    this.target = null;
  }
}
