/*
 * Sets and clears the three views of a PlatformAdapter.ViewHohler, namely myIcon, rlCheck and
 * tvName, keeping the holder in target between the constructor and unbind.
 */
package com.vellevia.mazi.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;

public class PlatformAdapter$ViewHohler_ViewBinding<T extends PlatformAdapter.ViewHohler> implements Unbinder {
  protected T target;

  /**
   * Throws if my_icon, rl_check or tv_name is missing from the row or has another class.
   */
  public PlatformAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myIcon = finder.findRequiredViewAsType(source, R.id.my_icon, "field 'myIcon'", CircleImageView.class);
    target.rlCheck = finder.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myIcon = null;
    target.rlCheck = null;
    target.tvName = null;

    this.target = null;
  }
}
