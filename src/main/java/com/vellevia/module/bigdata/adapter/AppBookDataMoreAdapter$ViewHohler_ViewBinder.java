/*
 * Links Butter Knife to AppBookDataMoreAdapter.ViewHohler. bind returns a new ViewBinding, which
 * fills the holder's view fields from source and is the Unbinder that clears them again.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppBookDataMoreAdapter$ViewHohler_ViewBinder implements ViewBinder<AppBookDataMoreAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, AppBookDataMoreAdapter.ViewHohler target, Object source) {
    return new AppBookDataMoreAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
