/*
 * Looks up the six views of an anonymous comment row by resource id and stores them in the
 * holder's fields, then nulls them again on unbind. The constructor does every lookup at once.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message names
 * the quoted field.
 */
package com.vellevia.module.home.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.vellevia.R;

public class AnonymousCommentAdapter$ViewHohler_ViewBinding<T extends AnonymousCommentAdapter.ViewHohler> implements Unbinder {
  protected T target;

  public AnonymousCommentAdapter$ViewHohler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    // The ImageView field ivZan is bound to R.id.im_zan, so the layout must keep that id for the
    // praise icon.
    target.ivZan = finder.findRequiredViewAsType(source, R.id.im_zan, "field 'ivZan'", ImageView.class);
    target.rl_head = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.tvHead = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvName = null;
    target.tvZan = null;
    target.ivZan = null;
    target.rl_head = null;
    target.tvHead = null;

    this.target = null;
  }
}
