/*
 * Creates the binding for a ViewHohler2 row by handing the target holder, finder and source view
 * to its ViewBinding, which fills the fields at once.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookCityAdapter$ViewHohler2_ViewBinder implements ViewBinder<BookCityAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, BookCityAdapter.ViewHohler2 target, Object source) {
    return new BookCityAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
