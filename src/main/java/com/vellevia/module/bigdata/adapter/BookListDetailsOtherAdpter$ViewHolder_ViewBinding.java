/*
 * Fills the book-detail ViewHolder's thirteen view fields from a layout source and clears them
 * again on unbind. The constructor resolves each view by resource id and expected class. unbind
 * nulls the same fields and then drops its holder reference, so each binding can be unbound only
 * once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.CollapsedTextView;
import com.widget.RatingBar;

public class BookListDetailsOtherAdpter$ViewHolder_ViewBinding<T extends BookListDetailsOtherAdpter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  public BookListDetailsOtherAdpter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class, and the
    // quoted field name is used in that error message.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    // The layout must provide a CollapsedTextView here, not a plain TextView.
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", CollapsedTextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llZan = finder.findRequiredViewAsType(source, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    target.imZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'imZan'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.tvNumber = null;
    target.rbr = null;
    target.imCover = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvAdd = null;
    target.llZan = null;
    target.imZan = null;

    // Dropping the holder lets it and its views be collected even if this binding object is still
    // referenced.
    this.target = null;
  }
}
