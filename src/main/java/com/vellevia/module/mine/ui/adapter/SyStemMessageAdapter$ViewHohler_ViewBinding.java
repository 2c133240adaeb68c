/*
 * Fills and clears the content, image and time fields of a SyStemMessageAdapter.ViewHohler. Each
 * view is a required lookup by id in the source. unbind sets the fields back to null and works
 * only once per binding.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class SyStemMessageAdapter$ViewHohler_ViewBinding<T extends SyStemMessageAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public SyStemMessageAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field names appear in the exception thrown when a view is missing or has the
    // wrong type.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvTime = null;

    this.target = null;
  }
}
