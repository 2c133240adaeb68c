/*
 * ButterKnife.bind uses this class for GroupViewHolder: each call builds a fresh
 * GroupViewHolder_ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupViewHolder_ViewBinder implements ViewBinder<GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupViewHolder target, Object source) {
    return new GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
