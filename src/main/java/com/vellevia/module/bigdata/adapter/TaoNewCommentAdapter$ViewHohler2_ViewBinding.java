/*
 * Wires the two tab labels of the header-row holder: the constructor looks each id up in the
 * source and stores the view on the holder, and unbind later nulls both fields and the target.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class TaoNewCommentAdapter$ViewHohler2_ViewBinding<T extends TaoNewCommentAdapter.ViewHohler2>
    implements Unbinder {
  protected T target;

  public TaoNewCommentAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvEssence = finder.findRequiredViewAsType(source, R.id.tv_essence, "field 'tvEssence'", TextView.class);
    target.tvNewest = finder.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEssence = null;
    target.tvNewest = null;

    this.target = null;
  }
}
