/*
 * Entry point ButterKnife uses for the header-row holder: bind builds a ViewBinding that looks up
 * the views and also serves as the returned Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoNewCommentAdapter$ViewHohler2_ViewBinder implements ViewBinder<TaoNewCommentAdapter.ViewHohler2> {
  @Override
  public Unbinder bind(Finder finder, TaoNewCommentAdapter.ViewHohler2 target, Object source) {
    return new TaoNewCommentAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
