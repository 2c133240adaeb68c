/*
 * Lets ButterKnife bind a theme-card holder (ViewHohler1): bind only constructs the binding, which
 * fills the holder's views right away and can clear them later.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoThemeRecommendAdapter$ViewHohler1_ViewBinder
  implements ViewBinder<TaoThemeRecommendAdapter.ViewHohler1> {
  @Override
  public Unbinder bind(Finder finder, TaoThemeRecommendAdapter.ViewHohler1 target,
                       Object source) {
    return new TaoThemeRecommendAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
