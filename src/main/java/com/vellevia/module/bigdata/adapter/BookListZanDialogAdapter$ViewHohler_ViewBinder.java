/*
 * Supplies ButterKnife with the binder for the comment-row holder and hands all view lookups to
 * the matching binding class.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListZanDialogAdapter$ViewHohler_ViewBinder implements ViewBinder<BookListZanDialogAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookListZanDialogAdapter.ViewHohler target, Object source) {
    // The view fields are set inside the binding's constructor, before this returns.
    return new BookListZanDialogAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
