/*
 * Fills the view fields of a SearchForBooksPersenter from a view source through ButterKnife's
 * Finder, and clears them again on unbind. The constructor looks up each of the eleven ids in turn
 * and casts the view to the field's type; if a required view is absent, the lookup fails. unbind
 * nulls every field and the stored target, so a second call throws.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class SearchForBooksPersenter_ViewBinding<T extends SearchForBooksPersenter> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  public SearchForBooksPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is absent or has
    // another type.
    target.tvNewBook = finder.findRequiredViewAsType(source, R.id.tv_new_book, "field 'tvNewBook'", TextView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlz = finder.findRequiredViewAsType(source, R.id.rl_z, "field 'rlz'", RelativeLayout.class);
    target.llNewBook = finder.findRequiredViewAsType(source, R.id.ll_new_book, "field 'llNewBook'", LinearLayout.class);
    target.llNewRank = finder.findRequiredViewAsType(source, R.id.ll_new_rank, "field 'llNewRank'", LinearLayout.class);
    target.llNewBrowse = finder.findRequiredViewAsType(source, R.id.ll_new_browse, "field 'llNewBrowse'", LinearLayout.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.recyclerNewBook = finder.findRequiredViewAsType(source, R.id.recycler_new_book, "field 'recyclerNewBook'", RecyclerView.class);
    target.recyclerNewRank = finder.findRequiredViewAsType(source, R.id.recycler_new_rank, "field 'recyclerNewRank'", RecyclerView.class);
    target.recyclerNewBrowse = finder.findRequiredViewAsType(source, R.id.recycler_new_browse, "field 'recyclerNewBrowse'", RecyclerView.class);
    target.recyclerNewTheme = finder.findRequiredViewAsType(source, R.id.recycler_new_theme, "field 'recyclerNewTheme'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewBook = null;
    target.viewPager = null;
    target.rlz = null;
    target.llNewBook = null;
    target.llNewRank = null;
    target.llNewBrowse = null;
    target.llBottom = null;
    target.recyclerNewBook = null;
    target.recyclerNewRank = null;
    target.recyclerNewBrowse = null;
    target.recyclerNewTheme = null;

    this.target = null;
  }
}
