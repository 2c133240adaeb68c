/*
 * Lets ButterKnife bind a ThemeRecommendPersenter by building a
 * ThemeRecommendPersenter_ViewBinding from the target and the view source.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThemeRecommendPersenter_ViewBinder implements ViewBinder<ThemeRecommendPersenter> {
  @Override public Unbinder bind(final Finder finder, final ThemeRecommendPersenter target,
      Object source) {
    return new ThemeRecommendPersenter_ViewBinding<>(target, finder, source);
  }
}
