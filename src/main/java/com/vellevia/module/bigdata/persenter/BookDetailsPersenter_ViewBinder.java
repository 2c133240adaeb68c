/*
 * ButterKnife binder: bind returns a BookDetailsPersenter_ViewBinding that binds target's views
 * from source through finder.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsPersenter_ViewBinder implements ViewBinder<BookDetailsPersenter> {

  @Override
  public Unbinder bind(Finder finder, BookDetailsPersenter target, Object source) {
    return new BookDetailsPersenter_ViewBinding<>(target, finder, source);
  }
}
