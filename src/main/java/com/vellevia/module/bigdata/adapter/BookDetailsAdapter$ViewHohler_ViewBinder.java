/*
 * Builds the binding for the comment row holder ViewHohler, passing the finder, holder and source
 * view to BookDetailsAdapter$ViewHohler_ViewBinding, which does the view lookups.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsAdapter$ViewHohler_ViewBinder implements ViewBinder<BookDetailsAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, BookDetailsAdapter.ViewHohler target, Object source) {
    return new BookDetailsAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
