/*
 * Finds the description, content and copy views for a GeneratoretailsSinginAdapter.ViewHohler by
 * id and class and sets them on the holder. It keeps the holder so that unbind can null those
 * fields once.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class GeneratoretailsSinginAdapter$ViewHohler_ViewBinding<T extends GeneratoretailsSinginAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public GeneratoretailsSinginAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llCopy = finder.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing on a null target stops a second unbind, and nulling target last leaves the binding
    // spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvDesc = null;
    target.tvContent = null;
    target.llCopy = null;

    this.target = null;
  }
}
