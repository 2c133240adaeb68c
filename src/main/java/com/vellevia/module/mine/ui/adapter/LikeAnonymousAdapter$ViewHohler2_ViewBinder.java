/*
 * Butter Knife binder for ViewHohler2: bind builds a ViewBinding that fills the holder's view
 * fields from source and returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeAnonymousAdapter$ViewHohler2_ViewBinder
  implements ViewBinder<LikeAnonymousAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, LikeAnonymousAdapter.ViewHohler2 target, Object source) {
    return new LikeAnonymousAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
