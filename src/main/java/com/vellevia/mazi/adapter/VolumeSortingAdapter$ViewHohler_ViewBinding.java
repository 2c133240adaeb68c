/*
 * Binds a VolumeSortingAdapter.ViewHohler's title text view and move handle from the source, and
 * unbind nulls both fields and the target so the views are no longer referenced here.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class VolumeSortingAdapter$ViewHohler_ViewBinding<T extends VolumeSortingAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public VolumeSortingAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvVolume = finder.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.im_move = finder.findRequiredViewAsType(source, R.id.im_move, "field 'im_move'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVolume = null;
    target.im_move = null;

    this.target = null;
  }
}
