/*
 * Gives ButterKnife a binder for AnonymousCommentAdapter.ViewHohler. bind passes the target,
 * finder and source to a new ViewBinding, which looks up the views and later clears them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnonymousCommentAdapter$ViewHohler_ViewBinder implements ViewBinder<AnonymousCommentAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, AnonymousCommentAdapter.ViewHohler target, Object source) {
    return new AnonymousCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
