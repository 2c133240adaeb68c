/*
 * Supplies ButterKnife's binder for ViewHohler3. bind builds a ViewHohler3 binding over the target
 * and source and returns it as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListAdapter$ViewHohler3_ViewBinder implements ViewBinder<BookListAdapter.ViewHohler3> {
  @Override
  public Unbinder bind(Finder finder, BookListAdapter.ViewHohler3 target, Object source) {
    return new BookListAdapter$ViewHohler3_ViewBinding<>(target, finder, source);
  }
}
