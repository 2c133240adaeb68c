/*
 * Fills the holder's title and content TextViews from the layout at construction and clears them
 * on unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class DaGangXFAdapter$ViewHohler_ViewBinding<T extends DaGangXFAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public DaGangXFAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required, typed lookups: a missing id or a view that is not a TextView fails here rather
    // than later in onBind.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
