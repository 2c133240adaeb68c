/*
 * Fills the five fields of a BooksQianyueViewHolder from the row view by resource id, then nulls
 * them in unbind. All binding happens in the constructor, and unbind may run only once, since it
 * leaves target null.
 */
package com.vellevia.module.home.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BooksQianyueViewHolder_ViewBinding<T extends BooksQianyueViewHolder> implements Unbinder {
  protected T target;

  public BooksQianyueViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view is not the declared class; the
    // quoted text names the field, for example 'tv_book_name', in that error.
    target.tv_book_name = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tv_category = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_book_name = null;
    target.tvAuthor = null;
    target.tv_category = null;
    target.tvAdd = null;
    target.imCover = null;

    this.target = null;
  }
}
