/*
 * Gives Butter Knife a ViewBinding for BookCategoryAdapter.ViewHohler, which fills the holder's
 * views from source and later clears them as its Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCategoryAdapter$ViewHohler_ViewBinder implements ViewBinder<BookCategoryAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookCategoryAdapter.ViewHohler target, Object source) {
    return new BookCategoryAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
