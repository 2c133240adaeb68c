/*
 * Creates the Unbinder for a BookRankingAdapter.ViewHohler by passing the finder, holder and
 * source to its ViewBinding, which fills the holder's view fields.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookRankingAdapter$ViewHohler_ViewBinder implements ViewBinder<BookRankingAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookRankingAdapter.ViewHohler target, Object source) {
    return new BookRankingAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
