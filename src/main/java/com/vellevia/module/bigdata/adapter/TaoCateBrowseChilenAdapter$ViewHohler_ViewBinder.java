/*
 * Connects ButterKnife to TaoCateBrowseChilenAdapter.ViewHohler: bind passes the holder, the
 * Finder and the source to a new binding that fills the views and clears them on unbind.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoCateBrowseChilenAdapter$ViewHohler_ViewBinder implements ViewBinder<TaoCateBrowseChilenAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoCateBrowseChilenAdapter.ViewHohler target, Object source) {
    return new TaoCateBrowseChilenAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
