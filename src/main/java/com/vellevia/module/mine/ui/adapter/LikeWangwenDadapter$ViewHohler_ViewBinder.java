/*
 * Gives ButterKnife the binding for ViewHohler: bind creates a
 * LikeWangwenDadapter$ViewHohler_ViewBinding, which looks up the views and later acts as the
 * Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeWangwenDadapter$ViewHohler_ViewBinder implements ViewBinder<LikeWangwenDadapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, LikeWangwenDadapter.ViewHohler target, Object source) {
    return new LikeWangwenDadapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
