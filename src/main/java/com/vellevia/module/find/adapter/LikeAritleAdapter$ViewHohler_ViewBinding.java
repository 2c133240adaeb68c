/*
 * Fills the six view fields of a LikeAritleAdapter.ViewHohler from its item view and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted field
 * name when an id is missing or the view has another type, so the item view must contain all six
 * ids.
 */
package com.vellevia.module.find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class LikeAritleAdapter$ViewHohler_ViewBinding<T extends LikeAritleAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public LikeAritleAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvP = finder.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, target is null, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvP = null;

    this.target = null;
  }
}
