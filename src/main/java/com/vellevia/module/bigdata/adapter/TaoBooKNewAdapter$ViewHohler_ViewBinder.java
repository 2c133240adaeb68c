/*
 * Connects ButterKnife to TaoBooKNewAdapter.ViewHohler: bind wraps the holder, the Finder and the
 * source in a binding that fills and later clears its view fields.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaoBooKNewAdapter$ViewHohler_ViewBinder implements ViewBinder<TaoBooKNewAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, TaoBooKNewAdapter.ViewHohler target, Object source) {
    return new TaoBooKNewAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
