/*
 * Supplies ButterKnife with the binder for CodeCharacterGridAdapter's holder: bind wraps target,
 * finder and source in a new binding that fills the holder's views.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeCharacterGridAdapter$ViewHohler_ViewBinder implements ViewBinder<CodeCharacterGridAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, CodeCharacterGridAdapter.ViewHohler target, Object source) {
    return new CodeCharacterGridAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
