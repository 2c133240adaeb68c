/*
 * Lets ButterKnife bind an OriginalFeedViewHolder by creating its ViewBinding, which does the view
 * lookups and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OriginalFeedViewHolder_ViewBinder implements ViewBinder<OriginalFeedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OriginalFeedViewHolder target, Object source) {
    return new OriginalFeedViewHolder_ViewBinding<>(target, finder, source);
  }
}
