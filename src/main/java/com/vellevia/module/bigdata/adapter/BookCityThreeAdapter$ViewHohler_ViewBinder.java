/*
 * Supplies ButterKnife with the binder for the row holder of the book list: bind passes the
 * target, finder and source to a new binding object, which does the view lookups.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCityThreeAdapter$ViewHohler_ViewBinder implements ViewBinder<BookCityThreeAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookCityThreeAdapter.ViewHohler target, Object source) {
    return new BookCityThreeAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
