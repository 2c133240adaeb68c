/*
 * Passes a network-novel row holder and its view source to a new binding, which fills the holder's
 * two text views and returns an Unbinder that clears them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkNovelAdapter$ViewHohler_ViewBinder implements ViewBinder<NetworkNovelAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, NetworkNovelAdapter.ViewHohler target, Object source) {
    return new NetworkNovelAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
