/*
 * Entry point ButterKnife uses for the comment-row holder: bind builds a ViewBinding that looks up
 * the views and also serves as the returned Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoNewCommentAdapter$ViewHohler_ViewBinder implements ViewBinder<TaoNewCommentAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoNewCommentAdapter.ViewHohler target, Object source) {
    return new TaoNewCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
