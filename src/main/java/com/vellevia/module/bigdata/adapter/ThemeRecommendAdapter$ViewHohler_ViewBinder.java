/*
 * Lets ButterKnife bind a ViewHohler by passing the target, finder and source to a new
 * ViewHohler_ViewBinding, whose constructor does every lookup and which is returned as the
 * Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class ThemeRecommendAdapter$ViewHohler_ViewBinder implements ViewBinder<ThemeRecommendAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, ThemeRecommendAdapter.ViewHohler target, Object source) {
    return new ThemeRecommendAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
