/*
 * Creates the binding for a PeriodicalsAdapter row holder: bind puts target, finder and source
 * into a new ViewBinding and returns it as the Unbinder.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PeriodicalsAdapter$ViewHohler_ViewBinder implements ViewBinder<PeriodicalsAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PeriodicalsAdapter.ViewHohler target, Object source) {
    return new PeriodicalsAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
