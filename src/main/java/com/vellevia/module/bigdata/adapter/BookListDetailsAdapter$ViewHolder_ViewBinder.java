/*
 * Creates the binding that fills a BookListDetailsAdapter ViewHolder's fields from its item view
 * by passing target, finder and source to the binding's constructor.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListDetailsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BookListDetailsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BookListDetailsAdapter.ViewHolder target, Object source) {
    return new BookListDetailsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
