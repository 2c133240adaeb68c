/*
 * Creates the Unbinder for a BookStacksAadpter.ViewHohler by passing the finder, holder and source
 * to its ViewBinding, which fills the holder's view fields.
 */
package com.vellevia.module.bigdata.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookStacksAadpter$ViewHohler_ViewBinder implements ViewBinder<BookStacksAadpter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, BookStacksAadpter.ViewHohler target, Object source) {
    return new BookStacksAadpter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
