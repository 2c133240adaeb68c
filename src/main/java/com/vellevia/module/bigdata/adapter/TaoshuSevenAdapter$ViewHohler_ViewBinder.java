/*
 * Supplies ButterKnife with the binder for TaoshuSevenAdapter's item holder: each bind call builds
 * one binding object that fills the holder's view fields and can later clear them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoshuSevenAdapter$ViewHohler_ViewBinder
    implements ViewBinder<TaoshuSevenAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoshuSevenAdapter.ViewHohler target, Object source) {
    return new TaoshuSevenAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
