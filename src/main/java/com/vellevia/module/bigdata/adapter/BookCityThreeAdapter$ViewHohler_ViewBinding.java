/*
 * Finds the cover image and the two text views of one book row by resource id and stores them in
 * the holder's fields. unbind later sets those fields back to null and drops the target, and it
 * can do this only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookCityThreeAdapter$ViewHohler_ViewBinding<T extends BookCityThreeAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookCityThreeAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, so a layout without these three views fails at bind time rather than in onBind.
    target.imCover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'imCover'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imCover = null;
    target.tvName = null;
    target.tvInfo = null;

    this.target = null;
  }
}
