/*
 * Lets ButterKnife bind a VolumeSortingAdapter.ViewHohler by returning a new binding object that
 * looks up the holder's views in the given source.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VolumeSortingAdapter$ViewHohler_ViewBinder implements ViewBinder<VolumeSortingAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, VolumeSortingAdapter.ViewHohler target, Object source) {
    return new VolumeSortingAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
