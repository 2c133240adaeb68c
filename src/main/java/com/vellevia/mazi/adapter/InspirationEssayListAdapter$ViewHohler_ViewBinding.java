/*
 * Assigns the title, layout and accent view of an InspirationEssayListAdapter.ViewHohler from
 * source by id. It keeps the holder so that unbind can clear those fields, and unbinding twice
 * throws.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class InspirationEssayListAdapter$ViewHohler_ViewBinding<T extends InspirationEssayListAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public InspirationEssayListAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_layout = finder.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // vi is looked up as a plain View, so the only check applied is that the view is present.
    target.vi = finder.findRequiredView(source, R.id.vi, "field 'vi'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.ll_layout = null;
    target.vi = null;

    this.target = null;
  }
}
