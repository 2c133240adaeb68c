/*
 * Hands ButterKnife a factory for PkRanAdapter.ViewHohler: bind builds the binding that fills and
 * later clears the holder's six view fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkRanAdapter$ViewHohler_ViewBinder implements ViewBinder<PkRanAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PkRanAdapter.ViewHohler target, Object source) {
    return new PkRanAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
