/*
 * Gives ButterKnife a new RelatedBookAdapter$ViewHohler_ViewBinding, which fills the holder's
 * views from source when it is constructed.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelatedBookAdapter$ViewHohler_ViewBinder implements ViewBinder<RelatedBookAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, RelatedBookAdapter.ViewHohler target, Object source) {
    return new RelatedBookAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
