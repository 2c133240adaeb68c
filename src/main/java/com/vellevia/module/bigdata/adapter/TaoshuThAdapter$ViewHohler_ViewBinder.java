/*
 * Supplies ButterKnife with the binder for TaoshuThAdapter's item holder: each call creates a
 * binding that fills and later clears the holder's views.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoshuThAdapter$ViewHohler_ViewBinder
    implements ViewBinder<TaoshuThAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoshuThAdapter.ViewHohler target, Object source) {
    return new TaoshuThAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
