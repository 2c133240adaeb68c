/*
 * ButterKnife looks up this factory for ViewHohler2; bind only hands target, finder and source to
 * the matching ViewBinding, whose constructor does the view lookups.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnonymousAdapter$ViewHohler2_ViewBinder implements ViewBinder<AnonymousAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, AnonymousAdapter.ViewHohler2 target, Object source) {
    return new AnonymousAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
