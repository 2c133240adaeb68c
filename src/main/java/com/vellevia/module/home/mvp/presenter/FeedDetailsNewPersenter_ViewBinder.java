/*
 * Implements the ButterKnife ViewBinder for FeedDetailsNewPersenter by creating a
 * FeedDetailsNewPersenter_ViewBinding from the target, finder and source.
 */
package com.vellevia.module.home.mvp.presenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedDetailsNewPersenter_ViewBinder implements ViewBinder<FeedDetailsNewPersenter> {
  @Override
  public Unbinder bind(Finder finder, FeedDetailsNewPersenter target, Object source) {
    return new FeedDetailsNewPersenter_ViewBinding<>(target, finder, source);
  }
}
