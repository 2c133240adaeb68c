/*
 * Butter Knife entry point for WelfareCenterOneAdapter.ViewHohler. bind passes the target holder
 * and its source view to a new ViewBinding, which looks up the views and is returned as the
 * Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WelfareCenterOneAdapter$ViewHohler_ViewBinder implements ViewBinder<WelfareCenterOneAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, WelfareCenterOneAdapter.ViewHohler target, Object source) {
    return new WelfareCenterOneAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
