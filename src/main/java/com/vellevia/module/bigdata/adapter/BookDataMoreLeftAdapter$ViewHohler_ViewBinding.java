/*
 * Looks up the book-name and category text views of one row by resource id and stores them on the
 * holder. unbind clears both fields and the target, after which the binding cannot be used again.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookDataMoreLeftAdapter$ViewHohler_ViewBinding<T extends BookDataMoreLeftAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookDataMoreLeftAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBookName = null;
    target.tvCategory = null;

    this.target = null;
  }
}
