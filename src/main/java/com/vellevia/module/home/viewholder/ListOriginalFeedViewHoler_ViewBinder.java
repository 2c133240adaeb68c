/*
 * Lets ButterKnife bind a ListOriginalFeedViewHoler by creating its ViewBinding, which does every
 * lookup in its constructor and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListOriginalFeedViewHoler_ViewBinder implements ViewBinder<ListOriginalFeedViewHoler> {
  @Override
  public Unbinder bind(Finder finder, ListOriginalFeedViewHoler target, Object source) {
    return new ListOriginalFeedViewHoler_ViewBinding<>(target, finder, source);
  }
}
