/*
 * Connects RankHisoryAdapter.ViewHolder to its row layout for ButterKnife. The constructor finds
 * six views by id in source and stores them in the holder's fields, and unbind clears them. Each
 * lookup is required, so a layout missing one of these ids fails at bind time, with the given
 * field description in the error.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class RankHisoryAdapter$ViewHolder_ViewBinding<T extends RankHisoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RankHisoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvRankName = finder.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRankName = null;
    target.tvCategory = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Clearing target releases the holder and marks this binding as used up.
    this.target = null;
  }
}
