/*
 * Hands a view holder to its binding: bind forwards the finder, holder and source, and returns the
 * binding that sets and clears its delete and name fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmilAdapter$ViewHohler_ViewBinder
    implements ViewBinder<EmilAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, EmilAdapter.ViewHohler target, Object source) {
    return new EmilAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
