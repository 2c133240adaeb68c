/*
 * Builds the binding for the head row holder ViewHohler2, handing the finder, holder and source
 * view to BookDetailsAdapter$ViewHohler2_ViewBinding.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsAdapter$ViewHohler2_ViewBinder implements ViewBinder<BookDetailsAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, BookDetailsAdapter.ViewHohler2 target, Object source) {
    return new BookDetailsAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
