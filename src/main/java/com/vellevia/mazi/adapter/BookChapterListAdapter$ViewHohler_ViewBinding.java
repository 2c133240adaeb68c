/*
 * Looks up the chapter row's title, status, word count and edit views and stores them on the
 * holder; unbind sets them back to null and drops the holder.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookChapterListAdapter$ViewHohler_ViewBinding<T extends BookChapterListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public BookChapterListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source
  ) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imStatus = finder.findRequiredViewAsType(source, R.id.im_status, "field 'imStatus'", ImageView.class);
    target.tvWords = finder.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.imEdit = finder.findRequiredViewAsType(source, R.id.im_edit, "field 'imEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.imStatus = null;
    target.tvWords = null;
    target.imEdit = null;

    this.target = null;
  }
}
