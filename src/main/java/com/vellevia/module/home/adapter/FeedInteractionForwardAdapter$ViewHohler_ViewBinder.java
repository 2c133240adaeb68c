/*
 * Supplies ButterKnife with the binding for a ViewHohler of FeedInteractionForwardAdapter: bind
 * passes the target and view source to a new binding that fills its fields.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedInteractionForwardAdapter$ViewHohler_ViewBinder implements ViewBinder<FeedInteractionForwardAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, FeedInteractionForwardAdapter.ViewHohler target, Object source) {
    return new FeedInteractionForwardAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
