/*
 * Looks up ten views of one BookCategoryAdapter row: seven TextViews, two ImageViews and one
 * com.widget.RatingBar. It assigns them to the holder's fields, and unbind sets the same ten
 * fields back to null.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class BookCategoryAdapter$ViewHohler_ViewBinding<T extends BookCategoryAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookCategoryAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type. The
    // quoted text names the field in that error.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The view under rbr must be a com.widget.RatingBar for this typed lookup to succeed.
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
    // Calling unbind a second time throws, because the first call sets target to null at the end.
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

    // Cleared after the fields, so the null check above catches a repeated call.
    this.target = null;
  }
}
