/*
 * Gives ButterKnife a new EssenceAdapter$ViewHohler2_ViewBinding for a ViewHohler2, which looks up
 * its views and can later release them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EssenceAdapter$ViewHohler2_ViewBinder implements ViewBinder<EssenceAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, EssenceAdapter.ViewHohler2 target, Object source) {
    return new EssenceAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
