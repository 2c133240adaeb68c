/*
 * Supplies ButterKnife with the binder for the book-detail ViewHolder and hands all view lookups
 * to the matching binding class.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListDetailsOtherAdpter$ViewHolder_ViewBinder implements ViewBinder<BookListDetailsOtherAdpter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BookListDetailsOtherAdpter.ViewHolder target, Object source) {
    // The binding's constructor does the lookups, so the holder's fields are filled before this
    // returns.
    return new BookListDetailsOtherAdpter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
