/*
 * Gives ButterKnife a new RecommendAdapter$ViewHolder_ViewBinding, which looks up the holder's
 * views from source in its constructor.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendAdapter$ViewHolder_ViewBinder implements ViewBinder<RecommendAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecommendAdapter.ViewHolder target, Object source) {
    return new RecommendAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
