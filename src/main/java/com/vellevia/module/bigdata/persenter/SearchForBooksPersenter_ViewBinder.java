/*
 * Lets ButterKnife bind a SearchForBooksPersenter by building a
 * SearchForBooksPersenter_ViewBinding from the target and the view source.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchForBooksPersenter_ViewBinder implements ViewBinder<SearchForBooksPersenter> {
  @Override public Unbinder bind(final Finder finder, final SearchForBooksPersenter target,
      Object source) {
    return new SearchForBooksPersenter_ViewBinding<>(target, finder, source);
  }
}
