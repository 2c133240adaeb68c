/*
 * Supplies ButterKnife with the binder for the row holder of the more-data list: bind hands the
 * target, finder and source to a new binding object, which looks up the views.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDataMoreLeftAdapter$ViewHohler_ViewBinder implements ViewBinder<BookDataMoreLeftAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookDataMoreLeftAdapter.ViewHohler target, Object source) {
    return new BookDataMoreLeftAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
