/*
 * Gives ButterKnife a new EssenceAdapter$ViewHohler1_ViewBinding for a ViewHohler1; the binding's
 * constructor does the view lookups and the returned Unbinder clears them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EssenceAdapter$ViewHohler1_ViewBinder implements ViewBinder<EssenceAdapter.ViewHohler1> {
  @Override public Unbinder bind(Finder finder, EssenceAdapter.ViewHohler1 target, Object source) {
    return new EssenceAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
