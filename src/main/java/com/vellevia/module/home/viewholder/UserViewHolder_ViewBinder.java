/*
 * Bridges ButterKnife's ViewBinder interface to UserViewHolder_ViewBinding, whose constructor
 * performs the view lookups. That binding object is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserViewHolder_ViewBinder implements ViewBinder<UserViewHolder> {
  @Override public Unbinder bind(Finder finder, UserViewHolder target, Object source) {
    return new UserViewHolder_ViewBinding<>(target, finder, source);
  }
}
