/*
 * Finds the move button, cover image, book name and author views of a book-sort row by resource id
 * and stores them in the holder. Unbind nulls all four fields and drops the target, so it works
 * only once per binding.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MyBookListSortAdapter$ViewHohler_ViewBinding<T extends MyBookListSortAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyBookListSortAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent from the row or names a view of
    // another type.
    target.im_move = finder.findRequiredViewAsType(source, R.id.im_move, "field 'im_move'", ImageView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag. After the first unbind it is null, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im_move = null;
    target.imCover = null;
    target.tvBookName = null;
    target.tvName = null;

    this.target = null;
  }
}
