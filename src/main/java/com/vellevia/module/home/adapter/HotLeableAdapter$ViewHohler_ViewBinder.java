/*
 * ButterKnife binder for the plain post holder; bind constructs a ViewHohler binding that fills
 * all of that holder's view fields.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotLeableAdapter$ViewHohler_ViewBinder implements ViewBinder<HotLeableAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, HotLeableAdapter.ViewHohler target, Object source) {
    return new HotLeableAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
