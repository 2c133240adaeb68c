/*
 * Wires the holder's four view fields to views found by id in the source, and clears them again on
 * unbind.
 */
package com.vellevia.module.article.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class ArticleTuijianAdapter$ViewHohler_ViewBinding<T extends ArticleTuijianAdapter.ViewHohler> implements Unbinder {
  /**
   * Holder being bound; null once unbound.
   */
  protected T target;

  public ArticleTuijianAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is missing, and the string names the field for that
    // error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tvTitle = null;
    target.circleImageView = null;
    target.tvNumber = null;

    this.target = null;
  }
}
