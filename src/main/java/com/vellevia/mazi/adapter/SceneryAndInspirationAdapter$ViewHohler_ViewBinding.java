/*
 * Binds the three views of a scenery-and-inspiration row to its holder's fields by resource id,
 * and nulls them again on unbind, which may run only once after construction.
 */
package com.vellevia.mazi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class SceneryAndInspirationAdapter$ViewHohler_ViewBinding<T extends SceneryAndInspirationAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public SceneryAndInspirationAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong class.
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llCopy = finder.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDesc = null;
    target.tvContent = null;
    target.llCopy = null;

    this.target = null;
  }
}
