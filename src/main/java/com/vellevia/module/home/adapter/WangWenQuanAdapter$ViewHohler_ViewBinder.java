/*
 * Lets ButterKnife bind a ViewHohler holder: bind passes the finder, the holder and the source
 * view to a new ViewHohler binding, which looks up the views and is returned as the Unbinder.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WangWenQuanAdapter$ViewHohler_ViewBinder implements ViewBinder<com.vellevia.module.home.adapter.WangWenQuanAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, com.vellevia.module.home.adapter.WangWenQuanAdapter.ViewHohler target, Object source) {
    return new WangWenQuanAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
