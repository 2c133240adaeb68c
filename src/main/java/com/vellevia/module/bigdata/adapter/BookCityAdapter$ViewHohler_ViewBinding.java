/*
 * Fills a ViewHohler's eight views by looking each one up in the source by id and casting it to
 * its declared type: title, grid, cover image, name, info text, more row, change row and header
 * row. It keeps the holder so that unbind can null every one of them and then drop the holder.
 */
package com.vellevia.module.bigdata.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookCityAdapter$ViewHohler_ViewBinding<T extends BookCityAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookCityAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted string
    // names the field in that failure.
    target.tvMenuTitle = finder.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llBook = finder.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.llChange = finder.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.llHead = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran, so a repeat call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMenuTitle = null;
    target.recyclerView = null;
    target.imCover = null;
    target.tvName = null;
    target.tvInfo = null;
    target.llBook = null;
    target.llChange = null;
    target.llHead = null;

    this.target = null;
  }
}
