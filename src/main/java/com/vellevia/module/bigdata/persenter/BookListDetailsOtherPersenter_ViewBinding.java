/*
 * Resolves each annotated view id of the presenter into its field, and clears those fields on
 * unbind. The constructor finds all twelve views in source and casts each to its declared type,
 * and findRequiredViewAsType fails when an id is absent.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class BookListDetailsOtherPersenter_ViewBinding<T extends BookListDetailsOtherPersenter> implements Unbinder {
  protected T target;

  public BookListDetailsOtherPersenter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes the field name, so a missing or wrongly typed view reports which field
    // failed.
    target.image1 = finder.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = finder.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = finder.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.recyclerListLeable = finder.findRequiredViewAsType(source, R.id.recycler_list_leable, "field 'recyclerListLeable'", RecyclerView.class);
    target.tvBookName = finder.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPlun = finder.findRequiredViewAsType(source, R.id.tv_plun, "field 'tvPlun'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBooks = finder.findRequiredViewAsType(source, R.id.tv_books, "field 'tvBooks'", TextView.class);
    target.tvColl = finder.findRequiredViewAsType(source, R.id.tv_coll, "field 'tvColl'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the presenter no longer references the views.
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.recyclerListLeable = null;
    target.tvBookName = null;
    target.tvDesc = null;
    target.tvPlun = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvBooks = null;
    target.tvColl = null;
    target.circleImageView = null;

    this.target = null;
  }
}
