/*
 * Gives ButterKnife a new RankingDataMoreLeftDapter$ViewHohler_ViewBinding, which binds the
 * holder's views from source as it is constructed.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankingDataMoreLeftDapter$ViewHohler_ViewBinder implements ViewBinder<RankingDataMoreLeftDapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, RankingDataMoreLeftDapter.ViewHohler target, Object source) {
    return new RankingDataMoreLeftDapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
