/*
 * Supplies ButterKnife with a binder for PkTeamListAdapter.ViewHohler; bind only wraps the target
 * and its view source in a new binding object.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PkTeamListAdapter$ViewHohler_ViewBinder implements ViewBinder<PkTeamListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PkTeamListAdapter.ViewHohler target, Object source) {
    return new PkTeamListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
