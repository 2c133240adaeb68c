/*
 * Lets ButterKnife bind a comment-row holder: bind constructs the binding object, which fills the
 * holder's view fields at once and is returned as the Unbinder.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoShuNewCommentAdapter$ViewHohler_ViewBinder
  implements ViewBinder<TaoShuNewCommentAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoShuNewCommentAdapter.ViewHohler target,
                       Object source) {
    return new TaoShuNewCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
