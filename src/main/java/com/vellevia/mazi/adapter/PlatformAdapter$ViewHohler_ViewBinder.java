/*
 * Hands ButterKnife the binder for PlatformAdapter.ViewHohler; bind returns a new binding over the
 * given target and view source.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformAdapter$ViewHohler_ViewBinder implements ViewBinder<PlatformAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PlatformAdapter.ViewHohler target, Object source) {
    return new PlatformAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
