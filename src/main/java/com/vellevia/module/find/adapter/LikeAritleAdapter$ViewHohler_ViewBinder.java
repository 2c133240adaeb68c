/*
 * Creates ButterKnife bindings for LikeAritleAdapter.ViewHohler by handing target, finder and
 * source to LikeAritleAdapter$ViewHohler_ViewBinding, whose constructor does every lookup.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeAritleAdapter$ViewHohler_ViewBinder implements ViewBinder<LikeAritleAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, LikeAritleAdapter.ViewHohler target, Object source) {
    return new LikeAritleAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
