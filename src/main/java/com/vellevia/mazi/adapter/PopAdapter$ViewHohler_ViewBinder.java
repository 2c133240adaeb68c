/*
 * Provides ButterKnife's binder for PopAdapter.ViewHohler by creating a new binding on each bind
 * call.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopAdapter$ViewHohler_ViewBinder implements ViewBinder<PopAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PopAdapter.ViewHohler target, Object source) {
    return new PopAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
