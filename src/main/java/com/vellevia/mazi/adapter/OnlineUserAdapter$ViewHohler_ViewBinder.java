/*
 * Hands ButterKnife a factory for OnlineUserAdapter.ViewHohler: bind creates the binding object
 * that fills the holder's view fields and later clears them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineUserAdapter$ViewHohler_ViewBinder implements ViewBinder<OnlineUserAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, OnlineUserAdapter.ViewHohler target, Object source) {
    return new OnlineUserAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
