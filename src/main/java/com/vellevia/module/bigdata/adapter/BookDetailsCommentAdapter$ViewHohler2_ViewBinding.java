/*
 * Fills and clears ViewHohler2's three view fields for Butter Knife: the constructor finds each
 * required view in source and stores it on the holder, and unbind drops all three references.
 */
package com.vellevia.module.bigdata.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class BookDetailsCommentAdapter$ViewHohler2_ViewBinding<T extends BookDetailsCommentAdapter.ViewHohler2> implements Unbinder {
  protected T target;

  public BookDetailsCommentAdapter$ViewHohler2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds a different view type there.
    target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imPlay = finder.findRequiredViewAsType(source, R.id.im_play, "field 'imPlay'", ImageView.class);
    target.rlBg = finder.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNumber = null;
    target.imPlay = null;
    target.rlBg = null;

    this.target = null;
  }
}
