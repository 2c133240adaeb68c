/*
 * Entry point ButterKnife uses for the menu-cell holder: bind builds a ViewBinding that looks up
 * the views and also serves as the returned Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoShuFiveAdapter$ViewHohler_ViewBinder implements ViewBinder<TaoShuFiveAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoShuFiveAdapter.ViewHohler target, Object source) {
    return new TaoShuFiveAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
