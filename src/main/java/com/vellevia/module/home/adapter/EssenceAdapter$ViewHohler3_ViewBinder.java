/*
 * Gives ButterKnife a new EssenceAdapter$ViewHohler3_ViewBinding for a ViewHohler3, which looks up
 * its views and can later release them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EssenceAdapter$ViewHohler3_ViewBinder implements ViewBinder<EssenceAdapter.ViewHohler3> {
  @Override public Unbinder bind(Finder finder, EssenceAdapter.ViewHohler3 target, Object source) {
    return new EssenceAdapter$ViewHohler3_ViewBinding<>(target, finder, source);
  }
}
