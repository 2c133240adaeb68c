/*
 * Connects ButterKnife to the row holder: bind passes the finder, holder and source view to a new
 * binding object, which it returns as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDataMoreRightAdapter$ViewHohler_ViewBinder implements ViewBinder<BookDataMoreRightAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, BookDataMoreRightAdapter.ViewHohler target,
      Object source) {
    return new BookDataMoreRightAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
