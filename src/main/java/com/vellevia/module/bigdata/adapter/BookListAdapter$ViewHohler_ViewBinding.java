/*
 * Fills and clears the ten view fields of a BookListAdapter.ViewHohler, which are ViewHohler2's
 * fields without llHead. The constructor fetches each id from the source through the Finder, as a
 * required view cast to the field's type. unbind nulls the ten fields and then the target, so the
 * holder stops referring to its views.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.widget.RatingBar;

public class BookListAdapter$ViewHohler_ViewBinding<T extends BookListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id makes the required lookup fail at bind time, so the item_leable1 layout this
    // holder inflates must contain every one of these ids.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
    target.tvAuthorName = finder.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rbr = finder.findRequiredViewAsType(source, R.id.rbr, "field 'rbr'", RatingBar.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLabel1 = finder.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = finder.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target doubles as the already-unbound flag, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.im_cover = null;
    target.tvAuthorName = null;
    target.tvCategory = null;
    target.rbr = null;
    target.tvNumber = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvDesc = null;
    target.imCollect = null;

    this.target = null;
  }
}
