/*
 * Butter Knife entry point for SyStemMessageAdapter.ViewHohler: bind builds the binding object
 * that fills the holder's content, image and time views.
 */
package com.vellevia.module.mine.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SyStemMessageAdapter$ViewHohler_ViewBinder implements ViewBinder<SyStemMessageAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, SyStemMessageAdapter.ViewHohler target, Object source) {
    return new SyStemMessageAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
