/*
 * bind wraps the holder in a new binding whose constructor fills every field, and returns it so
 * the caller can unbind later.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BooksSearchViewHolder_ViewBinder implements ViewBinder<BooksSearchViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BooksSearchViewHolder target, Object source) {
    return new BooksSearchViewHolder_ViewBinding<>(target, finder, source);
  }
}
