/*
 * Butter Knife binder for ViewHohler: bind builds a ViewBinding that fills the image-row holder's
 * fields from source and hands it back as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeAnonymousAdapter$ViewHohler_ViewBinder implements ViewBinder<LikeAnonymousAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, LikeAnonymousAdapter.ViewHohler target, Object source) {
    return new LikeAnonymousAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
