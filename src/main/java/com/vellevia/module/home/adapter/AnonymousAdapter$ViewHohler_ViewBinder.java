/*
 * ButterKnife looks up this factory for ViewHohler; bind only hands target, finder and source to
 * the matching ViewBinding, whose constructor does the view lookups.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnonymousAdapter$ViewHohler_ViewBinder implements ViewBinder<AnonymousAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, AnonymousAdapter.ViewHohler target, Object source) {
    return new AnonymousAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
