/*
 * Supplies ButterKnife with the binding for a like-adapter ViewHohler; bind returns a new binding
 * that fills the holder's six view fields.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedInteractionLikeAdapter$ViewHohler_ViewBinder implements ViewBinder<FeedInteractionLikeAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, FeedInteractionLikeAdapter.ViewHohler target, Object source) {
    return new FeedInteractionLikeAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
