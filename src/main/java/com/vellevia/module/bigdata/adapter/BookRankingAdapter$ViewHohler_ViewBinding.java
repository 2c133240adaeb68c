/*
 * Looks up each view a BookRankingAdapter.ViewHohler needs in the source by resource ID, casts it
 * to the field's type and stores it on the holder. unbind later clears those same fields. The
 * constructor must run first, and unbind works only once, because the held target is what marks
 * the bindings as still live.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class BookRankingAdapter$ViewHohler_ViewBinding<T extends BookRankingAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so the source must contain each ID. The quoted string names the
   * field in the error raised when a view is missing or has the wrong type.
   */
  public BookRankingAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.imTrend = finder.findRequiredViewAsType(source, R.id.im_trend, "field 'imTrend'", ImageView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvFirst = finder.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The two divider views are stored as plain View, so no cast is applied to them.
    target.vDiver1 = finder.findRequiredView(source, R.id.v_diver1, "field 'vDiver1'");
    target.vDiver2 = finder.findRequiredView(source, R.id.v_diver2, "field 'vDiver2'");
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_list = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.tvRanks = finder.findRequiredViewAsType(source, R.id.tv_ranks, "field 'tvRanks'", TextView.class);
    target.tvBookNames = finder.findRequiredViewAsType(source, R.id.tv_book_names, "field 'tvBookNames'", TextView.class);
    target.tvAuthorNames = finder.findRequiredViewAsType(source, R.id.tv_author_names, "field 'tvAuthorNames'", TextView.class);
    target.tvCategorys = finder.findRequiredViewAsType(source, R.id.tv_categorys, "field 'tvCategorys'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCotext = finder.findRequiredViewAsType(source, R.id.tv_cotext, "field 'tvCotext'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to its views.
    target.imCover = null;
    target.imTrend = null;
    target.tvRank = null;
    target.tvFirst = null;
    target.tvBookName = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.vDiver1 = null;
    target.vDiver2 = null;
    target.ll_top = null;
    target.ll_list = null;
    target.tvRanks = null;
    target.tvBookNames = null;
    target.tvAuthorNames = null;
    target.tvCategorys = null;
    target.rbr = null;
    target.tvNumber = null;
    target.tvCotext = null;
    target.llLayout = null;

    // Dropping the target reference is what makes any later unbind call fail.
    this.target = null;
  }
}
