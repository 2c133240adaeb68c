/*
 * Lets ButterKnife bind a BookViewHohler: each bind call builds a new BookViewHohler_ViewBinding
 * from source.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookViewHohler_ViewBinder implements ViewBinder<BookViewHohler> {
  @Override public Unbinder bind(Finder finder, BookViewHohler target, Object source) {
    return new BookViewHohler_ViewBinding<>(target, finder, source);
  }
}
