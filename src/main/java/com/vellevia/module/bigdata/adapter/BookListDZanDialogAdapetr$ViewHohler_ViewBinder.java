/*
 * Creates the binding that fills a ViewHohler's view fields from its item view, passing target,
 * finder and source straight to the binding's constructor.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListDZanDialogAdapetr$ViewHohler_ViewBinder
    implements ViewBinder<BookListDZanDialogAdapetr.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookListDZanDialogAdapetr.ViewHohler target, Object source) {
    return new BookListDZanDialogAdapetr$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
