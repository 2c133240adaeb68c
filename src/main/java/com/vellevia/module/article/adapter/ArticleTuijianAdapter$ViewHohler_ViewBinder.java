/*
 * Lets ButterKnife bind an ArticleTuijianAdapter.ViewHohler by building the matching ViewBinding,
 * which looks up the holder's views during construction.
 */
package com.vellevia.module.article.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleTuijianAdapter$ViewHohler_ViewBinder implements ViewBinder<ArticleTuijianAdapter.ViewHohler> {
  @Override public Unbinder bind(Finder finder, ArticleTuijianAdapter.ViewHohler target, Object source) {
    return new ArticleTuijianAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
