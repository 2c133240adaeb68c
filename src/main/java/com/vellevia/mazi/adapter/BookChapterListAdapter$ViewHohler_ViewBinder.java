/*
 * Hands ButterKnife a binder for the chapter row holder; bind returns a binding that fills the
 * holder's title, status, word count and edit views.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookChapterListAdapter$ViewHohler_ViewBinder implements ViewBinder<BookChapterListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookChapterListAdapter.ViewHohler target, Object source) {
    return new BookChapterListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
