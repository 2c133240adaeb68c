/*
 * Gives Butter Knife the factory for ExchageAdapter.ViewHohler: bind returns a ViewBinding that
 * looks up the holder's views in source and assigns them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchageAdapter$ViewHohler_ViewBinder implements ViewBinder<ExchageAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, ExchageAdapter.ViewHohler target, Object source) {
    return new ExchageAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
