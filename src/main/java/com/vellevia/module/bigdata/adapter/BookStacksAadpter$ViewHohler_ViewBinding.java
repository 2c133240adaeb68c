/*
 * Looks up the seven views a BookStacksAadpter.ViewHohler uses by resource ID, casts each to its
 * field's type and stores it on the holder. unbind clears the same fields and then the target, so
 * a second unbind throws.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookStacksAadpter$ViewHohler_ViewBinding<T extends BookStacksAadpter.ViewHohler> implements Unbinder {
  protected T target;

  public BookStacksAadpter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so the source must contain every ID. The quoted string names the
    // field in the error raised when one is missing.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvLabel1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = finder.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMs = finder.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvDesc = null;
    target.tvMs = null;

    // Clearing target is what the check at the start of unbind tests for.
    this.target = null;
  }
}
