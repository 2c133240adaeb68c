/*
 * Hands ButterKnife a binder for the app list row holder; bind returns a binding that fills the
 * holder's view fields and can clear them later.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppListAdapter$ViewHohler_ViewBinder implements ViewBinder<AppListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, AppListAdapter.ViewHohler target, Object source) {
    return new AppListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
