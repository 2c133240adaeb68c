/*
 * ButterKnife binder that returns a NetworkNovelPersenter_ViewBinding built from the target, the
 * finder and the source view.
 */
package com.vellevia.module.bigdata.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkNovelPersenter_ViewBinder implements ViewBinder<NetworkNovelPersenter> {
  @Override public Unbinder bind(Finder finder, NetworkNovelPersenter target, Object source) {
    return new NetworkNovelPersenter_ViewBinding(target, finder, source);
  }
}
