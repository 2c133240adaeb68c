/*
 * Finds the title, description, time and visit text views, plus three cover image views, of a
 * created-book-list row by resource id and assigns them to the holder. Unbind nulls all seven
 * fields and releases the target.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class MyCreateBookListAdapter$ViewHohler_ViewBinding<T extends MyCreateBookListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public MyCreateBookListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw at bind time when an id is absent from the row or names a view of
    // another type.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVisit = finder.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    // These three image views are the cover slots that the adapter later passes to the cover
    // helper.
    target.image1 = finder.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = finder.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = finder.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings are already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvVisit = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    this.target = null;
  }
}
