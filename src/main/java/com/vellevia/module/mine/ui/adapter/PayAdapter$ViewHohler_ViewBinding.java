/*
 * Fills and clears the three view fields of a PayAdapter.ViewHohler. The constructor looks each
 * view up by id in the source and stores it on the holder. unbind sets those fields back to null
 * and may run only once.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PayAdapter$ViewHohler_ViewBinding<T extends PayAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public PayAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in that error.
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.llBg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_desc = null;
    target.llBg = null;

    this.target = null;
  }
}
