/*
 * Creates ButterKnife bindings for MyAttentionAdapter.ViewHohler by handing target, finder and
 * source to MyAttentionAdapter$ViewHohler_ViewBinding, whose constructor does every lookup.
 */
package com.vellevia.module.find.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAttentionAdapter$ViewHohler_ViewBinder implements ViewBinder<MyAttentionAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, MyAttentionAdapter.ViewHohler target, Object source) {
    return new MyAttentionAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
