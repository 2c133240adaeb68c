/*
 * Binder for SpellTeamAdapterList.ViewHohler: bind passes target, finder and source to a new
 * ViewBinding, whose constructor performs the lookups immediately and whose unbind clears them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpellTeamAdapterList$ViewHohler_ViewBinder implements ViewBinder<SpellTeamAdapterList.ViewHohler> {
  @Override public Unbinder bind(Finder finder, SpellTeamAdapterList.ViewHohler target,
      Object source) {
    return new SpellTeamAdapterList$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
