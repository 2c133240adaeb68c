/*
 * Wires im, tv and llMazi of a PopAdapter.ViewHohler to their row views and nulls them again on
 * unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class PopAdapter$ViewHohler_ViewBinding<T extends PopAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is absent from the row or the view is not the expected class.
   */
  public PopAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.im = finder.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llMazi = finder.findRequiredViewAsType(source, R.id.ll_mazi, "field 'llMazi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im = null;
    target.tv = null;
    target.llMazi = null;

    this.target = null;
  }
}
