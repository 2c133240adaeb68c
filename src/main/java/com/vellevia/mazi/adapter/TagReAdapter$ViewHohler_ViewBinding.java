/*
 * Looks up a TagReAdapter.ViewHohler's delete icon and container when constructed, and nulls both
 * in unbind. A second unbind throws because the target is already cleared.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TagReAdapter$ViewHohler_ViewBinding<T extends TagReAdapter.ViewHohler>
    implements Unbinder {
  protected T target;

  public TagReAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The tag text view is not bound here; the holder finds it itself right after binding.
    target.imDel = finder.findRequiredViewAsType(source, R.id.img_del, "field 'imDel'", ImageView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imDel = null;
    target.container = null;

    this.target = null;
  }
}
