/*
 * Factory that ButterKnife calls to bind an AnonymousDetalisPersenter; bind passes the target,
 * finder and source to a new AnonymousDetalisPersenter_ViewBinding and returns it as the Unbinder.
 */
package com.vellevia.module.home.mvp.presenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnonymousDetalisPersenter_ViewBinder implements ViewBinder<AnonymousDetalisPersenter> {
  @Override
  public Unbinder bind(Finder finder, AnonymousDetalisPersenter target,
      Object source) {
    return new AnonymousDetalisPersenter_ViewBinding<>(target, finder, source);
  }
}
