/*
 * Generated ButterKnife glue: bind passes the presenter and the view to search to a new
 * HistoryRankingPersenter_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryRankingPersenter_ViewBinder implements ViewBinder<HistoryRankingPersenter> {


  @Override
  public Unbinder bind(Finder finder, HistoryRankingPersenter target, Object source) {
    return new HistoryRankingPersenter_ViewBinding<>(target, finder, source);
  }
}
