/*
 * Hands ButterKnife a new RankHisoryAdapter$ViewHolder_ViewBinding for the holder, finder and
 * source; that binding does the view lookups in its constructor.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankHisoryAdapter$ViewHolder_ViewBinder implements ViewBinder<RankHisoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RankHisoryAdapter.ViewHolder target, Object source) {
    return new RankHisoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
