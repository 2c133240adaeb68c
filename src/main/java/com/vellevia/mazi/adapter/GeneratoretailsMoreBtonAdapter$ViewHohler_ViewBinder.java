/*
 * Supplies Butter Knife's binder for GeneratoretailsMoreBtonAdapter.ViewHohler: bind builds the
 * ViewBinding that looks up the holder's description, content and copy views in source.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneratoretailsMoreBtonAdapter$ViewHohler_ViewBinder implements ViewBinder<GeneratoretailsMoreBtonAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, GeneratoretailsMoreBtonAdapter.ViewHohler target, Object source) {
    return new GeneratoretailsMoreBtonAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
