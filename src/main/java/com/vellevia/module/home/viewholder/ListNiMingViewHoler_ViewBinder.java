/*
 * ButterKnife.bind uses this for ListNiMingViewHoler; each call creates a
 * ListNiMingViewHoler_ViewBinding, which assigns the holder's fields and is returned so they can
 * be cleared later.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListNiMingViewHoler_ViewBinder implements ViewBinder<ListNiMingViewHoler> {
  @Override
  public Unbinder bind(Finder finder, ListNiMingViewHoler target, Object source) {
    return new ListNiMingViewHoler_ViewBinding<>(target, finder, source);
  }
}
