/*
 * Supplies ButterKnife's binder for ViewHohler2. bind wraps the target and view source in a new
 * ViewHohler2 binding and returns it as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListAdapter$ViewHohler2_ViewBinder implements ViewBinder<BookListAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, BookListAdapter.ViewHohler2 target, Object source) {
    return new BookListAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
