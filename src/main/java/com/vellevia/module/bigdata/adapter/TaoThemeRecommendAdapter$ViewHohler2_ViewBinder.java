/*
 * Lets ButterKnife bind a single-book holder (ViewHohler2) by constructing its binding, which
 * looks up the row's views immediately and is returned as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoThemeRecommendAdapter$ViewHohler2_ViewBinder
  implements ViewBinder<TaoThemeRecommendAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, TaoThemeRecommendAdapter.ViewHohler2 target,
                       Object source) {
    return new TaoThemeRecommendAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
