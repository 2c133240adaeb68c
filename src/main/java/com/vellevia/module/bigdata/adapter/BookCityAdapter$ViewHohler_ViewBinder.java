/*
 * Creates the binding for a ViewHohler row by passing the target holder, finder and source view to
 * its ViewBinding, which fills all eight fields at once.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCityAdapter$ViewHohler_ViewBinder implements ViewBinder<BookCityAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, BookCityAdapter.ViewHohler target, Object source) {
    return new BookCityAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
