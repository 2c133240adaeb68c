/*
 * Finds the head row's number text, play icon and background layout in the source view by resource
 * id and stores them in the ViewHohler2 fields. unbind later nulls those fields and drops the
 * holder reference.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookDetailsAdapter$ViewHohler2_ViewBinding<T extends BookDetailsAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public BookDetailsAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imPlay = finder.findRequiredViewAsType(source, R.id.im_play, "field 'imPlay'", ImageView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumber = null;
    target.imPlay = null;
    target.rlBg = null;

    this.target = null;
  }
}
