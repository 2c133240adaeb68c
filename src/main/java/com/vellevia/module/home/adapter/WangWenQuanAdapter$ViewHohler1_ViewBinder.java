/*
 * Lets ButterKnife bind a ViewHohler1 holder: bind passes the finder, the holder and the source
 * view to a new ViewHohler1 binding, which looks up the views and is returned as the Unbinder.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WangWenQuanAdapter$ViewHohler1_ViewBinder implements ViewBinder<com.vellevia.module.home.adapter.WangWenQuanAdapter.ViewHohler1> {
  @Override
  public Unbinder bind(Finder finder, com.vellevia.module.home.adapter.WangWenQuanAdapter.ViewHohler1 target, Object source) {
    return new WangWenQuanAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
