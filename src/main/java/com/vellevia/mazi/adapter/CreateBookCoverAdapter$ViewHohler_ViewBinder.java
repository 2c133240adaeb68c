/*
 * Hands a cover view holder to its binding: bind forwards the finder, holder and source, and
 * returns the binding, which later clears those fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateBookCoverAdapter$ViewHohler_ViewBinder
    implements ViewBinder<CreateBookCoverAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, CreateBookCoverAdapter.ViewHohler target, Object source) {
    return new CreateBookCoverAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
