/*
 * Builds a ListBookCommentViewHohler_ViewBinding for each bind call; that object sets the holder's
 * fields at once and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListBookCommentViewHohler_ViewBinder implements ViewBinder<ListBookCommentViewHohler> {
  @Override
  public Unbinder bind(Finder finder, ListBookCommentViewHohler target, Object source) {
    return new ListBookCommentViewHohler_ViewBinding<>(target, finder, source);
  }
}
