/*
 * Binder for SpellTeamAdapterList.ViewHohler2: bind passes target, finder and source to a new
 * ViewBinding, whose constructor looks up the views at once and whose unbind later clears them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpellTeamAdapterList$ViewHohler2_ViewBinder implements ViewBinder<SpellTeamAdapterList.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, SpellTeamAdapterList.ViewHohler2 target,
      Object source) {
    return new SpellTeamAdapterList$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
