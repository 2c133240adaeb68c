/*
 * Gives ButterKnife the binder for PkTeamMemberAdapter.ViewHohler; each bind call creates a new
 * binding that fills, and later clears, the holder's nine views.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkTeamMemberAdapter$ViewHohler_ViewBinder implements ViewBinder<PkTeamMemberAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PkTeamMemberAdapter.ViewHohler target, Object source) {
    return new PkTeamMemberAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
