/*
 * Supplies ButterKnife with the binder for CodeCharacterAdapter's row holder: bind wraps target,
 * finder and source in a new binding that fills the holder's views.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeCharacterAdapter$ViewHohler_ViewBinder implements ViewBinder<CodeCharacterAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, CodeCharacterAdapter.ViewHohler target, Object source) {
    return new CodeCharacterAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
