/*
 * Fills the book-group row holder's five view fields (name, description and three cover images)
 * from a layout source and clears them on unbind. The holder reference is dropped afterwards, so
 * each binding can be unbound only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookOrderListAdapter$ViewHohler_ViewBinding<T extends BookOrderListAdapter.ViewHohler> implements Unbinder {
  /**
   * Holder being bound; it is null after unbind.
   */
  protected T target;

  public BookOrderListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not the given class, and the quoted
    // field name is used in the error.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The three cover slots are bound in order to image1, image2 and image3.
    target.image1 = finder.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = finder.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = finder.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvDesc = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;

    this.target = null;
  }
}
