/*
 * Builds the view binding for a recycle-bin row holder by passing the finder, holder and source
 * view to its binding class's constructor.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecycleBinAdapter$ViewHohler_ViewBinder implements ViewBinder<RecycleBinAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, RecycleBinAdapter.ViewHohler target, Object source) {
    return new RecycleBinAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
