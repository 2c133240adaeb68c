/*
 * Connects a ViewHohlers title holder to its title, count and arrow views, found by id in source.
 * unbind clears those three fields and the target.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PersonalHomepageAdapter$ViewHohlers_ViewBinding<T extends PersonalHomepageAdapter.ViewHohlers> implements Unbinder {
  protected T target;

  public PersonalHomepageAdapter$ViewHohlers_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another class.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.im_jian = finder.findRequiredViewAsType(source, R.id.im_jian, "field 'im_jian'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_number = null;
    target.im_jian = null;

    this.target = null;
  }
}
