/*
 * Passes a created-book-list row holder and its view source to a new binding, which fills the
 * holder's seven views and returns an Unbinder that clears them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCreateBookListAdapter$ViewHohler_ViewBinder implements ViewBinder<MyCreateBookListAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyCreateBookListAdapter.ViewHohler target, Object source) {
    return new MyCreateBookListAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
