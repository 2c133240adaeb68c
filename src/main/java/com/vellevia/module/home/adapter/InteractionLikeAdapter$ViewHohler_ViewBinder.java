/*
 * ButterKnife's binder entry for the adapter's row holder: bind passes the finder, holder and
 * source view to a new ViewBinding, which does the lookups and returns the Unbinder.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InteractionLikeAdapter$ViewHohler_ViewBinder implements ViewBinder<InteractionLikeAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, InteractionLikeAdapter.ViewHohler target, Object source) {
    return new InteractionLikeAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
