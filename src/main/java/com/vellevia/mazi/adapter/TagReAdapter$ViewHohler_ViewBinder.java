/*
 * Binder for TagReAdapter.ViewHohler: bind passes target, finder and source to a new ViewBinding,
 * which looks up the views at once.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TagReAdapter$ViewHohler_ViewBinder implements ViewBinder<TagReAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, TagReAdapter.ViewHohler target, Object source) {
    return new TagReAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
