/*
 * Binds the content and title text views of a network-novel row to the holder by resource id.
 * Unbind nulls both fields and the target, so it can run once per binding.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class NetworkNovelAdapter$ViewHohler_ViewBinding<T extends NetworkNovelAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public NetworkNovelAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Each required lookup fails at bind time if the id is missing or the view is not a TextView.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvTitle = null;

    this.target = null;
  }
}
