/*
 * Fills the six @BindView fields of a CodeCharacterGridAdapter holder from source. On unbind it
 * sets them back to null so the holder releases its views.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class CodeCharacterGridAdapter$ViewHohler_ViewBinding<T extends CodeCharacterGridAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public CodeCharacterGridAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at bind time,
    // labelled by the quoted field name.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imLogo = finder.findRequiredViewAsType(source, R.id.im_logo, "field 'imLogo'", ImageView.class);
    target.im_more = finder.findRequiredViewAsType(source, R.id.im_more, "field 'im_more'", ImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because unbind nulls target, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvTime = null;
    target.imLogo = null;
    target.im_more = null;
    target.tvStatus = null;

    this.target = null;
  }
}
