/*
 * Looks up a ViewHohler3's title, nested list and change-row views in the source by id, each cast
 * to its declared type, and stores them on the holder. It keeps the holder until unbind nulls
 * those fields and drops it.
 */
package com.vellevia.module.bigdata.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookCityAdapter$ViewHohler3_ViewBinding<T extends BookCityAdapter.ViewHohler3> implements Unbinder {
  protected T target;

  public BookCityAdapter$ViewHohler3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMenuTitle = finder.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.llChange = finder.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target means unbind already ran, so repeating it throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMenuTitle = null;
    target.recyclerView = null;
    target.llChange = null;

    this.target = null;
  }
}
