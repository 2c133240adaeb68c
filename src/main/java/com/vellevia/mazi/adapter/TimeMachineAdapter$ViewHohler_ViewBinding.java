/*
 * Holds the view lookups for a TimeMachineAdapter.ViewHohler: the constructor fills its four view
 * fields from the source, and unbind later nulls them and drops the target.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TimeMachineAdapter$ViewHohler_ViewBinding<T extends TimeMachineAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public TimeMachineAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required; the quoted text names the field when the view is absent or has the
    // wrong type.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimes = finder.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tv_new = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvTimes = null;
    target.tv_new = null;
    target.llLayout = null;

    this.target = null;
  }
}
