/*
 * Butter Knife entry point for PayAdapter.ViewHohler: bind builds the binding object that fills
 * the holder's view fields from the source.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayAdapter$ViewHohler_ViewBinder implements ViewBinder<PayAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, PayAdapter.ViewHohler target, Object source) {
    return new PayAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
