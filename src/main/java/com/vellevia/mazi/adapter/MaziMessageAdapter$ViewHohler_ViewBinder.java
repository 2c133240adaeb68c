/*
 * Hands a message row holder to the view-binding class below, which looks up its three views and
 * returns the Unbinder that later clears them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaziMessageAdapter$ViewHohler_ViewBinder implements ViewBinder<MaziMessageAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MaziMessageAdapter.ViewHohler target, Object source) {
    return new MaziMessageAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
