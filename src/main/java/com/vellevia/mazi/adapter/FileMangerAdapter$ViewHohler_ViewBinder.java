/*
 * Gives Butter Knife the factory for FileMangerAdapter.ViewHohler: bind returns a ViewBinding that
 * fills the holder's views from source.
 */
package com.vellevia.mazi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FileMangerAdapter$ViewHohler_ViewBinder implements ViewBinder<FileMangerAdapter.ViewHohler> {
  @Override
  public Unbinder bind(Finder finder, FileMangerAdapter.ViewHohler target, Object source) {
    return new FileMangerAdapter$ViewHohler_ViewBinding<>(target, finder, source);
  }
}
