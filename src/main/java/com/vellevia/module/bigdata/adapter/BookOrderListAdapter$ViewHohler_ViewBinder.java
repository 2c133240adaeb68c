/*
 * Supplies ButterKnife with the binder for the book-group row holder and hands the lookups to its
 * binding class.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookOrderListAdapter$ViewHohler_ViewBinder implements ViewBinder<BookOrderListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookOrderListAdapter.ViewHohler target, Object source) {
    // The binding's constructor assigns all five view fields before this returns.
    return new BookOrderListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
