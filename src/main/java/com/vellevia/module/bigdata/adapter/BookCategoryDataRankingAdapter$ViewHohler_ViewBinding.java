/*
 * Fills the eight view fields of a ViewHohler when constructed and clears them again on unbind, so
 * the holder keeps no view references afterward. Each lookup is a required one, so a row layout
 * lacking any of these ids fails while binding instead of leaving a field null for onBind to trip
 * over later.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class BookCategoryDataRankingAdapter$ViewHohler_ViewBinding<T extends BookCategoryDataRankingAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookCategoryDataRankingAdapter$ViewHohler_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCreditCount = finder.findRequiredViewAsType(source, R.id.tv_credit_count, "field 'tvCreditCount'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRank = null;
    target.tvBookName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.tvCreditCount = null;
    target.llLayout = null;
    target.rbr = null;
    target.tvNumber = null;

    // Dropping the target last is what marks this binding as cleared for the check above.
    this.target = null;
  }
}
