/*
 * Looks up each of the seven row views of a recycle-bin holder by resource id, stores them in the
 * holder's fields, and later clears them again. The constructor does every lookup at once. unbind
 * must come after it, and at most once, because it nulls the stored holder reference.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class RecycleBinAdapter$ViewHohler_ViewBinding<T extends RecycleBinAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from the source view or the view is not of the given
   * class, so the row layout must contain all seven ids.
   */
  public RecycleBinAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeMenuLayout.class);
    target.tv_back = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_delete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.llLayout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_time = null;
    target.tv_number = null;
    target.swipeLayout = null;
    target.tv_back = null;
    target.tv_delete = null;
    target.llLayout = null;

    this.target = null;
  }
}
