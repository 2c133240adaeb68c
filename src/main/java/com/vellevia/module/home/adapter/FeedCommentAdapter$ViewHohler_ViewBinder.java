/*
 * Gives ButterKnife a binder for FeedCommentAdapter.ViewHohler. bind passes the target, finder and
 * source to a new ViewBinding, which does the view lookups and later clears them.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedCommentAdapter$ViewHohler_ViewBinder implements ViewBinder<FeedCommentAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, FeedCommentAdapter.ViewHohler target, Object source) {
    return new FeedCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
