/*
 * ButterKnife looks up this factory for ViewHohler1; bind only hands target, finder and source to
 * the matching ViewBinding, whose constructor does the view lookups.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnonymousAdapter$ViewHohler1_ViewBinder implements ViewBinder<AnonymousAdapter.ViewHohler1> {
  @Override public Unbinder bind(Finder finder, AnonymousAdapter.ViewHohler1 target, Object source) {
    return new AnonymousAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
