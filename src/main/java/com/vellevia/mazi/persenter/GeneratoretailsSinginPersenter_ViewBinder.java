/*
 * ButterKnife entry point for the presenter: bind passes target, finder and source to a new
 * GeneratoretailsSinginPersenter_ViewBinding, which does the lookup.
 */
package com.vellevia.mazi.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneratoretailsSinginPersenter_ViewBinder
    implements ViewBinder<GeneratoretailsSinginPersenter> {
  @Override
  public Unbinder bind(Finder finder, GeneratoretailsSinginPersenter target, Object source) {
    return new GeneratoretailsSinginPersenter_ViewBinding<>(target, finder, source);
  }
}
