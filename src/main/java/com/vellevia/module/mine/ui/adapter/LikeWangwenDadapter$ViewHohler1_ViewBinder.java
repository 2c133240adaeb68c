/*
 * Gives ButterKnife the binding for ViewHohler1: bind creates a
 * LikeWangwenDadapter$ViewHohler1_ViewBinding, which looks up the views and later acts as the
 * Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LikeWangwenDadapter$ViewHohler1_ViewBinder implements ViewBinder<LikeWangwenDadapter.ViewHohler1> {
  @Override
  public Unbinder bind(Finder finder, LikeWangwenDadapter.ViewHohler1 target, Object source) {
    return new LikeWangwenDadapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
