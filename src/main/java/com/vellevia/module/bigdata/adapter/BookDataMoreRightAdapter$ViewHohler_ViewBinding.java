/*
 * Looks up the nineteen TextViews of one statistics row and stores them in the holder's fields,
 * then clears them again on unbind. The constructor does every lookup at once, so the binding is
 * complete as soon as it exists. unbind can run only once; after that the binding holds nothing.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookDataMoreRightAdapter$ViewHohler_ViewBinding<T extends BookDataMoreRightAdapter.ViewHohler> implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public BookDataMoreRightAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view is not a TextView,
    // ButterKnife throws, and the quoted field name appears in its message, so the layout ids must
    // match these exactly.
    target.item0 = finder.findRequiredViewAsType(source, R.id.item0, "field 'item0'", TextView.class);
    target.item1 = finder.findRequiredViewAsType(source, R.id.item1, "field 'item1'", TextView.class);
    target.item2 = finder.findRequiredViewAsType(source, R.id.item2, "field 'item2'", TextView.class);
    target.item3 = finder.findRequiredViewAsType(source, R.id.item3, "field 'item3'", TextView.class);
    target.item4 = finder.findRequiredViewAsType(source, R.id.item4, "field 'item4'", TextView.class);
    // A field with index n gets the id with the same index, so tv_day0 feeds tvDay0; the adapter
    // decides which data each one shows.
    target.tvDay0 = finder.findRequiredViewAsType(source, R.id.tv_day0, "field 'tvDay0'", TextView.class);
    target.tvDay1 = finder.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = finder.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = finder.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = finder.findRequiredViewAsType(source, R.id.tv_day4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = finder.findRequiredViewAsType(source, R.id.tv_day5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = finder.findRequiredViewAsType(source, R.id.tv_day6, "field 'tvDay6'", TextView.class);
    target.tvTrend0 = finder.findRequiredViewAsType(source, R.id.tv_trend0, "field 'tvTrend0'", TextView.class);
    target.tvTrend1 = finder.findRequiredViewAsType(source, R.id.tv_trend1, "field 'tvTrend1'", TextView.class);
    target.tvTrend2 = finder.findRequiredViewAsType(source, R.id.tv_trend2, "field 'tvTrend2'", TextView.class);
    target.tvTrend3 = finder.findRequiredViewAsType(source, R.id.tv_trend3, "field 'tvTrend3'", TextView.class);
    target.tvTrend4 = finder.findRequiredViewAsType(source, R.id.tv_trend4, "field 'tvTrend4'", TextView.class);
    target.tvTrend5 = finder.findRequiredViewAsType(source, R.id.tv_trend5, "field 'tvTrend5'", TextView.class);
    target.tvTrend6 = finder.findRequiredViewAsType(source, R.id.tv_trend6, "field 'tvTrend6'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the row views.
    target.item0 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.tvDay0 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvTrend0 = null;
    target.tvTrend1 = null;
    target.tvTrend2 = null;
    target.tvTrend3 = null;
    target.tvTrend4 = null;
    target.tvTrend5 = null;
    target.tvTrend6 = null;

    this.target = null;
  }
}
