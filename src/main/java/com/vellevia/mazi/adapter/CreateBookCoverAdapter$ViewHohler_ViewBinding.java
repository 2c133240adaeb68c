/*
 * Sets the holder's two cover image fields from the item layout at construction and nulls them on
 * unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class CreateBookCoverAdapter$ViewHohler_ViewBinding<T extends CreateBookCoverAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public CreateBookCoverAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required and typed, so a layout that lacks either id or uses another widget
    // class fails here.
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.imCover2 = finder.findRequiredViewAsType(source, R.id.im_cover2, "field 'imCover2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCover = null;
    target.imCover2 = null;

    this.target = null;
  }
}
