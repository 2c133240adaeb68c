/*
 * Fits the holder to ButterKnife's ViewBinder contract: bind creates a binding that fills the
 * fields at once and returns it as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BooksQianyueViewHolder_ViewBinder implements ViewBinder<BooksQianyueViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BooksQianyueViewHolder target, Object source) {
    return new BooksQianyueViewHolder_ViewBinding<>(target, finder, source);
  }
}
