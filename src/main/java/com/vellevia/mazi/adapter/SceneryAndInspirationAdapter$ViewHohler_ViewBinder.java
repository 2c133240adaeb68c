/*
 * Creates the view binding for a scenery-and-inspiration row holder, passing the finder, holder
 * and source view to the binding constructor.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneryAndInspirationAdapter$ViewHohler_ViewBinder implements ViewBinder<SceneryAndInspirationAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, SceneryAndInspirationAdapter.ViewHohler target, Object source) {
    return new SceneryAndInspirationAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
