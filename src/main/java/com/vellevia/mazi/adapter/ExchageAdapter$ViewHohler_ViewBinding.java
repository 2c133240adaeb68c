/*
 * Fills the four view fields of an ExchageAdapter.ViewHohler from source by id and type. It keeps
 * the holder so that unbind can null those same fields later, and each binding can be released
 * only once.
 */
package com.vellevia.mazi.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class ExchageAdapter$ViewHohler_ViewBinding<T extends ExchageAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public ExchageAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required, so a missing id or a view of another class makes Finder fail
    // while the binding is built, not at first use.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHd = finder.findRequiredViewAsType(source, R.id.tv_hd, "field 'tvHd'", TextView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTime = null;
    target.tvMoney = null;
    target.tvHd = null;
    target.ll_layout = null;

    this.target = null;
  }
}
