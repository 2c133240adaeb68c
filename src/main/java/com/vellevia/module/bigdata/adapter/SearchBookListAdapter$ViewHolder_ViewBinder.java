/*
 * Connects ButterKnife to SearchBookListAdapter.ViewHolder: bind passes the holder, the Finder and
 * the source to a new binding, whose constructor fills the views and whose unbind clears them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBookListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchBookListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchBookListAdapter.ViewHolder target, Object source) {
    return new SearchBookListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
