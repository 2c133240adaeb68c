/*
 * Creates the Unbinder for a GroupDataAdapter.ViewHohler by passing the finder, holder and source
 * to its ViewBinding, which fills both view fields.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupDataAdapter$ViewHohler_ViewBinder implements ViewBinder<GroupDataAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, GroupDataAdapter.ViewHohler target, Object source) {
    return new GroupDataAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
