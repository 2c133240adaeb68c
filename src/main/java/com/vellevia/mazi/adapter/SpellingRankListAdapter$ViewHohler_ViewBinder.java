/*
 * Binder for SpellingRankListAdapter.ViewHohler: bind hands target, finder and source to a new
 * ViewBinding, which performs the lookups immediately and clears them on unbind.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpellingRankListAdapter$ViewHohler_ViewBinder implements ViewBinder<SpellingRankListAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, SpellingRankListAdapter.ViewHohler target,
      Object source) {
    return new SpellingRankListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
