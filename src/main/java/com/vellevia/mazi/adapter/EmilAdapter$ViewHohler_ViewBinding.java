/*
 * Fills the holder's delete icon and name text fields from the row layout when constructed, and
 * nulls them on unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class EmilAdapter$ViewHohler_ViewBinding<T extends EmilAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public EmilAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required and typed; a missing id or a wrong widget class fails during
    // holder construction.
    target.imDel = finder.findRequiredViewAsType(source, R.id.im_del, "field 'imDel'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imDel = null;
    target.tvName = null;

    this.target = null;
  }
}
