/*
 * Hands ButterKnife a factory for PkTeamApplyAdapter.ViewHohler: bind builds the binding that
 * fills and later clears the holder's view fields.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkTeamApplyAdapter$ViewHohler_ViewBinder implements ViewBinder<PkTeamApplyAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PkTeamApplyAdapter.ViewHohler target, Object source) {
    return new PkTeamApplyAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
