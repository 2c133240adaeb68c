/*
 * Hands a view holder to its binding: bind forwards the finder, holder and source, and returns the
 * binding that fills and clears its title and content fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DaGangXFAdapter$ViewHohler_ViewBinder
    implements ViewBinder<DaGangXFAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, DaGangXFAdapter.ViewHohler target, Object source) {
    return new DaGangXFAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
