/*
 * ButterKnife binder for ViewHohler: bind returns an
 * InteractionForwardAdapter$ViewHohler_ViewBinding that assigns the holder's views from source.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InteractionForwardAdapter$ViewHohler_ViewBinder implements ViewBinder<InteractionForwardAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, InteractionForwardAdapter.ViewHohler target, Object source) {
    return new InteractionForwardAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
