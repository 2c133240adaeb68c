/*
 * Lets ButterKnife bind a TimeMachineAdapter.ViewHohler by returning a new binding object that
 * looks up the holder's views in the given source.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TimeMachineAdapter$ViewHohler_ViewBinder implements ViewBinder<TimeMachineAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TimeMachineAdapter.ViewHohler target, Object source) {
    return new TimeMachineAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
