/*
 * Passes a history-ranking row holder and its view source to a new binding, which fills the
 * holder's three text views and returns an Unbinder that clears them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryRankingAdapter$ViewHolder_ViewBinder implements ViewBinder<HistoryRankingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HistoryRankingAdapter.ViewHolder target, Object source) {
    return new HistoryRankingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
