/*
 * Looks up the app list row's icon, name and check views in the source and stores them on the
 * holder; unbind sets those fields back to null and drops the holder.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class AppListAdapter$ViewHohler_ViewBinding<T extends AppListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public AppListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.imIcon = finder.findRequiredViewAsType(source, R.id.im_icon, "field 'imIcon'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.check = finder.findRequiredViewAsType(source, R.id.im_check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imIcon = null;
    target.tvName = null;
    target.check = null;

    this.target = null;
  }
}
