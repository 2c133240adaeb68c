/*
 * Lets ButterKnife bind an ArtileViewHolder: each bind call builds a new
 * ArtileViewHolder_ViewBinding from source.
 */
package com.vellevia.module.home.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtileViewHolder_ViewBinder implements ViewBinder<ArtileViewHolder> {
  @Override public Unbinder bind(Finder finder, ArtileViewHolder target, Object source) {
    return new ArtileViewHolder_ViewBinding<>(target, finder, source);
  }
}
