/*
 * Passes a book-sort row holder and its view source to a new binding, which fills the holder's
 * views and returns an Unbinder that clears them.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBookListSortAdapter$ViewHohler_ViewBinder implements ViewBinder<MyBookListSortAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyBookListSortAdapter.ViewHohler target, Object source) {
    return new MyBookListSortAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
