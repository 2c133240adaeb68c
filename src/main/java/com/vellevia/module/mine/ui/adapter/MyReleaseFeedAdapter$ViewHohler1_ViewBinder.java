/*
 * Lets ButterKnife bind a ViewHohler1 row: bind hands the holder, finder and source view to a new
 * binding, which does every view lookup in its constructor and is returned as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFeedAdapter$ViewHohler1_ViewBinder implements ViewBinder<MyReleaseFeedAdapter.ViewHohler1> {
  @Override
  public Unbinder bind(Finder finder, MyReleaseFeedAdapter.ViewHohler1 target, Object source) {
    return new MyReleaseFeedAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
