/*
 * Fills the six view fields of a PkTeamApplyAdapter.ViewHohler from its item view and clears them
 * on unbind. Each lookup in the constructor is required, so a missing id or mismatched type fails
 * when the holder is created. unbind nulls the same fields and then the target, so calling it
 * twice throws.
 */
package com.vellevia.mazi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class PkTeamApplyAdapter$ViewHohler_ViewBinding<T extends PkTeamApplyAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public PkTeamApplyAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_add = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_noadd = finder.findRequiredViewAsType(source, R.id.tv_noadd, "field 'tv_noadd'", TextView.class);
    target.tv_cancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tv_add = null;
    target.tv_noadd = null;
    target.tv_cancel = null;
    target.circleImageView = null;

    this.target = null;
  }
}
