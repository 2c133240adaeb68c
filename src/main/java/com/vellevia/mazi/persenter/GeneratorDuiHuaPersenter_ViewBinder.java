/*
 * Lets ButterKnife bind a GeneratorDuiHuaPersenter by returning a new
 * GeneratorDuiHuaPersenter_ViewBinding built from the target, finder and source.
 */
package com.vellevia.mazi.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneratorDuiHuaPersenter_ViewBinder implements ViewBinder<GeneratorDuiHuaPersenter> {
  @Override public Unbinder bind(Finder finder, GeneratorDuiHuaPersenter target, Object source) {
    return new GeneratorDuiHuaPersenter_ViewBinding<>(target, finder, source);
  }
}
