/*
 * Creates the binding for a ViewHohler4 row by passing the target holder, finder and source view
 * to its ViewBinding, which fills the fields at once.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCityAdapter$ViewHohler4_ViewBinder implements ViewBinder<BookCityAdapter.ViewHohler4> {
  @Override public Unbinder bind(Finder finder, BookCityAdapter.ViewHohler4 target, Object source) {
    return new BookCityAdapter$ViewHohler4_ViewBinding<>(target, finder, source);
  }
}
