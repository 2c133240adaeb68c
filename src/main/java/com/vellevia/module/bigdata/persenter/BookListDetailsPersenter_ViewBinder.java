/*
 * ButterKnife entry point for this presenter: bind hands the target and source to a new
 * BookListDetailsPersenter_ViewBinding, which does the field lookups.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListDetailsPersenter_ViewBinder implements ViewBinder<BookListDetailsPersenter> {
  @Override
  public Unbinder bind(Finder finder, BookListDetailsPersenter target, Object source) {
    return new BookListDetailsPersenter_ViewBinding<>(target, finder, source);
  }
}
