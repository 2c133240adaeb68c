/*
 * bind builds a ForwardFeedViewHolder_ViewBinding for the holder and returns it as the Unbinder,
 * the handle the caller keeps for unbinding.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForwardFeedViewHolder_ViewBinder implements ViewBinder<ForwardFeedViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ForwardFeedViewHolder target, Object source) {
    return new ForwardFeedViewHolder_ViewBinding<>(target, finder, source);
  }
}
