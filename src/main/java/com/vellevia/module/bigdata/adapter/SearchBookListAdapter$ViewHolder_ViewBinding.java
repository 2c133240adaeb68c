/*
 * Fills the nine view fields of a SearchBookListAdapter.ViewHolder from its item view, and clears
 * them again on unbind. The constructor resolves each field once by resource id. unbind nulls the
 * same fields and then drops the target, so each binding can be cleared only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class SearchBookListAdapter$ViewHolder_ViewBinding<T extends SearchBookListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchBookListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if its view is not the
    // given class. The quoted field name is used only in that error message. The adapter's onBind
    // reads every one of these fields, so each id must exist in item_book_list_dan.
    target.tv_book_name = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tv_category = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_score = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvCancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails this check, because the last line of the first call set target
    // to null.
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
