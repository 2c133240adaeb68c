/*
 * Creates the binding for a ViewHohler3 row by passing the target holder, finder and source view
 * to its ViewBinding, which fills the fields at once.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCityAdapter$ViewHohler3_ViewBinder implements ViewBinder<BookCityAdapter.ViewHohler3> {
  @Override public Unbinder bind(Finder finder, BookCityAdapter.ViewHohler3 target, Object source) {
    return new BookCityAdapter$ViewHohler3_ViewBinding<>(target, finder, source);
  }
}
