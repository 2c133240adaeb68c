/*
 * Finds the nine views of one book row in BookListDetailsAdapter, including the custom rating bar
 * and the collapsible description, and writes them into a ViewHolder. Every lookup is required, so
 * a layout without one of these ids, or with a view of another type there, fails when the holder
 * is built. unbind nulls the same fields and ends this binding's use.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.CollapsedTextView;
import com.widget.RatingBar;

public class BookListDetailsAdapter$ViewHolder_ViewBinding<T extends BookListDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BookListDetailsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CollapsedTextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imMore = finder.findRequiredViewAsType(source, R.id.im_more, "field 'imMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard stops a second unbind, which would otherwise clear a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rbr = null;
    target.imCover = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.imMore = null;

    // Clearing the reference makes any later unbind throw.
    this.target = null;
  }
}
