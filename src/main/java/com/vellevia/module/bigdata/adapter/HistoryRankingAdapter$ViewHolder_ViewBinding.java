/*
 * Looks up the rank, list and time text views of a history-ranking row by resource id and stores
 * them in the holder's fields. Unbind clears those fields and drops the held target, so a binding
 * can be unbound only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class HistoryRankingAdapter$ViewHolder_ViewBinding<T extends HistoryRankingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HistoryRankingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups. A missing id, or a view of another type, fails here rather than
    // leaving a null field.
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvList = finder.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRank = null;
    target.tvList = null;
    target.tvTime = null;

    this.target = null;
  }
}
