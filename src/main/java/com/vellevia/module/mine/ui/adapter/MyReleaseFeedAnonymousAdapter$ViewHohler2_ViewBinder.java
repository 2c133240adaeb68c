/*
 * Links MyReleaseFeedAnonymousAdapter.ViewHohler2 to its binding: bind builds a
 * MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinding, which fills the views of the row without
 * image views, and returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinder implements ViewBinder<MyReleaseFeedAnonymousAdapter.ViewHohler2> {
  @Override public Unbinder bind(Finder finder, MyReleaseFeedAnonymousAdapter.ViewHohler2 target, Object source) {
    return new MyReleaseFeedAnonymousAdapter$ViewHohler2_ViewBinding<>(target, finder, source);
  }
}
