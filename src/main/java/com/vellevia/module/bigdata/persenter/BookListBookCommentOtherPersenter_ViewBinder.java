/*
 * Returns a new BookListBookCommentOtherPersenter_ViewBinding for ButterKnife, which fills the
 * presenter's view fields from the given source.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookListBookCommentOtherPersenter_ViewBinder implements ViewBinder<BookListBookCommentOtherPersenter> {
  @Override
  public Unbinder bind(Finder finder, BookListBookCommentOtherPersenter target, Object source) {
    return new BookListBookCommentOtherPersenter_ViewBinding<>(target, finder, source);
  }
}
