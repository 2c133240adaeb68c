/*
 * Hands a view holder to its binding: bind passes the finder, holder and source on, and returns
 * the binding, whose unbind later clears those fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeCharacterShuQiAdapter$ViewHohler_ViewBinder
    implements ViewBinder<CodeCharacterShuQiAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, CodeCharacterShuQiAdapter.ViewHohler target, Object source) {
    return new CodeCharacterShuQiAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
