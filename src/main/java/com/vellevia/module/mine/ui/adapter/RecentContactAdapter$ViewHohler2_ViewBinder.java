/*
 * Butter Knife entry point for RecentContactAdapter.ViewHohler2: bind builds the binding object
 * that fills the holder's avatar, nickname and message views.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentContactAdapter$ViewHohler2_ViewBinder implements ViewBinder<RecentContactAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, RecentContactAdapter.ViewHohler2 target, Object source) {
    return new RecentContactAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
