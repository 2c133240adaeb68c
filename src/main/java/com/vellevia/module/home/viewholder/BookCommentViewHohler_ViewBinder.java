/*
 * Lets ButterKnife bind a BookCommentViewHohler: each bind call builds a new
 * BookCommentViewHohler_ViewBinding from source.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCommentViewHohler_ViewBinder implements ViewBinder<BookCommentViewHohler> {
  @Override public Unbinder bind(Finder finder, BookCommentViewHohler target, Object source) {
    return new BookCommentViewHohler_ViewBinding<>(target, finder, source);
  }
}
