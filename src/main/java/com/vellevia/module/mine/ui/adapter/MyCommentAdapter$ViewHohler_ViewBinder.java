/*
 * Links MyCommentAdapter.ViewHohler to its binding: bind builds a
 * MyCommentAdapter$ViewHohler_ViewBinding, which fills the holder's view fields, and returns it as
 * the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCommentAdapter$ViewHohler_ViewBinder implements ViewBinder<MyCommentAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, MyCommentAdapter.ViewHohler target, Object source) {
    return new MyCommentAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
