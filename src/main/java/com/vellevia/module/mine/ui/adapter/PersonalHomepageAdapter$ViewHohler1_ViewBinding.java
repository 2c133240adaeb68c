/*
 * Connects a ViewHohler1, the holder for column-article rows, to five views of its layout. The
 * constructor keeps the target and assigns each field the view found by id in source, and unbind
 * nulls those fields and the target again.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PersonalHomepageAdapter$ViewHohler1_ViewBinding<T extends PersonalHomepageAdapter.ViewHohler1> implements Unbinder {
  protected T target;

  public PersonalHomepageAdapter$ViewHohler1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imArtcile = finder.findRequiredViewAsType(source, R.id.im_artcile, "field 'imArtcile'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = finder.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvP = finder.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.imArtcile = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvP = null;

    this.target = null;
  }
}
