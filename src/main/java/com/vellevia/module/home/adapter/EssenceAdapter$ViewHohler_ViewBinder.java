/*
 * Gives ButterKnife a new EssenceAdapter$ViewHohler_ViewBinding for a ViewHohler, which looks up
 * its views and can later release them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EssenceAdapter$ViewHohler_ViewBinder implements ViewBinder<EssenceAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, EssenceAdapter.ViewHohler target, Object source) {
    return new EssenceAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
