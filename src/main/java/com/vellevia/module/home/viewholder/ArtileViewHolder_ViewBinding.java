/*
 * Fills and later clears the seven view fields of an ArtileViewHolder. The constructor looks up
 * each view by id in source and keeps the holder in target. unbind nulls every field and then
 * target, so it can succeed only once per binding.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class ArtileViewHolder_ViewBinding<T extends ArtileViewHolder> implements Unbinder {
  protected T target;

  public ArtileViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is absent or the view
    // has another type; the quoted field name only appears in that error.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvP = finder.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.imData = finder.findRequiredViewAsType(source, R.id.im_data, "field 'imData'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvP = null;
    target.imData = null;

    this.target = null;
  }
}
