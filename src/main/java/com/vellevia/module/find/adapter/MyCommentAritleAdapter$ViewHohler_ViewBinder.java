/*
 * Creates the binding for a MyCommentAritleAdapter row holder: bind puts target, finder and source
 * into a new ViewBinding and returns it as the Unbinder.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCommentAritleAdapter$ViewHohler_ViewBinder implements ViewBinder<MyCommentAritleAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyCommentAritleAdapter.ViewHohler target, Object source) {
    return new MyCommentAritleAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
