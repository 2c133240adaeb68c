/*
 * Butter Knife entry point for ViewHohler: bind builds a ViewBinding that fills the holder's views
 * from source and returns it as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsCommentAdapter$ViewHohler_ViewBinder implements ViewBinder<BookDetailsCommentAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookDetailsCommentAdapter.ViewHohler target, Object source) {
    return new BookDetailsCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
