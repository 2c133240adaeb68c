/*
 * Assigns the nine view fields of a BooksSearchViewHolder by resource id in the constructor and
 * sets them back to null in unbind, which may run only once.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

/**
 * Generic so a subclass of the holder can reuse this binding; the fields it writes are public or
 * package-private in this same package.
 */
public class BooksSearchViewHolder_ViewBinding<T extends BooksSearchViewHolder> implements Unbinder {
  protected T target;

  public BooksSearchViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_book_name = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tv_category = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The class checked here is android.widget.RatingBar, matching the holder's import, so the
    // view at R.id.rbr must be that widget or a subclass.
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws before touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_book_name = null;
    target.tvAuthor = null;
    target.tv_category = null;
    target.tv_score = null;
    target.tv_number = null;
    target.rbr = null;
    target.imCover = null;
    target.tvAdd = null;
    target.tvCancel = null;

    this.target = null;
  }
}
