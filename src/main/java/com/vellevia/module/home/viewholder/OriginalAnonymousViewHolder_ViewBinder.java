/*
 * Lets ButterKnife bind an OriginalAnonymousViewHolder by creating its ViewBinding, which looks up
 * all thirteen views and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OriginalAnonymousViewHolder_ViewBinder implements ViewBinder<OriginalAnonymousViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OriginalAnonymousViewHolder target, Object source) {
    return new OriginalAnonymousViewHolder_ViewBinding<>(target, finder, source);
  }
}
