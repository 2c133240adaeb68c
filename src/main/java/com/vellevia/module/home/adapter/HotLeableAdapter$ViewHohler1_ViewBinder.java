/*
 * ButterKnife binder for the repost row holder: bind only constructs a ViewHohler1 binding, which
 * looks up and assigns all of that holder's view fields at once.
 */
package com.vellevia.module.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotLeableAdapter$ViewHohler1_ViewBinder implements ViewBinder<HotLeableAdapter.ViewHohler1> {
  @Override
  public Unbinder bind(Finder finder, HotLeableAdapter.ViewHohler1 target, Object source) {
    return new HotLeableAdapter$ViewHohler1_ViewBinding<>(target, finder, source);
  }
}
