/*
 * Builds the view binding for a room-list row holder by passing the finder, holder and source view
 * to its binding class's constructor.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomListAdapter$ViewHohler_ViewBinder implements ViewBinder<RoomListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, RoomListAdapter.ViewHohler target, Object source) {
    return new RoomListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
