/*
 * Assigns the name, time and type-icon views of a FileMangerAdapter.ViewHohler from source, and
 * keeps the holder so that unbind can clear them.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class FileMangerAdapter$ViewHohler_ViewBinding<T extends FileMangerAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public FileMangerAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imType = finder.findRequiredViewAsType(source, R.id.im_type, "field 'imType'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    // Clearing this.target last marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTime = null;
    target.tvName = null;
    target.imType = null;

    this.target = null;
  }
}
