/*
 * Supplies the binding for the generator detail presenter by building a new
 * GeneratoretailsMorePersenter_ViewBinding over the given target, finder and source.
 */
package com.vellevia.mazi.persenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

final public class GeneratoretailsMorePersenter_ViewBinder implements ViewBinder<GeneratoretailsMorePersenter> {
  @Override public Unbinder bind(Finder finder, GeneratoretailsMorePersenter target, Object source) {
    return new GeneratoretailsMorePersenter_ViewBinding<>(target, finder, source);
  }
}
