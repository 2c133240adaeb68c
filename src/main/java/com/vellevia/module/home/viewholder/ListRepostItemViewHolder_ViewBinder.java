/*
 * Lets ButterKnife bind a ListRepostItemViewHolder by creating its ViewBinding, which performs all
 * twenty-three lookups at once and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListRepostItemViewHolder_ViewBinder implements ViewBinder<ListRepostItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ListRepostItemViewHolder target, Object source) {
    return new ListRepostItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
