/*
 * Links MyReleaseFeedAnonymousAdapter.ViewHohler to its binding: bind builds a
 * MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinding, which fills the views of the row with
 * images, and returns it as the Unbinder.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinder implements ViewBinder<MyReleaseFeedAnonymousAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, MyReleaseFeedAnonymousAdapter.ViewHohler target, Object source) {
    return new MyReleaseFeedAnonymousAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
