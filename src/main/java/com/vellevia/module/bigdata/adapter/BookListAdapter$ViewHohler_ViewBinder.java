/*
 * Supplies ButterKnife's binder for ViewHohler. bind wraps the target and view source in a new
 * ViewHohler binding and returns it as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListAdapter$ViewHohler_ViewBinder implements ViewBinder<BookListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookListAdapter.ViewHohler target, Object source) {
    return new BookListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
