/*
 * bind creates the ForwardAnonymousViewHolder binding, which fills all fields immediately, and
 * returns it as the Unbinder ButterKnife hands to the caller.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForwardAnonymousViewHolder_ViewBinder implements ViewBinder<ForwardAnonymousViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ForwardAnonymousViewHolder target, Object source) {
    return new ForwardAnonymousViewHolder_ViewBinding<>(target, finder, source);
  }
}
