/*
 * Fills and clears the avatar, nickname and message fields of a RecentContactAdapter.ViewHohler2.
 * The constructor finds each required view by id in the source and assigns it. unbind nulls the
 * fields and then drops the target, so a second call throws.
 */
package com.vellevia.module.mine.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

public class RecentContactAdapter$ViewHohler2_ViewBinding<T extends RecentContactAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public RecentContactAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The head view must be a HeadImageView; a view of another type makes this lookup throw.
    target.head = finder.findRequiredViewAsType(source, R.id.img_head, "field 'head'", HeadImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head = null;
    target.tvNickname = null;
    target.tvMessage = null;

    this.target = null;
  }
}
