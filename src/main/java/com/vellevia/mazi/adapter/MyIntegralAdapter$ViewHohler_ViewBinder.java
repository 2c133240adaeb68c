/*
 * Hands a ranking row holder to the view-binding class below, which looks up its eight views and
 * returns the Unbinder that clears them.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyIntegralAdapter$ViewHohler_ViewBinder implements ViewBinder<MyIntegralAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyIntegralAdapter.ViewHohler target, Object source) {
    return new MyIntegralAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
