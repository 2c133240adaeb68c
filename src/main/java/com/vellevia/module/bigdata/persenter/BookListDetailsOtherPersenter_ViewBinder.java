/*
 * Returns a binding object that fills the presenter's annotated widget fields from the source,
 * using the given Finder.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListDetailsOtherPersenter_ViewBinder implements ViewBinder<BookListDetailsOtherPersenter> {
  @Override
  public Unbinder bind(Finder finder, BookListDetailsOtherPersenter target, Object source) {
    return new BookListDetailsOtherPersenter_ViewBinding<>(target, finder, source);
  }
}
