/*
 * Looks up ten required child views of a ViewHohler's row and stores them in the holder's fields,
 * then clears those same fields on unbind. All lookups happen eagerly in the constructor, so a
 * missing or wrongly typed view fails when the row is bound rather than later in onBind. unbind
 * works once per binding.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class ThemeRecommendAdapter$ViewHohler_ViewBinding<T extends ThemeRecommendAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public ThemeRecommendAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call takes the view id plus a field description, which ButterKnife puts in its error
    // when the view is absent or of another type.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLabel1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.rbr = null;
    target.tvNumber = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvDesc = null;
    target.imCollect = null;

    // Dropping the reference marks this binding as spent and stops it holding on to the holder.
    this.target = null;
  }
}
