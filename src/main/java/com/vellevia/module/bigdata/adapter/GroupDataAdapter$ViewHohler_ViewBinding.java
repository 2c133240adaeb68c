/*
 * Looks up the two views a GroupDataAdapter.ViewHohler uses by resource ID, casts them and stores
 * them on the holder. unbind clears them and the target, so it works only once.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class GroupDataAdapter$ViewHohler_ViewBinding<T extends GroupDataAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public GroupDataAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imZhishi = finder.findRequiredViewAsType(source, R.id.im_zhishi, "field 'imZhishi'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imZhishi = null;
    target.tvName = null;

    this.target = null;
  }
}
