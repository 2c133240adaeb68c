/*
 * Connects RecommendAdapter.ViewHolder to its row layout. The constructor finds five required text
 * views by id in source and assigns them to the holder, failing at bind time if the layout lacks
 * any of them. unbind sets those fields back to null.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class RecommendAdapter$ViewHolder_ViewBinding<T extends RecommendAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RecommendAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPing = finder.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvTz = finder.findRequiredViewAsType(source, R.id.tv_tz, "field 'tvTz'", TextView.class);
    target.tvSz = finder.findRequiredViewAsType(source, R.id.tv_sz, "field 'tvSz'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvPing = null;
    target.tvCategory = null;
    target.tvTz = null;
    target.tvSz = null;

    this.target = null;
  }
}
