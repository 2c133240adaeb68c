/*
 * Butter Knife entry point for ViewHohler2: bind builds a ViewBinding that fills the holder's
 * views from source and returns it as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsCommentAdapter$ViewHohler2_ViewBinder implements ViewBinder<BookDetailsCommentAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, BookDetailsCommentAdapter.ViewHohler2 target, Object source) {
    return new BookDetailsCommentAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
