/*
 * ButterKnife.bind calls this for ListBookViewHohler; it returns a new
 * ListBookViewHohler_ViewBinding, which sets the holder's fields while it is constructed.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListBookViewHohler_ViewBinder implements ViewBinder<ListBookViewHohler> {
  @Override
  public Unbinder bind(Finder finder, ListBookViewHohler target, Object source) {
    return new ListBookViewHohler_ViewBinding<>(target, finder, source);
  }
}
