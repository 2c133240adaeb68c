/*
 * Lets ButterKnife bind a ViewHohler row: bind hands the holder, finder and source view to a new
 * binding, which does every view lookup in its constructor and is returned as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFeedAdapter$ViewHohler_ViewBinder implements ViewBinder<MyReleaseFeedAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseFeedAdapter.ViewHohler target, Object source) {
    return new MyReleaseFeedAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
