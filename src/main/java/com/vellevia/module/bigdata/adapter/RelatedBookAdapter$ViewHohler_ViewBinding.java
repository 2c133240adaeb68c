/*
 * Connects RelatedBookAdapter.ViewHohler to item views for ButterKnife. The constructor looks up
 * five required views by id in source and stores them in the holder, failing if one is missing or
 * of another type. unbind nulls them and the target, so a second call throws.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class RelatedBookAdapter$ViewHohler_ViewBinding<T extends RelatedBookAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public RelatedBookAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    // The lookup uses com.widget.RatingBar, so the view with id rbr in the layout must be that
    // widget for the type check to pass.
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvPf = finder.findRequiredViewAsType(source, R.id.tv_pf, "field 'tvPf'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.imCover = null;
    target.rbr = null;
    target.tvPf = null;
    target.imCollect = null;

    this.target = null;
  }
}
