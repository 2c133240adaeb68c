/*
 * Sets and clears the five view fields of a BookListAdapter.ViewHohler3. The constructor finds
 * each id in the source through the Finder, as a required view of the field's type. unbind nulls
 * the same five fields and then the target, so a second unbind throws IllegalStateException.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookListAdapter$ViewHohler3_ViewBinding<T extends BookListAdapter.ViewHohler3> implements Unbinder {
  protected T target;

  public BookListAdapter$ViewHohler3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // tvCollectWord on ViewHohler3 is not set here; the holder's own constructor looks it up by
    // id.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.imCollect = finder.findRequiredViewAsType(source, R.id.im_collect, "field 'imCollect'", ImageView.class);
    target.im_cover = finder.findRequiredViewAsType(source, R.id.im_cover, "field 'im_cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvSubTitle = null;
    target.imCollect = null;
    target.im_cover = null;

    this.target = null;
  }
}
