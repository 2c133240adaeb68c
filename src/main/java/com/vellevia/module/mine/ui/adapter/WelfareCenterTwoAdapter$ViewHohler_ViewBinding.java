/*
 * Fills the four annotated view fields of a WelfareCenterTwoAdapter.ViewHohler from its item view
 * when constructed, and clears them again in unbind. The binding keeps the target between those
 * two calls, so each instance can be unbound only once.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

// Generated code from Butter Knife. Do not modify!
public class WelfareCenterTwoAdapter$ViewHohler_ViewBinding<T extends WelfareCenterTwoAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public WelfareCenterTwoAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the
    // inflated row layout must contain all four ids with matching widget types.
    target.tvTask = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvReward = finder.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.imGo = finder.findRequiredViewAsType(source, R.id.im_go, "field 'imGo'", ImageView.class);
    target.imGo2 = finder.findRequiredViewAsType(source, R.id.im_go2, "field 'imGo2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target at its end, so a second call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTask = null;
    target.tvReward = null;
    target.imGo = null;
    target.imGo2 = null;

    this.target = null;
  }
}
