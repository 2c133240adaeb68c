/*
 * Builds the matching ViewBinding whenever Butter Knife binds a ViewHohler, so the holder's views
 * are looked up and stored at that moment.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCategoryDataRankingAdapter$ViewHohler_ViewBinder implements ViewBinder<BookCategoryDataRankingAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, BookCategoryDataRankingAdapter.ViewHohler target,
      Object source) {
    return new BookCategoryDataRankingAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
